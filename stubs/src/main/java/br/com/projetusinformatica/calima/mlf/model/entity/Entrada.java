/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): an entry (nota fiscal de entrada).
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.projetusinformatica.calima.ger.model.entity.UF;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Entrada {

	@Id
	private Long id;

	@ManyToOne
	private Empresa empresa;

	@ManyToOne
	private UF uf;

	@Temporal(TemporalType.DATE)
	private Date dtEntrada;

	private Integer situacaoInt;
	private Integer tipoInt;
}
