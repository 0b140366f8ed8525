/*
 * Part of the stand-ins for the host ERP's data model (not part of this module): the fields that
 * the ICMSInfComp detail rows about one nota fiscal share.
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import br.com.projetusinformatica.calima.ger.model.entity.Serie;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@MappedSuperclass
public abstract class ICMSInfCompNotaFiscal {

	@Id
	private Long id;

	@ManyToOne
	private ICMSInfComp icmsInfComp;

	private String nf;

	@ManyToOne
	private Serie serie;

	@Temporal(TemporalType.DATE)
	private Date dtNF;

	private BigDecimal valor;

	public String getNf() {
		return nf;
	}

	public Serie getSerie() {
		return serie;
	}

	public Date getDtNF() {
		return dtNF;
	}

	public BigDecimal getValor() {
		return valor;
	}
}
