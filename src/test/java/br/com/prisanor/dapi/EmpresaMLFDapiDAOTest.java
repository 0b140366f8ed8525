/*
 * Checks that existsContribuinteSubstituto, given a company and a UF sigla, answers true only for
 * a UF linked to that company in EmpresaMLFContribSubstituto.
 */
package br.com.prisanor.dapi;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.prisanor.dapi.dao.EmpresaMLFDapiDAO;
import br.com.projetusinformatica.calima.host.CalimaConfig;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(CalimaConfig.class)
@Transactional
class EmpresaMLFDapiDAOTest {

	@Autowired
	private DataSource dataSource;

	@Test
	void contribuinteSubstitutoSoNaUFRegistrada() {
		DadosDapi dados = new DadosDapi(dataSource, false, false);
		// RJ exists as a UF but gets no link, so the false answer below comes from the missing
		// link, not from a missing UF.
		dados.insert("UF", "sigla, exterior", "RJ", "F");
		new JdbcTemplate(dataSource).update(
				"INSERT INTO EmpresaMLFContribSubstituto (empresaMLF_id, uf_id) VALUES (?, ?)", dados.empresaMLF, dados.ufSP);

		assertTrue(EmpresaMLFDapiDAO.getInstance().existsContribuinteSubstituto(dados.empresaMLF, "SP"));
		assertFalse(EmpresaMLFDapiDAO.getInstance().existsContribuinteSubstituto(dados.empresaMLF, "RJ"));
	}
}
