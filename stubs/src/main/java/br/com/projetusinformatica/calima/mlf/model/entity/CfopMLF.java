/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a CFOP's fiscal-books settings.
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class CfopMLF {

	@Id
	private Long id;
	private boolean ativoPermanente;
}
