/*
 * Stand-in for the host ERP's enum of the same name (its data model is not part of this module):
 * the type of an address, with the constant this module uses.
 */
package br.com.projetusinformatica.calima.ger.model.enumerated;

public enum EnumTipoEndereco {
	principal
}
