/*
 * Stand-in for the host ERP's class of the same name (its older utility library is not part of
 * this module), with the members this module calls.
 */
package novelty.function;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class BigDecimalUtil {

	private BigDecimalUtil() {
	}

	/** Two decimals, rounded half-up; null for null. */
	public static BigDecimal getRound(BigDecimal value) {
		return value == null ? null : value.setScale(2, RoundingMode.HALF_UP);
	}

	public static boolean isNullOrZero(BigDecimal value) {
		return br.com.projetusinformatica.novelty2.commons.utility.BigDecimalUtil.isNullOrZero(value);
	}
}
