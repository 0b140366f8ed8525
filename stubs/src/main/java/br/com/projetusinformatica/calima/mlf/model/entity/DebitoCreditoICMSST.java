/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a ICMS ST debit (debitoCreditoInt 1) or credit (2) of a company in a referência.
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class DebitoCreditoICMSST {

	@Id
	private Long id;

	@ManyToOne
	private Empresa empresa;

	private String referencia;
	private Integer debitoCreditoInt;
	private BigDecimal valor;
}
