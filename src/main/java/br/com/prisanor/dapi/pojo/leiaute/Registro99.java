/*
 * Holds the type-99 line with one integer count in a four-character slot at 26; the constructor
 * sets the type code to "99", and a count above 9999 does not fit that slot.
 */
package br.com.prisanor.dapi.pojo.leiaute;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

public class Registro99 extends RegistroBaseDapi {

	@MapText(size = 4, startPos = 26, format = EnumDataFormat.integer)
	private Integer totalLinha;
	
	public Registro99() {
		this.setTipo("99");
	}

	public Integer getTotalLinha() {
		return totalLinha;
	}

	public void setTotalLinha(Integer totalLinha) {
		this.totalLinha = totalLinha;
	}
	
	
}
