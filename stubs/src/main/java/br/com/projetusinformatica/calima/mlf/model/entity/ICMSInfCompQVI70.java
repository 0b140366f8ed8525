/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a nota fiscal of a ressarcimento (quadro VI, linha 70).
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ICMSInfCompQVI70 extends ICMSInfCompNotaFiscal {

	@Temporal(TemporalType.DATE)
	private Date dtVisto;

	private String codMotivo;

	public Date getDtVisto() {
		return dtVisto;
	}

	public String getCodMotivo() {
		return codMotivo;
	}
}
