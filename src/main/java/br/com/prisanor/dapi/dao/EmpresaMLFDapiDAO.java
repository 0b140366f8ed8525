/*
 * Spring-managed repository that reads EmpresaMLF data through named JPA queries on the inherited
 * entityManager. After construction it stores itself in a static field, so code that is not
 * injected can reach it through getInstance.
 */
package br.com.prisanor.dapi.dao;

import br.com.projetusinformatica.calima.ger.model.dao.BasicDAO;
import br.com.projetusinformatica.calima.mlf.model.entity.EmpresaMLF;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class EmpresaMLFDapiDAO extends BasicDAO {

	/**
	 * Holds null until the container runs init, so getInstance called before then returns null.
	 */
	private static EmpresaMLFDapiDAO instance;

	@PostConstruct
	private void init() {
		instance = this;
	}

	public static EmpresaMLFDapiDAO getInstance() {
		return instance;
	}

	public EmpresaMLF findByIdEmpresa(Long idEmpresa) {
		return (EmpresaMLF) this
				.findSingleResult(this.entityManager.createNamedQuery("br.com.projetusinformatica.calima.mlf.model.entity.EmpresaMLF.QUERY_BY_ID_EMPRESA").setParameter("id",
						idEmpresa));
	}
	
	/**
	 * Limits the query to one row and checks only whether the list is empty, so the result is true
	 * when at least one record matches the company and state.
	 */
	public Boolean existsContribuinteSubstituto(Long idEmpresaMLF, String uf) {
		return !this.entityManager.createNamedQuery("br.com.projetusinformatica.calima.mlf.model.entity.EmpresaMLF.QUERY_EXISTE_CONTRIB_SUB_BY_EMP_UF")
			.setParameter("idEmpresaMLF", idEmpresaMLF)
			.setParameter("uf", uf).setMaxResults(1).getResultList().isEmpty();
	}
}
