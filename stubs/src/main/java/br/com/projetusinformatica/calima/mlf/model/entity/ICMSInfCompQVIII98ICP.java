/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a culture-incentive project deducted (quadro VIII, linha 98).
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ICMSInfCompQVIII98ICP {

	@Id
	private Long id;

	@ManyToOne
	private ICMSInfComp icmsInfComp;

	private String nroCertificado;

	@Temporal(TemporalType.DATE)
	private Date dtAutorizacao;

	private BigDecimal valor;

	public String getNroCertificado() {
		return nroCertificado;
	}

	public Date getDtAutorizacao() {
		return dtAutorizacao;
	}

	public BigDecimal getValor() {
		return valor;
	}
}
