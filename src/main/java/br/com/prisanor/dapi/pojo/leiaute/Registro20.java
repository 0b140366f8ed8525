/*
 * Maps a type "20" record onto fixed positions 26 through 88 through MapText: a flag, a
 * two-character uf, a fifteen-character ieRemetenteDestinatario, the numeroNotaFiscal and its
 * series, two dates, a value and a two-character codigoMotivo. Accessors only store and return
 * fields, and the constructor sets the type and clears the flag.
 */
package br.com.prisanor.dapi.pojo.leiaute;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

import java.math.BigDecimal;
import java.util.Date;

public class Registro20 extends RegistroBaseDapi {

    // ****************************************
    // Atributos
    // ****************************************

    @MapText(size = 1, startPos = 26, format = EnumDataFormat.bool)
    private boolean produtoRural;

    /**
     * Positions follow one another with no gaps, 26+1=27, 27+2=29, 29+15=44, 44+9=53, 53+3=56,
     * 56+8=64, 64+8=72, 72+15=87, so changing a size means shifting every later startPos.
     */
    @MapText(size = 2, startPos = 27)
    private String uf;

    @MapText(size = 15, startPos = 29)
    private String ieRemetenteDestinatario;

    @MapText(size = 9, startPos = 44)
    private String numeroNotaFiscal;

    @MapText(size = 3, startPos = 53)
    private String serieNotaFiscal;

    /**
     * Both dates take eight positions, matching the ddMMyyyy mask GeradorDapi sets: dtNotaFiscal
     * covers 56 through 63 and dtVisto 64 through 71.
     */
    @MapText(size = 8, startPos = 56, format = EnumDataFormat.dateZero)
    private Date dtNotaFiscal;

    @MapText(size = 8, startPos = 64, format = EnumDataFormat.dateZero)
    private Date dtVisto;

    /**
     * Fifteen numeric characters at 72 through 86; GeradorDapi sets an empty decimal separator and
     * zero as the default number.
     */
    @MapText(size = 15, startPos = 72, format = EnumDataFormat.numeric)
    private BigDecimal valor;

    /**
     * Last field, at positions 87 and 88, so a field added after it would start at 89.
     */
    @MapText(size = 2, startPos = 87)
    private String codigoMotivo;

    // ****************************************
    // Construtores
    // ****************************************

    public Registro20() {
        setTipo("20");
        // Repeats the boolean default so the flag is plainly false for every new record.
        setProdutoRural(false);
    }

    // ****************************************
    // Getters e Setters
    // ****************************************

    public boolean isProdutoRural() {
        return produtoRural;
    }

    public void setProdutoRural(final boolean produtoRural) {
        this.produtoRural = produtoRural;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(final String uf) {
        this.uf = uf;
    }

    public String getNumeroNotaFiscal() {
        return numeroNotaFiscal;
    }

    public void setNumeroNotaFiscal(final String numeroNotaFiscal) {
        this.numeroNotaFiscal = numeroNotaFiscal;
    }

    public String getSerieNotaFiscal() {
        return serieNotaFiscal;
    }

    public void setSerieNotaFiscal(final String serieNotaFiscal) {
        this.serieNotaFiscal = serieNotaFiscal;
    }

    public Date getDtNotaFiscal() {
        return dtNotaFiscal;
    }

    public void setDtNotaFiscal(final Date dataNotaFiscal) {
        dtNotaFiscal = dataNotaFiscal;
    }

    public Date getDtVisto() {
        return dtVisto;
    }

    public void setDtVisto(final Date dataVisto) {
        dtVisto = dataVisto;
    }

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(final BigDecimal valor) {
        this.valor = valor;
    }

    public String getCodigoMotivo() {
        return codigoMotivo;
    }

    public void setCodigoMotivo(final String codigoMotivo) {
        this.codigoMotivo = codigoMotivo;
    }

    public String getIeRemetenteDestinatario() {
        return ieRemetenteDestinatario;
    }

    public void setIeRemetenteDestinatario(final String ieRemetenteDestinatario) {
        this.ieRemetenteDestinatario = ieRemetenteDestinatario;
    }

}
