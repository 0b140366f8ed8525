/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a nota fiscal of credits received by transfer (quadro VI, linha 66).
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import br.com.projetusinformatica.calima.ger.model.entity.UF;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ICMSInfCompQVI66 extends ICMSInfCompNotaFiscal {

	private boolean produtorRural;

	@ManyToOne
	private UF uf;

	private String ie;

	@Temporal(TemporalType.DATE)
	private Date dtVisto;

	private String codMotivo;

	public boolean isProdutorRural() {
		return produtorRural;
	}

	public UF getUf() {
		return uf;
	}

	public String getIe() {
		return ie;
	}

	public Date getDtVisto() {
		return dtVisto;
	}

	public String getCodMotivo() {
		return codMotivo;
	}
}
