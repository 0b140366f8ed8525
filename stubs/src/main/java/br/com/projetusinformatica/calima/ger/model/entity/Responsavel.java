/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): the person responsible for a company's declarations.
 */
package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Responsavel {

	@Id
	private Long id;
	private String nome;
	private String cpf;
	private String telefone;

	public String getNome() {
		return nome;
	}

	public String getCpf() {
		return cpf;
	}

	public String getTelefone() {
		return telefone;
	}
}
