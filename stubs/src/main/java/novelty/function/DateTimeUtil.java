/*
 * Stand-in for the host ERP's class of the same name (its older utility library is not part of
 * this module), with the members this module calls. A referência is "yyyyMM".
 */
package novelty.function;

import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class DateTimeUtil {

	private static final DateTimeUtil INSTANCE = new DateTimeUtil();

	public static DateTimeUtil getInstance() {
		return INSTANCE;
	}

	public Date parseDay(int day, String referencia) {
		return br.com.projetusinformatica.novelty2.commons.utility.DateTimeUtil.parse(day, referencia);
	}

	public Date parseLastDay(String referencia) {
		return br.com.projetusinformatica.novelty2.commons.utility.DateTimeUtil.parseLastDay(referencia);
	}

	/** The referência moved by the given number of months, as "yyyyMM". */
	public String addRef(String referencia, int months) {
		DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyyMM");
		return YearMonth.parse(referencia, format).plusMonths(months).format(format);
	}

	/** A quoted date literal, such as '2016-09-30', for HQL written as text. */
	public String parseDateToStrSQL(Date date) {
		return "'" + new SimpleDateFormat("yyyy-MM-dd").format(date) + "'";
	}

	/** dd/MM/yyyy; null for null. */
	public String parseDate(Date date) {
		return date == null ? null : new SimpleDateFormat("dd/MM/yyyy").format(date);
	}

	public Date getCurrentDateTime() {
		return new Date();
	}
}
