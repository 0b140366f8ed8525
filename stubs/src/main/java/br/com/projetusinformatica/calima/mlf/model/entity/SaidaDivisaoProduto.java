/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): one CFOP's share of an exit's products.
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class SaidaDivisaoProduto {

	@Id
	private Long id;

	@ManyToOne
	private Saida saida;

	@ManyToOne
	private Cfop cfop;

	private BigDecimal vrTotal;
	private BigDecimal vrICMSBase;
	private BigDecimal vrICMS;
	private BigDecimal vrICMSIsento;
	private BigDecimal vrICMSNaoTributado;
	private BigDecimal vrICMSSTContabil;
	private BigDecimal vrICMSOutras;
	private BigDecimal vrICMSParcBaseCalcReduzida;
	private BigDecimal vrICMSDiferidas;
	private BigDecimal vrICMSSuspensas;
	private BigDecimal vrICMSSTBase;
	private BigDecimal vrICMSST;
}
