/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a company's ICMS of a referência, with its due date.
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ICMS {

	@Id
	private Long id;

	@ManyToOne
	private EmpresaMLF empresaMLF;

	private String referencia;

	@Temporal(TemporalType.DATE)
	private Date dtVencimento;

	public Date getDtVencimento() {
		return dtVencimento;
	}
}
