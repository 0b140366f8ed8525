/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a state (unidade da federação); exterior is 'T' for the one that stands for abroad.
 */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class UF {

	@Id
	private Long id;
	private String sigla;
	private Character exterior;

	public Long getId() {
		return id;
	}

	public String getSigla() {
		return sigla;
	}
}
