/*
 * Holds one type-27 line: a 2-character reason code, a 9-character invoice number, a 3-character
 * series, two dates and an amount, mapped end to end from 26 to just before 71. The constructor
 * fixes the type code at "27", and each setter stores its argument as given, so keeping values
 * within their slot sizes is left to whatever code fills the instance.
 */
package br.com.prisanor.dapi.pojo.leiaute;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

import java.math.BigDecimal;
import java.util.Date;

public class Registro27 extends RegistroBaseDapi {
	
	@MapText(size = 2, startPos = 26)
	private String motivoRessarcimento;
	
	@MapText(size = 9, startPos = 28)
	private String nroNotaFiscalRessarcimento;
	
	@MapText(size = 3, startPos = 37)
	private String serieNotaFiscal;
	
	/**
	 * The invoice date uses the date format while dtVisto just below uses dateZero, so the two
	 * 8-character date slots at 40 and 48 are formatted under different generator formats.
	 */
	@MapText(size = 8, startPos = 40, format = EnumDataFormat.date)
	private Date dtNotaFiscal;

	@MapText(size = 8, startPos = 48, format = EnumDataFormat.dateZero)
	private Date dtVisto;
	
	@MapText(size = 15, startPos = 56, format = EnumDataFormat.numeric)
	private BigDecimal valor;
	
	public Registro27() {
		this.setTipo("27");
	}

	public String getMotivoRessarcimento() {
		return motivoRessarcimento;
	}

	public void setMotivoRessarcimento(String motivoRessarcimento) {
		this.motivoRessarcimento = motivoRessarcimento;
	}

	public String getNroNotaFiscalRessarcimento() {
		return nroNotaFiscalRessarcimento;
	}

	public void setNroNotaFiscalRessarcimento(String nroNotaFiscalRessarcimento) {
		this.nroNotaFiscalRessarcimento = nroNotaFiscalRessarcimento;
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

	public void setDtNotaFiscal(Date dtNotaFiscal) {
		this.dtNotaFiscal = dtNotaFiscal;
	}

	public Date getDtVisto() {
		return dtVisto;
	}

	public void setDtVisto(Date dtVisto) {
		this.dtVisto = dtVisto;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

}
