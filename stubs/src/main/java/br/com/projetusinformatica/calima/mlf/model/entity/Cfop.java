/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a CFOP.
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToOne;

@Entity
public class Cfop {

	@Id
	private Long id;
	private String codigo;

	@OneToOne
	private CfopMLF cfopMLF;
}
