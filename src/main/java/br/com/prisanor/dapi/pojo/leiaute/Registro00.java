/*
 * Maps the type "00" record onto fixed character positions through MapText annotations, alongside
 * the fields it inherits from RegistroBaseDapi. The constructor sets the type code and defaults,
 * and GeradorDapi copies ano, mes, diaInicial, diaFinal and ie of the first Registro00 into the
 * Registro99 trailer, so at least one Registro00 must be present before generation.
 */
package br.com.prisanor.dapi.pojo.leiaute;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

import java.util.Date;

public class Registro00 extends RegistroBaseDapi {

    // ****************************************
    // Atributos
    // ****************************************

    @MapText(size = 2, startPos = 26)
    private String modelo;

    /**
     * From modelo at 26 through termoAceite at 61, each startPos is the previous startPos
     * plus its size, so resizing a field shifts every later startPos. Flags take one character in
     * bool format.
     */
    @MapText(size = 1, startPos = 28, format = EnumDataFormat.bool)
    private boolean substituiDapiEntregue;

    @MapText(size = 7, startPos = 29)
    private String cae;

    @MapText(size = 2, startPos = 36)
    private String desmembramentoCae;

    /**
     * Two characters at 38 and 39; the constructor sets "01".
     */
    @MapText(size = 2, startPos = 38)
    private String regimeRecolhimento;

    @MapText(size = 1, startPos = 40, format = EnumDataFormat.bool)
    private boolean regimeEspecialFiscalizacao;

    /**
     * Eight positions, 41 through 48, fit the ddMMyyyy mask that GeradorDapi configures; there is
     * no default, so it stays null until set.
     */
    @MapText(size = 8, startPos = 41, format = EnumDataFormat.dateZero)
    private Date dtLimitePagamento;

    @MapText(size = 1, startPos = 49, format = EnumDataFormat.bool)
    private boolean optanteFundese;

    /**
     * Not set in the constructor, so it starts false as the Java default until setComMovimento is
     * called.
     */
    @MapText(size = 1, startPos = 50, format = EnumDataFormat.bool)
    private boolean comMovimento;

    @MapText(size = 1, startPos = 51, format = EnumDataFormat.bool)
    private boolean movimentoCafe;

    /**
     * Seven characters at 52 through 58, followed by its two-character desmembramento at 59, the
     * same layout as cae and desmembramentoCae at 29 and 36.
     */
    @MapText(size = 7, startPos = 52)
    private String cnaeF;

    @MapText(size = 2, startPos = 59)
    private String desmembramentoCnaeF;

    /**
     * Last mapped field, occupying position 61, so a field added after it would start at 62.
     */
    @MapText(size = 1, startPos = 61, format = EnumDataFormat.bool)
    private boolean termoAceite;

    // ****************************************
    // Construtores
    // ****************************************

    public Registro00() {
        // The false flags set below repeat Java's boolean defaults, while comMovimento and
        // substituiDapiEntregue are left false without a call.
        setTipo("00");
        setRegimeRecolhimento("01");
        setMovimentoCafe(false);
        setRegimeEspecialFiscalizacao(false);
        setOptanteFundese(false);
        setTermoAceite(false);
        setModelo("D1");
    }

    // ****************************************
    // Getters e Setters
    // ****************************************

    public String getModelo() {
        return modelo;
    }

    public void setModelo(final String modelo) {
        this.modelo = modelo;
    }

    public String getCae() {
        return cae;
    }

    public void setCae(final String cae) {
        this.cae = cae;
    }

    public String getDesmembramentoCae() {
        return desmembramentoCae;
    }

    public void setDesmembramentoCae(final String desmembramentoCae) {
        this.desmembramentoCae = desmembramentoCae;
    }

    public String getRegimeRecolhimento() {
        return regimeRecolhimento;
    }

    public void setRegimeRecolhimento(final String regimeRecolhimento) {
        this.regimeRecolhimento = regimeRecolhimento;
    }

    public Date getDtLimitePagamento() {
        return dtLimitePagamento;
    }

    public void setDtLimitePagamento(final Date dataLimitePagamento) {
        dtLimitePagamento = dataLimitePagamento;
    }

    public String getCnaeF() {
        return cnaeF;
    }

    public void setCnaeF(final String cnaeF) {
        this.cnaeF = cnaeF;
    }

    public String getDesmembramentoCnaeF() {
        return desmembramentoCnaeF;
    }

    public void setDesmembramentoCnaeF(final String desmembramentoCnaeF) {
        this.desmembramentoCnaeF = desmembramentoCnaeF;
    }

    public boolean isRegimeEspecialFiscalizacao() {
        return regimeEspecialFiscalizacao;
    }

    public void setRegimeEspecialFiscalizacao(final boolean regimeEspecialFiscalizacao) {
        this.regimeEspecialFiscalizacao = regimeEspecialFiscalizacao;
    }

    public boolean isSubstituiDapiEntregue() {
        return substituiDapiEntregue;
    }

    public void setSubstituiDapiEntregue(final boolean substituiDapiEntregue) {
        this.substituiDapiEntregue = substituiDapiEntregue;
    }

    public boolean isOptanteFundese() {
        return optanteFundese;
    }

    public void setOptanteFundese(final boolean optanteFundese) {
        this.optanteFundese = optanteFundese;
    }

    public boolean isMovimentoCafe() {
        return movimentoCafe;
    }

    public void setMovimentoCafe(final boolean movimentoCafe) {
        this.movimentoCafe = movimentoCafe;
    }

    public boolean isComMovimento() {
        return comMovimento;
    }

    public void setComMovimento(final boolean comMovimento) {
        this.comMovimento = comMovimento;
    }

    public boolean isTermoAceite() {
        return termoAceite;
    }

    /**
     * Returns the same value as isTermoAceite under a get-prefixed name, so both read the one
     * field.
     */
    public boolean getTermoAceite() {
        return termoAceite;
    }

    public void setTermoAceite(final boolean termoAceite) {
        this.termoAceite = termoAceite;
    }

}
