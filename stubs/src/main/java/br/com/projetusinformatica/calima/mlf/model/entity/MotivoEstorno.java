/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): the reason of an estorno de débito.
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class MotivoEstorno {

	@Id
	private Long id;

	/** Two characters, such as "01". */
	private String codigo;

	public String toStringShort() {
		return codigo;
	}
}
