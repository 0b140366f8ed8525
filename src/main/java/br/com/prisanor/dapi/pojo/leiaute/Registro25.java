/*
 * Holds one type-25 line of three values: a 12-character certificate number at 26, a date at 38
 * and a 15-character amount at 46, laid end to end so the mapped content stops before 61. The
 * constructor fixes the type code at "25", and the accessors store and return values without
 * validation.
 */
package br.com.prisanor.dapi.pojo.leiaute;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

import java.math.BigDecimal;
import java.util.Date;

public class Registro25 extends RegistroBaseDapi {
	
	@MapText(size = 12, startPos = 26)
	private String nroCertificadoAprovacao;

	/**
	 * Mapped with the date format in 8 characters, rather than dateZero.
	 */
	@MapText(size = 8, startPos = 38, format = EnumDataFormat.date)
	private Date dtAutorizacaoDeclaracao;

	@MapText(size = 15, startPos = 46, format = EnumDataFormat.numeric)
	private BigDecimal vrDeduzidoMes;

	public Registro25() {
		this.setTipo("25");
	}

	public String getNroCertificadoAprovacao() {
		return nroCertificadoAprovacao;
	}

	public void setNroCertificadoAprovacao(String nroCertificadoAprovacao) {
		this.nroCertificadoAprovacao = nroCertificadoAprovacao;
	}

	public Date getDtAutorizacaoDeclaracao() {
		return dtAutorizacaoDeclaracao;
	}

	public void setDtAutorizacaoDeclaracao(Date dtAutorizacaoDeclaracao) {
		this.dtAutorizacaoDeclaracao = dtAutorizacaoDeclaracao;
	}

	public BigDecimal getVrDeduzidoMes() {
		return vrDeduzidoMes;
	}

	public void setVrDeduzidoMes(BigDecimal valorDeduzidoMes) {
		this.vrDeduzidoMes = valorDeduzidoMes;
	}

}
