/*
 * Stand-in for the host ERP's class of the same name (its utility library is not part of this
 * module): the checked exception that the text-file generator's users declare.
 */
package br.com.projetusinformatica.novelty2.commons.exception;

public class NoveltyException extends Exception {

	private static final long serialVersionUID = 1L;
}
