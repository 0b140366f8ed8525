/*
 * Stand-in for the host ERP's enum of the same name (its text-file generator is not part of this
 * module): how Generator writes a field.
 */
package br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated;

public enum EnumDataFormat {
	/** Left-aligned, padded with spaces. */
	text,
	/** One character, S or N. */
	bool,
	/** The date mask; blank when null. */
	date,
	/** The date mask; zeros when null. */
	dateZero,
	/** Right-aligned, padded with zeros. */
	integer,
	/** Two decimals rounded half-up, with the decimal separator; right-aligned, padded with zeros. */
	numeric
}
