/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a nota fiscal of another credit (quadro VIII, linha 90).
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import javax.persistence.Entity;

@Entity
public class ICMSInfCompQVIII90 extends ICMSInfCompNotaFiscal {

	private String justificativa;

	public String getJustificativa() {
		return justificativa;
	}
}
