/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a company's address.
 */
package br.com.projetusinformatica.calima.ger.model.entity;

import br.com.projetusinformatica.calima.ger.model.enumerated.EnumTipoEndereco;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Endereco {

	@Id
	private Long id;

	@ManyToOne
	private Empresa empresa;

	@Enumerated(EnumType.STRING)
	private EnumTipoEndereco tipo;

	@ManyToOne
	private Localidade localidade;

	public EnumTipoEndereco getTipo() {
		return tipo;
	}

	public Localidade getLocalidade() {
		return localidade;
	}
}
