/*
 * Describes the fixed-width record 22 as MapText fields, each with its own width and position, and
 * adds them after the shared 25-character prefix it inherits. The getters and setters only hold
 * values. In GeracaoDapiTest the same positions are read back from a generated line to check the
 * output.
 */
package br.com.prisanor.dapi.pojo.leiaute;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Record type 22, one per QVIII90 entry. Its fields run contiguously from 26: 26+9=35, 35+3=38,
 * 38+8=46, 46+15=61, 61+100=161, and the one-character motivo at 161 ends the data at 162.
 */
public class Registro22 extends RegistroBaseDapi {

	@MapText(size = 9, startPos = 26)
	private String numeroNotaFiscal;

	@MapText(size = 3, startPos = 35)
	private String serieNotaFiscal;

	/**
	 * Dates are written as ddMMyyyy in the 8 characters; in GeracaoDapiTest, 08/11/2026 comes out
	 * as 08112026.
	 */
	@MapText(size = 8, startPos = 38, format = EnumDataFormat.date)
	private Date dtNotaFiscal;

	/**
	 * Numbers are 15 digits, zero-padded on the left, with two implied decimals. For example, 80
	 * is written as 000000000008000.
	 */
	@MapText(size = 15, startPos = 46, format = EnumDataFormat.numeric)
	private BigDecimal valor;

	@MapText(size = 100, startPos = 61)
	private String justificativa;

	@MapText(size = 1, startPos = 161)
	private String motivo;

	public Registro22() {
		// Puts 22 in the shared tipo field, so every new instance writes 22 at positions 1 and 2
		// unless setTipo changes it later.
		this.setTipo("22");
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

	public void setDtNotaFiscal(Date dtNotaFiscal) {
		this.dtNotaFiscal = dtNotaFiscal;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public String getJustificativa() {
		return justificativa;
	}

	public void setJustificativa(String justificativa) {
		this.justificativa = justificativa;
	}

	public String getMotivo() {
		return motivo;
	}

	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}
}
