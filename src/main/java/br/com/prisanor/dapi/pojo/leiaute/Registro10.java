/*
 * Maps a type "10" record: a three-digit identificaoLinha at 26, a two-digit identificaoColuna at
 * 29 and a fifteen-character numeric valor at 31.
 */
package br.com.prisanor.dapi.pojo.leiaute;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

import java.math.BigDecimal;

public class Registro10 extends RegistroBaseDapi {

    // ****************************************
    // Atributos
    // ****************************************

    @MapText(size = 3, startPos = 26, format = EnumDataFormat.integer)
    private Integer identificaoLinha;

    @MapText(size = 2, startPos = 29, format = EnumDataFormat.integer)
    private Integer identificaoColuna;

    @MapText(size = 15, startPos = 31, format = EnumDataFormat.numeric)
    private BigDecimal valor;

    // ****************************************
    // Construtores
    // ****************************************

    public Registro10() {
        setTipo("10");
    }

    // ****************************************
    // Getters e Setters
    // ****************************************

    public Integer getIdentificaoLinha() {
        return identificaoLinha;
    }

    public void setIdentificaoLinha(final Integer identificaoLinha) {
        this.identificaoLinha = identificaoLinha;
    }

    public Integer getIdentificaoColuna() {
        return identificaoColuna;
    }

    public void setIdentificaoColuna(final Integer identificaoColuna) {
        this.identificaoColuna = identificaoColuna;
    }

    public BigDecimal getValor() {
        return identificaoColuna == 4 && identificaoLinha >= 16 && identificaoLinha <= 43 && "201609".compareTo(getAno() + getMes()) < 0 ? BigDecimal.ZERO : valor;
    }

    public void setValor(final BigDecimal valor) {
        this.valor = valor;
    }
}
