/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a company's fiscal-books settings, with its two named queries.
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.projetusinformatica.calima.ger.model.entity.Responsavel;
import br.com.projetusinformatica.calima.ger.model.entity.UF;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;

@Entity
@NamedQueries({
	@NamedQuery(name = EmpresaMLF.QUERY_BY_ID_EMPRESA,
			query = "SELECT e FROM EmpresaMLF e WHERE e.empresa.id = :id"),
	@NamedQuery(name = EmpresaMLF.QUERY_EXISTE_CONTRIB_SUB_BY_EMP_UF,
			query = "SELECT e.id FROM EmpresaMLF e INNER JOIN e.ufsContribuinteSubstituto uf WHERE e.id = :idEmpresaMLF AND uf.sigla = :uf")
})
public class EmpresaMLF {

	public static final String QUERY_BY_ID_EMPRESA = "br.com.projetusinformatica.calima.mlf.model.entity.EmpresaMLF.QUERY_BY_ID_EMPRESA";
	public static final String QUERY_EXISTE_CONTRIB_SUB_BY_EMP_UF = "br.com.projetusinformatica.calima.mlf.model.entity.EmpresaMLF.QUERY_EXISTE_CONTRIB_SUB_BY_EMP_UF";

	@Id
	private Long id;

	@ManyToOne
	private Empresa empresa;

	@ManyToOne
	private Responsavel responsavel;

	private boolean creditoPresumido;
	private boolean regimeEspecialST;
	private boolean calcularDifAliquota;

	/** The UFs where the company is a substitute taxpayer (contribuinte substituto). */
	@ManyToMany
	@JoinTable(name = "EmpresaMLFContribSubstituto", joinColumns = @JoinColumn(name = "empresaMLF_id"), inverseJoinColumns = @JoinColumn(name = "uf_id"))
	private List<UF> ufsContribuinteSubstituto;

	public Empresa getEmpresa() {
		return empresa;
	}

	public Responsavel getResponsavel() {
		return responsavel;
	}

	public boolean isCreditoPresumido() {
		return creditoPresumido;
	}

	public boolean isRegimeEspecialST() {
		return regimeEspecialST;
	}

	public boolean getCalcularDifAliquota() {
		return calcularDifAliquota;
	}
}
