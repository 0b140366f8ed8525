/*
 * Holds one type-33 line of a 3-character field identifier, a fixed two-character value and a
 * 15-character amount, mapped from 26 to just before 46, with the type code set to "33" by the
 * constructor.
 */
package br.com.prisanor.dapi.pojo.leiaute;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

import java.math.BigDecimal;

@SuppressWarnings("unused")
public class Registro33 extends RegistroBaseDapi {

	@MapText(size = 3, startPos = 26)
	private String identificacaoCampo;
	
	/**
	 * Starts as "00" and has no setter, so each instance carries that value in positions 29 and
	 * 30.
	 */
	@MapText(size = 2, startPos = 29)
	private String valorPadrao = "00";
	
	@MapText(size = 15, startPos = 31, format = EnumDataFormat.numeric)
	private BigDecimal valor;
	
	public Registro33() {
		this.setTipo("33");
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public String getIdentificacaoCampo() {
		return identificacaoCampo;
	}

	public void setIdentificacaoCampo(String identificacaoCampo) {
		this.identificacaoCampo = identificacaoCampo;
	}

	public String getValorPadrao() {
		return valorPadrao;
	}
	
}
