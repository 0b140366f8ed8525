/*
 * Stand-in for the host ERP's enum of the same name (its text-file generator is not part of this
 * module).
 */
package br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated;

public enum EnumTypeGeneration {
	webFile
}
