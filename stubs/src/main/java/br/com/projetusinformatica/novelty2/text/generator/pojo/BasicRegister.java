/*
 * Stand-in for the host ERP's class of the same name (its text-file generator is not part of this
 * module): base of every register that Generator writes as one line.
 */
package br.com.projetusinformatica.novelty2.text.generator.pojo;

public abstract class BasicRegister {
}
