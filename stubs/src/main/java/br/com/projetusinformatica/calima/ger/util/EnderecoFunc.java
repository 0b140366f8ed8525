/*
 * Stand-in for the host ERP's class of the same name (its utilities are not part of this module),
 * with the member this module calls.
 */
package br.com.projetusinformatica.calima.ger.util;

import br.com.projetusinformatica.calima.ger.model.entity.Endereco;
import br.com.projetusinformatica.calima.ger.model.enumerated.EnumTipoEndereco;

import java.util.List;

public final class EnderecoFunc {

	private EnderecoFunc() {
	}

	/** The first address of that type, or null when there is none. */
	public static Endereco getEnderecoTipo(List<Endereco> enderecos, EnumTipoEndereco tipo) {
		if (enderecos != null) {
			for (Endereco endereco : enderecos) {
				if (endereco.getTipo() == tipo) {
					return endereco;
				}
			}
		}
		return null;
	}
}
