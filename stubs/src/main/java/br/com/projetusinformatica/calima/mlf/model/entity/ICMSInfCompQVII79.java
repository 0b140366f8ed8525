/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a nota fiscal of an ST credit (quadro VII, linha 79).
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ICMSInfCompQVII79 extends ICMSInfCompNotaFiscal {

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
