/*
 * Stand-in for the host ERP's type of the same name (its DAO library is not part of this module):
 * called with the query right before it runs, to bind its parameters.
 */
package planned.bd.hibernate.events.query;

public interface QueryAdapter {

	void beforeExecute(QueryObject event);
}
