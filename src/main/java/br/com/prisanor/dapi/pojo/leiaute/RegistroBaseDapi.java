/*
 * Holds the 25-character prefix that every DAPI record line starts with, as MapText String fields
 * that each record class inherits. A subclass sets tipo in its constructor, and the other fields
 * name the company and period. In GeracaoDapiTest the header line begins 00, 0623079040081, 2026,
 * 11, 01, 30: type, IE, year, month, first day and last day for November 2026.
 */
package br.com.prisanor.dapi.pojo.leiaute;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

/**
 * Fields shared by every DAPI record: type, IE and period, filling positions 1 to 25 with no gaps
 * (1+2=3, 3+13=16, 16+4=20, 20+2=22, 22+2=24, 24+2=26). Each record's own fields start at 26.
 */
public class RegistroBaseDapi extends BasicRegister {

	@MapText(size = 2, startPos = 1)
	private String tipo;

	@MapText(size = 13, startPos = 3)
	private String ie;

	@MapText(size = 4, startPos = 16)
	private String ano;

	@MapText(size = 2, startPos = 20)
	private String mes;

	@MapText(size = 2, startPos = 22)
	private String diaInicial;

	@MapText(size = 2, startPos = 24)
	private String diaFinal;

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getIe() {
		return ie;
	}

	public void setIe(String ie) {
		this.ie = ie;
	}

	public String getAno() {
		return ano;
	}

	public void setAno(String ano) {
		this.ano = ano;
	}

	public String getMes() {
		return mes;
	}

	public void setMes(String mes) {
		this.mes = mes;
	}

	public String getDiaInicial() {
		return diaInicial;
	}

	public void setDiaInicial(String diaInicial) {
		this.diaInicial = diaInicial;
	}

	public String getDiaFinal() {
		return diaFinal;
	}

	public void setDiaFinal(String diaFinal) {
		this.diaFinal = diaFinal;
	}
}
