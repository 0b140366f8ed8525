package br.com.prisanor.dapi;

import java.sql.Date;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Inserts the rows of one company through parameterised SQL, in the test's transaction. Entries,
 * exits and transport documents fall on day 10 of the month given to mes, with status 0.
 */
class DadosDapi {

	private static long proximoId = 1000;

	private final JdbcTemplate jdbc;
	private final Map<String, Long> cfops = new HashMap<>();
	final long ufMG;
	final long ufSP;
	final long empresa;
	final long empresaMLF;
	private Date dia;

	DadosDapi(DataSource dataSource, boolean creditoPresumido, boolean calcularDifAliquota) {
		jdbc = new JdbcTemplate(dataSource);
		ufMG = insert("UF", "sigla, exterior", "MG", "F");
		ufSP = insert("UF", "sigla, exterior", "SP", "F");
		long localidade = insert("Localidade", "nome, uf_id", "Uberlândia", ufMG);
		empresa = insert("Empresa", "ie, razaoSocial, cnpjCpf, cnaef, cnaefDesmembramento",
				"0623079040081", "Comercial Teste Ltda", "11222333000181", "4712100", "12");
		insert("Endereco", "empresa_id, tipo, localidade_id", empresa, "principal", localidade);
		long responsavel = insert("Responsavel", "nome, cpf, telefone", "Maria Souza", "12345678909", "3433334444");
		empresaMLF = insert("EmpresaMLF", "empresa_id, responsavel_id, creditoPresumido, regimeEspecialST, calcularDifAliquota",
				empresa, responsavel, creditoPresumido, false, calcularDifAliquota);
		mes("2026-11");
	}

	/** Month of the rows inserted next, as yyyy-MM. */
	DadosDapi mes(String mes) {
		dia = Date.valueOf(mes + "-10");
		return this;
	}

	/** Inserts a row with a new id, which it returns. */
	long insert(String tabela, String colunas, Object... valores) {
		long id = proximoId++;
		Object[] args = Stream.concat(Stream.of(id), Arrays.stream(valores)).toArray();
		jdbc.update("INSERT INTO " + tabela + " (id, " + colunas + ") VALUES (?"
				+ Arrays.stream(valores).map(v -> ", ?").collect(Collectors.joining()) + ")", args);
		return id;
	}

	/** The CFOP's row, made on first use; fixed-asset purchases (x551) are marked ativoPermanente. */
	long cfop(String codigo) {
		return cfops.computeIfAbsent(codigo, c -> insert("Cfop", "codigo, cfopMLF_id", c,
				insert("CfopMLF", "ativoPermanente", c.endsWith("551"))));
	}

	/** An in-state entry (tipoInt 0) with one product line of that CFOP. */
	void entrada(String cfop, String colunas, Object... valores) {
		entrada(0, cfop, colunas, valores);
	}

	void entrada(int tipo, String cfop, String colunas, Object... valores) {
		long entrada = insert("Entrada", "empresa_id, uf_id, dtEntrada, situacaoInt, tipoInt", empresa, ufMG, dia, 0, tipo);
		insert("EntradaDivisaoProduto", "entrada_id, cfop_id, " + colunas, prefixo(valores, entrada, cfop(cfop)));
	}

	/** An exit to that UF with one product line of that CFOP. */
	void saida(long uf, String cfop, String colunas, Object... valores) {
		long saida = insert("Saida", "empresa_id, uf_id, dtEmissao, situacaoInt", empresa, uf, dia, 0);
		insert("SaidaDivisaoProduto", "saida_id, cfop_id, " + colunas, prefixo(valores, saida, cfop(cfop)));
	}

	/** A transport document: vrTotal, vrBaseICMS, vrICMS, vrIsentoICMS and vrOutrosICMS. */
	void conhecimento(boolean entrada, String cfop, Object... valores) {
		insert(entrada ? "ConhecimentoTransporteEntrada" : "ConhecimentoTransporteSaida",
				"empresa_id, cfop_id, " + (entrada ? "dtEntrada" : "dtEmissao") + ", situacaoInt, vrTotal, vrBaseICMS, vrICMS, vrIsentoICMS, vrOutrosICMS",
				prefixo(valores, empresa, cfop(cfop), dia, 0));
	}

	private static Object[] prefixo(Object[] valores, Object... prefixo) {
		return Stream.concat(Arrays.stream(prefixo), Arrays.stream(valores)).toArray();
	}
}
