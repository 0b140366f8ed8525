/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): one CFOP's share of an entry's products.
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class EntradaDivisaoProduto {

	@Id
	private Long id;

	@ManyToOne
	private Entrada entrada;

	@ManyToOne
	private Cfop cfop;

	private BigDecimal vrTotal;
	private BigDecimal vrICMSBase;
	private BigDecimal vrICMS;
	private BigDecimal vrCredICMSAproveitado;
	private BigDecimal vrICMSIsento;
	private BigDecimal vrICMSNaoTributado;
	private BigDecimal vrICMSSTContabil;
	private BigDecimal vrICMSOutras;
	private BigDecimal vrICMSParcBaseCalcReduzida;
	private BigDecimal vrICMSDiferidas;
	private BigDecimal vrICMSSuspensas;
	private BigDecimal vrICMSSTBase;
	private BigDecimal vrICMSST;
	private BigDecimal vrICMSSTRecolher;
	private BigDecimal vrICMSSTPago;
	private BigDecimal vrDiferencaAliquota;
}
