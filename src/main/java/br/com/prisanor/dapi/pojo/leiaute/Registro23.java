/*
 * Models one type-23 line as seventeen BigDecimal amounts, each bound by its MapText annotation to
 * a 15-character numeric slot for the text generator. The constructor stamps the type code through
 * the inherited setTipo, the getters and setters move amounts in and out with no checks, and
 * temValor scans all seventeen to report whether any of them is non-zero. The first eight field
 * names start with vr and the last nine are named for culture and sport incentives, yet every
 * field shares the same size and format, so the generator sees no difference between the groups.
 */
package br.com.prisanor.dapi.pojo.leiaute;

import br.com.projetusinformatica.novelty2.commons.utility.BigDecimalUtil;
import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

import java.math.BigDecimal;

/**
 * Record type 23 holds seventeen monetary fields of 15 characters each, placed side by side from
 * position 26. Each startPos is the previous one plus 15 (26, 41, 56 … 266), so inserting,
 * removing or resizing a field means shifting every later startPos.
 */
public class Registro23 extends RegistroBaseDapi {

    /**
     * No field of this class maps a position below 26, so the numeric slots begin where the
     * class's own mapped content starts and the seventeen amounts form one contiguous block from
     * there.
     */
    @MapText(size = 15, startPos = 26, format = EnumDataFormat.numeric)
    private BigDecimal vrSaldoAnterior;

    @MapText(size = 15, startPos = 41, format = EnumDataFormat.numeric)
    private BigDecimal vrPeriodo;

    @MapText(size = 15, startPos = 56, format = EnumDataFormat.numeric)
    private BigDecimal vrDeducao;

    @MapText(size = 15, startPos = 71, format = EnumDataFormat.numeric)
    private BigDecimal vrLimiteDeducao;

    @MapText(size = 15, startPos = 86, format = EnumDataFormat.numeric)
    private BigDecimal vrSaldoCredorProximoPeriodo;

    @MapText(size = 15, startPos = 101, format = EnumDataFormat.numeric)
    private BigDecimal vrCompensacaoCredito;

    @MapText(size = 15, startPos = 116, format = EnumDataFormat.numeric)
    private BigDecimal vrTotalDeducoes;

    @MapText(size = 15, startPos = 131, format = EnumDataFormat.numeric)
    private BigDecimal vrTotalCreditosRecebidosTransferencia;

    /**
     * Although named as a rate, this field is annotated exactly like the amounts around it, with
     * the same 15-character size and numeric format, so the generator gets no sign that it differs
     * from them.
     */
    @MapText(size = 15, startPos = 146, format = EnumDataFormat.numeric)
    private BigDecimal aliqDeducaoIncentivoCultura;

    @MapText(size = 15, startPos = 161, format = EnumDataFormat.numeric)
    private BigDecimal estornoCultura;

    /**
     * First of the seven sport-named fields, which run from 176 to 266; the getter and setter
     * repeat the field's spelling as it stands, so any code that looks the property up by name has
     * to use that exact spelling.
     */
    @MapText(size = 15, startPos = 176, format = EnumDataFormat.numeric)
    private BigDecimal saldoEsportePeridoAnterior;

    @MapText(size = 15, startPos = 191, format = EnumDataFormat.numeric)
    private BigDecimal incentivoEsporte;

    @MapText(size = 15, startPos = 206, format = EnumDataFormat.numeric)
    private BigDecimal totalDeducaoIncentivoEsporte;

    @MapText(size = 15, startPos = 221, format = EnumDataFormat.numeric)
    private BigDecimal limiteDeducaoIncentivoEsporte;

    @MapText(size = 15, startPos = 236, format = EnumDataFormat.numeric)
    private BigDecimal saldoCredorDeducaoIncentivoEsporte;

    /**
     * Like the culture rate above, this sport rate uses the same size and numeric format as the
     * amounts beside it.
     */
    @MapText(size = 15, startPos = 251, format = EnumDataFormat.numeric)
    private BigDecimal aliquotaDeducaoIncentivoEsporte;

    /**
     * Last mapped field: starting at 266 and spanning 15 characters, it ends just before 281, so a
     * field appended to the record would start at 281 and no earlier field would need to move.
     */
    @MapText(size = 15, startPos = 266, format = EnumDataFormat.numeric)
    private BigDecimal estornoEsporte;

    /**
     * Fixes the type code at "23" for each new instance, so code that fills the record need not
     * set it; all seventeen amounts start as null, which temValor counts as no value.
     */
    public Registro23() {
        this.setTipo("23");
    }

    /**
     * Returns null for an amount that was never set, so a caller doing arithmetic on the result
     * has to handle that case first; the other sixteen getters behave the same way.
     */
    public BigDecimal getVrSaldoAnterior() {
        return vrSaldoAnterior;
    }

    /**
     * Stores the reference as given, with no rounding, sign or size check, and the same holds for
     * every other setter here; passing null clears the amount, and temValor then treats it like an
     * explicit zero.
     */
    public void setVrSaldoAnterior(BigDecimal vrSaldoAnterior) {
        this.vrSaldoAnterior = vrSaldoAnterior;
    }

    public BigDecimal getVrPeriodo() {
        return vrPeriodo;
    }

    public void setVrPeriodo(BigDecimal vrPeriodo) {
        this.vrPeriodo = vrPeriodo;
    }

    public BigDecimal getVrDeducao() {
        return vrDeducao;
    }

    public void setVrDeducao(BigDecimal vrDeducao) {
        this.vrDeducao = vrDeducao;
    }

    public BigDecimal getVrLimiteDeducao() {
        return vrLimiteDeducao;
    }

    public void setVrLimiteDeducao(BigDecimal vrLimiteDeducao) {
        this.vrLimiteDeducao = vrLimiteDeducao;
    }

    public BigDecimal getVrSaldoCredorProximoPeriodo() {
        return vrSaldoCredorProximoPeriodo;
    }

    public void setVrSaldoCredorProximoPeriodo(BigDecimal vrSaldoCredorProximoPeriodo) {
        this.vrSaldoCredorProximoPeriodo = vrSaldoCredorProximoPeriodo;
    }

    public BigDecimal getVrCompensacaoCredito() {
        return vrCompensacaoCredito;
    }

    public void setVrCompensacaoCredito(BigDecimal vrCompensacaoCredito) {
        this.vrCompensacaoCredito = vrCompensacaoCredito;
    }

    public BigDecimal getVrTotalDeducoes() {
        return vrTotalDeducoes;
    }

    public void setVrTotalDeducoes(BigDecimal vrTotalDeducoes) {
        this.vrTotalDeducoes = vrTotalDeducoes;
    }

    public BigDecimal getVrTotalCreditosRecebidosTransferencia() {
        return vrTotalCreditosRecebidosTransferencia;
    }

    public void setVrTotalCreditosRecebidosTransferencia(BigDecimal vrTotalCreditosRecebidosTransferencia) {
        this.vrTotalCreditosRecebidosTransferencia = vrTotalCreditosRecebidosTransferencia;
    }

    public BigDecimal getAliqDeducaoIncentivoCultura() {
        return aliqDeducaoIncentivoCultura;
    }

    public void setAliqDeducaoIncentivoCultura(BigDecimal aliqDeducaoIncentivoCultura) {
        this.aliqDeducaoIncentivoCultura = aliqDeducaoIncentivoCultura;
    }

    public BigDecimal getEstornoCultura() {
        return estornoCultura;
    }

    public void setEstornoCultura(BigDecimal estornoCultura) {
        this.estornoCultura = estornoCultura;
    }

    public BigDecimal getSaldoEsportePeridoAnterior() {
        return saldoEsportePeridoAnterior;
    }

    public void setSaldoEsportePeridoAnterior(BigDecimal saldoEsportePeridoAnterior) {
        this.saldoEsportePeridoAnterior = saldoEsportePeridoAnterior;
    }

    public BigDecimal getIncentivoEsporte() {
        return incentivoEsporte;
    }

    public void setIncentivoEsporte(BigDecimal incentivoEsporte) {
        this.incentivoEsporte = incentivoEsporte;
    }

    public BigDecimal getTotalDeducaoIncentivoEsporte() {
        return totalDeducaoIncentivoEsporte;
    }

    public void setTotalDeducaoIncentivoEsporte(BigDecimal totalDeducaoIncentivoEsporte) {
        this.totalDeducaoIncentivoEsporte = totalDeducaoIncentivoEsporte;
    }

    public BigDecimal getLimiteDeducaoIncentivoEsporte() {
        return limiteDeducaoIncentivoEsporte;
    }

    public void setLimiteDeducaoIncentivoEsporte(BigDecimal limiteDeducaoIncentivoEsporte) {
        this.limiteDeducaoIncentivoEsporte = limiteDeducaoIncentivoEsporte;
    }

    public BigDecimal getSaldoCredorDeducaoIncentivoEsporte() {
        return saldoCredorDeducaoIncentivoEsporte;
    }

    public void setSaldoCredorDeducaoIncentivoEsporte(BigDecimal saldoCredorDeducaoIncentivoEsporte) {
        this.saldoCredorDeducaoIncentivoEsporte = saldoCredorDeducaoIncentivoEsporte;
    }

    public BigDecimal getAliquotaDeducaoIncentivoEsporte() {
        return aliquotaDeducaoIncentivoEsporte;
    }

    public void setAliquotaDeducaoIncentivoEsporte(BigDecimal aliquotaDeducaoIncentivoEsporte) {
        this.aliquotaDeducaoIncentivoEsporte = aliquotaDeducaoIncentivoEsporte;
    }

    public BigDecimal getEstornoEsporte() {
        return estornoEsporte;
    }

    public void setEstornoEsporte(BigDecimal estornoEsporte) {
        this.estornoEsporte = estornoEsporte;
    }

    /**
     * Returns true when at least one of the seventeen amounts is not null-or-zero according to
     * BigDecimalUtil.isNullOrZero. It returns false when every amount is null or zero, as on a
     * freshly built instance. A field added to the class must also be added to this chain, or it
     * is ignored here. The order of the checks only changes how soon the answer is found, not the
     * answer. The method is final, so subclasses cannot change what counts as having a value.
     */
    public final boolean temValor() {
        // Worked case: with only vrPeriodo set to BigDecimal.TEN, the first fifteen checks see
        // null and each negated result is false, so the chain reaches vrPeriodo, finds it non-zero
        // and returns true without looking at vrSaldoAnterior; with every field left null, none of
        // the seventeen negated checks is true and the method returns false.
        return !BigDecimalUtil.isNullOrZero(estornoEsporte)
                || !BigDecimalUtil.isNullOrZero(aliquotaDeducaoIncentivoEsporte)
                || !BigDecimalUtil.isNullOrZero(saldoCredorDeducaoIncentivoEsporte)
                || !BigDecimalUtil.isNullOrZero(limiteDeducaoIncentivoEsporte)
                || !BigDecimalUtil.isNullOrZero(totalDeducaoIncentivoEsporte)
                || !BigDecimalUtil.isNullOrZero(incentivoEsporte)
                || !BigDecimalUtil.isNullOrZero(saldoEsportePeridoAnterior)
                || !BigDecimalUtil.isNullOrZero(estornoCultura)
                || !BigDecimalUtil.isNullOrZero(aliqDeducaoIncentivoCultura)
                || !BigDecimalUtil.isNullOrZero(vrTotalCreditosRecebidosTransferencia)
                || !BigDecimalUtil.isNullOrZero(vrTotalDeducoes)
                || !BigDecimalUtil.isNullOrZero(vrCompensacaoCredito)
                || !BigDecimalUtil.isNullOrZero(vrSaldoCredorProximoPeriodo)
                || !BigDecimalUtil.isNullOrZero(vrLimiteDeducao)
                || !BigDecimalUtil.isNullOrZero(vrDeducao)
                || !BigDecimalUtil.isNullOrZero(vrPeriodo)
                || !BigDecimalUtil.isNullOrZero(vrSaldoAnterior);
    }

}
