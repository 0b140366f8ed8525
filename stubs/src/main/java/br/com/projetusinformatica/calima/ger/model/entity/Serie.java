/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a nota fiscal série.
 */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Serie {

	@Id
	private Long id;
	private String abreviacao;

	public String getAbreviacao() {
		return abreviacao;
	}
}
