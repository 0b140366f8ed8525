/*
 * Stand-in for the host ERP's entity of the same name (its data model is not part of this
 * module): a company's complementary ICMS figures (informações complementares) of a referência,
 * with their detail rows. An unset amount reads as null.
 */
package br.com.projetusinformatica.calima.mlf.model.entity;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;


@Entity
public class ICMSInfComp {

	@Id
	private Long id;

	@ManyToOne
	private EmpresaMLF empresaMLF;

	private String referencia;
	private BigDecimal quaVrTotalQVI66;
	private BigDecimal quaVI_67_VrCredPresumido;
	private BigDecimal quaVI_68_VrCredExtemporaneo;
	private BigDecimal quaVrTotalQVI70;
	private BigDecimal quaVrTotalQVI71;
	private BigDecimal quaVrTotalQVI73;
	private BigDecimal quaVrTotalQVI74;
	private BigDecimal quaVrTotalQVII79;
	private BigDecimal quaVrTotalQVIII90;
	private BigDecimal quaVrTotalQVIII95;
	private BigDecimal quaVrTotalQVIII98;
	private BigDecimal quaVrTotalQVIII98CSP;
	private BigDecimal quaVrTotalQVIII98ICP;
	private BigDecimal quaVrSaldoADedProxMesQVIII98ICP;
	private BigDecimal quaVIII_98_VrSaldoIncCultPerAnt;
	private BigDecimal quaVIII_98_VrDedIncCulturaAliq;
	private BigDecimal quaX_103_VrServTranspRespRemet;
	private BigDecimal quaIX_104_VrOutrosRecolher;
	private BigDecimal quaIX_107_VrDebitoExtemporaneo;
	private BigDecimal quaX_112_VrSaidaSuframa;
	private BigDecimal quaX_114_VrRemessaFimEspec;
	private BigDecimal quaXI_116_VrFolhaPagamento;
	private BigDecimal quaXI_117_VrDevidoCofins;
	private BigDecimal quaXI_118_VrEnergiaEletrica;
	private Integer quaXI_115_NroEmpUltDiaPer;

	@OneToMany(mappedBy = "icmsInfComp")
	private List<ICMSInfCompQVI66> listaICMSInfCompQVI66;

	@OneToMany(mappedBy = "icmsInfComp")
	private List<ICMSInfCompQVI70> listaICMSInfCompQVI70;

	@OneToMany(mappedBy = "icmsInfComp")
	private List<ICMSInfCompQVI73> listaICMSInfCompQVI73;

	@OneToMany(mappedBy = "icmsInfComp")
	private List<ICMSInfCompQVII79> listaICMSInfCompQVII79;

	@OneToMany(mappedBy = "icmsInfComp")
	private List<ICMSInfCompQVIII90> listaICMSInfCompQVIII90;

	@OneToMany(mappedBy = "icmsInfComp")
	private List<ICMSInfCompQVIII95> listaICMSInfCompQVIII95;

	@OneToMany(mappedBy = "icmsInfComp")
	private List<ICMSInfCompQVIII98CSP> listaICMSInfCompQVIII98CSP;

	@OneToMany(mappedBy = "icmsInfComp")
	private List<ICMSInfCompQVIII98ICP> listaICMSInfCompQVIII98ICP;

	public BigDecimal getQuaVrTotalQVI66() {
		return quaVrTotalQVI66;
	}

	public BigDecimal getQuaVI_67_VrCredPresumido() {
		return quaVI_67_VrCredPresumido;
	}

	public BigDecimal getQuaVI_68_VrCredExtemporaneo() {
		return quaVI_68_VrCredExtemporaneo;
	}

	public BigDecimal getQuaVrTotalQVI70() {
		return quaVrTotalQVI70;
	}

	public BigDecimal getQuaVrTotalQVI71() {
		return quaVrTotalQVI71;
	}

	public BigDecimal getQuaVrTotalQVI73() {
		return quaVrTotalQVI73;
	}

	public BigDecimal getQuaVrTotalQVI74() {
		return quaVrTotalQVI74;
	}

	public BigDecimal getQuaVrTotalQVII79() {
		return quaVrTotalQVII79;
	}

	public BigDecimal getQuaVrTotalQVIII90() {
		return quaVrTotalQVIII90;
	}

	public BigDecimal getQuaVrTotalQVIII95() {
		return quaVrTotalQVIII95;
	}

	public BigDecimal getQuaVrTotalQVIII98() {
		return quaVrTotalQVIII98;
	}

	public BigDecimal getQuaVrTotalQVIII98CSP() {
		return quaVrTotalQVIII98CSP;
	}

	public BigDecimal getQuaVrTotalQVIII98ICP() {
		return quaVrTotalQVIII98ICP;
	}

	public BigDecimal getQuaVrSaldoADedProxMesQVIII98ICP() {
		return quaVrSaldoADedProxMesQVIII98ICP;
	}

	public BigDecimal getQuaVIII_98_VrSaldoIncCultPerAnt() {
		return quaVIII_98_VrSaldoIncCultPerAnt;
	}

	public BigDecimal getQuaVIII_98_VrDedIncCulturaAliq() {
		return quaVIII_98_VrDedIncCulturaAliq;
	}

	public BigDecimal getQuaX_103_VrServTranspRespRemet() {
		return quaX_103_VrServTranspRespRemet;
	}

	public BigDecimal getQuaIX_104_VrOutrosRecolher() {
		return quaIX_104_VrOutrosRecolher;
	}

	public BigDecimal getQuaIX_107_VrDebitoExtemporaneo() {
		return quaIX_107_VrDebitoExtemporaneo;
	}

	public BigDecimal getQuaX_112_VrSaidaSuframa() {
		return quaX_112_VrSaidaSuframa;
	}

	public BigDecimal getQuaX_114_VrRemessaFimEspec() {
		return quaX_114_VrRemessaFimEspec;
	}

	public BigDecimal getQuaXI_116_VrFolhaPagamento() {
		return quaXI_116_VrFolhaPagamento;
	}

	public BigDecimal getQuaXI_117_VrDevidoCofins() {
		return quaXI_117_VrDevidoCofins;
	}

	public BigDecimal getQuaXI_118_VrEnergiaEletrica() {
		return quaXI_118_VrEnergiaEletrica;
	}

	public Integer getQuaXI_115_NroEmpUltDiaPer() {
		return quaXI_115_NroEmpUltDiaPer;
	}

	public List<ICMSInfCompQVI66> getListaICMSInfCompQVI66() {
		return listaICMSInfCompQVI66;
	}

	public List<ICMSInfCompQVI70> getListaICMSInfCompQVI70() {
		return listaICMSInfCompQVI70;
	}

	public List<ICMSInfCompQVI73> getListaICMSInfCompQVI73() {
		return listaICMSInfCompQVI73;
	}

	public List<ICMSInfCompQVII79> getListaICMSInfCompQVII79() {
		return listaICMSInfCompQVII79;
	}

	public List<ICMSInfCompQVIII90> getListaICMSInfCompQVIII90() {
		return listaICMSInfCompQVIII90;
	}

	public List<ICMSInfCompQVIII95> getListaICMSInfCompQVIII95() {
		return listaICMSInfCompQVIII95;
	}

	public List<ICMSInfCompQVIII98CSP> getListaICMSInfCompQVIII98CSP() {
		return listaICMSInfCompQVIII98CSP;
	}

	public List<ICMSInfCompQVIII98ICP> getListaICMSInfCompQVIII98ICP() {
		return listaICMSInfCompQVIII98ICP;
	}
}
