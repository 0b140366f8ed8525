/*
 * Stand-in for the host ERP's class of the same name (its utility library is not part of this
 * module), with the members this module calls.
 */
package br.com.projetusinformatica.novelty2.commons.utility;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class BigDecimalUtil {

	private BigDecimalUtil() {
	}

	/** pt-BR money text, such as "1.234,50"; "" for null. */
	public static String format(BigDecimal value) {
		if (value == null) {
			return "";
		}
		return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(new Locale("pt", "BR"))).format(value);
	}

	public static BigDecimal zeroIfNegative(BigDecimal value) {
		return value.signum() < 0 ? BigDecimal.ZERO : value;
	}

	/** Two decimals, rounded half-up. */
	public static BigDecimal divide(BigDecimal dividend, BigDecimal divisor) {
		return dividend.divide(divisor, 2, RoundingMode.HALF_UP);
	}

	public static boolean isNullOrZero(BigDecimal value) {
		return value == null || value.signum() == 0;
	}
}
