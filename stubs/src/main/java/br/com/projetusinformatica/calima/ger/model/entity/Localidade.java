/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a município.
 */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Localidade {

	@Id
	private Long id;
	private String nome;

	@ManyToOne
	private UF uf;

	public String getNome() {
		return nome;
	}

	public UF getUf() {
		return uf;
	}
}
