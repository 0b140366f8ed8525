/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a issued transport document (conhecimento de transporte de saída).
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ConhecimentoTransporteSaida {

	@Id
	private Long id;

	@ManyToOne
	private Empresa empresa;

	@ManyToOne
	private Cfop cfop;

	@Temporal(TemporalType.DATE)
	private Date dtEmissao;

	private Integer situacaoInt;
	private BigDecimal vrTotal;
	private BigDecimal vrBaseICMS;
	private BigDecimal vrICMS;
	private BigDecimal vrIsentoICMS;
	private BigDecimal vrOutrosICMS;
}
