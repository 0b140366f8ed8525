/*
 * Stand-in for the host ERP's class of the same name (its utility library is not part of this
 * module), with the members this module calls. A referência is "yyyyMM".
 */
package br.com.projetusinformatica.novelty2.commons.utility;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;

public final class DateTimeUtil {

	private static final DateTimeFormatter REFERENCIA = DateTimeFormatter.ofPattern("yyyyMM");

	private DateTimeUtil() {
	}

	/** The given day of the referência's month. */
	public static Date parse(int day, String referencia) {
		return toDate(YearMonth.parse(referencia, REFERENCIA).atDay(day));
	}

	public static Date parseLastDay(String referencia) {
		return toDate(YearMonth.parse(referencia, REFERENCIA).atEndOfMonth());
	}

	public static int getYear(Date date) {
		return field(date, Calendar.YEAR);
	}

	/** 1 to 12. */
	public static int getMonth(Date date) {
		return field(date, Calendar.MONTH) + 1;
	}

	public static int getDay(Date date) {
		return field(date, Calendar.DAY_OF_MONTH);
	}

	private static int field(Date date, int field) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(field);
	}

	private static Date toDate(LocalDate date) {
		return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}
}
