/*
 * Generates DAPI text files into a temporary folder and reads them back to check fixed positions.
 * gerar runs the Spring-built GeracaoDapi for one company and month, tipo picks lines by their
 * two-character record type, and valor finds one apuração value among the type 10 lines. The last
 * test builds a GeradorDapi by hand, so records 33 and 23 are checked without database rows.
 */
package br.com.prisanor.dapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.prisanor.dapi.pojo.ExportacaoDAPIMLF;
import br.com.prisanor.dapi.pojo.GeracaoDapi;
import br.com.prisanor.dapi.pojo.leiaute.GeradorDapi;
import br.com.prisanor.dapi.pojo.leiaute.Registro00;
import br.com.prisanor.dapi.pojo.leiaute.Registro23;
import br.com.prisanor.dapi.pojo.leiaute.Registro33;
import br.com.projetusinformatica.calima.host.CalimaConfig;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumTypeGeneration;

import java.math.BigDecimal;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(CalimaConfig.class)
@Transactional
class GeracaoDapiTest {

	@Autowired
	private DataSource dataSource;

	@Autowired
	private GeracaoDapi geracao;

	@TempDir
	Path pasta;

	/**
	 * mesAno is MMyyyy, for example 112026, and formatRef turns it into the referência. The file
	 * must end in CRLF. split then drops the trailing empty string, so the last element is the
	 * trailer.
	 */
	private List<String> gerar(DadosDapi dados, String mesAno, boolean regimeEspecial) throws Exception {
		ExportacaoDAPIMLF config = new ExportacaoDAPIMLF();
		config.setIdGerEmpresa(dados.empresa);
		config.setReferencia(config.formatRef(mesAno));
		config.setFilePath(pasta.toString());
		config.setFileName("dapi-" + mesAno + ".txt");
		config.setRegimeEspecialFiscalizacao(regimeEspecial);
		geracao.setConfig(config);
		assertTrue(geracao.gerar());
		String texto = new String(Files.readAllBytes(pasta.resolve(config.getFileName())), StandardCharsets.ISO_8859_1);
		assertTrue(texto.endsWith("\r\n"));
		return List.of(texto.split("\r\n"));
	}

	private static List<String> tipo(List<String> linhas, String tipo) {
		return linhas.stream().filter(l -> l.startsWith(tipo)).collect(Collectors.toList());
	}

	/** The value of column coluna of line linha of the apuração, as written. */
	private static String valor(List<String> linhas, int linha, int coluna) {
		String chave = String.format("%03d%02d", linha, coluna);
		return tipo(linhas, "10").stream().filter(l -> l.startsWith(chave, 25)).findFirst().get().substring(30, 45);
	}

	@Test
	void geraArquivoDaEmpresaNoMes() throws Exception {
		DadosDapi dados = new DadosDapi(dataSource, false, false);
		dados.entrada("1102", "vrTotal, vrICMSBase, vrCredICMSAproveitado", 1000, 1000, 180);
		dados.entrada("2102", "vrTotal, vrICMSBase, vrCredICMSAproveitado", 2000, 2000, 240);
		dados.saida(dados.ufMG, "5102", "vrTotal, vrICMSBase, vrICMS", 4000, 4000, 720.50);
		dados.saida(dados.ufSP, "6102", "vrTotal, vrICMSBase, vrICMS", 3000, 3000, 360);
		dados.insert("ICMS", "empresaMLF_id, referencia, dtVencimento", dados.empresaMLF, "202611", Date.valueOf("2026-12-15"));
		long infComp = dados.insert("ICMSInfComp", "empresaMLF_id, referencia, quaVrTotalQVI66, quaVrTotalQVIII90",
				dados.empresaMLF, "202611", 250, 80);
		long serie = dados.insert("Serie", "abreviacao", "1");
		dados.insert("ICMSInfCompQVI66", "icmsInfComp_id, produtorRural, uf_id, ie, nf, serie_id, dtNF, dtVisto, valor, codMotivo",
				infComp, false, dados.ufSP, "112233445566", "4567", serie, Date.valueOf("2026-11-03"), Date.valueOf("2026-11-04"), 250, "01");
		dados.insert("ICMSInfCompQVIII90", "icmsInfComp_id, nf, serie_id, dtNF, valor, justificativa",
				infComp, "8910", serie, Date.valueOf("2026-11-08"), 80, "Destaque a menor");

		List<String> linhas = gerar(dados, "112026", false);

		// The shared prefix comes first, and CNAE 4712100 ends the first 35 characters. Positions
		// 52 to 61 hold the CNAE again with desmembramento 12.
		assertEquals("0006230790400812026110130D1N4712100", linhas.get(0).substring(0, 35));
		assertEquals("471210012N", linhas.get(0).substring(51, 61));
		assertEquals(IntStream.rangeClosed(16, 118).boxed().collect(Collectors.toList()), tipo(linhas, "10").stream()
				.map(l -> Integer.valueOf(l.substring(25, 28))).distinct().collect(Collectors.toList()));
		assertEquals("000000000072050", valor(linhas, 44, 3));
		assertEquals("000000000108050", valor(linhas, 65, 3));
		assertEquals("000000000025000", valor(linhas, 66, 0));
		// Record 20 comes from the QVI66 row. Text is space-padded on the right (IE to 15, nf to
		// 9, série to 3), dates are ddMMyyyy, then 250 as 000000000025000 and codMotivo 01.
		assertEquals(List.of("2006230790400812026110130NSP112233445566   4567     1  031120260411202600000000002500001"), tipo(linhas, "20"));
		String registro22 = tipo(linhas, "22").get(0);
		// The record 22 fields sit at positions 26 to 76, and the line ends at 161 with motivo 1.
		assertEquals("8910     1  08112026000000000008000Destaque a menor", registro22.substring(25, 76));
		assertEquals("1", registro22.substring(160));
		assertEquals(1, tipo(linhas, "23").size());
		// The trailer is type 99, the prefix, and a 4-digit line count that includes the header
		// and the trailer.
		assertEquals("9906230790400812026110130" + String.format("%04d", linhas.size()), linhas.get(linhas.size() - 1));
	}

	@Test
	void registro23VencimentoEMesSemInformacoesComplementares() throws Exception {
		DadosDapi dados = new DadosDapi(dataSource, false, false);
		dados.saida(dados.ufMG, "5102", "vrTotal, vrICMSBase, vrICMS", 4000, 4000, 720);
		dados.insert("ICMS", "empresaMLF_id, referencia, dtVencimento", dados.empresaMLF, "202611", Date.valueOf("2026-12-15"));

		List<String> semInfComp = gerar(dados, "112026", true);
		// With regime especial on, header positions 41 to 48 carry the due date as ddMMyyyy.
		assertEquals("15122026", semInfComp.get(0).substring(40, 48));
		assertEquals(1 + 581 + 1, semInfComp.size());
		assertEquals(0, tipo(semInfComp, "23").size());

		// An ICMSInfComp whose only value is zero still yields no record 23. This run also turns
		// regime especial off, and the due date then comes out as eight zeros.
		dados.insert("ICMSInfComp", "empresaMLF_id, referencia, quaVrTotalQVIII98", dados.empresaMLF, "202611", 0);
		List<String> semValores = gerar(dados, "112026", false);
		assertEquals("00000000", semValores.get(0).substring(40, 48));
		assertEquals(0, tipo(semValores, "23").size());
	}

	@Test
	void impostoNaoCreditadoEscritoSoAte201609() throws Exception {
		DadosDapi dados = new DadosDapi(dataSource, false, false);
		dados.mes("2016-09").entrada("1551", "vrTotal, vrICMSBase, vrCredICMSAproveitado", 2400, 2400, 432);
		dados.mes("2016-10").entrada("1551", "vrTotal, vrICMSBase, vrCredICMSAproveitado", 2400, 2400, 432);

		assertEquals("000000000043200", valor(gerar(dados, "092016", false), 22, 4));
		assertEquals("000000000000000", valor(gerar(dados, "102016", false), 22, 4));
	}

	@Test
	void registro33EscritoEContadoERegistro23ComSoSaldoEsporteAnterior() throws Exception {
		// One empty Registro00 and one Registro33, so the file holds a header, record 33 and a
		// trailer.
		GeradorDapi gerador = new GeradorDapi(EnumTypeGeneration.webFile, pasta.toString(), "r33.txt", "");
		gerador.setRegistro00(new ArrayList<>(List.of(new Registro00())));
		Registro33 registro33 = new Registro33();
		registro33.setIdentificacaoCampo("101");
		registro33.setValor(new BigDecimal("12.34"));
		gerador.setRegistro33(new ArrayList<>(List.of(registro33)));
		assertTrue(gerador.gerar());
		List<String> linhas = List.of(new String(Files.readAllBytes(pasta.resolve("r33.txt")), StandardCharsets.ISO_8859_1).split("\r\n"));
		assertEquals(3, linhas.size());
		// Field 101 is at positions 26 to 28, and 12.34 is at 29 to 45 as 17 digits with two
		// implied decimals.
		assertEquals("33" + "10100000000000001234", linhas.get(1).substring(0, 2) + linhas.get(1).substring(25, 45));
		assertTrue(linhas.get(2).endsWith("0003"));

		Registro23 registro23 = new Registro23();
		// A record 23 with only the previous-period saldo set still counts as having a value.
		registro23.setSaldoEsportePeridoAnterior(BigDecimal.ONE);
		assertTrue(registro23.temValor());
	}
}
