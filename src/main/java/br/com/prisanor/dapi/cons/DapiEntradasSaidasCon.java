package br.com.prisanor.dapi.cons;

import br.com.projetusinformatica.novelty2.commons.utility.BigDecimalUtil;

import java.math.BigDecimal;

import planned.util.UtilPlanned;

/**
 * Value holder for one entry/exit total. The plain getters pass every field through
 * UtilPlanned.getVal, except vrImpostoNaoCreditado, which is mapped from null to zero directly.
 * Most *Text getters format the stored field itself rather than the getter's result.
 */
public class DapiEntradasSaidasCon {

	private BigDecimal vrContabil;
	private BigDecimal vrBaseCalculo; 
	private BigDecimal vrImpostoDebitadoCreditado;
	private BigDecimal vrImpostoNaoCreditado;
	private BigDecimal vrIsentasNaoTributadas;
	private BigDecimal vrIsentas;
	private BigDecimal vrNaoTributadas;
	private BigDecimal vrSubstituicaoTributaria;
	private BigDecimal vrOutras;
	private BigDecimal vrParcBaseCalcReduzida;
	private BigDecimal vrDiferidas;
	private BigDecimal vrSuspensas;

	public DapiEntradasSaidasCon() {
	}

	/**
	 * Only these five fields are set. Every other field stays null until its setter is called.
	 */
	public DapiEntradasSaidasCon(BigDecimal vrContabil, BigDecimal vrBaseCalculo, BigDecimal vrImpostoDebitadoCreditado,
			BigDecimal vrIsentas, BigDecimal vrOutras) {
		this.setVrContabil(vrContabil);
		this.setVrBaseCalculo(vrBaseCalculo);
		this.setVrImpostoDebitadoCreditado(vrImpostoDebitadoCreditado);
		this.setVrIsentas(vrIsentas);
		this.setVrOutras(vrOutras);
	}

	/**
	 * vrImpostoNaoCreditado is not taken here and stays null, so its getter returns zero.
	 */
	public DapiEntradasSaidasCon(BigDecimal vrContabil, BigDecimal vrBaseCalculo, BigDecimal vrImpostoDebitadoCreditado,
			BigDecimal vrIsentas, BigDecimal vrNaoTributadas, BigDecimal vrSubstituicaoTributaria, BigDecimal vrOutras, 
			BigDecimal vrParcBaseCalcReduzida, BigDecimal vrDiferidas, BigDecimal vrSuspensas) {
		this.setVrContabil(vrContabil);
		this.setVrBaseCalculo(vrBaseCalculo);
		this.setVrImpostoDebitadoCreditado(vrImpostoDebitadoCreditado);
		this.setVrIsentas(vrIsentas);
		this.setVrNaoTributadas(vrNaoTributadas);
		this.setVrSubstituicaoTributaria(vrSubstituicaoTributaria);
		this.setVrOutras(vrOutras);
		this.setVrParcBaseCalcReduzida(vrParcBaseCalcReduzida);
		this.setVrDiferidas(vrDiferidas);
		this.setVrSuspensas(vrSuspensas);
	}
	
	public DapiEntradasSaidasCon(BigDecimal vrContabil, BigDecimal vrBaseCalculo, BigDecimal vrImpostoDebitadoCreditado,
			BigDecimal vrImpostoNaoCreditado, BigDecimal vrIsentas, BigDecimal vrNaoTributadas,
			BigDecimal vrSubstituicaoTributaria, BigDecimal vrOutras, BigDecimal vrParcBaseCalcReduzida,
			BigDecimal vrDiferidas, BigDecimal vrSuspensas) {
		this.setVrContabil(vrContabil);
		this.setVrBaseCalculo(vrBaseCalculo);
		this.setVrImpostoDebitadoCreditado(vrImpostoDebitadoCreditado);
		this.setVrIsentas(vrIsentas);
		this.setVrNaoTributadas(vrNaoTributadas);
		this.setVrSubstituicaoTributaria(vrSubstituicaoTributaria);
		this.setVrOutras(vrOutras);
		this.setVrParcBaseCalcReduzida(vrParcBaseCalcReduzida);
		this.setVrDiferidas(vrDiferidas);
		this.setVrSuspensas(vrSuspensas);
		// Set last, but the setters only assign, so the order has no effect.
		this.setVrImpostoNaoCreditado(vrImpostoNaoCreditado);
	}

	public String getVrContabilText() {
		return BigDecimalUtil.format(vrContabil);
	}
	
	/**
	 * @return the vrContabil
	 */
	public BigDecimal getVrContabil() {
		return UtilPlanned.getVal(vrContabil);
	}

	/**
	 * @param vrContabil
	 *            the vrContabil to set
	 */
	public void setVrContabil(BigDecimal vrContabil) {
		this.vrContabil = vrContabil;
	}

	public String getBaseCalculoText() {
		return BigDecimalUtil.format(vrBaseCalculo);
	}
	
	/**
	 * @return the vrBaseCalculo
	 */
	public BigDecimal getVrBaseCalculo() {
		return UtilPlanned.getVal( vrBaseCalculo);
	}

	/**
	 * @param baseCalculo
	 *            the vrBaseCalculo to set
	 */
	public void setVrBaseCalculo(BigDecimal baseCalculo) {
		this.vrBaseCalculo = baseCalculo;
	}

	public String getVrImpostoDebitadoCreditadoText() {
		return BigDecimalUtil.format(vrImpostoDebitadoCreditado);
	}
	
	/**
	 * @return the vrImpostoDebitadoCreditado
	 */
	public BigDecimal getVrImpostoDebitadoCreditado() {
		return UtilPlanned.getVal(vrImpostoDebitadoCreditado);
	}

	/**
	 * @param impostoDebitadoCreditado
	 *            the vrImpostoDebitadoCreditado to set
	 */
	public void setVrImpostoDebitadoCreditado(BigDecimal impostoDebitadoCreditado) {
		this.vrImpostoDebitadoCreditado = impostoDebitadoCreditado;
	}

	public String getVrImpostoNaoCreditadoText() {
		return BigDecimalUtil.format(vrImpostoNaoCreditado);
	}
	
	/**
	 * Maps null to zero here instead of going through UtilPlanned.getVal.
	 */
	public BigDecimal getVrImpostoNaoCreditado() {
		if (vrImpostoNaoCreditado == null) {
			return BigDecimal.ZERO;
		}
		return vrImpostoNaoCreditado;
	}

	public void setVrImpostoNaoCreditado(BigDecimal vrImpostoNaoCreditado) {
		this.vrImpostoNaoCreditado = vrImpostoNaoCreditado;
	}

	public String getVrIsentasText() {
		return BigDecimalUtil.format(vrIsentas);
	}
	
	/**
	 * @return the vrIsentas
	 */
	public BigDecimal getVrIsentas() {
		return UtilPlanned.getVal(vrIsentas);
	}

	/**
	 * @param vrIsentas
	 *            the vrIsentas to set
	 */
	public void setVrIsentas(BigDecimal vrIsentas) {
		this.vrIsentas = vrIsentas;
	}

	public String getVrNaoTributadasText() {
		return BigDecimalUtil.format(vrNaoTributadas);
	}
	
	/**
	 * @return the vrNaoTributadas
	 */
	public BigDecimal getVrNaoTributadas() {
		return UtilPlanned.getVal(vrNaoTributadas);
	}

	/**
	 * @param vrNaoTributadas
	 *            the vrNaoTributadas to set
	 */
	public void setVrNaoTributadas(BigDecimal vrNaoTributadas) {
		this.vrNaoTributadas = vrNaoTributadas;
	}

	public String getVrIsentasNaoTributadasText() {
		// Goes through the getter rather than the field, so the first call here also computes and
		// caches the sum.
		return BigDecimalUtil.format(getVrIsentasNaoTributadas());
	}
	
	/**
	 * @return the vrIsentasNaoTributadas
	 */
	public BigDecimal getVrIsentasNaoTributadas() {
		// The sum is computed on the first read and then kept. Later changes to vrIsentas or
		// vrNaoTributadas are not reflected until the field is set back to null. Example: 100.00 +
		// 25.50 caches 125.50.
		if (vrIsentasNaoTributadas == null) {
			vrIsentasNaoTributadas = this.getVrIsentas().add(this.getVrNaoTributadas());
		}
		return UtilPlanned.getVal(vrIsentasNaoTributadas);
	}
	
	/**
	 * @param isentasNTrib the vrIsentasNaoTributadas to set
	 */
	public void setVrIsentasNaoTributadas(BigDecimal isentasNTrib) {
		this.vrIsentasNaoTributadas = isentasNTrib;
	}
	
	/**
	 * Obtém o Valor Geral de Isentas, Não Tributadas e Parcela da Base de Cálculo Reduzida
	 * @return the valor geral de isentas
	 */
	public String getVrIsentasNaoTributadasGeralText() {
		return BigDecimalUtil.format(getVrIsentasNaoTributadasGeral());
	}
	
	/**
	 * Obtém o Valor Geral de Isentas, Não Tributadas e Parcela da Base de Cálculo Reduzida
	 * @return the valor geral de isentas
	 */
	public BigDecimal getVrIsentasNaoTributadasGeral() {
		// Adds the reduced-base portion to the exempt and non-taxed total, including any cached or
		// set value. Example: 125.50 + 10.00 = 135.50.
		return this.getVrIsentasNaoTributadas().add(this.getVrParcBaseCalcReduzida());
	}

	public String getVrSubstituicaoTributariaText() {
		return BigDecimalUtil.format(vrSubstituicaoTributaria);
	}
	
	/**
	 * @return the vrSubstituicaoTributaria
	 */
	public BigDecimal getVrSubstituicaoTributaria() {
		return UtilPlanned.getVal(vrSubstituicaoTributaria);
	}

	/**
	 * @param substTributaria
	 *            the vrSubstituicaoTributaria to set
	 */
	public void setVrSubstituicaoTributaria(BigDecimal substTributaria) {
		this.vrSubstituicaoTributaria = substTributaria;
	}

	/**
	 * @return the vrOutras
	 */
	public String getVrOutrasText() {
		return BigDecimalUtil.format(vrOutras);
	}
	
	/**
	 * @return the vrOutras
	 */
	public BigDecimal getVrOutras() {
		return UtilPlanned.getVal(vrOutras);
	}

	/**
	 * @param outras
	 *            the vrOutras to set
	 */
	public void setVrOutras(BigDecimal outras) {
		this.vrOutras = outras;
	}
	
	public String getVrOutrasGeralText() {
		return BigDecimalUtil.format(getVrOutrasGeral());
	}
	
	/**
	 * Obtém o Valor Geral de Outras, Suspensas e Diferidas
	 * @return the valor geral de outras
	 */
	public BigDecimal getVrOutrasGeral() {
		// Example: outras 50.00 + suspensas 20.00 + diferidas 5.00 = 75.00.
		return this.getVrOutras().add(this.getVrSuspensas()).add(this.getVrDiferidas());
	}

	/**
	 * @return the vrParcBaseCalcReduzida
	 */
	public String getVrParcBaseCalcReduzidaText() {
		return BigDecimalUtil.format(vrParcBaseCalcReduzida);
	}
	
	/**
	 * @return the vrParcBaseCalcReduzida
	 */
	public BigDecimal getVrParcBaseCalcReduzida() {
		return UtilPlanned.getVal(vrParcBaseCalcReduzida);
	}

	/**
	 * @param vrParcBaseCalcReduzida
	 *            the vrParcBaseCalcReduzida to set
	 */
	public void setVrParcBaseCalcReduzida(BigDecimal vrParcBaseCalcReduzida) {
		this.vrParcBaseCalcReduzida = vrParcBaseCalcReduzida;
	}

	/**
	 * @return the vrDiferidas
	 */
	public String getVrDiferidasText() {
		return BigDecimalUtil.format(vrDiferidas);
	}
	
	/**
	 * @return the vrDiferidas
	 */
	public BigDecimal getVrDiferidas() {
		return UtilPlanned.getVal(vrDiferidas);
	}

	/**
	 * @param vrDiferidas
	 *            the vrDiferidas to set
	 */
	public void setVrDiferidas(BigDecimal vrDiferidas) {
		this.vrDiferidas = vrDiferidas;
	}

	/**
	 * @return the vrSuspensas
	 */
	public String getVrSuspensasText() {
		return BigDecimalUtil.format(vrSuspensas);
	}
	
	/**
	 * @return the vrSuspensas
	 */
	public BigDecimal getVrSuspensas() {
		return UtilPlanned.getVal(vrSuspensas);
	}

	/**
	 * @param vrSuspensas
	 *            the vrSuspensas to set
	 */
	public void setVrSuspensas(BigDecimal vrSuspensas) {
		this.vrSuspensas = vrSuspensas;
	}
}
