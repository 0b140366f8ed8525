/*
 * Enumerates three operation kinds. Each carries an integer code (1, 2, 3) that toInt exposes and
 * fromInt maps back, plus a display label returned by toString.
 */
package br.com.prisanor.dapi.cons;

public enum EnumTipoOperacao {
	estaduais(1),
	interestaduais(2),
	ambos(3);
	
	private Integer value;
	
	private EnumTipoOperacao(Integer value) {
		this.value = value;
	}
	
	public Integer toInt() {
		return value;
	}
	
	/**
	 * Any code other than 1, 2 or 3 (for example 4), or a null code, yields null rather than an
	 * exception.
	 */
	public EnumTipoOperacao fromInt(Integer value) {
		if (value == null)
			return null;
		switch(value) {
		case 1: return estaduais;
		case 2: return interestaduais;
		case 3: return ambos;
		default: return null;
		}
	}

	@Override
	public String toString() {
		switch (this) {
		case estaduais:
			return "Estaduais";
		case interestaduais:
			return "Interestaduais";
		case ambos:
			return "Ambos";
		default:
			return "";
		}
	}
	
}
