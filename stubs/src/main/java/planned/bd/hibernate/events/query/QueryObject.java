/*
 * Stand-in for the host ERP's class of the same name (its DAO library is not part of this
 * module): the query handed to a QueryAdapter.
 */
package planned.bd.hibernate.events.query;

import javax.persistence.Query;

public class QueryObject {

	private final Query query;

	public QueryObject(Query query) {
		this.query = query;
	}

	public Query getQuery() {
		return query;
	}
}
