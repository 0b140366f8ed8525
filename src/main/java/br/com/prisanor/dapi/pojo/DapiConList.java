/*
 * Builds the figures of a monthly ICMS declaration (the DAPI) for one company and one reference
 * period, as a bean whose getters feed a report. Entry and exit rows are fetched per CFOP group
 * through DapiDAO on first use and kept in fields, so each query runs once per instance. Entry
 * subtotals are summed in memory, while exit subtotals come from one DAO query over the merged
 * CFOP lists. Credit, debit, ST and balance getters combine these rows with the ICMSInfComp record
 * from getOutrosCreditosDebitos. No getter needs to be called before another, because each one
 * loads what it reads.
 */
package br.com.prisanor.dapi.pojo;

import br.com.projetusinformatica.calima.ger.model.entity.Responsavel;
import br.com.projetusinformatica.calima.ger.model.enumerated.EnumTipoEndereco;
import br.com.projetusinformatica.calima.ger.util.EnderecoFunc;
import br.com.projetusinformatica.calima.mlf.model.entity.EmpresaMLF;
import br.com.projetusinformatica.calima.mlf.model.entity.ICMS;
import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfComp;
import br.com.prisanor.dapi.cons.DapiEntradasSaidasCon;
import br.com.prisanor.dapi.cons.EnumTipoOperacao;
import br.com.prisanor.dapi.dao.DapiDAO;
import br.com.prisanor.dapi.lista.ListaCfopDapiEntradaExterior;
import br.com.prisanor.dapi.lista.ListaCfopDapiEntradaNoEstado;
import br.com.prisanor.dapi.lista.ListaCfopDapiEntradaOutroEstado;
import br.com.prisanor.dapi.lista.ListaCfopDapiSaidaExterior;
import br.com.prisanor.dapi.lista.ListaCfopDapiSaidaNoEstado;
import br.com.prisanor.dapi.lista.ListaCfopDapiSaidaOutroEstado;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import novelty.function.BigDecimalUtil;
import novelty.function.DateTimeUtil;

import planned.util.UtilPlanned;

/**
 * Holds one company and one period, plus caches for every value already fetched. A null or "clear"
 * field means not loaded yet. A new instance is needed to see new data for the same period, since
 * no method clears the caches.
 */
public class DapiConList {

	/**
	 * Every DAO query filters on this company. The contribuinte getters and getRazaoSocialEmpresa
	 * dereference it directly; only getResponsavel checks it first.
	 */
	private EmpresaMLF empresaMLF;
	/**
	 * Period key passed unchanged to every DapiDAO query and to DateTimeUtil.parseDay and
	 * parseLastDay. Its format is decided by those callees.
	 */
	private String referencia;

	/**
	 * Row lists are rebuilt by their getters on every call and hold only the last list returned.
	 * The rows inside them are the cached per-group fields below, so rebuilding does not query
	 * again.
	 */
	private List<DapiEntradasSaidasCon> dapiEntradasNoEstado;
	private List<DapiEntradasSaidasCon> dapiEntradasOutroEstado;
	private List<DapiEntradasSaidasCon> dapiEntradasExterior;
	/**
	 * The entrada subtotals are recomputed by summing on every call. The saída subtotals are
	 * loaded once from DapiDAO and then kept.
	 */
	private DapiEntradasSaidasCon dapiEntradasNoEstadoSubtotal;
	private DapiEntradasSaidasCon dapiEntradasOutroEstadoSubtotal;
	private DapiEntradasSaidasCon dapiEntradasExteriorSubtotal;
	/**
	 * Overwritten with a new object on every call of getDapiEntradasTotal and getDapiSaidasTotal.
	 */
	private DapiEntradasSaidasCon dapiEntradasTotal;
	private List<DapiEntradasSaidasCon> dapiSaidasNoEstado;
	private List<DapiEntradasSaidasCon> dapiSaidasOutroEstado;
	private List<DapiEntradasSaidasCon> dapiSaidasExterior;
	private DapiEntradasSaidasCon dapiSaidasNoEstadoSubtotal;
	private DapiEntradasSaidasCon dapiSaidasOutroEstadoSubtotal;
	private DapiEntradasSaidasCon dapiSaidasExteriorSubtotal;
	private DapiEntradasSaidasCon dapiSaidasTotal;

	/**
	 * Cached supplementary record read by the credit, debit and obligation getters. Once it is
	 * filled, getOutrosCreditosDebitos does not query again.
	 */
	private ICMSInfComp icmsInfComp;

	/**
	 * BigDecimal caches in which null means not fetched yet, as tested by bigDecimalIsNull. A
	 * cached value is returned unchanged even if the data it came from changes later in the same
	 * instance.
	 */
	private BigDecimal valICMSRecolherPeriodo;
	private BigDecimal valDiferencaAliquota;
	private BigDecimal valICMSImportacao;
	private BigDecimal valICMSSTRecolher;
	private BigDecimal valICMSSTPago;

	/**
	 * In-state entry rows, one per CFOP group. The two combustível fields hold the fuel rows whose
	 * amounts are folded into compras and uso/consumo when those rows are first loaded.
	 */
	private DapiEntradasSaidasCon comprasNoEstado;
	private DapiEntradasSaidasCon compraCombustivelNoEstado;
	private DapiEntradasSaidasCon transferenciasNoEstado;
	private DapiEntradasSaidasCon devolucaoNoEstado;
	private DapiEntradasSaidasCon energiaEletricaNoEstado;
	private DapiEntradasSaidasCon comunicacaoNoEstado;
	private DapiEntradasSaidasCon transporteNoEstado;
	private DapiEntradasSaidasCon ativoPermanenteNoEstado;
	private DapiEntradasSaidasCon usoConsumoNoEstado;
	private DapiEntradasSaidasCon usoConsumoCompraCombustivelNoEstado;
	private DapiEntradasSaidasCon outrasNoEstado;

	/**
	 * Out-of-state entry rows, mirroring the in-state set and loaded the same way with the
	 * out-of-state CFOP lists.
	 */
	private DapiEntradasSaidasCon comprasForaEstado;
	private DapiEntradasSaidasCon compraCombustivelForaEstado;
	private DapiEntradasSaidasCon transferenciasForaEstado;
	private DapiEntradasSaidasCon devolucaoForaEstado;
	private DapiEntradasSaidasCon energiaEletricaForaEstado;
	private DapiEntradasSaidasCon comunicacaoForaEstado;
	private DapiEntradasSaidasCon transporteForaEstado;
	private DapiEntradasSaidasCon ativoPermanenteForaEstado;
	private DapiEntradasSaidasCon usoConsumoForaEstado;
	private DapiEntradasSaidasCon usoConsumoCompraCombustivelForaEstado;
	private DapiEntradasSaidasCon outrasForaEstado;

	/**
	 * Foreign entry rows. There is no transfer or communication row here; energiaEletricaExterior
	 * holds the combined energy, transport and communication group.
	 */
	private DapiEntradasSaidasCon comprasExterior;
	private DapiEntradasSaidasCon compraCombustivelExterior;
	private DapiEntradasSaidasCon devolucaoExterior;
	private DapiEntradasSaidasCon energiaEletricaExterior;
	private DapiEntradasSaidasCon ativoPermanenteExterior;
	private DapiEntradasSaidasCon usoConsumoExterior;
	private DapiEntradasSaidasCon usoConsumoCompraCombustivelExterior;
	private DapiEntradasSaidasCon outrasExterior;

	/**
	 * In-state exit rows, one per CFOP group, each fetched once by getDapiSaidasNoEstado.
	 */
	private DapiEntradasSaidasCon comprasSaidaNoEstado;
	private DapiEntradasSaidasCon transferenciasSaidaNoEstado;
	private DapiEntradasSaidasCon devolucaoSaidaNoEstado;
	private DapiEntradasSaidasCon energiaEletricaSaidaNoEstado;
	private DapiEntradasSaidasCon comunicacaoSaidaNoEstado;
	private DapiEntradasSaidasCon transporteSaidaNoEstado;
	private DapiEntradasSaidasCon outrasSaidaNoEstado;

	/**
	 * Out-of-state exit rows, fetched once by getDapiSaidasOutroEstado.
	 */
	private DapiEntradasSaidasCon comprasSaidaOutroEstado;
	private DapiEntradasSaidasCon transferenciasSaidaOutroEstado;
	private DapiEntradasSaidasCon devolucaoSaidaOutroEstado;
	private DapiEntradasSaidasCon energiaEletricaSaidaOutroEstado;
	private DapiEntradasSaidasCon comunicacaoSaidaOutroEstado;
	private DapiEntradasSaidasCon transporteSaidaOutroEstado;
	private DapiEntradasSaidasCon outrasSaidaOutroEstado;

	/**
	 * Foreign exit rows. energiaEletricaSaidaExterior holds the combined energy, transport and
	 * communication group.
	 */
	private DapiEntradasSaidasCon comprasSaidaExterior;
	private DapiEntradasSaidasCon devolucaoSaidaExterior;
	private DapiEntradasSaidasCon energiaEletricaSaidaExterior;
	private DapiEntradasSaidasCon outrasSaidaExterior;

	/**
	 * Export rows queried with fixed CFOP lists. Only their contábil value is exposed.
	 */
	private DapiEntradasSaidasCon valExportacaoIndireta;
	private DapiEntradasSaidasCon valExportacaoDireta;

	/**
	 * ST caches. Apart from valDiffAliqAtivoPermanente, each is filled by one DapiDAO query on
	 * first read. valSaldoCredorPeriodoAnterior belongs to the ICMS balance rather than to ST.
	 */
	private BigDecimal valBaseCalculoSTSaidaInterna;
	private BigDecimal valBaseCalculoSTSaidaExterna;
	private BigDecimal valSTSaidaInterna;
	private BigDecimal valSTSaidaExterna;
	private BigDecimal valSTEntradaRecolher;
	private BigDecimal valSaldoCredorSTPeriodoAnterior;
	private BigDecimal valSaldoCredorPeriodoAnterior;
	private BigDecimal valDevolucaoST;
	private BigDecimal valDiffAliqAtivoPermanente;

	/**
	 * No query runs here. Every figure is loaded lazily by the getter that first needs it.
	 */
	public DapiConList(EmpresaMLF empresaMLF, String referencia) {
		setEmpresaMLF(empresaMLF);
		setReferencia(referencia);
	}

	public String getRazaoSocialEmpresa() {
		return empresaMLF.getEmpresa().getRazaoSocial();
	}

	/**
	 * Current date and time, formatted by DateTimeUtil.parseDate as the report's issue date.
	 */
	public String getDataAtual() {
		return DateTimeUtil.getInstance().parseDate(DateTimeUtil.getInstance().getCurrentDateTime());
	}

	/**
	 * Builds "first day a last day" of the reference period. Both dates start as now, so if
	 * parsing the reference throws, the stack trace is printed and the text shows today's date
	 * twice instead of failing.
	 */
	public String getPeriodoReferencia() {
		Date dtInicial = new Date();
		Date dtFinal = new Date();
		try {
			dtInicial = DateTimeUtil.getInstance().parseDay(1, getReferencia());
			dtFinal = DateTimeUtil.getInstance().parseLastDay(getReferencia());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return DateTimeUtil.getInstance().parseDate(dtInicial) + " a " + DateTimeUtil.getInstance().parseDate(dtFinal);
	}

	/**
	 * Queries the ICMS record on every call, with no caching. Returns null when
	 * UtilPlanned.isClear reports the record as clear.
	 */
	public String getDataVencimentoStr() {
		ICMS icms = DapiDAO.getInstance().findICMS(getEmpresaMLF(), getReferencia());
		if (!UtilPlanned.isClear(icms)) {
			return DateTimeUtil.getInstance().parseDate(icms.getDtVencimento());
		}
		return null;
	}

	/**
	 * Same lookup as getDataVencimentoStr, returning the raw Date instead of formatted text.
	 */
	public Date getDataVencimento() {
		ICMS icms = DapiDAO.getInstance().findICMS(getEmpresaMLF(), getReferencia());
		if (!UtilPlanned.isClear(icms)) {
			return icms.getDtVencimento();
		}
		return null;
	}

	public String getContribuinteIE() {
		return getEmpresaMLF().getEmpresa().getIe();
	}

	public String getContribuinteRazaoSocial() {
		return getEmpresaMLF().getEmpresa().getRazaoSocial();
	}

	public String getContribuinteCNPJ() {
		return getEmpresaMLF().getEmpresa().getCnpjCpf();
	}

	public String getContribuinteCAE() {
		return getEmpresaMLF().getEmpresa().getCnaef();
	}

	/**
	 * Picks the address of type principal from the company's addresses through
	 * EnderecoFunc.getEnderecoTipo, then reads its locality name. getContribuinteUF reads the
	 * state code from the same address.
	 */
	public String getContribuinteMunicipio() {
		return EnderecoFunc.getEnderecoTipo(getEmpresaMLF().getEmpresa().getEnderecos(), EnumTipoEndereco.principal).getLocalidade().getNome();
	}

	public String getContribuinteUF() {
		return EnderecoFunc.getEnderecoTipo(getEmpresaMLF().getEmpresa().getEnderecos(), EnumTipoEndereco.principal).getLocalidade().getUf().getSigla();
	}

	/**
	 * Returns an empty Responsavel instead of null when the company or its responsible person is
	 * clear. This lets the three getters below chain without checks; they then return whatever an
	 * empty Responsavel holds.
	 */
	public Responsavel getResponsavel() {
		if (!UtilPlanned.isClear(getEmpresaMLF()) && !UtilPlanned.isClear(getEmpresaMLF().getResponsavel())) {
			return getEmpresaMLF().getResponsavel();
		}
		return new Responsavel();
	}

	public String getResponsavelNome() {
		return getResponsavel().getNome();
	}

	public String getResponsavelCPF() {
		return getResponsavel().getCpf();
	}

	public String getResponsavelTelefone() {
		return getResponsavel().getTelefone();
	}

	/**
	 * Returns the nine in-state entry rows in this fixed order: compras, transferências,
	 * devolução, energia, comunicação, transporte, ativo permanente, uso/consumo, outras. A row is
	 * fetched only while its field is clear, so repeat calls reuse the same objects, including the
	 * adjustments applied inside each load block.
	 */
	public List<DapiEntradasSaidasCon> getDapiEntradasNoEstado() {
		dapiEntradasNoEstado = new ArrayList<DapiEntradasSaidasCon>();
		// The compras row absorbs the fuel row fetched with CFOP 1653 and flag true. Each fuel
		// figure passes through BigDecimalUtil.getRound and is added column by column. The folding
		// happens inside the load block, so it runs once; moving it outside would add the fuel
		// amounts again on every call. Example: compras contábil 1000 plus fuel 250 gives 1250.
		if (UtilPlanned.isClear(comprasNoEstado)) {
			comprasNoEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaNoEstado.getCompras());
			compraCombustivelNoEstado = DapiDAO.getInstance().findDapiEntradasCompraCombustivel(getEmpresaMLF(), getReferencia(), "1653", true);
			comprasNoEstado.setVrContabil(comprasNoEstado.getVrContabil().add(BigDecimalUtil.getRound(compraCombustivelNoEstado.getVrContabil())));
			comprasNoEstado.setVrBaseCalculo(comprasNoEstado.getVrBaseCalculo().add(BigDecimalUtil.getRound(compraCombustivelNoEstado.getVrBaseCalculo())));
			comprasNoEstado.setVrImpostoDebitadoCreditado(comprasNoEstado.getVrImpostoDebitadoCreditado().add(BigDecimalUtil.getRound(compraCombustivelNoEstado.getVrImpostoDebitadoCreditado())));
			comprasNoEstado.setVrIsentas(comprasNoEstado.getVrIsentas().add(BigDecimalUtil.getRound(compraCombustivelNoEstado.getVrIsentas())));
			comprasNoEstado.setVrNaoTributadas(comprasNoEstado.getVrNaoTributadas().add(BigDecimalUtil.getRound(compraCombustivelNoEstado.getVrNaoTributadas())));
			comprasNoEstado.setVrSubstituicaoTributaria(comprasNoEstado.getVrSubstituicaoTributaria().add(BigDecimalUtil.getRound(compraCombustivelNoEstado.getVrSubstituicaoTributaria())));
			comprasNoEstado.setVrOutras(comprasNoEstado.getVrOutras().add(BigDecimalUtil.getRound(compraCombustivelNoEstado.getVrOutras())));
			comprasNoEstado.setVrParcBaseCalcReduzida(comprasNoEstado.getVrParcBaseCalcReduzida().add(BigDecimalUtil.getRound(compraCombustivelNoEstado.getVrParcBaseCalcReduzida())));
			comprasNoEstado.setVrDiferidas(comprasNoEstado.getVrDiferidas().add(BigDecimalUtil.getRound(compraCombustivelNoEstado.getVrDiferidas())));
			comprasNoEstado.setVrSuspensas(comprasNoEstado.getVrSuspensas().add(BigDecimalUtil.getRound(compraCombustivelNoEstado.getVrSuspensas())));
			comprasNoEstado.setVrImpostoNaoCreditado(comprasNoEstado.getVrImpostoNaoCreditado().add(BigDecimalUtil.getRound(compraCombustivelNoEstado.getVrImpostoNaoCreditado())));
		}
		dapiEntradasNoEstado.add(comprasNoEstado);
		if (UtilPlanned.isClear(transferenciasNoEstado)) {
			transferenciasNoEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaNoEstado.getTransferencia());
		}
		dapiEntradasNoEstado.add(transferenciasNoEstado);
		if (UtilPlanned.isClear(devolucaoNoEstado)) {
			devolucaoNoEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaNoEstado.getDevolucao());
		}
		dapiEntradasNoEstado.add(devolucaoNoEstado);
		if (UtilPlanned.isClear(energiaEletricaNoEstado)) {
			energiaEletricaNoEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaNoEstado.getEnergiaEletrica());
		}
		dapiEntradasNoEstado.add(energiaEletricaNoEstado);
		if (UtilPlanned.isClear(comunicacaoNoEstado)) {
			comunicacaoNoEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaNoEstado.getComunicacao());
		}
		dapiEntradasNoEstado.add(comunicacaoNoEstado);
		if (UtilPlanned.isClear(transporteNoEstado)) {
			transporteNoEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaNoEstado.getTransporte());
		}
		dapiEntradasNoEstado.add(transporteNoEstado);
		if (UtilPlanned.isClear(ativoPermanenteNoEstado)) {
			ativoPermanenteNoEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaNoEstado.getAtivoPermanente());
			// Ativo permanente tax is reported as not credited. The credited amount is moved into
			// vrImpostoNaoCreditado, replacing any value the DAO returned, and both base and
			// credited tax are set to zero. Example: tax 180 becomes não creditado 180, base 0,
			// imposto 0.
			ativoPermanenteNoEstado.setVrImpostoNaoCreditado(ativoPermanenteNoEstado.getVrImpostoDebitadoCreditado());
			ativoPermanenteNoEstado.setVrBaseCalculo(BigDecimal.ZERO);
			ativoPermanenteNoEstado.setVrImpostoDebitadoCreditado(BigDecimal.ZERO);
		}
		dapiEntradasNoEstado.add(ativoPermanenteNoEstado);
		if (UtilPlanned.isClear(usoConsumoNoEstado)) {
			usoConsumoNoEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaNoEstado.getUsoConsumo());
			// Uso/consumo tax is moved to não creditado in the same way, and then the fuel row for
			// 1653 with flag false is folded in. Because base and tax were zeroed first, they end
			// up equal to the fuel row's rounded base and tax. Example: uso/consumo tax 90 and
			// fuel tax 30 give não creditado 90 and imposto 30. The fuel row's own não creditado
			// is not added.
			usoConsumoNoEstado.setVrImpostoNaoCreditado(usoConsumoNoEstado.getVrImpostoDebitadoCreditado());
			usoConsumoNoEstado.setVrBaseCalculo(BigDecimal.ZERO);
			usoConsumoNoEstado.setVrImpostoDebitadoCreditado(BigDecimal.ZERO);
			usoConsumoCompraCombustivelNoEstado = DapiDAO.getInstance().findDapiEntradasCompraCombustivel(getEmpresaMLF(), getReferencia(), "1653", false);			
			usoConsumoNoEstado.setVrContabil(usoConsumoNoEstado.getVrContabil().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelNoEstado.getVrContabil())));
			usoConsumoNoEstado.setVrBaseCalculo(usoConsumoNoEstado.getVrBaseCalculo().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelNoEstado.getVrBaseCalculo())));
			usoConsumoNoEstado.setVrImpostoDebitadoCreditado(usoConsumoNoEstado.getVrImpostoDebitadoCreditado().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelNoEstado.getVrImpostoDebitadoCreditado())));
			usoConsumoNoEstado.setVrIsentas(usoConsumoNoEstado.getVrIsentas().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelNoEstado.getVrIsentas())));
			usoConsumoNoEstado.setVrNaoTributadas(usoConsumoNoEstado.getVrNaoTributadas().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelNoEstado.getVrNaoTributadas())));
			usoConsumoNoEstado.setVrSubstituicaoTributaria(usoConsumoNoEstado.getVrSubstituicaoTributaria().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelNoEstado.getVrSubstituicaoTributaria())));
			usoConsumoNoEstado.setVrOutras(usoConsumoNoEstado.getVrOutras().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelNoEstado.getVrOutras())));
			usoConsumoNoEstado.setVrParcBaseCalcReduzida(usoConsumoNoEstado.getVrParcBaseCalcReduzida().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelNoEstado.getVrParcBaseCalcReduzida())));
			usoConsumoNoEstado.setVrDiferidas(usoConsumoNoEstado.getVrDiferidas().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelNoEstado.getVrDiferidas())));
			usoConsumoNoEstado.setVrSuspensas(usoConsumoNoEstado.getVrSuspensas().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelNoEstado.getVrSuspensas())));
		}
		dapiEntradasNoEstado.add(usoConsumoNoEstado);
		if (UtilPlanned.isClear(outrasNoEstado)) {
			outrasNoEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaNoEstado.getOutras());
		}
		dapiEntradasNoEstado.add(outrasNoEstado);
		return dapiEntradasNoEstado;
	}

	/**
	 * Sums the in-state rows column by column into a new object, without caching. Every column is
	 * set to zero before the loop so that each add starts from a value. The loop's call to
	 * getDapiEntradasNoEstado also triggers any row loads still pending.
	 */
	public DapiEntradasSaidasCon getDapiEntradasNoEstadoSubtotal() {
		dapiEntradasNoEstadoSubtotal = new DapiEntradasSaidasCon();
		dapiEntradasNoEstadoSubtotal.setVrBaseCalculo(BigDecimal.ZERO);
		dapiEntradasNoEstadoSubtotal.setVrContabil(BigDecimal.ZERO);
		dapiEntradasNoEstadoSubtotal.setVrDiferidas(BigDecimal.ZERO);
		dapiEntradasNoEstadoSubtotal.setVrImpostoDebitadoCreditado(BigDecimal.ZERO);
		dapiEntradasNoEstadoSubtotal.setVrIsentas(BigDecimal.ZERO);
		dapiEntradasNoEstadoSubtotal.setVrIsentasNaoTributadas(BigDecimal.ZERO);
		dapiEntradasNoEstadoSubtotal.setVrNaoTributadas(BigDecimal.ZERO);
		dapiEntradasNoEstadoSubtotal.setVrOutras(BigDecimal.ZERO);
		dapiEntradasNoEstadoSubtotal.setVrParcBaseCalcReduzida(BigDecimal.ZERO);
		dapiEntradasNoEstadoSubtotal.setVrSubstituicaoTributaria(BigDecimal.ZERO);
		dapiEntradasNoEstadoSubtotal.setVrSuspensas(BigDecimal.ZERO);
		dapiEntradasNoEstadoSubtotal.setVrImpostoNaoCreditado(BigDecimal.ZERO);
		for (DapiEntradasSaidasCon reg : getDapiEntradasNoEstado()) {
			dapiEntradasNoEstadoSubtotal.setVrBaseCalculo(dapiEntradasNoEstadoSubtotal.getVrBaseCalculo().add(reg.getVrBaseCalculo()));
			dapiEntradasNoEstadoSubtotal.setVrImpostoDebitadoCreditado(dapiEntradasNoEstadoSubtotal.getVrImpostoDebitadoCreditado().add(reg.getVrImpostoDebitadoCreditado()));
			dapiEntradasNoEstadoSubtotal.setVrImpostoNaoCreditado(dapiEntradasNoEstadoSubtotal.getVrImpostoNaoCreditado().add(reg.getVrImpostoNaoCreditado()));
			dapiEntradasNoEstadoSubtotal.setVrContabil(dapiEntradasNoEstadoSubtotal.getVrContabil().add(reg.getVrContabil()));
			dapiEntradasNoEstadoSubtotal.setVrDiferidas(dapiEntradasNoEstadoSubtotal.getVrDiferidas().add(reg.getVrDiferidas()));
			dapiEntradasNoEstadoSubtotal.setVrIsentas(dapiEntradasNoEstadoSubtotal.getVrIsentas().add(reg.getVrIsentas()));
			dapiEntradasNoEstadoSubtotal.setVrIsentasNaoTributadas(dapiEntradasNoEstadoSubtotal.getVrIsentasNaoTributadas().add(reg.getVrIsentasNaoTributadas()));
			dapiEntradasNoEstadoSubtotal.setVrNaoTributadas(dapiEntradasNoEstadoSubtotal.getVrNaoTributadas().add(reg.getVrNaoTributadas()));
			dapiEntradasNoEstadoSubtotal.setVrOutras(dapiEntradasNoEstadoSubtotal.getVrOutras().add(reg.getVrOutras()));
			dapiEntradasNoEstadoSubtotal.setVrParcBaseCalcReduzida(dapiEntradasNoEstadoSubtotal.getVrParcBaseCalcReduzida().add(reg.getVrParcBaseCalcReduzida()));
			dapiEntradasNoEstadoSubtotal.setVrSubstituicaoTributaria(dapiEntradasNoEstadoSubtotal.getVrSubstituicaoTributaria().add(reg.getVrSubstituicaoTributaria()));
			dapiEntradasNoEstadoSubtotal.setVrSuspensas(dapiEntradasNoEstadoSubtotal.getVrSuspensas().add(reg.getVrSuspensas()));
		}
		return dapiEntradasNoEstadoSubtotal;
	}

	/**
	 * Same layout and row order as getDapiEntradasNoEstado, using the out-of-state CFOP lists and
	 * fuel CFOP 2653. Here the compras fold covers ten columns and leaves out the fuel row's não
	 * creditado value.
	 */
	public List<DapiEntradasSaidasCon> getDapiEntradasOutroEstado() {
		dapiEntradasOutroEstado = new ArrayList<DapiEntradasSaidasCon>();
		if (UtilPlanned.isClear(comprasForaEstado)) {
			comprasForaEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaOutroEstado.getCompras());
			compraCombustivelForaEstado = DapiDAO.getInstance().findDapiEntradasCompraCombustivel(getEmpresaMLF(), getReferencia(), "2653", true);
			comprasForaEstado.setVrContabil(comprasForaEstado.getVrContabil().add(BigDecimalUtil.getRound(compraCombustivelForaEstado.getVrContabil())));
			comprasForaEstado.setVrBaseCalculo(comprasForaEstado.getVrBaseCalculo().add(BigDecimalUtil.getRound(compraCombustivelForaEstado.getVrBaseCalculo())));
			comprasForaEstado.setVrImpostoDebitadoCreditado(comprasForaEstado.getVrImpostoDebitadoCreditado().add(BigDecimalUtil.getRound(compraCombustivelForaEstado.getVrImpostoDebitadoCreditado())));
			comprasForaEstado.setVrIsentas(comprasForaEstado.getVrIsentas().add(BigDecimalUtil.getRound(compraCombustivelForaEstado.getVrIsentas())));
			comprasForaEstado.setVrNaoTributadas(comprasForaEstado.getVrNaoTributadas().add(BigDecimalUtil.getRound(compraCombustivelForaEstado.getVrNaoTributadas())));
			comprasForaEstado.setVrSubstituicaoTributaria(comprasForaEstado.getVrSubstituicaoTributaria().add(BigDecimalUtil.getRound(compraCombustivelForaEstado.getVrSubstituicaoTributaria())));
			comprasForaEstado.setVrOutras(comprasForaEstado.getVrOutras().add(BigDecimalUtil.getRound(compraCombustivelForaEstado.getVrOutras())));
			comprasForaEstado.setVrParcBaseCalcReduzida(comprasForaEstado.getVrParcBaseCalcReduzida().add(BigDecimalUtil.getRound(compraCombustivelForaEstado.getVrParcBaseCalcReduzida())));
			comprasForaEstado.setVrDiferidas(comprasForaEstado.getVrDiferidas().add(BigDecimalUtil.getRound(compraCombustivelForaEstado.getVrDiferidas())));
			comprasForaEstado.setVrSuspensas(comprasForaEstado.getVrSuspensas().add(BigDecimalUtil.getRound(compraCombustivelForaEstado.getVrSuspensas())));
		}
		dapiEntradasOutroEstado.add(comprasForaEstado);
		if (UtilPlanned.isClear(transferenciasForaEstado)) {
			transferenciasForaEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaOutroEstado.getTransferencia());
		}
		dapiEntradasOutroEstado.add(transferenciasForaEstado);
		if (UtilPlanned.isClear(devolucaoForaEstado)) {
			devolucaoForaEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaOutroEstado.getDevolucao());
		}
		dapiEntradasOutroEstado.add(devolucaoForaEstado);
		if (UtilPlanned.isClear(energiaEletricaForaEstado)) {
			energiaEletricaForaEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaOutroEstado.getEnergiaEletrica());
		}
		dapiEntradasOutroEstado.add(energiaEletricaForaEstado);
		if (UtilPlanned.isClear(comunicacaoForaEstado)) {
			comunicacaoForaEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaOutroEstado.getComunicacao());
		}
		dapiEntradasOutroEstado.add(comunicacaoForaEstado);
		if (UtilPlanned.isClear(transporteForaEstado)) {
			transporteForaEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaOutroEstado.getTransporte());
		}
		dapiEntradasOutroEstado.add(transporteForaEstado);
		// The ativo permanente tax moves to não creditado and base and tax are zeroed, as in the
		// in-state list.
		if (UtilPlanned.isClear(ativoPermanenteForaEstado)) {
			ativoPermanenteForaEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaOutroEstado.getAtivoPermanente());
			ativoPermanenteForaEstado.setVrImpostoNaoCreditado(ativoPermanenteForaEstado.getVrImpostoDebitadoCreditado());
			ativoPermanenteForaEstado.setVrBaseCalculo(BigDecimal.ZERO);
			ativoPermanenteForaEstado.setVrImpostoDebitadoCreditado(BigDecimal.ZERO);
		}
		dapiEntradasOutroEstado.add(ativoPermanenteForaEstado);
		// Uso/consumo is adjusted the same way as in the in-state list before the 2653 fuel row
		// with flag false is added.
		if (UtilPlanned.isClear(usoConsumoForaEstado)) {
			usoConsumoForaEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaOutroEstado.getUsoConsumo());
			usoConsumoForaEstado.setVrImpostoNaoCreditado(usoConsumoForaEstado.getVrImpostoDebitadoCreditado());
			usoConsumoForaEstado.setVrBaseCalculo(BigDecimal.ZERO);
			usoConsumoForaEstado.setVrImpostoDebitadoCreditado(BigDecimal.ZERO);
			usoConsumoCompraCombustivelForaEstado = DapiDAO.getInstance().findDapiEntradasCompraCombustivel(getEmpresaMLF(), getReferencia(), "2653", false);			
			usoConsumoForaEstado.setVrContabil(usoConsumoForaEstado.getVrContabil().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelForaEstado.getVrContabil())));
			usoConsumoForaEstado.setVrBaseCalculo(usoConsumoForaEstado.getVrBaseCalculo().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelForaEstado.getVrBaseCalculo())));
			usoConsumoForaEstado.setVrImpostoDebitadoCreditado(usoConsumoForaEstado.getVrImpostoDebitadoCreditado().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelForaEstado.getVrImpostoDebitadoCreditado())));
			usoConsumoForaEstado.setVrIsentas(usoConsumoForaEstado.getVrIsentas().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelForaEstado.getVrIsentas())));
			usoConsumoForaEstado.setVrNaoTributadas(usoConsumoForaEstado.getVrNaoTributadas().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelForaEstado.getVrNaoTributadas())));
			usoConsumoForaEstado.setVrSubstituicaoTributaria(usoConsumoForaEstado.getVrSubstituicaoTributaria().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelForaEstado.getVrSubstituicaoTributaria())));
			usoConsumoForaEstado.setVrOutras(usoConsumoForaEstado.getVrOutras().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelForaEstado.getVrOutras())));
			usoConsumoForaEstado.setVrParcBaseCalcReduzida(usoConsumoForaEstado.getVrParcBaseCalcReduzida().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelForaEstado.getVrParcBaseCalcReduzida())));
			usoConsumoForaEstado.setVrDiferidas(usoConsumoForaEstado.getVrDiferidas().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelForaEstado.getVrDiferidas())));
			usoConsumoForaEstado.setVrSuspensas(usoConsumoForaEstado.getVrSuspensas().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelForaEstado.getVrSuspensas())));
		}
		dapiEntradasOutroEstado.add(usoConsumoForaEstado);
		if (UtilPlanned.isClear(outrasForaEstado)) {
			outrasForaEstado = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaOutroEstado.getOutras());
		}
		dapiEntradasOutroEstado.add(outrasForaEstado);
		return dapiEntradasOutroEstado;
	}

	/**
	 * Out-of-state subtotal, summed from a fresh row list on every call. Starting each column at
	 * zero keeps the sums defined even when a column gets nothing.
	 */
	public DapiEntradasSaidasCon getDapiEntradasOutroEstadoSubtotal() {
		dapiEntradasOutroEstadoSubtotal = new DapiEntradasSaidasCon();
		dapiEntradasOutroEstadoSubtotal.setVrBaseCalculo(BigDecimal.ZERO);
		dapiEntradasOutroEstadoSubtotal.setVrContabil(BigDecimal.ZERO);
		dapiEntradasOutroEstadoSubtotal.setVrDiferidas(BigDecimal.ZERO);
		dapiEntradasOutroEstadoSubtotal.setVrImpostoDebitadoCreditado(BigDecimal.ZERO);
		dapiEntradasOutroEstadoSubtotal.setVrIsentas(BigDecimal.ZERO);
		dapiEntradasOutroEstadoSubtotal.setVrIsentasNaoTributadas(BigDecimal.ZERO);
		dapiEntradasOutroEstadoSubtotal.setVrNaoTributadas(BigDecimal.ZERO);
		dapiEntradasOutroEstadoSubtotal.setVrOutras(BigDecimal.ZERO);
		dapiEntradasOutroEstadoSubtotal.setVrParcBaseCalcReduzida(BigDecimal.ZERO);
		dapiEntradasOutroEstadoSubtotal.setVrSubstituicaoTributaria(BigDecimal.ZERO);
		dapiEntradasOutroEstadoSubtotal.setVrSuspensas(BigDecimal.ZERO);
		dapiEntradasOutroEstadoSubtotal.setVrImpostoNaoCreditado(BigDecimal.ZERO);
		for (DapiEntradasSaidasCon reg : getDapiEntradasOutroEstado()) {
			dapiEntradasOutroEstadoSubtotal.setVrBaseCalculo(dapiEntradasOutroEstadoSubtotal.getVrBaseCalculo().add(reg.getVrBaseCalculo()));
			dapiEntradasOutroEstadoSubtotal.setVrContabil(dapiEntradasOutroEstadoSubtotal.getVrContabil().add(reg.getVrContabil()));
			dapiEntradasOutroEstadoSubtotal.setVrDiferidas(dapiEntradasOutroEstadoSubtotal.getVrDiferidas().add(reg.getVrDiferidas()));
			dapiEntradasOutroEstadoSubtotal.setVrImpostoDebitadoCreditado(dapiEntradasOutroEstadoSubtotal.getVrImpostoDebitadoCreditado().add(reg.getVrImpostoDebitadoCreditado()));
			dapiEntradasOutroEstadoSubtotal.setVrIsentas(dapiEntradasOutroEstadoSubtotal.getVrIsentas().add(reg.getVrIsentas()));
			dapiEntradasOutroEstadoSubtotal.setVrIsentasNaoTributadas(dapiEntradasOutroEstadoSubtotal.getVrIsentasNaoTributadas().add(reg.getVrIsentasNaoTributadas()));
			dapiEntradasOutroEstadoSubtotal.setVrNaoTributadas(dapiEntradasOutroEstadoSubtotal.getVrNaoTributadas().add(reg.getVrNaoTributadas()));
			dapiEntradasOutroEstadoSubtotal.setVrOutras(dapiEntradasOutroEstadoSubtotal.getVrOutras().add(reg.getVrOutras()));
			dapiEntradasOutroEstadoSubtotal.setVrParcBaseCalcReduzida(dapiEntradasOutroEstadoSubtotal.getVrParcBaseCalcReduzida().add(reg.getVrParcBaseCalcReduzida()));
			dapiEntradasOutroEstadoSubtotal.setVrSubstituicaoTributaria(dapiEntradasOutroEstadoSubtotal.getVrSubstituicaoTributaria().add(reg.getVrSubstituicaoTributaria()));
			dapiEntradasOutroEstadoSubtotal.setVrSuspensas(dapiEntradasOutroEstadoSubtotal.getVrSuspensas().add(reg.getVrSuspensas()));
			dapiEntradasOutroEstadoSubtotal.setVrImpostoNaoCreditado(dapiEntradasOutroEstadoSubtotal.getVrImpostoNaoCreditado().add(reg.getVrImpostoNaoCreditado()));
		}
		return dapiEntradasOutroEstadoSubtotal;
	}

	/**
	 * Returns the six foreign entry rows: compras, devolução, energy/transport/communication,
	 * ativo permanente, uso/consumo, outras. The folds and tax moves match the other regions, with
	 * fuel CFOP 3653.
	 */
	public List<DapiEntradasSaidasCon> getDapiEntradasExterior() {
		dapiEntradasExterior = new ArrayList<DapiEntradasSaidasCon>();
		if (UtilPlanned.isClear(comprasExterior)) {
			comprasExterior = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaExterior.getCompras());
			compraCombustivelExterior = DapiDAO.getInstance().findDapiEntradasCompraCombustivel(getEmpresaMLF(), getReferencia(), "3653", true);
			comprasExterior.setVrContabil(comprasExterior.getVrContabil().add(BigDecimalUtil.getRound(compraCombustivelExterior.getVrContabil())));
			comprasExterior.setVrBaseCalculo(comprasExterior.getVrBaseCalculo().add(BigDecimalUtil.getRound(compraCombustivelExterior.getVrBaseCalculo())));
			comprasExterior.setVrImpostoDebitadoCreditado(comprasExterior.getVrImpostoDebitadoCreditado().add(BigDecimalUtil.getRound(compraCombustivelExterior.getVrImpostoDebitadoCreditado())));
			comprasExterior.setVrIsentas(comprasExterior.getVrIsentas().add(BigDecimalUtil.getRound(compraCombustivelExterior.getVrIsentas())));
			comprasExterior.setVrNaoTributadas(comprasExterior.getVrNaoTributadas().add(BigDecimalUtil.getRound(compraCombustivelExterior.getVrNaoTributadas())));
			comprasExterior.setVrSubstituicaoTributaria(comprasExterior.getVrSubstituicaoTributaria().add(BigDecimalUtil.getRound(compraCombustivelExterior.getVrSubstituicaoTributaria())));
			comprasExterior.setVrOutras(comprasExterior.getVrOutras().add(BigDecimalUtil.getRound(compraCombustivelExterior.getVrOutras())));
			comprasExterior.setVrParcBaseCalcReduzida(comprasExterior.getVrParcBaseCalcReduzida().add(BigDecimalUtil.getRound(compraCombustivelExterior.getVrParcBaseCalcReduzida())));
			comprasExterior.setVrDiferidas(comprasExterior.getVrDiferidas().add(BigDecimalUtil.getRound(compraCombustivelExterior.getVrDiferidas())));
			comprasExterior.setVrSuspensas(comprasExterior.getVrSuspensas().add(BigDecimalUtil.getRound(compraCombustivelExterior.getVrSuspensas())));
		}
		dapiEntradasExterior.add(comprasExterior);
		if (UtilPlanned.isClear(devolucaoExterior)) {
			devolucaoExterior = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaExterior.getDevolucao());
		}
		dapiEntradasExterior.add(devolucaoExterior);
		if (UtilPlanned.isClear(energiaEletricaExterior)) {
			// The combined energy, transport and communication list fills the row stored in
			// energiaEletricaExterior.
			energiaEletricaExterior = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaExterior.getEnergiaTransporteComunicacao());
		}
		dapiEntradasExterior.add(energiaEletricaExterior);
		if (UtilPlanned.isClear(ativoPermanenteExterior)) {
			ativoPermanenteExterior = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaExterior.getAtivoPermanente());
			ativoPermanenteExterior.setVrImpostoNaoCreditado(ativoPermanenteExterior.getVrImpostoDebitadoCreditado());
			ativoPermanenteExterior.setVrBaseCalculo(BigDecimal.ZERO);
			ativoPermanenteExterior.setVrImpostoDebitadoCreditado(BigDecimal.ZERO);
		}
		dapiEntradasExterior.add(ativoPermanenteExterior);
		if (UtilPlanned.isClear(usoConsumoExterior)) {
			usoConsumoExterior = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaExterior.getUsoConsumo());
			usoConsumoExterior.setVrImpostoNaoCreditado(usoConsumoExterior.getVrImpostoDebitadoCreditado());
			usoConsumoExterior.setVrBaseCalculo(BigDecimal.ZERO);
			usoConsumoExterior.setVrImpostoDebitadoCreditado(BigDecimal.ZERO);
			usoConsumoCompraCombustivelExterior = DapiDAO.getInstance().findDapiEntradasCompraCombustivel(getEmpresaMLF(), getReferencia(), "3653", false);			
			usoConsumoExterior.setVrContabil(usoConsumoExterior.getVrContabil().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelExterior.getVrContabil())));
			usoConsumoExterior.setVrBaseCalculo(usoConsumoExterior.getVrBaseCalculo().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelExterior.getVrBaseCalculo())));
			usoConsumoExterior.setVrImpostoDebitadoCreditado(usoConsumoExterior.getVrImpostoDebitadoCreditado().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelExterior.getVrImpostoDebitadoCreditado())));
			usoConsumoExterior.setVrIsentas(usoConsumoExterior.getVrIsentas().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelExterior.getVrIsentas())));
			usoConsumoExterior.setVrNaoTributadas(usoConsumoExterior.getVrNaoTributadas().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelExterior.getVrNaoTributadas())));
			usoConsumoExterior.setVrSubstituicaoTributaria(usoConsumoExterior.getVrSubstituicaoTributaria().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelExterior.getVrSubstituicaoTributaria())));
			usoConsumoExterior.setVrOutras(usoConsumoExterior.getVrOutras().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelExterior.getVrOutras())));
			usoConsumoExterior.setVrParcBaseCalcReduzida(usoConsumoExterior.getVrParcBaseCalcReduzida().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelExterior.getVrParcBaseCalcReduzida())));
			usoConsumoExterior.setVrDiferidas(usoConsumoExterior.getVrDiferidas().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelExterior.getVrDiferidas())));
			usoConsumoExterior.setVrSuspensas(usoConsumoExterior.getVrSuspensas().add(BigDecimalUtil.getRound(usoConsumoCompraCombustivelExterior.getVrSuspensas())));
		}
		dapiEntradasExterior.add(usoConsumoExterior);
		if (UtilPlanned.isClear(outrasExterior)) {
			outrasExterior = DapiDAO.getInstance().findDapiEntradas(getEmpresaMLF(), getReferencia(), ListaCfopDapiEntradaExterior.getOutras());
		}
		dapiEntradasExterior.add(outrasExterior);
		return dapiEntradasExterior;
	}

	/**
	 * Foreign entry subtotal, summed in the same way as the other two regions.
	 */
	public DapiEntradasSaidasCon getDapiEntradasExteriorSubtotal() {
		dapiEntradasExteriorSubtotal = new DapiEntradasSaidasCon();
		dapiEntradasExteriorSubtotal.setVrBaseCalculo(BigDecimal.ZERO);
		dapiEntradasExteriorSubtotal.setVrContabil(BigDecimal.ZERO);
		dapiEntradasExteriorSubtotal.setVrDiferidas(BigDecimal.ZERO);
		dapiEntradasExteriorSubtotal.setVrImpostoDebitadoCreditado(BigDecimal.ZERO);
		dapiEntradasExteriorSubtotal.setVrIsentas(BigDecimal.ZERO);
		dapiEntradasExteriorSubtotal.setVrIsentasNaoTributadas(BigDecimal.ZERO);
		dapiEntradasExteriorSubtotal.setVrNaoTributadas(BigDecimal.ZERO);
		dapiEntradasExteriorSubtotal.setVrOutras(BigDecimal.ZERO);
		dapiEntradasExteriorSubtotal.setVrParcBaseCalcReduzida(BigDecimal.ZERO);
		dapiEntradasExteriorSubtotal.setVrSubstituicaoTributaria(BigDecimal.ZERO);
		dapiEntradasExteriorSubtotal.setVrSuspensas(BigDecimal.ZERO);
		dapiEntradasExteriorSubtotal.setVrImpostoNaoCreditado(BigDecimal.ZERO);
		for (DapiEntradasSaidasCon reg : getDapiEntradasExterior()) {
			dapiEntradasExteriorSubtotal.setVrBaseCalculo(dapiEntradasExteriorSubtotal.getVrBaseCalculo().add(reg.getVrBaseCalculo()));
			dapiEntradasExteriorSubtotal.setVrContabil(dapiEntradasExteriorSubtotal.getVrContabil().add(reg.getVrContabil()));
			dapiEntradasExteriorSubtotal.setVrDiferidas(dapiEntradasExteriorSubtotal.getVrDiferidas().add(reg.getVrDiferidas()));
			dapiEntradasExteriorSubtotal.setVrImpostoDebitadoCreditado(dapiEntradasExteriorSubtotal.getVrImpostoDebitadoCreditado().add(reg.getVrImpostoDebitadoCreditado()));
			dapiEntradasExteriorSubtotal.setVrIsentas(dapiEntradasExteriorSubtotal.getVrIsentas().add(reg.getVrIsentas()));
			dapiEntradasExteriorSubtotal.setVrIsentasNaoTributadas(dapiEntradasExteriorSubtotal.getVrIsentasNaoTributadas().add(reg.getVrIsentasNaoTributadas()));
			dapiEntradasExteriorSubtotal.setVrNaoTributadas(dapiEntradasExteriorSubtotal.getVrNaoTributadas().add(reg.getVrNaoTributadas()));
			dapiEntradasExteriorSubtotal.setVrOutras(dapiEntradasExteriorSubtotal.getVrOutras().add(reg.getVrOutras()));
			dapiEntradasExteriorSubtotal.setVrParcBaseCalcReduzida(dapiEntradasExteriorSubtotal.getVrParcBaseCalcReduzida().add(reg.getVrParcBaseCalcReduzida()));
			dapiEntradasExteriorSubtotal.setVrSubstituicaoTributaria(dapiEntradasExteriorSubtotal.getVrSubstituicaoTributaria().add(reg.getVrSubstituicaoTributaria()));
			dapiEntradasExteriorSubtotal.setVrSuspensas(dapiEntradasExteriorSubtotal.getVrSuspensas().add(reg.getVrSuspensas()));
			dapiEntradasExteriorSubtotal.setVrImpostoNaoCreditado(dapiEntradasExteriorSubtotal.getVrImpostoNaoCreditado().add(reg.getVrImpostoNaoCreditado()));
		}
		return dapiEntradasExteriorSubtotal;
	}

	/**
	 * Each column is the sum of the three regional subtotals. Example: contábil 1000 in-state, 400
	 * out of state and 100 foreign gives 1500. Every getter call here rebuilds and re-sums its
	 * region, so one call sums each region many times, though after the first pass no new DAO
	 * query runs.
	 */
	public DapiEntradasSaidasCon getDapiEntradasTotal() {
		dapiEntradasTotal = new DapiEntradasSaidasCon();
		dapiEntradasTotal.setVrContabil(getDapiEntradasNoEstadoSubtotal().getVrContabil().add(getDapiEntradasOutroEstadoSubtotal().getVrContabil()).add(getDapiEntradasExteriorSubtotal().getVrContabil()));
		dapiEntradasTotal.setVrBaseCalculo(getDapiEntradasNoEstadoSubtotal().getVrBaseCalculo().add(getDapiEntradasOutroEstadoSubtotal().getVrBaseCalculo()).add(getDapiEntradasExteriorSubtotal().getVrBaseCalculo()));
		dapiEntradasTotal.setVrImpostoDebitadoCreditado(getDapiEntradasNoEstadoSubtotal().getVrImpostoDebitadoCreditado().add(getDapiEntradasOutroEstadoSubtotal().getVrImpostoDebitadoCreditado()).add(getDapiEntradasExteriorSubtotal().getVrImpostoDebitadoCreditado()));
		dapiEntradasTotal.setVrIsentas(getDapiEntradasNoEstadoSubtotal().getVrIsentas().add(getDapiEntradasOutroEstadoSubtotal().getVrIsentas()).add(getDapiEntradasExteriorSubtotal().getVrIsentas()));
		dapiEntradasTotal.setVrNaoTributadas(getDapiEntradasNoEstadoSubtotal().getVrNaoTributadas().add(getDapiEntradasOutroEstadoSubtotal().getVrNaoTributadas()).add(getDapiEntradasExteriorSubtotal().getVrNaoTributadas()));
		dapiEntradasTotal.setVrIsentasNaoTributadas(getDapiEntradasNoEstadoSubtotal().getVrIsentasNaoTributadas().add(getDapiEntradasOutroEstadoSubtotal().getVrIsentasNaoTributadas()).add(getDapiEntradasExteriorSubtotal().getVrIsentasNaoTributadas()));
		dapiEntradasTotal.setVrSubstituicaoTributaria(getDapiEntradasNoEstadoSubtotal().getVrSubstituicaoTributaria().add(getDapiEntradasOutroEstadoSubtotal().getVrSubstituicaoTributaria()).add(getDapiEntradasExteriorSubtotal().getVrSubstituicaoTributaria()));
		dapiEntradasTotal.setVrParcBaseCalcReduzida(getDapiEntradasNoEstadoSubtotal().getVrParcBaseCalcReduzida().add(getDapiEntradasOutroEstadoSubtotal().getVrParcBaseCalcReduzida()).add(getDapiEntradasExteriorSubtotal().getVrParcBaseCalcReduzida()));
		dapiEntradasTotal.setVrDiferidas(getDapiEntradasNoEstadoSubtotal().getVrDiferidas().add(getDapiEntradasOutroEstadoSubtotal().getVrDiferidas()).add(getDapiEntradasExteriorSubtotal().getVrDiferidas()));
		dapiEntradasTotal.setVrSuspensas(getDapiEntradasNoEstadoSubtotal().getVrSuspensas().add(getDapiEntradasOutroEstadoSubtotal().getVrSuspensas()).add(getDapiEntradasExteriorSubtotal().getVrSuspensas()));
		dapiEntradasTotal.setVrOutras(getDapiEntradasNoEstadoSubtotal().getVrOutras().add(getDapiEntradasOutroEstadoSubtotal().getVrOutras()).add(getDapiEntradasExteriorSubtotal().getVrOutras()));
		dapiEntradasTotal.setVrImpostoNaoCreditado(getDapiEntradasNoEstadoSubtotal().getVrImpostoNaoCreditado().add(getDapiEntradasOutroEstadoSubtotal().getVrImpostoNaoCreditado()).add(getDapiEntradasExteriorSubtotal().getVrImpostoNaoCreditado()));
		return dapiEntradasTotal;
	}

	/**
	 * Returns the seven in-state exit rows in a fixed order. Only devolução uses the four-argument
	 * findDapiSaidas with true; the others use the three-argument form.
	 */
	public List<DapiEntradasSaidasCon> getDapiSaidasNoEstado() {
		dapiSaidasNoEstado = new ArrayList<DapiEntradasSaidasCon>();
		if (UtilPlanned.isClear(comprasSaidaNoEstado)) {
			comprasSaidaNoEstado = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaNoEstado.getCompras());
		}
		dapiSaidasNoEstado.add(comprasSaidaNoEstado);
		if (UtilPlanned.isClear(transferenciasSaidaNoEstado)) {
			transferenciasSaidaNoEstado = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaNoEstado.getTransferencia());
		}
		dapiSaidasNoEstado.add(transferenciasSaidaNoEstado);
		if (UtilPlanned.isClear(devolucaoSaidaNoEstado)) {
			devolucaoSaidaNoEstado = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaNoEstado.getDevolucao(), true);
		}
		dapiSaidasNoEstado.add(devolucaoSaidaNoEstado);
		if (UtilPlanned.isClear(energiaEletricaSaidaNoEstado)) {
			energiaEletricaSaidaNoEstado = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaNoEstado.getEnergiaEletrica());
		}
		dapiSaidasNoEstado.add(energiaEletricaSaidaNoEstado);
		if (UtilPlanned.isClear(comunicacaoSaidaNoEstado)) {
			comunicacaoSaidaNoEstado = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaNoEstado.getComunicacao());
		}
		dapiSaidasNoEstado.add(comunicacaoSaidaNoEstado);
		if (UtilPlanned.isClear(transporteSaidaNoEstado)) {
			transporteSaidaNoEstado = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaNoEstado.getTransporte());
		}
		dapiSaidasNoEstado.add(transporteSaidaNoEstado);
		if (UtilPlanned.isClear(outrasSaidaNoEstado)) {
			outrasSaidaNoEstado = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaNoEstado.getOutras());
		}
		dapiSaidasNoEstado.add(outrasSaidaNoEstado);
		return dapiSaidasNoEstado;
	}

	/**
	 * Not a sum of the rows above. It is one DapiDAO query over the concatenation of the same
	 * seven CFOP lists, with flag true, fetched once. If a group's CFOP list changes, the rows and
	 * this subtotal change together only because they read the same ListaCfopDapiSaidaNoEstado
	 * getters.
	 */
	public DapiEntradasSaidasCon getDapiSaidasNoEstadoSubtotal() {
		List<String> cfops = new ArrayList<String>();
		cfops.addAll(ListaCfopDapiSaidaNoEstado.getCompras());
		cfops.addAll(ListaCfopDapiSaidaNoEstado.getTransferencia());
		cfops.addAll(ListaCfopDapiSaidaNoEstado.getDevolucao());
		cfops.addAll(ListaCfopDapiSaidaNoEstado.getEnergiaEletrica());
		cfops.addAll(ListaCfopDapiSaidaNoEstado.getComunicacao());
		cfops.addAll(ListaCfopDapiSaidaNoEstado.getTransporte());
		cfops.addAll(ListaCfopDapiSaidaNoEstado.getOutras());
		// The CFOP list is rebuilt on every call even when the cached subtotal is returned.
		if (UtilPlanned.isClear(dapiSaidasNoEstadoSubtotal)) {
			dapiSaidasNoEstadoSubtotal = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), cfops, true);
		}
		return dapiSaidasNoEstadoSubtotal;
	}

	/**
	 * Returns the seven out-of-state exit rows, all fetched with the three-argument
	 * findDapiSaidas.
	 */
	public List<DapiEntradasSaidasCon> getDapiSaidasOutroEstado() {
		dapiSaidasOutroEstado = new ArrayList<DapiEntradasSaidasCon>();
		if (UtilPlanned.isClear(comprasSaidaOutroEstado)) {
			comprasSaidaOutroEstado = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaOutroEstado.getCompras());
		}
		dapiSaidasOutroEstado.add(comprasSaidaOutroEstado);
		if (UtilPlanned.isClear(transferenciasSaidaOutroEstado)) {
			transferenciasSaidaOutroEstado = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaOutroEstado.getTransferencia());
		}
		dapiSaidasOutroEstado.add(transferenciasSaidaOutroEstado);
		if (UtilPlanned.isClear(devolucaoSaidaOutroEstado)) {
			devolucaoSaidaOutroEstado = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaOutroEstado.getDevolucao());
		}
		dapiSaidasOutroEstado.add(devolucaoSaidaOutroEstado);
		if (UtilPlanned.isClear(energiaEletricaSaidaOutroEstado)) {
			energiaEletricaSaidaOutroEstado = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaOutroEstado.getEnergiaEletrica());
		}
		dapiSaidasOutroEstado.add(energiaEletricaSaidaOutroEstado);
		if (UtilPlanned.isClear(comunicacaoSaidaOutroEstado)) {
			comunicacaoSaidaOutroEstado = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaOutroEstado.getComunicacao());
		}
		dapiSaidasOutroEstado.add(comunicacaoSaidaOutroEstado);
		if (UtilPlanned.isClear(transporteSaidaOutroEstado)) {
			transporteSaidaOutroEstado = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaOutroEstado.getTransporte());
		}
		dapiSaidasOutroEstado.add(transporteSaidaOutroEstado);
		if (UtilPlanned.isClear(outrasSaidaOutroEstado)) {
			outrasSaidaOutroEstado = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaOutroEstado.getOutras());
		}
		dapiSaidasOutroEstado.add(outrasSaidaOutroEstado);
		return dapiSaidasOutroEstado;
	}

	/**
	 * One cached query over the seven merged out-of-state CFOP lists, without the extra flag used
	 * for the in-state subtotal.
	 */
	public DapiEntradasSaidasCon getDapiSaidasOutroEstadoSubtotal() {
		List<String> cfops = new ArrayList<String>();
		cfops.addAll(ListaCfopDapiSaidaOutroEstado.getCompras());
		cfops.addAll(ListaCfopDapiSaidaOutroEstado.getTransferencia());
		cfops.addAll(ListaCfopDapiSaidaOutroEstado.getDevolucao());
		cfops.addAll(ListaCfopDapiSaidaOutroEstado.getEnergiaEletrica());
		cfops.addAll(ListaCfopDapiSaidaOutroEstado.getComunicacao());
		cfops.addAll(ListaCfopDapiSaidaOutroEstado.getTransporte());
		cfops.addAll(ListaCfopDapiSaidaOutroEstado.getOutras());
		if (UtilPlanned.isClear(dapiSaidasOutroEstadoSubtotal)) {
			dapiSaidasOutroEstadoSubtotal = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), cfops);
		}
		return dapiSaidasOutroEstadoSubtotal;
	}

	/**
	 * Returns the four foreign exit rows: compras, devolução, energy/transport/communication,
	 * outras.
	 */
	public List<DapiEntradasSaidasCon> getDapiSaidasExterior() {
		dapiSaidasExterior = new ArrayList<DapiEntradasSaidasCon>();
		if (UtilPlanned.isClear(comprasSaidaExterior)) {
			comprasSaidaExterior = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaExterior.getCompras());
		}
		dapiSaidasExterior.add(comprasSaidaExterior);
		if (UtilPlanned.isClear(devolucaoSaidaExterior)) {
			devolucaoSaidaExterior = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaExterior.getDevolucao());
		}
		dapiSaidasExterior.add(devolucaoSaidaExterior);
		if (UtilPlanned.isClear(energiaEletricaSaidaExterior)) {
			energiaEletricaSaidaExterior = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaExterior.getEnergiaTransporteComunicacao());
		}
		dapiSaidasExterior.add(energiaEletricaSaidaExterior);
		if (UtilPlanned.isClear(outrasSaidaExterior)) {
			outrasSaidaExterior = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), ListaCfopDapiSaidaExterior.getOutras());
		}
		dapiSaidasExterior.add(outrasSaidaExterior);
		return dapiSaidasExterior;
	}

	/**
	 * One cached query over the four merged foreign CFOP lists.
	 */
	public DapiEntradasSaidasCon getDapiSaidasExteriorSubtotal() {
		List<String> cfops = new ArrayList<String>();
		cfops.addAll(ListaCfopDapiSaidaExterior.getCompras());
		cfops.addAll(ListaCfopDapiSaidaExterior.getDevolucao());
		cfops.addAll(ListaCfopDapiSaidaExterior.getEnergiaTransporteComunicacao());
		cfops.addAll(ListaCfopDapiSaidaExterior.getOutras());
		if (UtilPlanned.isClear(dapiSaidasExteriorSubtotal)) {
			dapiSaidasExteriorSubtotal = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), cfops);
		}
		return dapiSaidasExteriorSubtotal;
	}

	/**
	 * Sums the three saída subtotals column by column, rebuilt on each call. The não creditado
	 * column is not set here, unlike in getDapiEntradasTotal.
	 */
	public DapiEntradasSaidasCon getDapiSaidasTotal() {
		dapiSaidasTotal = new DapiEntradasSaidasCon();
		dapiSaidasTotal.setVrContabil(getDapiSaidasNoEstadoSubtotal().getVrContabil().add(getDapiSaidasOutroEstadoSubtotal().getVrContabil()).add(getDapiSaidasExteriorSubtotal().getVrContabil()));
		dapiSaidasTotal.setVrBaseCalculo(getDapiSaidasNoEstadoSubtotal().getVrBaseCalculo().add(getDapiSaidasOutroEstadoSubtotal().getVrBaseCalculo()).add(getDapiSaidasExteriorSubtotal().getVrBaseCalculo()));
		dapiSaidasTotal.setVrImpostoDebitadoCreditado(getDapiSaidasNoEstadoSubtotal().getVrImpostoDebitadoCreditado().add(getDapiSaidasOutroEstadoSubtotal().getVrImpostoDebitadoCreditado()).add(getDapiSaidasExteriorSubtotal().getVrImpostoDebitadoCreditado()));
		dapiSaidasTotal.setVrIsentas(getDapiSaidasNoEstadoSubtotal().getVrIsentas().add(getDapiSaidasOutroEstadoSubtotal().getVrIsentas()).add(getDapiSaidasExteriorSubtotal().getVrIsentas()));
		dapiSaidasTotal.setVrNaoTributadas(getDapiSaidasNoEstadoSubtotal().getVrNaoTributadas().add(getDapiSaidasOutroEstadoSubtotal().getVrNaoTributadas()).add(getDapiSaidasExteriorSubtotal().getVrNaoTributadas()));
		dapiSaidasTotal.setVrIsentasNaoTributadas(getDapiSaidasNoEstadoSubtotal().getVrIsentasNaoTributadas().add(getDapiSaidasOutroEstadoSubtotal().getVrIsentasNaoTributadas()).add(getDapiSaidasExteriorSubtotal().getVrIsentasNaoTributadas()));
		dapiSaidasTotal.setVrSubstituicaoTributaria(getDapiSaidasNoEstadoSubtotal().getVrSubstituicaoTributaria().add(getDapiSaidasOutroEstadoSubtotal().getVrSubstituicaoTributaria()).add(getDapiSaidasExteriorSubtotal().getVrSubstituicaoTributaria()));
		dapiSaidasTotal.setVrParcBaseCalcReduzida(getDapiSaidasNoEstadoSubtotal().getVrParcBaseCalcReduzida().add(getDapiSaidasOutroEstadoSubtotal().getVrParcBaseCalcReduzida()).add(getDapiSaidasExteriorSubtotal().getVrParcBaseCalcReduzida()));
		dapiSaidasTotal.setVrDiferidas(getDapiSaidasNoEstadoSubtotal().getVrDiferidas().add(getDapiSaidasOutroEstadoSubtotal().getVrDiferidas()).add(getDapiSaidasExteriorSubtotal().getVrDiferidas()));
		dapiSaidasTotal.setVrSuspensas(getDapiSaidasNoEstadoSubtotal().getVrSuspensas().add(getDapiSaidasOutroEstadoSubtotal().getVrSuspensas()).add(getDapiSaidasExteriorSubtotal().getVrSuspensas()));
		dapiSaidasTotal.setVrOutras(getDapiSaidasNoEstadoSubtotal().getVrOutras().add(getDapiSaidasOutroEstadoSubtotal().getVrOutras()).add(getDapiSaidasExteriorSubtotal().getVrOutras()));
		return dapiSaidasTotal;
	}

	/**
	 * Loads the supplementary record once. When the DAO returns nothing, it falls back to a new
	 * ICMSInfComp, so callers can read its getters without a null check. Its getters are wrapped
	 * in UtilPlanned.getVal wherever this class reads them.
	 */
	public ICMSInfComp getOutrosCreditosDebitos() {
		if (UtilPlanned.isClear(icmsInfComp)) {
			icmsInfComp = DapiDAO.getInstance().findOutrosCreditosDebitos(getEmpresaMLF(), getReferencia());
		}
		if (UtilPlanned.isClear(icmsInfComp)) {
			icmsInfComp = new ICMSInfComp();
		}
		return icmsInfComp;
	}
		
	/**
	 * Recupera o valor da diferença de alíquota do ativo no período de referência;
	 * zero quando a empresa não calcula diferença de alíquota.
	 * @return
	 */
	public BigDecimal getDiferencaAliquotaAtivoPermanente() {
		// Cached after the first call. The company flag decides between a DAO lookup and zero.
		if (bigDecimalIsNull(valDiffAliqAtivoPermanente)) {
			if (getEmpresaMLF().getCalcularDifAliquota()) {		
				valDiffAliqAtivoPermanente = 
					UtilPlanned.getVal(DapiDAO.getInstance().findDiferencaAliquotaAtivoPermantente(getEmpresaMLF(), getReferencia()));
			} else {
				valDiffAliqAtivoPermanente = BigDecimal.ZERO;
			}
		}
		return valDiffAliqAtivoPermanente;
	}
	
	/**
	 * Sums QVI66, QVI67, QVI68, the ativo permanente rate difference, QVI70 and QVI71. Example:
	 * 100 + 50 + 0 + 120 + 30 + 0 = 300, the credit figure used in the getTotalICMSCredito
	 * example.
	 */
	public BigDecimal getTotalCreditos() {
		BigDecimal vrTotal = BigDecimal.ZERO;
		vrTotal = vrTotal.add(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaVrTotalQVI66()));
		vrTotal = vrTotal.add(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaVI_67_VrCredPresumido()));
		vrTotal = vrTotal.add(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaVI_68_VrCredExtemporaneo()));
		vrTotal = vrTotal.add(getDiferencaAliquotaAtivoPermanente());
		vrTotal = vrTotal.add(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaVrTotalQVI70()));
		vrTotal = vrTotal.add(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaVrTotalQVI71()));
		return UtilPlanned.getVal(vrTotal);
	}

	/**
	 * Sums QVI73 and QVI74 from the supplementary record.
	 */
	public BigDecimal getTotalDebitos() {
		BigDecimal vrTotal = BigDecimal.ZERO;
		vrTotal = vrTotal.add(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaVrTotalQVI73()));
		vrTotal = vrTotal.add(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaVrTotalQVI74()));
		return UtilPlanned.getVal(vrTotal);
	}
	
	/**
	 * findSaidaST takes a column name and a selector; 0 is used for the internal figure and 1 for
	 * the external one. The base and tax getters share this scheme.
	 */
	public BigDecimal getVrBaseCalculoSTSaidaInterna() {
		if (bigDecimalIsNull(valBaseCalculoSTSaidaInterna)) {
			valBaseCalculoSTSaidaInterna = DapiDAO.getInstance().findSaidaST(getEmpresaMLF(), getReferencia(), "vrICMSSTBase", 0);
		}
		return UtilPlanned.getVal(valBaseCalculoSTSaidaInterna);
	}
	
	public BigDecimal getVrBaseCalculoSTSaidaExterna() {
		if (bigDecimalIsNull(valBaseCalculoSTSaidaExterna)) {
			valBaseCalculoSTSaidaExterna = DapiDAO.getInstance().findSaidaST(getEmpresaMLF(), getReferencia(), "vrICMSSTBase", 1);
		}
		return UtilPlanned.getVal(valBaseCalculoSTSaidaExterna);
	}
	
	/**
	 * Not cached, so every call queries again. Gives zero without a query unless the company is
	 * under the special ST regime.
	 */
	public BigDecimal getVrBaseCalculoSTEntrada() {
		BigDecimal result = BigDecimal.ZERO;
		if (empresaMLF.isRegimeEspecialST()) {
			result = DapiDAO.getInstance().findEntradaST(getEmpresaMLF(), getReferencia(), "vrICMSSTBase");
		} 
		return UtilPlanned.getVal(result);
	}
	
	/**
	 * Adds vrICMSST and vrICMSSTRecolher from the entries, only under the special ST regime.
	 * Example: 120 + 30 = 150. Not cached.
	 */
	public BigDecimal getValorSTEntrada() {
		BigDecimal result = BigDecimal.ZERO;
		if (empresaMLF.isRegimeEspecialST()) {
			result = DapiDAO.getInstance().findEntradaST(getEmpresaMLF(), getReferencia(), "vrICMSST");
			result = result.add(DapiDAO.getInstance().findEntradaST(getEmpresaMLF(), getReferencia(), "vrICMSSTRecolher"));
		} 
		return UtilPlanned.getVal(result);
	}
	
	/**
	 * Internal-exit ST tax, the starting term of getSaldoCredorST and getSaldoSTRecolher.
	 */
	public BigDecimal getValorSTSaidaInterna() {
		if (bigDecimalIsNull(valSTSaidaInterna)) {		
			valSTSaidaInterna = DapiDAO.getInstance().findSaidaST(getEmpresaMLF(), getReferencia(), "vrICMSST", 0);			
		}
		return UtilPlanned.getVal(valSTSaidaInterna);
	}
	
	public BigDecimal getValorSTSaidaExterna() {
		if (bigDecimalIsNull(valSTSaidaExterna)) {		
			valSTSaidaExterna = DapiDAO.getInstance().findSaidaST(getEmpresaMLF(), getReferencia(), "vrICMSST", 1);			
		}
		return UtilPlanned.getVal(valSTSaidaExterna);
	}
	
	/**
	 * Cached, and unlike getValorSTEntrada it queries regardless of the special ST regime flag.
	 */
	public BigDecimal getValorSTEntradaRecolher() {
		if (bigDecimalIsNull(valSTEntradaRecolher)) {		
			valSTEntradaRecolher = DapiDAO.getInstance().findEntradaST(getEmpresaMLF(), getReferencia(), "vrICMSSTRecolher");			
		}
		return UtilPlanned.getVal(valSTEntradaRecolher);
	}
	
	public BigDecimal getSaldoCredorSTPeriodoAnterior() {
		if (bigDecimalIsNull(valSaldoCredorSTPeriodoAnterior)) {		
			valSaldoCredorSTPeriodoAnterior = DapiDAO.getInstance().findSaldoCredorSTPeriodoAnterior(getEmpresaMLF(), getReferencia());			
		}
		return UtilPlanned.getVal(valSaldoCredorSTPeriodoAnterior);
	}
	
	/**
	 * Entry ST devolutions, queried for both operation types through EnumTipoOperacao.ambos.
	 */
	public BigDecimal getDevolucaoST() {
		if (bigDecimalIsNull(valDevolucaoST)) {		
			valDevolucaoST = DapiDAO.getInstance().findEntradaDevolucaoST(getEmpresaMLF(), getReferencia(), EnumTipoOperacao.ambos);			
		}
		return UtilPlanned.getVal(valDevolucaoST);
	}
	
	public BigDecimal getSaldoCredorST() {
		// ICMS ST das saídas internas - saldo credor ST do período anterior - QVII79 - devoluções ST;
		// quando o resultado não é positivo, retorna o seu valor absoluto como saldo credor
		BigDecimal result = getValorSTSaidaInterna().subtract(getSaldoCredorSTPeriodoAnterior()).subtract(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaVrTotalQVII79())).subtract(getDevolucaoST());
		// A result of zero or below is returned as its absolute value, the ST credit balance.
		// Example: 1000 of internal ST minus 300 of previous credit, 200 in QVII79 and 600 of
		// devolutions gives -100, so the credit is 100.
		// getSaldoSTRecolher runs the same formula and returns zero in that case. A result of
		// exactly zero gives zero in both methods.
		if (result.compareTo(BigDecimal.ZERO) <= 0) {
			return UtilPlanned.getVal(result).abs();
		}
		return BigDecimal.ZERO;
	}
	
	public BigDecimal getSaldoSTRecolher() {
		// ICMS ST das saídas internas - saldo credor ST do período anterior - QVII79 - devoluções ST;
		// quando o resultado é positivo, é o saldo de ICMS ST a recolher
		BigDecimal result = getValorSTSaidaInterna().subtract(getSaldoCredorSTPeriodoAnterior()).subtract(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaVrTotalQVII79())).subtract(getDevolucaoST());
		// Example: 1000 - 300 - 200 - 100 = 400 to collect, while getSaldoCredorST returns zero
		// for the same figures.
		if (result.compareTo(BigDecimal.ZERO) > 0) {
			return UtilPlanned.getVal(result);
		}
		return BigDecimal.ZERO;
	}
	
	/**
	 * Contábil value of exits under one fixed CFOP code. The row is cached, but the one-item list
	 * is rebuilt each call.
	 */
	public BigDecimal getExportacaoIndireta() {
		List<String> cfops = new ArrayList<String>();
		cfops.add("7501");
		if (UtilPlanned.isClear(valExportacaoIndireta)) {
			valExportacaoIndireta = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), cfops);
		}
		return UtilPlanned.getVal(valExportacaoIndireta.getVrContabil());
	}
	
	/**
	 * Same as getExportacaoIndireta over five fixed CFOP codes. It is one of the terms that
	 * isDapiComMovimento tests.
	 */
	public BigDecimal getExportacaoDireta() {
		List<String> cfops = new ArrayList<String>();
		cfops.add("7101");
		cfops.add("7102");
		cfops.add("7105");
		cfops.add("7106");
		cfops.add("7127");
		if (UtilPlanned.isClear(valExportacaoDireta)) {
			valExportacaoDireta = DapiDAO.getInstance().findDapiSaidas(getEmpresaMLF(), getReferencia(), cfops);
		}
		return UtilPlanned.getVal(valExportacaoDireta.getVrContabil());
	}
	
	public BigDecimal getSaldoCredorPeriodoAnterior() {
		if (bigDecimalIsNull(valSaldoCredorPeriodoAnterior)) {
			valSaldoCredorPeriodoAnterior = DapiDAO.getInstance().findSaldoCredorPeriodoAnterior(getEmpresaMLF(), getReferencia());
		}
		return UtilPlanned.getVal(valSaldoCredorPeriodoAnterior);
	}
	
	public BigDecimal getTotalICMSCredito() {
		// Total dos créditos = saldo credor do período anterior + imposto creditado nas entradas + total de créditos + QVIII90
		// Example: previous credit 500, plus credited tax on entries 2000, plus credits 300, plus
		// QVIII90 0, gives 2800.
		BigDecimal result = getSaldoCredorPeriodoAnterior().add(getDapiEntradasTotal().getVrImpostoDebitadoCreditado()).add(getTotalCreditos()).add(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaVrTotalQVIII90()));		
		return UtilPlanned.getVal(result);
	}
	
	public BigDecimal getTotalICMSDebito() {
		// Total dos débitos = imposto debitado nas saídas + total de débitos + QVIII95
		// Example: debited tax on exits 4800, plus debits 200, plus QVIII95 0, gives 5000.
		BigDecimal result = getDapiSaidasTotal().getVrImpostoDebitadoCreditado().add(getTotalDebitos()).add(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaVrTotalQVIII95()));		
		return UtilPlanned.getVal(result);
	}
	
	/**
	 * Example: debits 5000 minus credits 2800 gives 2200. The abs does not change a result that is
	 * already positive. Zero or a negative difference gives zero here and is returned by
	 * getSaldoCredorSeguinte instead.
	 */
	public BigDecimal getSaldoDevedorApurado() {
		//QVIII97.1 – Saldo devedor apurado = total dos débitos – total dos créditos quando houver
		BigDecimal result = getTotalICMSDebito().subtract(getTotalICMSCredito());
		if (result.compareTo(BigDecimal.ZERO) > 0) {
			return UtilPlanned.getVal(result).abs();
		}
		return BigDecimal.ZERO;
	}
	
	/**
	 * Mirror of getSaldoDevedorApurado. Example: debits 2000 minus credits 2800 gives -800, so 800
	 * carries forward. Equal totals give zero in both methods.
	 */
	public BigDecimal getSaldoCredorSeguinte() {
		//QVIII102.1 – Saldo de credor para o período seguinte = total dos débitos – total dos créditos quando houver
		BigDecimal result = getTotalICMSDebito().subtract(getTotalICMSCredito());
		if (result.compareTo(BigDecimal.ZERO) <= 0) {
			return UtilPlanned.getVal(result).abs();
		}
		return BigDecimal.ZERO;
	}

	/**
	 * Cached on first call, so later changes to the inputs within the same instance are not
	 * reflected. The result can be negative when QVIII98 exceeds the saldo devedor; for example
	 * 2200 - 2500 = -300.
	 */
	public BigDecimal getICMSRecolherPeriodo() {
		if (bigDecimalIsNull(valICMSRecolherPeriodo)) {			
			// Saldo devedor apurado - QVIII98
			valICMSRecolherPeriodo = getSaldoDevedorApurado().subtract(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaVrTotalQVIII98()));			
		}
		return UtilPlanned.getVal(valICMSRecolherPeriodo);
	}

	public BigDecimal getDiferencaAliquotaICMS() {
		if (bigDecimalIsNull(valDiferencaAliquota)) {		
			valDiferencaAliquota = DapiDAO.getInstance().findDifAliquota(getEmpresaMLF(), getReferencia());			
		}
		return UtilPlanned.getVal(valDiferencaAliquota);
	}
	
	public BigDecimal getICMSImportacao() {
		if (bigDecimalIsNull(valICMSImportacao)) {		
			valICMSImportacao = DapiDAO.getInstance().findICMSImportacao(getEmpresaMLF(), getReferencia());			
		}
		return UtilPlanned.getVal(valICMSImportacao);
	}
	
	/**
	 * Keeps two separate caches and returns their sum. Example: recolher 30 plus pago 70 gives
	 * 100.
	 */
	public BigDecimal getICMSSTPago() {
		if (bigDecimalIsNull(valICMSSTRecolher)) {		
			valICMSSTRecolher = DapiDAO.getInstance().findEntradaST(getEmpresaMLF(), getReferencia(), "vrICMSSTRecolher");			
		}
		if (bigDecimalIsNull(valICMSSTPago)) {
			valICMSSTPago = DapiDAO.getInstance().findEntradaST(getEmpresaMLF(), getReferencia(), "vrICMSSTPago");			
		}
		return UtilPlanned.getVal(valICMSSTRecolher).add(UtilPlanned.getVal(valICMSSTPago));
	}

	/**
	 * ICMS for the period plus the same components as getObrigacoesPeridoTotalRecolher. Example:
	 * 2200 + 40 + 150 + 400 + 0 + 10 = 2800.
	 */
	public BigDecimal getTotalRecolher() {
		BigDecimal result = getICMSRecolherPeriodo()
				.add(getDiferencaAliquotaICMS())
				.add(getValorSTEntrada())
				.add(getSaldoSTRecolher())
				.add(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaX_103_VrServTranspRespRemet()))
				.add(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaIX_104_VrOutrosRecolher()));
		return UtilPlanned.getVal(result);
	}

	/**
	 * Gives 0 instead of null when the employee count is clear.
	 */
	public Integer getNumEmpregados() {
		if (UtilPlanned.isClear(getOutrosCreditosDebitos().getQuaXI_115_NroEmpUltDiaPer())) {
			return 0;
		}
		return getOutrosCreditosDebitos().getQuaXI_115_NroEmpUltDiaPer();
	}

	/**
	 * Text form of isDapiComMovimento for the report.
	 */
	public String getDapiComMovimento() {
		return isDapiComMovimento() ? "Sim" : "Não";
	}

	/**
	 * Adds thirteen figures: the six-column entry and exit totals, credits, debits, the ICMS
	 * totals, QVIII98, both obligation totals, both exports, QX112 and QX114. Movement is reported
	 * when the integer part of the sum, taken by intValue, is non-zero. Entry and exit totals use
	 * getVrOutrasGeral, not getVrOutras.
	 */
	public boolean isDapiComMovimento() {
		BigDecimal vr43 = 
			getDapiEntradasTotal().getVrContabil()
			.add(getDapiEntradasTotal().getVrBaseCalculo())
			.add(getDapiEntradasTotal().getVrImpostoDebitadoCreditado())
			.add(getDapiEntradasTotal().getVrIsentasNaoTributadas())
			.add(getDapiEntradasTotal().getVrSubstituicaoTributaria())
			.add(getDapiEntradasTotal().getVrOutrasGeral());
		BigDecimal vr65 = 
			getDapiSaidasTotal().getVrContabil()
			.add(getDapiSaidasTotal().getVrBaseCalculo())
			.add(getDapiSaidasTotal().getVrImpostoDebitadoCreditado())
			.add(getDapiSaidasTotal().getVrIsentasNaoTributadas())
			.add(getDapiSaidasTotal().getVrSubstituicaoTributaria())
			.add(getDapiSaidasTotal().getVrOutrasGeral());
		BigDecimal vr72 = getTotalCreditos();
		BigDecimal vr75 = getTotalDebitos();
		BigDecimal vr91 = getTotalICMSCredito();
		BigDecimal vr96 = getTotalICMSDebito();
		BigDecimal vr98 = UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaVrTotalQVIII98());
		BigDecimal vr105 = getObrigacoesPeridoTotalRecolher();
		BigDecimal vr110 = getObrigacoesPeridoTotalPago();
		BigDecimal vr111 = getExportacaoIndireta();
		BigDecimal vr112 = UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaX_112_VrSaidaSuframa());
		BigDecimal vr113 = getExportacaoDireta();
		BigDecimal vr114 = UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaX_114_VrRemessaFimEspec());
		BigDecimal result = vr43.add(vr65).add(vr72).add(vr75).add(vr91).add(vr96).add(vr98).add(vr105).add(vr110).add(vr111).add(vr112).add(vr113).add(vr114);
		return result.intValue() != 0;
	}
	
	/**
	 * Always zero, so its term in getObrigacoesPeridoTotalPago adds nothing.
	 */
	public BigDecimal getVrOutras() {
		return BigDecimal.ZERO;
	}
		
	public BigDecimal getObrigacoesPeridoTotalRecolher() {
		// Obrigações do período a recolher: diferença de alíquota + ST de entrada + saldo ST a recolher + QX103 + QIX104
		BigDecimal vrTotal = BigDecimal.ZERO;
		// Not cached. Unlike getTotalRecolher it leaves out getICMSRecolherPeriodo, and
		// isDapiComMovimento reads it as one of its terms.
		vrTotal = vrTotal.add(getDiferencaAliquotaICMS());
		vrTotal = vrTotal.add(getValorSTEntrada());
		vrTotal = vrTotal.add(getSaldoSTRecolher());
		vrTotal = vrTotal.add(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaX_103_VrServTranspRespRemet()));
		vrTotal = vrTotal.add(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaIX_104_VrOutrosRecolher()));
		return vrTotal;
	}

	/**
	 * Sums ICMS importação, QIX107, the paid ST from getICMSSTPago and getVrOutras. It is not
	 * cached.
	 */
	public BigDecimal getObrigacoesPeridoTotalPago() {
		// Obrigações do período pagas: ICMS importação + QIX107 + ICMS ST pago + outras
		BigDecimal vrTotal = BigDecimal.ZERO;
		vrTotal = vrTotal.add(getICMSImportacao());
		vrTotal = vrTotal.add(UtilPlanned.getVal(getOutrosCreditosDebitos().getQuaIX_107_VrDebitoExtemporaneo()));
		vrTotal = vrTotal.add(getICMSSTPago());
		vrTotal = vrTotal.add(getVrOutras());
		return vrTotal;
	}
	
	public EmpresaMLF getEmpresaMLF() {
		return empresaMLF;
	}

	/**
	 * Replacing the company does not clear rows or values already cached, so later getters mix the
	 * old company's data with queries for the new one.
	 */
	public void setEmpresaMLF(EmpresaMLF empresaMLF) {
		this.empresaMLF = empresaMLF;
	}

	public String getReferencia() {
		return referencia;
	}

	/**
	 * Like setEmpresaMLF, this leaves the earlier period's cached figures in place.
	 */
	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	/**
	 * A DAO query that returns null leaves its cache null, so that getter queries again on every
	 * call.
	 */
	private boolean bigDecimalIsNull(BigDecimal value) {
		return value == null;
	}

}
