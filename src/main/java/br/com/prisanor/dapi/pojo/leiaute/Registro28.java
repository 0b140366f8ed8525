/*
 * Holds one type-28 line whose first six slots match Registro24 position for position, from the
 * 15-character registration string at 26 to the amount at 69, followed by a one-character reason
 * at 84, so the mapped content ends before 85. The constructor fixes the type code at "28", and
 * the accessors store and return values without checking them.
 */
package br.com.prisanor.dapi.pojo.leiaute;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

import java.math.BigDecimal;
import java.util.Date;

public class Registro28 extends RegistroBaseDapi {

	@MapText(size = 15, startPos = 26)
	private String ieRemetente;
	
	@MapText(size = 9, startPos = 41)
	private String nroNotaFiscal;
	
	@MapText(size = 3, startPos = 50)
	private String serieNotaFiscal;
	
	/**
	 * Unlike the same field in Registro24, the invoice date here uses the date format, while
	 * dtVisto keeps dateZero.
	 */
	@MapText(size = 8, startPos = 53, format = EnumDataFormat.date)
	private Date dtNotaFiscal;

	@MapText(size = 8, startPos = 61, format = EnumDataFormat.dateZero)
	private Date dtVisto;
	
	@MapText(size = 15, startPos = 69, format = EnumDataFormat.numeric)
	private BigDecimal valor;
	
	/**
	 * A single character at 84, placed right after the amount's span of 69 plus 15; a longer
	 * string does not fit the size given.
	 */
	@MapText(size = 1, startPos = 84)
	private String motivo;
	
	public Registro28() {
		this.setTipo("28");
	}

	public String getIeRemetente() {
		return ieRemetente;
	}

	public void setIeRemetente(String ieRemetente) {
		this.ieRemetente = ieRemetente;
	}

	public String getNroNotaFiscal() {
		return nroNotaFiscal;
	}

	public void setNroNotaFiscal(String nroNotaFiscal) {
		this.nroNotaFiscal = nroNotaFiscal;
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

	public String getMotivo() {
		return motivo;
	}

	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}
}
