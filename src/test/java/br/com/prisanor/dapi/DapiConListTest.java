/*
 * Checks the DAPI conference figures of DapiConList against rows that DadosDapi seeds for one
 * company and month. Each test inserts only the movements its assertions need and then reads the
 * rows, subtotals and balances. Money is compared at scale 2 through assertValor, and text getters
 * are compared as formatted strings. Spring rolls back each test's transaction, so seeded rows do
 * not reach the next test.
 */
package br.com.prisanor.dapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.com.prisanor.dapi.cons.DapiEntradasSaidasCon;
import br.com.prisanor.dapi.cons.EnumTipoOperacao;
import br.com.prisanor.dapi.dao.DapiDAO;
import br.com.prisanor.dapi.dao.EmpresaMLFDapiDAO;
import br.com.prisanor.dapi.pojo.DapiConList;
import br.com.projetusinformatica.calima.host.CalimaConfig;
import br.com.projetusinformatica.calima.mlf.model.entity.EmpresaMLF;

import java.math.BigDecimal;
import java.sql.Date;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(CalimaConfig.class)
@Transactional
class DapiConListTest {

	@Autowired
	private DataSource dataSource;

	/**
	 * Builds a new DapiConList on every call. Tests that insert more rows and call this again
	 * expect the new figures to include those rows.
	 */
	private DapiConList conList(DadosDapi dados, String referencia) {
		return new DapiConList(EmpresaMLFDapiDAO.getInstance().findByIdEmpresa(dados.empresa), referencia);
	}

	/**
	 * Both sides go to scale 2, so 1000 and 1000.00 compare equal. setScale without a rounding
	 * mode throws ArithmeticException if valor has a non-zero digit past the second decimal.
	 */
	private static void assertValor(String esperado, BigDecimal valor) {
		assertEquals(new BigDecimal(esperado).setScale(2), valor.setScale(2));
	}

	@Test
	void conferenciaDaEmpresaNoMes() {
		// Both EmpresaMLF flags are off: no crédito presumido and no diferencial de alíquota.
		DadosDapi dados = new DadosDapi(dataSource, false, false);
		String itens = "vrTotal, vrICMSBase, vrICMS, vrCredICMSAproveitado";
		// In-state purchases 1102 and 1152, an out-of-state 2102, and an import 3102 whose 700
		// goes only to vrICMSIsento.
		dados.entrada("1102", itens, 1000, 1000, 180, 180);
		dados.entrada("1152", itens, 500, 500, 90, 90);
		dados.entrada("2102", itens, 2000, 2000, 240, 240);
		dados.entrada("3102", itens + ", vrICMSIsento", 700, 0, 0, 0, 700);
		// The inbound transport document is expected as in-state entry row 5, with 100 total and
		// 12 ICMS.
		dados.conhecimento(true, "1353", 100, 100, 12, 0, 0);
		dados.saida(dados.ufMG, "5102", "vrTotal, vrICMSBase, vrICMS", 4000, 4000, 720);
		dados.saida(dados.ufSP, "6102", "vrTotal, vrICMSBase, vrICMS", 3000, 3000, 360);
		dados.saida(dados.ufSP, "7101", "vrTotal, vrICMSOutras", 1500, 1500);
		dados.saida(dados.ufSP, "7501", "vrTotal, vrICMSOutras", 800, 800);
		dados.conhecimento(false, "5353", 200, 200, 24, 0, 0);
		// Due date of 202611, shown below as 15/12/2026. The ICMSInfComp values 50 and 30 become
		// total créditos and débitos. The DebitoCreditoICMS row with debitoCreditoInt 2 becomes
		// the 100 saldo credor from the previous period.
		dados.insert("ICMS", "empresaMLF_id, referencia, dtVencimento", dados.empresaMLF, "202611", Date.valueOf("2026-12-15"));
		dados.insert("ICMSInfComp", "empresaMLF_id, referencia, quaVrTotalQVI66, quaVrTotalQVI73", dados.empresaMLF, "202611", 50, 30);
		dados.insert("DebitoCreditoICMS", "empresa_id, referencia, debitoCreditoInt, valor", dados.empresa, "202611", 2, 100);

		DapiConList con = conList(dados, "202611");

		assertEquals("0623079040081", con.getContribuinteIE());
		assertEquals("Comercial Teste Ltda", con.getContribuinteRazaoSocial());
		assertEquals("11222333000181", con.getContribuinteCNPJ());
		assertEquals("4712100", con.getContribuinteCAE());
		assertEquals("Uberlândia", con.getContribuinteMunicipio());
		assertEquals("MG", con.getContribuinteUF());
		assertEquals("Maria Souza", con.getResponsavelNome());
		assertEquals("12345678909", con.getResponsavelCPF());
		assertEquals("3433334444", con.getResponsavelTelefone());
		// November has 30 days, so the period ends on 30.
		assertEquals("01/11/2026 a 30/11/2026", con.getPeriodoReferencia());
		assertEquals("15/12/2026", con.getDataVencimentoStr());

		assertEquals(9, con.getDapiEntradasNoEstado().size());
		DapiEntradasSaidasCon compras = con.getDapiEntradasNoEstado().get(0);
		assertEquals("1.000,00", compras.getVrContabilText());
		assertEquals("180,00", compras.getVrImpostoDebitadoCreditadoText());
		assertValor("500", con.getDapiEntradasNoEstado().get(1).getVrContabil());
		assertValor("12", con.getDapiEntradasNoEstado().get(5).getVrImpostoDebitadoCreditado());
		// 1600 = 1000 + 500 + 100 (transport), and 282 = 180 + 90 + 12.
		assertValor("1600", con.getDapiEntradasNoEstadoSubtotal().getVrContabil());
		assertValor("282", con.getDapiEntradasNoEstadoSubtotal().getVrImpostoDebitadoCreditado());
		assertValor("2000", con.getDapiEntradasOutroEstadoSubtotal().getVrBaseCalculo());
		assertEquals(6, con.getDapiEntradasExterior().size());
		assertValor("700", con.getDapiEntradasExteriorSubtotal().getVrIsentasNaoTributadas());
		// 4300 = 1600 in-state + 2000 out-of-state + 700 abroad; 522 = 282 + 240, because the
		// import adds no tax.
		assertValor("4300", con.getDapiEntradasTotal().getVrContabil());
		assertValor("522", con.getDapiEntradasTotal().getVrImpostoDebitadoCreditado());

		assertEquals(7, con.getDapiSaidasNoEstado().size());
		assertValor("4000", con.getDapiSaidasNoEstado().get(0).getVrContabil());
		// 744 = 720 from 5102 plus 24 from the outbound transport document.
		assertValor("744", con.getDapiSaidasNoEstadoSubtotal().getVrImpostoDebitadoCreditado());
		assertValor("3000", con.getDapiSaidasOutroEstadoSubtotal().getVrContabil());
		assertEquals(4, con.getDapiSaidasExterior().size());
		assertValor("2300", con.getDapiSaidasExteriorSubtotal().getVrOutrasGeral());
		// 9500 = 4000 + 200 + 3000 + 1500 + 800, and 1104 = 744 + 360. 7101 counts as direct
		// export and 7501 as indirect export.
		assertValor("9500", con.getDapiSaidasTotal().getVrContabil());
		assertValor("1104", con.getDapiSaidasTotal().getVrImpostoDebitadoCreditado());
		assertValor("1500", con.getExportacaoDireta());
		assertValor("800", con.getExportacaoIndireta());

		assertValor("50", con.getTotalCreditos());
		assertValor("30", con.getTotalDebitos());
		assertValor("100", con.getSaldoCredorPeriodoAnterior());
		// Credits 672 = 522 + 50 + 100, debits 1134 = 1104 + 30, so 1134 − 672 = 462 is owed and
		// no credit carries forward.
		assertValor("672", con.getTotalICMSCredito());
		assertValor("1134", con.getTotalICMSDebito());
		assertValor("462", con.getSaldoDevedorApurado());
		assertValor("0", con.getSaldoCredorSeguinte());
		assertValor("462", con.getTotalRecolher());
		assertEquals("Sim", con.getDapiComMovimento());
		assertEquals("Interestaduais", EnumTipoOperacao.interestaduais.toString());
	}

	@Test
	void impostoNaoCreditadoSoAte201609() {
		DadosDapi dados = new DadosDapi(dataSource, false, false);
		String itens = "vrTotal, vrICMSBase, vrICMS, vrCredICMSAproveitado";
		// The same entry in two months: 180 ICMS with only 120 credited. The 60 difference is
		// expected as not credited for 201609 and as 0 for 201610.
		dados.mes("2016-09").entrada("1102", itens, 1000, 1000, 180, 120);
		dados.mes("2016-10").entrada("1102", itens, 1000, 1000, 180, 120);

		assertValor("60", conList(dados, "201609").getDapiEntradasNoEstado().get(0).getVrImpostoNaoCreditado());
		assertValor("0", conList(dados, "201610").getDapiEntradasNoEstado().get(0).getVrImpostoNaoCreditado());
	}

	@Test
	void creditoPresumidoZeraBaseEImposto() {
		// With crédito presumido on, purchase row 0 and transport row 5 keep their contábil values
		// but show zero base and zero tax.
		DadosDapi dados = new DadosDapi(dataSource, true, false);
		dados.entrada("1102", "vrTotal, vrICMSBase, vrCredICMSAproveitado", 1000, 1000, 180);
		dados.conhecimento(true, "1353", 100, 100, 12, 0, 0);

		DapiConList con = conList(dados, "202611");
		for (int linha : new int[] { 0, 5 }) {
			DapiEntradasSaidasCon row = con.getDapiEntradasNoEstado().get(linha);
			assertValor(linha == 0 ? "1000" : "100", row.getVrContabil());
			assertValor("0", row.getVrBaseCalculo());
			assertValor("0", row.getVrImpostoDebitadoCreditado());
		}
	}

	@Test
	void ativoUsoConsumoECombustivel() {
		DadosDapi dados = new DadosDapi(dataSource, false, false);
		String itens = "vrTotal, vrICMSBase, vrCredICMSAproveitado";
		dados.entrada("1102", itens, 1000, 1000, 180);
		// DadosDapi marks CFOPs ending in 551 as ativoPermanente, so this is a fixed-asset
		// purchase.
		dados.entrada("1551", itens, 2400, 2400, 432);
		dados.entrada("1556", itens, 300, 300, 50);
		// The 1653 line with ICMS is expected in row 0 (1000 + 500 = 1500, 180 + 60 = 240). The
		// 1653 line without ICMS is expected in row 7 with 1556 (300 + 80 = 380).
		dados.entrada("1653", itens + ", vrICMS", 500, 500, 60, 60);
		dados.entrada("1653", itens, 80, 0, 0);

		DapiConList con = conList(dados, "202611");
		DapiEntradasSaidasCon compras = con.getDapiEntradasNoEstado().get(0);
		assertValor("1500", compras.getVrContabil());
		assertValor("1500", compras.getVrBaseCalculo());
		assertValor("240", compras.getVrImpostoDebitadoCreditado());
		DapiEntradasSaidasCon ativo = con.getDapiEntradasNoEstado().get(6);
		// The asset's 432 shows only as not credited and leaves the 240 total unchanged.
		assertValor("432", ativo.getVrImpostoNaoCreditado());
		assertValor("0", ativo.getVrBaseCalculo());
		assertValor("0", ativo.getVrImpostoDebitadoCreditado());
		DapiEntradasSaidasCon usoConsumo = con.getDapiEntradasNoEstado().get(7);
		assertValor("380", usoConsumo.getVrContabil());
		assertValor("50", usoConsumo.getVrImpostoNaoCreditado());
		assertValor("0", usoConsumo.getVrImpostoDebitadoCreditado());
		assertValor("240", con.getDapiEntradasTotal().getVrImpostoDebitadoCreditado());
	}

	@Test
	void saldoSTARecolherOuCredor() {
		DadosDapi dados = new DadosDapi(dataSource, false, false);
		// 1000 of ST is owed on the internal 5405 sale. The 50 sent to SP is reported as a
		// separate figure.
		dados.saida(dados.ufMG, "5405", "vrTotal, vrICMSSTBase, vrICMSST", 6000, 6000, 1000);
		dados.saida(dados.ufSP, "6404", "vrTotal, vrICMSSTBase, vrICMSST", 500, 500, 50);
		// 350 with debitoCreditoInt 2, less 50 with 1, gives the expected 300 saldo credor
		// anterior.
		dados.insert("DebitoCreditoICMSST", "empresa_id, referencia, debitoCreditoInt, valor", dados.empresa, "202611", 2, 350);
		dados.insert("DebitoCreditoICMSST", "empresa_id, referencia, debitoCreditoInt, valor", dados.empresa, "202611", 1, 50);
		dados.insert("ICMSInfComp", "empresaMLF_id, referencia, quaVrTotalQVII79", dados.empresaMLF, "202611", 200);
		// A tipoInt 1 entry carrying 100 of ST. The amount to recolher is 1000 − 300 − 200
		// (QVII79) − 100 = 400.
		dados.entrada(1, "1411", "vrTotal, vrICMSST", 100, 100);

		DapiConList con = conList(dados, "202611");
		assertValor("6000", con.getVrBaseCalculoSTSaidaInterna());
		assertValor("50", con.getValorSTSaidaExterna());
		assertValor("300", con.getSaldoCredorSTPeriodoAnterior());
		assertValor("400", con.getSaldoSTRecolher());
		assertValor("0", con.getSaldoCredorST());

		// Another 500 of ST takes the balance to 400 − 500 = −100, shown as 100 credor and 0 to
		// recolher.
		dados.entrada(1, "2411", "vrTotal, vrICMSST", 500, 500);
		con = conList(dados, "202611");
		assertValor("0", con.getSaldoSTRecolher());
		assertValor("100", con.getSaldoCredorST());
	}

	@Test
	void saldoDevedorOuCredorParaOPeriodoSeguinte() {
		DadosDapi dados = new DadosDapi(dataSource, false, false);
		// 1000 − 300 = 700 owed.
		dados.saida(dados.ufMG, "5102", "vrTotal, vrICMSBase, vrICMS", 5000, 5000, 1000);
		dados.entrada("1102", "vrTotal, vrICMSBase, vrCredICMSAproveitado", 2000, 2000, 300);
		DapiConList con = conList(dados, "202611");
		assertValor("700", con.getSaldoDevedorApurado());
		assertValor("0", con.getSaldoCredorSeguinte());

		// Credits reach 300 + 1000 = 1300 against a 1000 debit, so 300 carries forward and nothing
		// is owed.
		dados.entrada("1102", "vrTotal, vrICMSBase, vrCredICMSAproveitado", 5000, 5000, 1000);
		con = conList(dados, "202611");
		assertValor("0", con.getSaldoDevedorApurado());
		assertValor("300", con.getSaldoCredorSeguinte());
	}

	@Test
	void campoQueNaoEPropriedadeERecusado() {
		DadosDapi dados = new DadosDapi(dataSource, false, false);
		EmpresaMLF empresaMLF = EmpresaMLFDapiDAO.getInstance().findByIdEmpresa(dados.empresa);
		assertThrows(IllegalArgumentException.class,
				() -> DapiDAO.getInstance().findEntradaST(empresaMLF, "202611", "vrICMSST) FROM Empresa emp WHERE (1 = 1"));
		assertThrows(IllegalArgumentException.class, () -> DapiDAO.getInstance().findSaidaST(empresaMLF, "202611", "vrICMSST.", 0));
	}
}
