/*
 * Builds the DAPI declaration for one company and one reference month and hands it to a
 * GeradorDapi for output. gerarDapiEmpresa loads the company, computes the figures with a
 * DapiConList, then calls one builder per record type and stores each list in the gerador, whose
 * gerar result is returned. The gerador and dapiConList fields are set at the start of each run
 * and read by every builder. Each record is stamped by registroPadrao with the company's IE and
 * the period's year, month, first day and last day. Builders only translate figures already held
 * by dapiConList, except that the Registro10 builders zero some accounting values in place.
 */
package br.com.prisanor.dapi.pojo;

import br.com.projetusinformatica.calima.mlf.model.entity.EmpresaMLF;
import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfCompQVI66;
import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfCompQVI70;
import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfCompQVI73;
import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfCompQVII79;
import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfCompQVIII90;
import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfCompQVIII95;
import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfCompQVIII98CSP;
import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfCompQVIII98ICP;
import br.com.projetusinformatica.novelty2.commons.utility.CollectionUtil;
import br.com.projetusinformatica.novelty2.commons.utility.DateTimeUtil;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumTypeGeneration;
import br.com.prisanor.dapi.cons.DapiEntradasSaidasCon;
import br.com.prisanor.dapi.dao.EmpresaMLFDapiDAO;
import br.com.prisanor.dapi.pojo.leiaute.GeradorDapi;
import br.com.prisanor.dapi.pojo.leiaute.Registro00;
import br.com.prisanor.dapi.pojo.leiaute.Registro10;
import br.com.prisanor.dapi.pojo.leiaute.Registro20;
import br.com.prisanor.dapi.pojo.leiaute.Registro22;
import br.com.prisanor.dapi.pojo.leiaute.Registro23;
import br.com.prisanor.dapi.pojo.leiaute.Registro24;
import br.com.prisanor.dapi.pojo.leiaute.Registro25;
import br.com.prisanor.dapi.pojo.leiaute.Registro27;
import br.com.prisanor.dapi.pojo.leiaute.Registro28;
import br.com.prisanor.dapi.pojo.leiaute.Registro29;
import br.com.prisanor.dapi.pojo.leiaute.RegistroBaseDapi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import novelty.function.BigDecimalUtil;

import org.springframework.stereotype.Component;

import planned.util.UtilPlanned;

/**
 * Spring component that can be built empty and given its configuration through setConfig, or built
 * with one. Each gerar call replaces gerador and dapiConList, so after a run these fields,
 * getFilePath and getFileName all describe the most recent run.
 */
@Component
public class GeracaoDapi {
	
	/**
	 * Created anew by every run with the configured path and file name, then filled with the
	 * record lists; stays null until the first run.
	 */
	private GeradorDapi gerador;
	/**
	 * Figures for the company and referência of the current run. Every getRegistro method reads
	 * it, so it must be built before any of them is called.
	 */
	private DapiConList dapiConList;
	/**
	 * Supplies the company id, output path, file name, referência and the two flags copied into
	 * Registro00. registroPadrao reads the referência from it for every record.
	 */
	private ExportacaoDAPIMLF config;
	
	/**
	 * Leaves config null; gerar then throws NullPointerException at config.getIdGerEmpresa()
	 * unless setConfig is called first.
	 */
	public GeracaoDapi() {
	}
	
	public GeracaoDapi(ExportacaoDAPIMLF config) {
		this.config = config;
	}
	
	/**
	 * Single public entry point. Exceptions from loading, computing or generating propagate to the
	 * caller instead of turning into a false result.
	 */
	public boolean gerar() throws Exception {
		return gerarDapiEmpresa(config.getIdGerEmpresa());
	}
	
	/**
	 * The order is required: gerador and dapiConList must exist before the builders run.
	 * getRegistro10 sets vrContabil to zero on some entries of the lists held by dapiConList; none
	 * of the builders called after it read those entry lists.
	 */
	private boolean gerarDapiEmpresa(Long idEmpresa) throws Exception {
		gerador = new GeradorDapi(EnumTypeGeneration.webFile, config.getFilePath(), config.getFileName(), "");
		// The loaded company is passed to every builder, and registroPadrao reads its IE once for
		// each record.
		EmpresaMLF empresaMLF = EmpresaMLFDapiDAO.getInstance().findByIdEmpresa(idEmpresa);
		dapiConList = new DapiConList(empresaMLF, config.getReferencia());
		
		gerador.setRegistro00(this.getRegistro00(empresaMLF));
		gerador.setRegistro10(this.getRegistro10(empresaMLF));
		gerador.setRegistro20(this.getRegistro20(empresaMLF));
		gerador.setRegistro22(this.getRegistro22(empresaMLF));
		gerador.setRegistro23(this.getRegistro23(empresaMLF));
		gerador.setRegistro24(this.getRegistro24(empresaMLF));
		gerador.setRegistro25(this.getRegistro25(empresaMLF));
		gerador.setRegistro27(this.getRegistro27(empresaMLF));
		gerador.setRegistro28(this.getRegistro28(empresaMLF));
		gerador.setRegistro29(this.getRegistro29(empresaMLF));
		
		return gerador.gerar();
	}
	
	/**
	 * Header record; the returned list always holds exactly one entry.
	 */
	private List<Registro00> getRegistro00(EmpresaMLF empresaMLF) {
		List<Registro00> registros = new ArrayList<>();
		
		Registro00 registro00 = new Registro00();
		this.registroPadrao(empresaMLF, registro00);
		registro00.setSubstituiDapiEntregue(config.isSubstituiDAPIEntregue());
		registro00.setCnaeF(empresaMLF.getEmpresa().getCnaef());
		registro00.setDesmembramentoCnaeF(empresaMLF.getEmpresa().getCnaefDesmembramento());
		registro00.setCae(empresaMLF.getEmpresa().getCnaef());
		registro00.setDesmembramentoCae(empresaMLF.getEmpresa().getCnaefDesmembramento());
		registro00.setRegimeEspecialFiscalizacao(config.isRegimeEspecialFiscalizacao());
		registro00.setComMovimento(dapiConList.isDapiComMovimento());
		// The payment limit date is filled only under regime especial de fiscalização; otherwise
		// it is set to null explicitly.
		if (config.isRegimeEspecialFiscalizacao())
			registro00.setDtLimitePagamento(dapiConList.getDataVencimento());
		else
			registro00.setDtLimitePagamento(null); 
		registros.add(registro00);
		return registros;
	}
	
	private List<Registro10> getRegistro10(EmpresaMLF empresaMLF) {
		List<Registro10> registros = new ArrayList<>();
		
		// Each range must match its list: 16 to 24 reads entries 0 to 8, 26 to 34 another nine, 36
		// to 41 six. A shorter list makes lista.get throw IndexOutOfBoundsException; extra entries
		// are never written.
		this.setEntradas(16, 24, dapiConList.getDapiEntradasNoEstado(), empresaMLF, registros);
		this.setEntradasTotalSub(25, dapiConList.getDapiEntradasNoEstadoSubtotal(), empresaMLF, registros);
		this.setEntradas(26, 34, dapiConList.getDapiEntradasOutroEstado(), empresaMLF, registros);
		this.setEntradasTotalSub(35, dapiConList.getDapiEntradasOutroEstadoSubtotal(), empresaMLF, registros);
		this.setEntradas(36, 41, dapiConList.getDapiEntradasExterior(), empresaMLF, registros);
		this.setEntradasTotalSub(42, dapiConList.getDapiEntradasExteriorSubtotal(), empresaMLF, registros);
		this.setEntradasTotalSub(43, dapiConList.getDapiEntradasTotal(), empresaMLF, registros);
		
		// Saídas use ten columns, with seven lines within the state, seven to other states and
		// four abroad, followed by subtotals 51, 59 and 64 and total 65.
		this.setSaidas(44, 50, dapiConList.getDapiSaidasNoEstado(), empresaMLF, registros);
		this.setSaidasTotalSub(51, dapiConList.getDapiSaidasNoEstadoSubtotal(), empresaMLF, registros);
		this.setSaidas(52, 58, dapiConList.getDapiSaidasOutroEstado(), empresaMLF, registros);
		this.setSaidasTotalSub(59, dapiConList.getDapiSaidasOutroEstadoSubtotal(), empresaMLF, registros);
		this.setSaidas(60, 63, dapiConList.getDapiSaidasExterior(), empresaMLF, registros);
		this.setSaidasTotalSub(64, dapiConList.getDapiSaidasExteriorSubtotal(), empresaMLF, registros);
		this.setSaidasTotalSub(65, dapiConList.getDapiSaidasTotal(), empresaMLF, registros);
		
		this.setDetalhamento(66, dapiConList.getOutrosCreditosDebitos().getQuaVrTotalQVI66(), empresaMLF, registros);
		this.setDetalhamento(67, dapiConList.getOutrosCreditosDebitos().getQuaVI_67_VrCredPresumido(), empresaMLF, registros);
		this.setDetalhamento(68, dapiConList.getOutrosCreditosDebitos().getQuaVI_68_VrCredExtemporaneo(), empresaMLF, registros);
		this.setDetalhamento(69, dapiConList.getDiferencaAliquotaAtivoPermanente(), empresaMLF, registros);	
		this.setDetalhamento(70, dapiConList.getOutrosCreditosDebitos().getQuaVrTotalQVI70(), empresaMLF, registros);
		this.setDetalhamento(71, dapiConList.getOutrosCreditosDebitos().getQuaVrTotalQVI71(), empresaMLF, registros);
		this.setDetalhamento(72, dapiConList.getTotalCreditos(), empresaMLF, registros);
		
		this.setDetalhamento(73, dapiConList.getOutrosCreditosDebitos().getQuaVrTotalQVI73(), empresaMLF, registros);
		this.setDetalhamento(74, dapiConList.getOutrosCreditosDebitos().getQuaVrTotalQVI74(), empresaMLF, registros);	
		this.setDetalhamento(75, dapiConList.getTotalDebitos(), empresaMLF, registros);
				
		this.setDetalhamento(76, dapiConList.getVrBaseCalculoSTSaidaInterna(), empresaMLF, registros);
		this.setDetalhamento(77, dapiConList.getValorSTSaidaInterna(), empresaMLF, registros);	
		this.setDetalhamento(78, dapiConList.getSaldoCredorSTPeriodoAnterior(), empresaMLF, registros);	
		this.setDetalhamento(79, dapiConList.getOutrosCreditosDebitos().getQuaVrTotalQVII79(), empresaMLF, registros);	
		this.setDetalhamento(80, dapiConList.getDevolucaoST(), empresaMLF, registros);	
		this.setDetalhamento(81, dapiConList.getSaldoCredorST(), empresaMLF, registros);
		this.setDetalhamento(82, dapiConList.getSaldoSTRecolher(), empresaMLF, registros);
		
		this.setDetalhamento(83, dapiConList.getVrBaseCalculoSTSaidaExterna(), empresaMLF, registros);
		this.setDetalhamento(84, dapiConList.getValorSTSaidaExterna(), empresaMLF, registros);	
		this.setDetalhamento(85, dapiConList.getVrBaseCalculoSTEntrada(), empresaMLF, registros);	
		this.setDetalhamento(86, dapiConList.getValorSTEntrada(), empresaMLF, registros);	
		this.setDetalhamento(87, dapiConList.getSaldoCredorPeriodoAnterior(), empresaMLF, registros);	
		this.setDetalhamento(88, dapiConList.getDapiEntradasTotal().getVrImpostoDebitadoCreditado(), empresaMLF, registros);	
		this.setDetalhamento(89, dapiConList.getTotalCreditos(), empresaMLF, registros);
		
		this.setDetalhamento(90, dapiConList.getOutrosCreditosDebitos().getQuaVrTotalQVIII90(), empresaMLF, registros);
		this.setDetalhamento(91, dapiConList.getTotalICMSCredito(), empresaMLF, registros);	
		this.setDetalhamento(92, dapiConList.getSaldoCredorSeguinte(), empresaMLF, registros);	
		this.setDetalhamento(93, dapiConList.getDapiSaidasTotal().getVrImpostoDebitadoCreditado(), empresaMLF, registros);	
		this.setDetalhamento(94, dapiConList.getTotalDebitos(), empresaMLF, registros);
		
		this.setDetalhamento(95, dapiConList.getOutrosCreditosDebitos().getQuaVrTotalQVIII95(), empresaMLF, registros);	
		this.setDetalhamento(96, dapiConList.getTotalICMSDebito(), empresaMLF, registros);
		this.setDetalhamento(97, dapiConList.getSaldoDevedorApurado(), empresaMLF, registros);
		this.setDetalhamento(98, dapiConList.getOutrosCreditosDebitos().getQuaVrTotalQVIII98(), empresaMLF, registros);
		this.setDetalhamento(99, dapiConList.getICMSRecolherPeriodo(), empresaMLF, registros);
		
		this.setDetalhamento(100, dapiConList.getDiferencaAliquotaICMS(), empresaMLF, registros);
		this.setDetalhamento(101, dapiConList.getValorSTEntrada(), empresaMLF, registros);
		this.setDetalhamento(102, dapiConList.getSaldoSTRecolher(), empresaMLF, registros);
		this.setDetalhamento(103, dapiConList.getOutrosCreditosDebitos().getQuaX_103_VrServTranspRespRemet(), empresaMLF, registros);
		this.setDetalhamento(104, dapiConList.getOutrosCreditosDebitos().getQuaIX_104_VrOutrosRecolher(), empresaMLF, registros);
		this.setDetalhamento(105, dapiConList.getObrigacoesPeridoTotalRecolher(), empresaMLF, registros);
		
		this.setDetalhamento(106, dapiConList.getICMSImportacao(), empresaMLF, registros);
		this.setDetalhamento(107, dapiConList.getOutrosCreditosDebitos().getQuaIX_107_VrDebitoExtemporaneo(), empresaMLF, registros);
		this.setDetalhamento(108, dapiConList.getICMSSTPago(), empresaMLF, registros);
		this.setDetalhamento(109, dapiConList.getVrOutras(), empresaMLF, registros);
		this.setDetalhamento(110, dapiConList.getObrigacoesPeridoTotalPago(), empresaMLF, registros);
		
		this.setDetalhamento(111, dapiConList.getExportacaoIndireta(), empresaMLF, registros);
		this.setDetalhamento(112, dapiConList.getOutrosCreditosDebitos().getQuaX_112_VrSaidaSuframa(), empresaMLF, registros);
		this.setDetalhamento(113, dapiConList.getExportacaoDireta(), empresaMLF, registros);
		this.setDetalhamento(114, dapiConList.getOutrosCreditosDebitos().getQuaX_114_VrRemessaFimEspec(), empresaMLF, registros);
		// The employee count is wrapped in a BigDecimal so that it fits the same value field as
		// the monetary lines.
		this.setDetalhamento(115, new BigDecimal(dapiConList.getNumEmpregados()), empresaMLF, registros);
		this.setDetalhamento(116, dapiConList.getOutrosCreditosDebitos().getQuaXI_116_VrFolhaPagamento(), empresaMLF, registros);
		this.setDetalhamento(117, dapiConList.getOutrosCreditosDebitos().getQuaXI_117_VrDevidoCofins(), empresaMLF, registros);
		this.setDetalhamento(118, dapiConList.getOutrosCreditosDebitos().getQuaXI_118_VrEnergiaEletrica(), empresaMLF, registros);

		return registros;
	}
	
	/**
	 * Sets vrContabil to zero on every entry whose eleven other value fields are all null or zero,
	 * changing the entries held by dapiConList in place. An entry with vrContabil 500.00 and every
	 * other field null is written with 0 in column 1; an entry with vrOutras 10.00 keeps its
	 * 500.00.
	 */
	private void zerarVrContabilRegistroSemICMS(List<DapiEntradasSaidasCon> lista) {
		CollectionUtil.optionalList(lista).stream()
			.filter(dapi -> BigDecimalUtil.isNullOrZero(dapi.getVrBaseCalculo()) 
				&& BigDecimalUtil.isNullOrZero(dapi.getVrImpostoDebitadoCreditado())
				&& BigDecimalUtil.isNullOrZero(dapi.getVrImpostoNaoCreditado())
				&& BigDecimalUtil.isNullOrZero(dapi.getVrIsentasNaoTributadas())
				&& BigDecimalUtil.isNullOrZero(dapi.getVrIsentas())
				&& BigDecimalUtil.isNullOrZero(dapi.getVrNaoTributadas())
				&& BigDecimalUtil.isNullOrZero(dapi.getVrSubstituicaoTributaria())
				&& BigDecimalUtil.isNullOrZero(dapi.getVrOutras())
				&& BigDecimalUtil.isNullOrZero(dapi.getVrParcBaseCalcReduzida())
				&& BigDecimalUtil.isNullOrZero(dapi.getVrDiferidas())
				&& BigDecimalUtil.isNullOrZero(dapi.getVrSuspensas()))
			.forEach(dapi -> dapi.setVrContabil(BigDecimal.ZERO));
	}
	
	private void setEntradas(int linhaIni, int linhaFim, List<DapiEntradasSaidasCon> lista, EmpresaMLF empresaMLF, List<Registro10> registros) {
		this.zerarVrContabilRegistroSemICMS(lista);
		// Both ends are inclusive, so the range covers linhaFim minus linhaIni plus one entries:
		// 16 to 24 gives nine.
		for (int i = 0; i <= (linhaFim-linhaIni); i++) {
			for (int y = 1; y <= 11; y++) {
				Registro10 registro10 = new Registro10();
				this.registroPadrao(empresaMLF, registro10);
				registro10.setIdentificaoLinha(i+linhaIni);
				registro10.setIdentificaoColuna(y);
				// The case numbers fix each field's column; reordering them moves values into
				// other columns of the layout.
				switch(y) {
					case 1: registro10.setValor(lista.get(i).getVrContabil()); break;
					case 2: registro10.setValor(lista.get(i).getVrBaseCalculo()); break;
					case 3: registro10.setValor(lista.get(i).getVrImpostoDebitadoCreditado()); break;
					case 4: registro10.setValor(lista.get(i).getVrImpostoNaoCreditado()); break;
					case 5: registro10.setValor(lista.get(i).getVrIsentas()); break;
					case 6: registro10.setValor(lista.get(i).getVrNaoTributadas()); break;
					case 7: registro10.setValor(lista.get(i).getVrParcBaseCalcReduzida()); break;
					case 8: registro10.setValor(lista.get(i).getVrDiferidas()); break;
					case 9: registro10.setValor(lista.get(i).getVrSuspensas()); break;
					case 10: registro10.setValor(lista.get(i).getVrSubstituicaoTributaria()); break;
					case 11: registro10.setValor(lista.get(i).getVrOutras()); break;
				}
				registros.add(registro10);
			}
		}
	}
	
	/**
	 * Same eleven-column mapping for a single subtotal or total object. No zeroing runs here, so
	 * its vrContabil is written exactly as dapiConList computed it.
	 */
	private void setEntradasTotalSub(int linha, DapiEntradasSaidasCon lista, EmpresaMLF empresaMLF, List<Registro10> registros) {
		for (int y = 1; y <= 11; y++) {
			Registro10 registro10 = new Registro10();
			this.registroPadrao(empresaMLF, registro10);
			registro10.setIdentificaoLinha(linha);
			registro10.setIdentificaoColuna(y);
			switch(y) {
				case 1: registro10.setValor(lista.getVrContabil()); break;
				case 2: registro10.setValor(lista.getVrBaseCalculo()); break;
				case 3: registro10.setValor(lista.getVrImpostoDebitadoCreditado()); break;
				case 4: registro10.setValor(lista.getVrImpostoNaoCreditado()); break;
				case 5: registro10.setValor(lista.getVrIsentas()); break;
				case 6: registro10.setValor(lista.getVrNaoTributadas()); break;
				case 7: registro10.setValor(lista.getVrParcBaseCalcReduzida()); break;
				case 8: registro10.setValor(lista.getVrDiferidas()); break;
				case 9: registro10.setValor(lista.getVrSuspensas()); break;
				case 10: registro10.setValor(lista.getVrSubstituicaoTributaria()); break;
				case 11: registro10.setValor(lista.getVrOutras()); break;
			}
			registros.add(registro10);
		}
	}
	
	/**
	 * Saídas have no imposto não creditado column, so every later field shifts left by one:
	 * isentas is column 4 here against 5 in setEntradas, and outras is column 10. Zeroing and line
	 * numbering work as in setEntradas.
	 */
	private void setSaidas(int linhaIni, int linhaFim, List<DapiEntradasSaidasCon> lista, EmpresaMLF empresaMLF, List<Registro10> registros) {
		this.zerarVrContabilRegistroSemICMS(lista);
		for (int i = 0; i <= (linhaFim-linhaIni); i++) {
			for (int y = 1; y <= 10; y++) {
				Registro10 registro10 = new Registro10();
				this.registroPadrao(empresaMLF, registro10);
				registro10.setIdentificaoLinha(i+linhaIni);
				registro10.setIdentificaoColuna(y);
				switch(y) {
					case 1: registro10.setValor(lista.get(i).getVrContabil()); break;
					case 2: registro10.setValor(lista.get(i).getVrBaseCalculo()); break;
					case 3: registro10.setValor(lista.get(i).getVrImpostoDebitadoCreditado()); break;
					case 4: registro10.setValor(lista.get(i).getVrIsentas()); break;
					case 5: registro10.setValor(lista.get(i).getVrNaoTributadas()); break;
					case 6: registro10.setValor(lista.get(i).getVrParcBaseCalcReduzida()); break;
					case 7: registro10.setValor(lista.get(i).getVrDiferidas()); break;
					case 8: registro10.setValor(lista.get(i).getVrSuspensas()); break;
					case 9: registro10.setValor(lista.get(i).getVrSubstituicaoTributaria()); break;
					case 10: registro10.setValor(lista.get(i).getVrOutras()); break;
				}
				registros.add(registro10);
			}
		}
	}
	
	/**
	 * Ten-column mapping for saídas subtotals and totals, matching setSaidas, without zeroing.
	 */
	private void setSaidasTotalSub(int linha, DapiEntradasSaidasCon lista, EmpresaMLF empresaMLF, List<Registro10> registros) {
		for (int y = 1; y <= 10; y++) {
			Registro10 registro10 = new Registro10();
			this.registroPadrao(empresaMLF, registro10);
			registro10.setIdentificaoLinha(linha);
			registro10.setIdentificaoColuna(y);
			switch(y) {
				case 1: registro10.setValor(lista.getVrContabil()); break;
				case 2: registro10.setValor(lista.getVrBaseCalculo()); break;
				case 3: registro10.setValor(lista.getVrImpostoDebitadoCreditado()); break;
				case 4: registro10.setValor(lista.getVrIsentas()); break;
				case 5: registro10.setValor(lista.getVrNaoTributadas()); break;
				case 6: registro10.setValor(lista.getVrParcBaseCalcReduzida()); break;
				case 7: registro10.setValor(lista.getVrDiferidas()); break;
				case 8: registro10.setValor(lista.getVrSuspensas()); break;
				case 9: registro10.setValor(lista.getVrSubstituicaoTributaria()); break;
				case 10: registro10.setValor(lista.getVrOutras()); break;
			}
			registros.add(registro10);
		}
	}
	
	/**
	 * Column 0 marks a line with a single value. The value is stored as received, with no check or
	 * rounding.
	 */
	private void setDetalhamento(int linha, BigDecimal valor, EmpresaMLF empresaMLF, List<Registro10> registros) {
		Registro10 registro10 = new Registro10();
		this.registroPadrao(empresaMLF, registro10);
		registro10.setIdentificaoLinha(linha);
		registro10.setIdentificaoColuna(0);
		registro10.setValor(valor);
		registros.add(registro10);
	}
	
	/**
	 * Merges two sources into Registro20 with identical field mapping: all QVI66 entries first,
	 * then all QVI73 entries. A null list adds nothing.
	 */
	private List<Registro20> getRegistro20(EmpresaMLF empresaMLF) {
		List<Registro20> registros = new ArrayList<>();
		
		if (dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVI66() != null)
			for (ICMSInfCompQVI66 i : dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVI66()) {
				Registro20 registro20 = new Registro20();
				this.registroPadrao(empresaMLF, registro20);
				
				registro20.setProdutoRural(i.isProdutorRural());
				registro20.setUf(i.getUf().getSigla());
				registro20.setIeRemetenteDestinatario(i.getIe());
				registro20.setNumeroNotaFiscal(i.getNf());
				// The series is optional; when the entry has none, the record's series field is
				// left unset.
				if (i.getSerie() != null)
					registro20.setSerieNotaFiscal(i.getSerie().getAbreviacao());
				registro20.setDtNotaFiscal(i.getDtNF());
				registro20.setDtVisto(i.getDtVisto());
				registro20.setValor(i.getValor());
				registro20.setCodigoMotivo(i.getCodMotivo());
				
				registros.add(registro20);
			}
		
		if (dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVI73() != null)
			for (ICMSInfCompQVI73 i : dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVI73()) {
				Registro20 registro20 = new Registro20();
				this.registroPadrao(empresaMLF, registro20);
				
				registro20.setProdutoRural(i.isProdutorRural());
				registro20.setUf(i.getUf().getSigla());
				registro20.setIeRemetenteDestinatario(i.getIe());
				registro20.setNumeroNotaFiscal(i.getNf());
				if (i.getSerie() != null)
					registro20.setSerieNotaFiscal(i.getSerie().getAbreviacao());
				registro20.setDtNotaFiscal(i.getDtNF());
				registro20.setDtVisto(i.getDtVisto());
				registro20.setValor(i.getValor());
				registro20.setCodigoMotivo(i.getCodMotivo());
				
				registros.add(registro20);
			}
		
		return registros;
	}
	
	/**
	 * One record per QVIII90 entry, each with motivo fixed to "1" whatever the entry holds.
	 */
	private List<Registro22> getRegistro22(EmpresaMLF empresaMLF) {
		List<Registro22> registros = new ArrayList<>();
		
		if (dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVIII90() != null)
			for (ICMSInfCompQVIII90 i : dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVIII90()) {
				Registro22 registro22 = new Registro22();
				this.registroPadrao(empresaMLF, registro22);
				
				registro22.setNumeroNotaFiscal(i.getNf());
				if (i.getSerie() != null)
					registro22.setSerieNotaFiscal(i.getSerie().getAbreviacao());
				registro22.setDtNotaFiscal(i.getDtNF());
				registro22.setValor(i.getValor());
				registro22.setJustificativa(i.getJustificativa());
				registro22.setMotivo("1");
				
				registros.add(registro22);
			}
		
		return registros;
	}
	
	/**
	 * Builds at most one record, which is added only when it carries a value.
	 */
	private List<Registro23> getRegistro23(EmpresaMLF empresaMLF) {
		List<Registro23> registros = new ArrayList<>();
		
		Registro23 registro23 = new Registro23();
		this.registroPadrao(empresaMLF, registro23);
		
		// Saldo anterior, period value and deduction come from the QVIII98 incentive figures; both
		// the limit rule and the carry-over rule below read these three fields.
		registro23.setVrSaldoAnterior(dapiConList.getOutrosCreditosDebitos().getQuaVIII_98_VrSaldoIncCultPerAnt());
		registro23.setVrPeriodo(dapiConList.getOutrosCreditosDebitos().getQuaVrTotalQVIII98ICP());
		registro23.setVrDeducao(UtilPlanned.getVal(dapiConList.getOutrosCreditosDebitos().getQuaVrSaldoADedProxMesQVIII98ICP()));
		// The deduction limit is 0 when the previous balance, the period value and the deduction
		// are all null or zero. Otherwise it is 3% of the saldo devedor apurado. For example, a
		// saldo of 10000.00 gives a limit of 300.
		if (BigDecimalUtil.isNullOrZero(registro23.getVrSaldoAnterior()) && BigDecimalUtil.isNullOrZero(registro23.getVrPeriodo()) && BigDecimalUtil.isNullOrZero(registro23.getVrDeducao()))
			registro23.setVrLimiteDeducao(BigDecimal.ZERO);
		else
			registro23.setVrLimiteDeducao(UtilPlanned.getVal(dapiConList.getSaldoDevedorApurado().multiply(new BigDecimal("0.03"))));
		// vrDeducao is zero when unset, so compareTo never sees null. A deduction within the limit
		// leaves nothing for the next period. Above the limit, the whole saldo a deduzir is
		// carried, not just the excess.
		if (registro23.getVrDeducao().compareTo(registro23.getVrLimiteDeducao()) <= 0)
			registro23.setVrSaldoCredorProximoPeriodo(BigDecimal.ZERO);
		else
			registro23.setVrSaldoCredorProximoPeriodo(dapiConList.getOutrosCreditosDebitos().getQuaVrSaldoADedProxMesQVIII98ICP());
		// Compensação de crédito and total de deduções both take the QVIII98CSP total, so they are
		// always equal.
		registro23.setVrCompensacaoCredito(dapiConList.getOutrosCreditosDebitos().getQuaVrTotalQVIII98CSP());
		registro23.setVrTotalDeducoes(dapiConList.getOutrosCreditosDebitos().getQuaVrTotalQVIII98CSP());
		registro23.setVrTotalCreditosRecebidosTransferencia(dapiConList.getOutrosCreditosDebitos().getQuaVrTotalQVI66());
		registro23.setAliqDeducaoIncentivoCultura(dapiConList.getOutrosCreditosDebitos().getQuaVIII_98_VrDedIncCulturaAliq());
		// Estorno cultura is always written as zero.
		registro23.setEstornoCultura(BigDecimal.ZERO);
		
		// When temValor is false the list stays empty and no Registro23 is generated.
		if (registro23.temValor())
			registros.add(registro23);
		
		return registros;
	}
	
	/**
	 * One record per QVIII98CSP entry, the same entries whose total fills the compensation fields
	 * of Registro23.
	 */
	private List<Registro24> getRegistro24(EmpresaMLF empresaMLF) {
		List<Registro24> registros = new ArrayList<>();
		
		if (dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVIII98CSP() != null)
			for (ICMSInfCompQVIII98CSP i : dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVIII98CSP()) {
				Registro24 registro24 = new Registro24();
				this.registroPadrao(empresaMLF, registro24);
				
				registro24.setIeRemetente(i.getIe());
				registro24.setNumeroNotaFiscal(i.getNf());
				if (i.getSerie() != null)
					registro24.setSerieNotaFiscal(i.getSerie().getAbreviacao());
				registro24.setDtNotaFiscal(i.getDtNF());
				registro24.setDtVisto(i.getDtVisto());
				registro24.setValor(i.getValor());
				
				registros.add(registro24);
			}
		
		return registros;
	}
	
	/**
	 * One record per QVIII98ICP entry, carrying the certificate number, authorization date and the
	 * amount deducted in the month.
	 */
	private List<Registro25> getRegistro25(EmpresaMLF empresaMLF) {
		List<Registro25> registros = new ArrayList<>();
		
		if (dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVIII98ICP() != null)
			for (ICMSInfCompQVIII98ICP i : dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVIII98ICP()) {
				Registro25 registro25 = new Registro25();
				this.registroPadrao(empresaMLF, registro25);
				
				registro25.setNroCertificadoAprovacao(i.getNroCertificado());
				registro25.setDtAutorizacaoDeclaracao(i.getDtAutorizacao());
				registro25.setVrDeduzidoMes(i.getValor());
				
				registros.add(registro25);
			}
		
		return registros;
	}
	
	/**
	 * One record per QVI70 entry; the entry's motive code fills the ressarcimento motive.
	 */
	private List<Registro27> getRegistro27(EmpresaMLF empresaMLF) {
		List<Registro27> registros = new ArrayList<>();
		
		if (dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVI70() != null)
			for (ICMSInfCompQVI70 i : dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVI70()) {
				Registro27 registro27 = new Registro27();
				this.registroPadrao(empresaMLF, registro27);
				
				registro27.setMotivoRessarcimento(i.getCodMotivo());
				registro27.setNroNotaFiscalRessarcimento(i.getNf());
				if (i.getSerie() != null)
					registro27.setSerieNotaFiscal(i.getSerie().getAbreviacao());
				registro27.setDtNotaFiscal(i.getDtNF());
				registro27.setDtVisto(i.getDtVisto());
				registro27.setValor(i.getValor());
				
				registros.add(registro27);
			}
				
		return registros;
	}
	
	/**
	 * One record per QVII79 entry, with motivo fixed to "1" as in Registro22.
	 */
	private List<Registro28> getRegistro28(EmpresaMLF empresaMLF) {
		List<Registro28> registros = new ArrayList<>();
		
		if (dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVII79() != null)
			for (ICMSInfCompQVII79 i : dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVII79()) {
				Registro28 registro28 = new Registro28();
				this.registroPadrao(empresaMLF, registro28);
				
				registro28.setIeRemetente(i.getIe());
				registro28.setNroNotaFiscal(i.getNf());
				if (i.getSerie() != null)
					registro28.setSerieNotaFiscal(i.getSerie().getAbreviacao());
				registro28.setDtNotaFiscal(i.getDtNF());
				registro28.setDtVisto(i.getDtVisto());
				registro28.setValor(i.getValor());
				registro28.setMotivo("1");
				
				registros.add(registro28);
			}
				
		return registros;
	}
	
	/**
	 * One record per QVIII95 entry; the estorno motive is written in its short text form from
	 * toStringShort.
	 */
	private List<Registro29> getRegistro29(EmpresaMLF empresaMLF) {
		List<Registro29> registros = new ArrayList<>();
		
		if (dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVIII95() != null)
			for (ICMSInfCompQVIII95 i : dapiConList.getOutrosCreditosDebitos().getListaICMSInfCompQVIII95()) {
				Registro29 registro29 = new Registro29();
				this.registroPadrao(empresaMLF, registro29);
				
				registro29.setCodigoMotivoEstorno(i.getMotivo().toStringShort());
				registro29.setAutoInfracao(i.getNroAuto());
				registro29.setValor(i.getValor());
				
				registros.add(registro29);
			}
				
		return registros;
	}
	
	/**
	 * Stamps the identification shared by every record type: year, IE, month, first day and last
	 * day of the referência. For a thirty-day April, mes is "04", diaInicial "01" and diaFinal
	 * "30".
	 */
	private void registroPadrao(EmpresaMLF empresaMLF, RegistroBaseDapi registro) {
		Date dtInicial = null;
		Date dtFinal = null;
		// The referência is parsed again for every record. A parse failure stops the generation.
		try {
			// dtInicial is day 1 of the referência and dtFinal its last day, so the two differ
			// only in the day.
			dtInicial = DateTimeUtil.parse(1, config.getReferencia());
			dtFinal = DateTimeUtil.parseLastDay(config.getReferencia());
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
		// The year is written unpadded, while month and days are padded to two digits by
		// String.format.
		registro.setAno(String.valueOf(DateTimeUtil.getYear(dtInicial)));
		registro.setIe(empresaMLF.getEmpresa().getIe());
		registro.setMes(String.format("%02d", DateTimeUtil.getMonth(dtInicial)));
		registro.setDiaInicial(String.format("%02d", DateTimeUtil.getDay(dtInicial)));
		registro.setDiaFinal(String.format("%02d", DateTimeUtil.getDay(dtFinal)));
	}
	
	
	/**
	 * Returns an empty string instead of null, both before the first run and when the gerador has
	 * no path.
	 */
	public String getFilePath() {
		if (gerador != null && gerador.getFilePath() != null)
			return gerador.getFilePath();
		return "";
	}
	
	/**
	 * Same rule as getFilePath: an empty string before the first run or when no name is set.
	 */
	public String getFileName() {
		if (gerador != null && gerador.getFileName() != null)
			return gerador.getFileName();
		return "";
	}

	public GeradorDapi getGerador() {
		return gerador;
	}

	/**
	 * A gerador set here is replaced on the next gerar, because each run builds its own.
	 */
	public void setGerador(GeradorDapi gerador) {
		this.gerador = gerador;
	}

	public ExportacaoDAPIMLF getConfig() {
		return config;
	}

	/**
	 * Takes effect on the next gerar; the current gerador and dapiConList stay as they are until
	 * then.
	 */
	public void setConfig(ExportacaoDAPIMLF config) {
		this.config = config;
	}
	
	
}
