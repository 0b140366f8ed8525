/*
 * Stand-in for the host ERP's class of the same name (its DAO base is not part of this module):
 * gives subclasses the EntityManager of persistence unit "calima".
 */
package br.com.projetusinformatica.calima.ger.model.dao;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

public abstract class BasicDAO {

	@PersistenceContext(unitName = "calima")
	protected EntityManager entityManager;

	/** The query's only row, or null when there is none. */
	protected Object findSingleResult(Query query) {
		try {
			return query.getSingleResult();
		} catch (NoResultException e) {
			return null;
		}
	}
}
