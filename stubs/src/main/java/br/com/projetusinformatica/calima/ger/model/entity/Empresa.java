/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a company, with the fields this module reads.
 */
package br.com.projetusinformatica.calima.ger.model.entity;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;

@Entity
public class Empresa {

	@Id
	private Long id;
	private String ie;
	private String razaoSocial;
	private String cnpjCpf;
	private String cnaef;
	private String cnaefDesmembramento;

	@OneToMany(mappedBy = "empresa")
	private List<Endereco> enderecos;

	public Long getId() {
		return id;
	}

	public String getIe() {
		return ie;
	}

	public String getRazaoSocial() {
		return razaoSocial;
	}

	public String getCnpjCpf() {
		return cnpjCpf;
	}

	public String getCnaef() {
		return cnaef;
	}

	public String getCnaefDesmembramento() {
		return cnaefDesmembramento;
	}

	public List<Endereco> getEnderecos() {
		return enderecos;
	}
}
