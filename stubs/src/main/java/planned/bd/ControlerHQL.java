/*
 * Stand-in for the host ERP's class of the same name (its DAO library is not part of this
 * module): collects an HQL text and its conditions, which go where WHERE_MAIN stands.
 */
package planned.bd;

public class ControlerHQL {

	/** Marker for the place of the WHERE clause in the text given to addHQL. */
	public static final String WHERE_MAIN = " #WHERE_MAIN# ";

	private final StringBuilder hql = new StringBuilder();
	private final StringBuilder where = new StringBuilder();

	public void addHQL(String text) {
		hql.append(text);
	}

	/** Conditions are joined in the order given, so each one after the first brings its AND or OR. */
	public void addWhere(String condition) {
		where.append(condition);
	}

	public String getHQL() {
		return hql.toString().replace(WHERE_MAIN, where.length() == 0 ? " " : " WHERE " + where + " ");
	}
}
