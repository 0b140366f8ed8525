/*
 * Holds one type-29 line: a 2-character reason code, a 13-character string at 28, an amount at 41,
 * then an invoice number, series and date, laid end to end so the mapped content stops before 76.
 * Unlike the other record types in this package shown alongside it, the amount sits in the middle
 * of the line rather than after the invoice fields. The constructor fixes the type code at "29".
 */
package br.com.prisanor.dapi.pojo.leiaute;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

import java.math.BigDecimal;
import java.util.Date;

public class Registro29 extends RegistroBaseDapi {
	
	@MapText(size = 2, startPos = 26)
	private String codigoMotivoEstorno;

	@MapText(size = 13, startPos = 28)
	private String autoInfracao;

	/**
	 * The 15-character numeric slot runs from 41 up to 56, where notaFiscal begins, so resizing it
	 * shifts the three invoice fields after it.
	 */
	@MapText(size = 15, startPos = 41, format = EnumDataFormat.numeric)
	private BigDecimal valor;

	@MapText(size = 9, startPos = 56)
	private String notaFiscal;
	
	@MapText(size = 3, startPos = 65)
	private String serieNotaFiscal;
	
	@MapText(size = 8, startPos = 68, format = EnumDataFormat.date)
	private Date dataNotaFiscal;
	
	public Registro29() {
		this.setTipo("29");
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public String getCodigoMotivoEstorno() {
		return codigoMotivoEstorno;
	}

	public void setCodigoMotivoEstorno(String codigoMotivoEstorno) {
		this.codigoMotivoEstorno = codigoMotivoEstorno;
	}

	public String getAutoInfracao() {
		return autoInfracao;
	}

	public void setAutoInfracao(String autoInfracao) {
		this.autoInfracao = autoInfracao;
	}

	public String getNotaFiscal() {
		return notaFiscal;
	}

	public void setNotaFiscal(String notaFiscal) {
		this.notaFiscal = notaFiscal;
	}

	public String getSerieNotaFiscal() {
		return serieNotaFiscal;
	}

	public void setSerieNotaFiscal(String serieNotaFiscal) {
		this.serieNotaFiscal = serieNotaFiscal;
	}

	public Date getDataNotaFiscal() {
		return dataNotaFiscal;
	}

	public void setDataNotaFiscal(Date dataNotaFiscal) {
		this.dataNotaFiscal = dataNotaFiscal;
	}
}
