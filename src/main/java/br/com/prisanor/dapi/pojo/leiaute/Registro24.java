/*
 * Holds one type-24 line: a 15-character sender registration string, an invoice number and series,
 * two dates and an amount, each bound by MapText to a fixed slot, the slots running without gaps
 * from position 26 to just before 84. The constructor sets the type code to "24"; the accessors
 * only store and return values, with no checking of length or content.
 */
package br.com.prisanor.dapi.pojo.leiaute;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

import java.math.BigDecimal;
import java.util.Date;

public class Registro24 extends RegistroBaseDapi {

	@MapText(size = 15, startPos = 26)
	private String ieRemetente;
	
	@MapText(size = 9, startPos = 41)
	private String numeroNotaFiscal;

	@MapText(size = 3, startPos = 50)
	private String serieNotaFiscal;

	/**
	 * Both dates use the dateZero format in 8-character slots, so dtNotaFiscal covers 53 to 60 and
	 * dtVisto 61 to 68, directly before the 15-character amount at 69.
	 */
	@MapText(size = 8, startPos = 53, format = EnumDataFormat.dateZero)
	private Date dtNotaFiscal;

	@MapText(size = 8, startPos = 61, format = EnumDataFormat.dateZero)
	private Date dtVisto;

	@MapText(size = 15, startPos = 69, format = EnumDataFormat.numeric)
	private BigDecimal valor;
	
	public Registro24() {
		this.setTipo("24");
	}

	public String getNumeroNotaFiscal() {
		return numeroNotaFiscal;
	}

	public void setNumeroNotaFiscal(String numeroNotaFiscal) {
		this.numeroNotaFiscal = numeroNotaFiscal;
	}

	public String getSerieNotaFiscal() {
		return serieNotaFiscal;
	}

	public void setSerieNotaFiscal(String serieNotaFiscal) {
		this.serieNotaFiscal = serieNotaFiscal;
	}

	public Date getDtNotaFiscal() {
		return dtNotaFiscal;
	}

	public void setDtNotaFiscal(Date dataNotaFiscal) {
		this.dtNotaFiscal = dataNotaFiscal;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public String getIeRemetente() {
		return ieRemetente;
	}

	public void setIeRemetente(String ieRemetente) {
		this.ieRemetente = ieRemetente;
	}

	public Date getDtVisto() {
		return dtVisto;
	}

	public void setDtVisto(Date dtVisto) {
		this.dtVisto = dtVisto;
	}	
}
