/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): an estorno de débito (quadro VIII, linha 95).
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class ICMSInfCompQVIII95 {

	@Id
	private Long id;

	@ManyToOne
	private ICMSInfComp icmsInfComp;

	@ManyToOne
	private MotivoEstorno motivo;

	private String nroAuto;
	private BigDecimal valor;

	public MotivoEstorno getMotivo() {
		return motivo;
	}

	public String getNroAuto() {
		return nroAuto;
	}

	public BigDecimal getValor() {
		return valor;
	}
}
