/*
 * Stand-in for the host ERP's class of the same name (its utility library is not part of this
 * module), with the members this module calls.
 */
package planned.util;

import java.math.BigDecimal;

public final class UtilPlanned {

	private UtilPlanned() {
	}

	/** Zero for null. */
	public static BigDecimal getVal(BigDecimal value) {
		return value == null ? BigDecimal.ZERO : value;
	}

	/** True for null and for a blank string; a zero number is not clear. */
	public static boolean isClear(Object value) {
		return value == null || (value instanceof String && ((String) value).trim().isEmpty());
	}
}
