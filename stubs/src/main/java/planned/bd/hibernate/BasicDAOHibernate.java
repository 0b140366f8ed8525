/*
 * Stand-in for the host ERP's class of the same name (its DAO library is not part of this
 * module): runs HQL through the subclass's EntityManager.
 */
package planned.bd.hibernate;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

import novelty.datacontrol.pojo.BasicPojo;
import planned.bd.ControlerHQL;
import planned.bd.hibernate.events.query.QueryAdapter;
import planned.bd.hibernate.events.query.QueryObject;

public abstract class BasicDAOHibernate {

	@SuppressWarnings("rawtypes")
	public abstract Class getPojoClass();

	public abstract List<? extends BasicPojo> findCon(Object objCrit);

	public abstract EntityManager getEntityManager();

	/** Runs the collected HQL after the adapter has bound its parameters; null when no row. */
	public Object selectUnique(ControlerHQL controlerHQL, QueryAdapter queryAdapter) {
		Query query = getEntityManager().createQuery(controlerHQL.getHQL());
		queryAdapter.beforeExecute(new QueryObject(query));
		return singleRow(query);
	}

	/** Runs HQL that needs no parameter; null when no row. */
	public Object selectUnique(String hql) {
		return singleRow(getEntityManager().createQuery(hql));
	}

	private Object singleRow(Query query) {
		try {
			return query.getSingleResult();
		} catch (NoResultException e) {
			return null;
		}
	}
}
