/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a nota fiscal of a credit received for deduction (quadro VIII, linha 98).
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ICMSInfCompQVIII98CSP extends ICMSInfCompNotaFiscal {

	private String ie;

	@Temporal(TemporalType.DATE)
	private Date dtVisto;

	public String getIe() {
		return ie;
	}

	public Date getDtVisto() {
		return dtVisto;
	}
}
