/*
 * Computes ICMS-related totals for one company over the period from day 1 to the last day of a
 * reference string, using HQL aggregate queries. Some results are DapiEntradasSaidasCon objects
 * built by SELECT NEW; others are single BigDecimal sums. Each finder builds its query with a
 * fresh ControlerHQL, either binding named parameters through a QueryAdapter or concatenating ids
 * and formatted dates into the text, and then runs it with the inherited selectUnique. The entry
 * and exit finders also call the transport-document finders and add those totals into their own
 * result.
 */
package br.com.prisanor.dapi.dao;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.projetusinformatica.calima.ger.model.enumerated.EnumTipoEndereco;
import br.com.projetusinformatica.calima.ger.util.EnderecoFunc;
import br.com.projetusinformatica.calima.mlf.model.entity.EmpresaMLF;
import br.com.projetusinformatica.calima.mlf.model.entity.ICMS;
import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfComp;
import br.com.projetusinformatica.novelty2.commons.utility.BigDecimalUtil;
import br.com.prisanor.dapi.cons.DapiEntradasSaidasCon;
import br.com.prisanor.dapi.cons.EnumTipoOperacao;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import novelty.datacontrol.pojo.BasicPojo;
import novelty.function.DateTimeUtil;

import org.springframework.stereotype.Repository;

import planned.bd.ControlerHQL;
import planned.bd.hibernate.BasicDAOHibernate;
import planned.bd.hibernate.events.query.QueryAdapter;
import planned.bd.hibernate.events.query.QueryObject;
import planned.util.UtilPlanned;

/**
 * Spring manages this as a repository bean; the unchecked suppression covers the raw Class return
 * and the casts of selectUnique results.
 */
@Repository
@SuppressWarnings("unchecked")
public class DapiDAO extends BasicDAOHibernate {
	/**
	 * Set by init once Spring has built the bean, so getInstance returns null before that point.
	 */
	private static DapiDAO instance;
	/**
	 * The container injects this from the "calima" persistence unit, and getEntityManager hands it
	 * out.
	 */
	@PersistenceContext(unitName="calima")
	private EntityManager entityManager;
	
	/**
	 * Empresa is reported as the entity class, although the finders below query several other
	 * entities.
	 */
	@Override
	public Class getPojoClass() {
		return Empresa.class;
	}

	/**
	 * Criteria searches are not supported here: the method always returns null.
	 */
	@Override
	public List<? extends BasicPojo> findCon(Object objCrit) {
		return null;
	}
	
	/**
	 * Totals product-line entries whose CFOP is in cfops and adds the matching inbound
	 * transport-document totals. When empresaMLF or referencia is clear, it returns null without
	 * querying anything.
	 */
	public DapiEntradasSaidasCon findDapiEntradas(final EmpresaMLF empresaMLF, final String referencia, final List<String> cfops) {
		if (!UtilPlanned.isClear(empresaMLF) && !UtilPlanned.isClear(referencia)) {
			// Both period bounds come from referencia and are computed once, so the adapter below
			// captures them as final locals.
			final Date lastDay = DateTimeUtil.getInstance().parseLastDay(referencia);
			final Date firstDay = DateTimeUtil.getInstance().parseDay(1,referencia);
			
			// Binds every named parameter that the WHERE parts below use; a name with no matching
			// placeholder in the query would make the bind fail.
			QueryAdapter queryAdapter = new QueryAdapter() {
				@Override
				public void beforeExecute(QueryObject event) {
					event.getQuery().setParameter("empresa", empresaMLF.getEmpresa().getId());					
					event.getQuery().setParameter("dtInicial", firstDay);
					// cfops must be non-empty because element 0 is read for :cfop; an empty list
					// throws here when the query runs.
					event.getQuery().setParameter("cfop", cfops.get(0));
					event.getQuery().setParameter("cfops", cfops);
					event.getQuery().setParameter("dtFinal", lastDay);					
				}
			};
			
			ControlerHQL controlerHQL = new ControlerHQL();
			String classPath = DapiEntradasSaidasCon.class.getName();			
			// The comparison is on strings, so "201610" sorts after "201609" and gets a constant
			// zero in the fourth constructor slot, while "201609" and earlier get the ICMS sum
			// minus the credited sum.
			String creditoICMS = referencia.compareTo("201609") > 0 ? 
					" cast(0 as big_decimal) " : "  ((SUM(edp.vrICMS)) - (SUM(edp.vrCredICMSAproveitado))) ";
			
			controlerHQL.addHQL(
					new StringBuilder(" SELECT NEW "). append(classPath).append(" (SUM(edp.vrTotal), SUM(edp.vrICMSBase), SUM(edp.vrCredICMSAproveitado), ").				
						append(creditoICMS).
						append(",SUM(edp.vrICMSIsento), SUM(edp.vrICMSNaoTributado), ").				
						append("  SUM(edp.vrICMSSTContabil), ").
						append("  SUM(edp.vrICMSOutras), SUM(edp.vrICMSParcBaseCalcReduzida), SUM(edp.vrICMSDiferidas), SUM(edp.vrICMSSuspensas) )").
						append(" FROM EntradaDivisaoProduto as edp ").
						append(" INNER JOIN edp.entrada AS e ").
						append(" INNER JOIN edp.cfop AS cfop  ").
						append(" INNER JOIN e.empresa AS emp ").append(controlerHQL.WHERE_MAIN).toString());
			
			// The first part has no leading AND because it directly follows WHERE_MAIN; each later
			// part begins with AND or OR.
			controlerHQL.addWhere(" emp.id = :empresa ");
			controlerHQL.addWhere(" AND e.dtEntrada >= :dtInicial");
			controlerHQL.addWhere(" AND e.dtEntrada <= :dtFinal");			
			// Entries count only with one of these six situacaoInt values; findEntradaST and
			// findDifAliquota use the same list without 10.
			controlerHQL.addWhere(" AND (e.situacaoInt = 0 OR e.situacaoInt = 1 OR e.situacaoInt = 6 OR e.situacaoInt = 7 OR e.situacaoInt = 8 OR e.situacaoInt = 10) ");
			
			// cfop
			controlerHQL.addWhere(" AND (cfop.codigo = :cfop ");
			// Closes the parenthesis opened by the previous part, so the OR applies only to the
			// CFOP test. These two calls must stay together and in this order.
			controlerHQL.addWhere(" OR cfop.codigo IN :cfops ) ");
						
			// Returns an 11-argument DapiEntradasSaidasCon filled from the summed columns.
			DapiEntradasSaidasCon entrada = (DapiEntradasSaidasCon) selectUnique(controlerHQL, queryAdapter);
			
			// Runs with the same arguments, so the transport query returns a result under the same
			// guards and is merged field by field. Only these five fields are merged; the other
			// fields keep the product-line values.
			DapiEntradasSaidasCon ct = findDapiConhecimentoTransporteEntradas(empresaMLF, referencia, cfops);
			entrada.setVrContabil(entrada.getVrContabil().add(ct.getVrContabil()));
			entrada.setVrBaseCalculo(entrada.getVrBaseCalculo().add(ct.getVrBaseCalculo()));
			entrada.setVrImpostoDebitadoCreditado(entrada.getVrImpostoDebitadoCreditado().add(ct.getVrImpostoDebitadoCreditado()));
			entrada.setVrIsentas(entrada.getVrIsentas().add(ct.getVrIsentas()));
			entrada.setVrOutras(entrada.getVrOutras().add(ct.getVrOutras()));
			
			// With presumed credit, base and tax are zeroed after the merge, so the transport
			// amounts added above are discarded too.
			if (empresaMLF.isCreditoPresumido()) {
				entrada.setVrBaseCalculo(BigDecimal.ZERO);
				entrada.setVrImpostoDebitadoCreditado(BigDecimal.ZERO);
			}
			
			return entrada;
		}
		
		return null;
	}
	
	/**
	 * Sums inbound transport documents into the five-argument constructor. Dates are computed
	 * inside the adapter each time it binds, not captured beforehand.
	 */
	public DapiEntradasSaidasCon findDapiConhecimentoTransporteEntradas(final EmpresaMLF empresaMLF, final String referencia, final List<String> cfops) {
		if (!UtilPlanned.isClear(empresaMLF) && !UtilPlanned.isClear(referencia)) {
			QueryAdapter queryAdapter = new QueryAdapter() {
				@Override
				public void beforeExecute(QueryObject event) {
					event.getQuery().setParameter("cfop", cfops.get(0));
					event.getQuery().setParameter("cfops", cfops);
					event.getQuery().setParameter("empresa", empresaMLF.getEmpresa().getId());					
					event.getQuery().setParameter("dtInicial", DateTimeUtil.getInstance().parseDay(1,referencia));
					event.getQuery().setParameter("dtFinal", DateTimeUtil.getInstance().parseLastDay(referencia));					
				}
			};
			
			ControlerHQL controlerHQL = new ControlerHQL();
			String classPath = DapiEntradasSaidasCon.class.getName();			
			controlerHQL.addHQL(
					new StringBuilder(" SELECT NEW ").append(classPath).
						append(" ( SUM(ct.vrTotal), SUM(ct.vrBaseICMS), SUM(ct.vrICMS), SUM(ct.vrIsentoICMS), SUM(ct.vrOutrosICMS) )").
						append(" FROM ConhecimentoTransporteEntrada as ct ").
						append(" INNER JOIN ct.cfop AS cfop  ").
						append(" INNER JOIN ct.empresa AS emp ").append(controlerHQL.WHERE_MAIN).toString());
			
			controlerHQL.addWhere(" emp.id = :empresa ");
			controlerHQL.addWhere(" AND ct.dtEntrada >= :dtInicial ");
			controlerHQL.addWhere(" AND ct.dtEntrada <= :dtFinal ");
			// Only situacaoInt 0 is counted here, which is narrower than the product-line entry
			// query.
			controlerHQL.addWhere(" AND ct.situacaoInt = 0 ");
			
			// cfop
			controlerHQL.addWhere(" AND (cfop.codigo = :cfop ");
			controlerHQL.addWhere(" OR cfop.codigo IN :cfops ) ");
			
			// The caller findDapiEntradas reads this result's five fields directly.
			return (DapiEntradasSaidasCon) selectUnique(controlerHQL, queryAdapter);
		}
		
		return null;
	}
	
	/**
	 * Same as the inbound version but on outbound transport documents, filtered by issue date, and
	 * accepting situacaoInt 0 or 6.
	 */
	public DapiEntradasSaidasCon findDapiConhecimentoTransporteSaidas(final EmpresaMLF empresaMLF, final String referencia, final List<String> cfops) {
		if (!UtilPlanned.isClear(empresaMLF) && !UtilPlanned.isClear(referencia)) {
			QueryAdapter queryAdapter = new QueryAdapter() {
				@Override
				public void beforeExecute(QueryObject event) {
					event.getQuery().setParameter("cfop", cfops.get(0));
					event.getQuery().setParameter("cfops", cfops);
					event.getQuery().setParameter("empresa", empresaMLF.getEmpresa().getId());					
					event.getQuery().setParameter("dtInicial", DateTimeUtil.getInstance().parseDay(1,referencia));
					event.getQuery().setParameter("dtFinal", DateTimeUtil.getInstance().parseLastDay(referencia));					
				}
			};
			
			ControlerHQL controlerHQL = new ControlerHQL();
			String classPath = DapiEntradasSaidasCon.class.getName();			
			controlerHQL.addHQL(
					new StringBuilder(" SELECT NEW ").append(classPath).
						append(" ( SUM(ct.vrTotal), SUM(ct.vrBaseICMS), SUM(ct.vrICMS), SUM(ct.vrIsentoICMS), SUM(ct.vrOutrosICMS) )").
						append(" FROM ConhecimentoTransporteSaida as ct ").
						append(" INNER JOIN ct.cfop AS cfop  ").
						append(" INNER JOIN ct.empresa AS emp ").append(controlerHQL.WHERE_MAIN).toString());
			
			controlerHQL.addWhere(" emp.id = :empresa ");
			controlerHQL.addWhere(" AND ct.dtEmissao >= :dtInicial ");
			controlerHQL.addWhere(" AND ct.dtEmissao <= :dtFinal ");
			controlerHQL.addWhere(" AND (ct.situacaoInt = 0 OR ct.situacaoInt = 6)");
			
			// cfop
			controlerHQL.addWhere(" AND (cfop.codigo = :cfop ");
			controlerHQL.addWhere(" OR cfop.codigo IN :cfops ) ");
			
			return (DapiEntradasSaidasCon) selectUnique(controlerHQL, queryAdapter);
		}
		
		return null;
	}
	
	/**
	 * Keeps the narrower status list, without 10.
	 */
	public DapiEntradasSaidasCon findDapiSaidas(EmpresaMLF empresaMLF, String referencia, List<String> cfops ) {
		return findDapiSaidas(empresaMLF, referencia, cfops, false);
	}
	
	/**
	 * Totals product-line exits whose CFOP is in cfops into the 10-argument constructor, then adds
	 * the outbound transport totals. Returns null when empresaMLF or referencia is clear.
	 */
	public DapiEntradasSaidasCon findDapiSaidas(final EmpresaMLF empresaMLF, final String referencia, 
			final List<String> cfops, boolean incluirDevolucoes ) {
		if (!UtilPlanned.isClear(empresaMLF) && !UtilPlanned.isClear(referencia)) {
			final Date lastDay = DateTimeUtil.getInstance().parseLastDay(referencia);
			final Date firstDay = DateTimeUtil.getInstance().parseDay(1,referencia);
			// When true this adds ", 10" to the status list, so the filter becomes IN (0, 1, 6, 7,
			// 8 , 10).
			String devolucoesRetornos = incluirDevolucoes ? ", 10" : "";
			
			QueryAdapter queryAdapter = new QueryAdapter() {
				@Override
				public void beforeExecute(QueryObject event) {
					event.getQuery().setParameter("empresa", empresaMLF.getEmpresa().getId());
					event.getQuery().setParameter("dtEmissaoInicial", firstDay);
					event.getQuery().setParameter("dtEmissaoFinal", lastDay);
					event.getQuery().setParameter("cfop", cfops.get(0));
					event.getQuery().setParameter("cfops", cfops);
				}
			};
			
			ControlerHQL controlerHQL = new ControlerHQL();
			String classPath = DapiEntradasSaidasCon.class.getName();	
			String creditoICMS = referencia.compareTo("201609") > 0 ? 
					" cast(0 as big_decimal) " : "  ((SUM(edp.vrICMS)) - (SUM(edp.vrCredICMSAproveitado))) ";
			
			controlerHQL.addHQL(
					new StringBuilder(" SELECT NEW ").append(classPath).
						append(" (SUM(sdp.vrTotal), SUM(sdp.vrICMSBase), SUM(sdp.vrICMS), SUM(sdp.vrICMSIsento), SUM(sdp.vrICMSNaoTributado), SUM(sdp.vrICMSSTContabil), ").
						append("  SUM(sdp.vrICMSOutras), SUM(sdp.vrICMSParcBaseCalcReduzida), SUM(sdp.vrICMSDiferidas), SUM(sdp.vrICMSSuspensas) )").
						append(" FROM SaidaDivisaoProduto as sdp ").
						append(" INNER JOIN sdp.saida AS s ").
						append(" INNER JOIN sdp.cfop AS cfop  ").
						append(" INNER JOIN s.empresa AS emp ").append(controlerHQL.WHERE_MAIN).toString());
			
			controlerHQL.addWhere(" emp.id = :empresa ");
			controlerHQL.addWhere(" AND s.dtEmissao >= :dtEmissaoInicial ");
			controlerHQL.addWhere(" AND s.dtEmissao <= :dtEmissaoFinal ");
			// The optional suffix is appended before the closing parenthesis, so both forms of the
			// list are valid HQL.
			controlerHQL.addWhere(" AND s.situacaoInt IN (0, 1, 6, 7, 8 " + devolucoesRetornos + ")");
			controlerHQL.addWhere(" AND (cfop.codigo = :cfop ");
			controlerHQL.addWhere(" OR cfop.codigo IN :cfops ) ");
						
			DapiEntradasSaidasCon saida = (DapiEntradasSaidasCon) selectUnique(controlerHQL, queryAdapter);
			
			// Uses the same arguments and guards as this method, and the five shared fields are
			// added in place.
			DapiEntradasSaidasCon ct = findDapiConhecimentoTransporteSaidas(empresaMLF, referencia, cfops);
			saida.setVrContabil(saida.getVrContabil().add(ct.getVrContabil()));
			saida.setVrBaseCalculo(saida.getVrBaseCalculo().add(ct.getVrBaseCalculo()));
			saida.setVrImpostoDebitadoCreditado(saida.getVrImpostoDebitadoCreditado().add(ct.getVrImpostoDebitadoCreditado()));
			saida.setVrIsentas(saida.getVrIsentas().add(ct.getVrIsentas()));
			saida.setVrOutras(saida.getVrOutras().add(ct.getVrOutras()));			
			
			return saida;			
		}
		
		return null;
	}
	
	/**
	 * Loads the single ICMS record of the company for that reference string, compared by equality;
	 * returns null when either argument is clear.
	 */
	public ICMS findICMS(EmpresaMLF empresaMLF, String referencia) {
		if (!UtilPlanned.isClear(empresaMLF) && !UtilPlanned.isClear(referencia)) {			
			ControlerHQL controlerHQL = new ControlerHQL();
			String hql = new StringBuilder(" SELECT icms " +
				"FROM ICMS AS icms " +
				" \tINNER JOIN icms.empresaMLF as empMLF " +
				" \tINNER JOIN empMLF.empresa as emp ").append(controlerHQL.WHERE_MAIN).
			toString();							
			controlerHQL.addHQL(hql);
			controlerHQL.addWhere(" emp.id = :empresa ");
			controlerHQL.addWhere(" \tAND icms.referencia = :referencia ");
			// The shared adapter binds :empresa and :referencia, the only two parameters this
			// query declares.
			return (ICMS) selectUnique(controlerHQL, parametrosReferencia(empresaMLF, referencia));
		}
		
		return null;
	}
	
	/**
	 * Same lookup pattern as findICMS, but for the ICMSInfComp record of the reference.
	 */
	public ICMSInfComp findOutrosCreditosDebitos(EmpresaMLF empresaMLF, String referencia) {
		if (!UtilPlanned.isClear(empresaMLF) && !UtilPlanned.isClear(referencia)) {			
			ControlerHQL controlerHQL = new ControlerHQL();
			String hql = new StringBuilder(" SELECT icmsinfcomp " +
				"FROM ICMSInfComp as icmsinfcomp " +
				" \tINNER JOIN icmsinfcomp.empresaMLF as empMLF " +
				" \tINNER JOIN empMLF.empresa as emp ").append(controlerHQL.WHERE_MAIN).
			toString();							
			controlerHQL.addHQL(hql);
			controlerHQL.addWhere(" emp.id = :empresa ");
			controlerHQL.addWhere(" \tAND icmsinfcomp.referencia = :referencia ");
			return (ICMSInfComp) selectUnique(controlerHQL, parametrosReferencia(empresaMLF, referencia));
		}
		
		return null;
	}
	
	/**
	 * Sums one product-line entry column, named by campo, for the period. Ids and dates are
	 * written into the HQL text instead of bound, so no adapter is used.
	 */
	public BigDecimal findEntradaST(final EmpresaMLF empresaMLF, final String referencia, String campo) {
		if (!UtilPlanned.isClear(empresaMLF) && !UtilPlanned.isClear(referencia)) {
			final Date lastDay = DateTimeUtil.getInstance().parseLastDay(referencia);
			final Date firstDay = DateTimeUtil.getInstance().parseDay(1,referencia);
			// The column name goes straight into the query text, so nomePropriedade rejects
			// anything that is not a dotted chain of Java identifiers.
			String hql = new StringBuilder(" SELECT SUM(edp.").append(nomePropriedade(campo)).
				append(") FROM EntradaDivisaoProduto AS edp ").				
				append(" \tINNER JOIN edp.entrada AS e ").
				append(" \tINNER JOIN e.empresa AS emp ").
				append(" WHERE emp.id = ").append(empresaMLF.getEmpresa().getId()).
				append(" \tAND e.dtEntrada >= ").append(DateTimeUtil.getInstance().parseDateToStrSQL(firstDay)).
				append(" \tAND e.dtEntrada <= ").append(DateTimeUtil.getInstance().parseDateToStrSQL(lastDay)).
				append(" AND (e.situacaoInt = 0 OR e.situacaoInt = 1 OR e.situacaoInt = 6 OR e.situacaoInt = 7 OR e.situacaoInt = 8) ").
			toString();						
			
			// SUM over no matching rows yields null in HQL; getVal is applied to that raw result
			// before it is returned.
			return UtilPlanned.getVal((BigDecimal) selectUnique(hql));			
		}
		
		return null;
	}
	
	/**
	 * Like findEntradaST but for exits; campo and tipo must also be non-clear, otherwise null is
	 * returned.
	 */
	public BigDecimal findSaidaST(EmpresaMLF empresaMLF, String referencia, String campo, Integer tipo) {
		if (!UtilPlanned.isClear(empresaMLF) && !UtilPlanned.isClear(referencia) && !UtilPlanned.isClear(campo) && !UtilPlanned.isClear(tipo)) {
			final Date lastDay = DateTimeUtil.getInstance().parseLastDay(referencia);
			final Date firstDay = DateTimeUtil.getInstance().parseDay(1,referencia);
			String hql = new StringBuilder(" SELECT SUM(sdp.").append(nomePropriedade(campo)).
				append(") FROM SaidaDivisaoProduto AS sdp ").
				append(" \tINNER JOIN sdp.saida AS s ").
				append(" \tINNER JOIN s.empresa AS emp ").
				append(" \tINNER JOIN s.uf AS uf ").
				append(" WHERE emp.id = ").append(empresaMLF.getEmpresa().getId()).
				append(" \tAND s.dtEmissao >= ").append(DateTimeUtil.getInstance().parseDateToStrSQL(firstDay)).
				append(" \tAND s.dtEmissao <= ").append(DateTimeUtil.getInstance().parseDateToStrSQL(lastDay)).		
				append("   AND (s.situacaoInt = 0 OR s.situacaoInt = 1 OR s.situacaoInt = 6 OR s.situacaoInt = 7 OR s.situacaoInt = 8) ").
			toString();
			
			// Reads the state id from the company's principal address. That address and its
			// locality must be present for this chain of getters to succeed.
			Long idUf = EnderecoFunc.getEnderecoTipo(empresaMLF.getEmpresa().getEnderecos(), EnumTipoEndereco.principal).getLocalidade().getUf().getId();
			
			// tipo 0 keeps exits whose state equals the company's, tipo 1 keeps the other states,
			// and any other tipo adds no state filter.
			if (tipo.equals(0)) {
				hql += " AND uf.id = " + idUf;
			}
			
			if (tipo.equals(1)) {
				hql += " AND uf.id <> " + idUf;
			}
						
			// The state condition is appended after the situacao clause, so it joins the WHERE
			// with AND.
			return UtilPlanned.getVal((BigDecimal) selectUnique(hql));
		}
		
		return null;
	}
	
	/**
	 * Returns the credit total minus the debit total of DebitoCreditoICMSST rows for exactly this
	 * reference.
	 */
	public BigDecimal findSaldoCredorSTPeriodoAnterior(EmpresaMLF empresaMLF, String referencia) {
		if (!UtilPlanned.isClear(empresaMLF) && !UtilPlanned.isClear(referencia)) {
			QueryAdapter queryAdapter = parametrosReferencia(empresaMLF, referencia);
			ControlerHQL controlerHQL = new ControlerHQL();
			controlerHQL.addHQL(new StringBuilder(" SELECT SUM(dbist.valor) FROM DebitoCreditoICMSST AS dbist " +
				" \tINNER JOIN dbist.empresa AS emp ").append(controlerHQL.WHERE_MAIN).toString());
			controlerHQL.addWhere(" emp.id = :empresa ");
			controlerHQL.addWhere(" \tAND dbist.referencia = :referencia ");
			// This first query sums the rows with debitoCreditoInt 2, which become vrCredito.
			controlerHQL.addWhere(" \tAND dbist.debitoCreditoInt = 2");
			
			BigDecimal vrCredito = UtilPlanned.getVal((BigDecimal) selectUnique(controlerHQL, queryAdapter));
			
			// A new ControlerHQL is needed because the first one already holds its WHERE parts;
			// the stateless adapter is reused as is.
			controlerHQL = new ControlerHQL();
			controlerHQL.addHQL(new StringBuilder(" SELECT SUM(dbist.valor) FROM DebitoCreditoICMSST AS dbist " +
				" \tINNER JOIN dbist.empresa AS emp ").append(controlerHQL.WHERE_MAIN).toString());
			controlerHQL.addWhere(" emp.id = :empresa ");
			controlerHQL.addWhere(" \tAND dbist.referencia = :referencia ");
			controlerHQL.addWhere(" \tAND dbist.debitoCreditoInt = 1");
			
			BigDecimal vrDebito = UtilPlanned.getVal((BigDecimal) selectUnique(controlerHQL, queryAdapter));
			
			// For credits of 300 and debits of 100, 200 is passed to zeroIfNegative.
			return BigDecimalUtil.zeroIfNegative(vrCredito.subtract(vrDebito));			
		}
		
		return null;
	}
	
	/**
	 * Sums ICMS ST of entries with tipoInt 1 in the period; tipoOperacao must be non-null because
	 * equals is called on it.
	 */
	public BigDecimal findEntradaDevolucaoST(EmpresaMLF empresaMLF, String referencia, EnumTipoOperacao tipoOperacao) {
		if (!UtilPlanned.isClear(empresaMLF) && !UtilPlanned.isClear(referencia)) {
			final Date lastDay = DateTimeUtil.getInstance().parseLastDay(referencia);
			final Date firstDay = DateTimeUtil.getInstance().parseDay(1,referencia);
			String hql = new StringBuilder(" SELECT SUM(edp.vrICMSST) FROM EntradaDivisaoProduto AS edp " +
				" \tINNER JOIN edp.entrada AS e " +
				" \tINNER JOIN e.empresa  AS emp " +
				"   INNER JOIN edp.cfop AS cfop " +
				" WHERE emp.id = ").append(empresaMLF.getEmpresa().getId()).
				append(" \tAND e.dtEntrada >= ").append(DateTimeUtil.getInstance().parseDateToStrSQL(firstDay)).
				append(" \tAND e.dtEntrada <= ").append(DateTimeUtil.getInstance().parseDateToStrSQL(lastDay)).
				append(" \tAND e.tipoInt = 1").
			toString();
			
			// estaduais keeps CFOP codes starting with 1 and interestaduais those starting with 2.
			// Any other value sums all CFOPs.
			if (tipoOperacao.equals(EnumTipoOperacao.estaduais)) {
				hql += " AND cfop.codigo LIKE '1%' ";
			} else if (tipoOperacao.equals(EnumTipoOperacao.interestaduais)) {
				hql += " AND cfop.codigo LIKE '2%' ";
			}
			
			return UtilPlanned.getVal((BigDecimal) selectUnique(hql));
		}
		
		return null;
	}	
	
	/**
	 * Same credit-minus-debit calculation as findSaldoCredorSTPeriodoAnterior, but over
	 * DebitoCreditoICMS.
	 */
	public BigDecimal findSaldoCredorPeriodoAnterior(EmpresaMLF empresaMLF, String referencia) {
		if (!UtilPlanned.isClear(empresaMLF) && !UtilPlanned.isClear(referencia)) {
			QueryAdapter queryAdapter = parametrosReferencia(empresaMLF, referencia);
			ControlerHQL controlerHQL = new ControlerHQL();
			controlerHQL.addHQL(new StringBuilder(" SELECT SUM(dci.valor) FROM DebitoCreditoICMS AS dci " +
				" \tINNER JOIN dci.empresa AS emp ").append(controlerHQL.WHERE_MAIN).toString());
			controlerHQL.addWhere(" emp.id = :empresa ");
			controlerHQL.addWhere(" \tAND dci.referencia = :referencia ");
			controlerHQL.addWhere(" \tAND dci.debitoCreditoInt = 2");
			
			BigDecimal vrCredito = UtilPlanned.getVal((BigDecimal) selectUnique(controlerHQL, queryAdapter));
			
			controlerHQL = new ControlerHQL();
			controlerHQL.addHQL(new StringBuilder(" SELECT SUM(dci.valor) FROM DebitoCreditoICMS AS dci " +
				" \tINNER JOIN dci.empresa AS emp ").append(controlerHQL.WHERE_MAIN).toString());
			controlerHQL.addWhere(" emp.id = :empresa ");
			controlerHQL.addWhere(" \tAND dci.referencia = :referencia ");
			controlerHQL.addWhere(" \tAND dci.debitoCreditoInt = 1");
			
			BigDecimal vrDebito = UtilPlanned.getVal((BigDecimal) selectUnique(controlerHQL, queryAdapter));
			
			return BigDecimalUtil.zeroIfNegative(vrCredito.subtract(vrDebito));			
		}
		
		return null;
	}
	
	/**
	 * Sums entry ICMS where the entry's state has exterior set to 'T', with no situacao filter.
	 */
	public BigDecimal findICMSImportacao(EmpresaMLF empresaMLF, String referencia) {
		if (!UtilPlanned.isClear(empresaMLF) && !UtilPlanned.isClear(referencia)) {
			final Date lastDay = DateTimeUtil.getInstance().parseLastDay(referencia);
			final Date firstDay = DateTimeUtil.getInstance().parseDay(1,referencia);
			String hql = new StringBuilder(" SELECT SUM(edp.vrICMS) FROM EntradaDivisaoProduto AS edp " +
				" \tINNER JOIN edp.entrada AS e " +
				" \tINNER JOIN e.uf AS uf " +
				" \tINNER JOIN e.empresa  AS emp " +				
				" WHERE emp.id = ").append(empresaMLF.getEmpresa().getId()).
				append(" \tAND e.dtEntrada >= ").append(DateTimeUtil.getInstance().parseDateToStrSQL(firstDay)).
				append(" \tAND e.dtEntrada <= ").append(DateTimeUtil.getInstance().parseDateToStrSQL(lastDay)).
				append(" \tAND uf.exterior = 'T'").
			toString();
			
			return UtilPlanned.getVal((BigDecimal) selectUnique(hql));
		}
		
		return null;
	}
	
	/**
	 * Totals entries of one exact CFOP code with situacaoInt 0. comBaseICMS chooses between lines
	 * with a positive ICMS base and lines with a zero base.
	 */
	public DapiEntradasSaidasCon findDapiEntradasCompraCombustivel(final EmpresaMLF empresaMLF, final String referencia, 
			final String cfop, boolean comBaseICMS) {
		if (!UtilPlanned.isClear(empresaMLF) && !UtilPlanned.isClear(referencia)) {
			final Date lastDay = DateTimeUtil.getInstance().parseLastDay(referencia);
			final Date firstDay = DateTimeUtil.getInstance().parseDay(1,referencia);
			
			QueryAdapter queryAdapter = new QueryAdapter() {
				@Override
				public void beforeExecute(QueryObject event) {
					event.getQuery().setParameter("empresa", empresaMLF.getEmpresa().getId());
					event.getQuery().setParameter("dtInicial", firstDay);
					event.getQuery().setParameter("dtFinal", lastDay);
					event.getQuery().setParameter("cfop", cfop);
				}
			};
			
			ControlerHQL controlerHQL = new ControlerHQL();
			String classPath = DapiEntradasSaidasCon.class.getName();			
			// After "201609" as a string, the fifth constructor slot gets zero; up to it, the slot
			// gets the non-taxed sum.
			String creditoICMS = referencia.compareTo("201609") > 0 ? 
					" cast(0 as big_decimal) " : " SUM(edp.vrICMSNaoTributado) ";
			controlerHQL.addHQL(
					new StringBuilder(" SELECT NEW ").append(classPath).
						append(" (SUM(edp.vrTotal), SUM(edp.vrICMSBase), SUM(edp.vrICMS), SUM(edp.vrICMSIsento), ").				
						append(creditoICMS).
						append(", SUM(edp.vrICMSSTContabil), ").				
						append("  SUM(edp.vrICMSOutras), SUM(edp.vrICMSParcBaseCalcReduzida), SUM(edp.vrICMSDiferidas), SUM(edp.vrICMSSuspensas) )").
						append(" FROM EntradaDivisaoProduto as edp ").
						append(" INNER JOIN edp.entrada AS e ").
						append(" INNER JOIN edp.cfop AS cfop  ").
						append(" INNER JOIN e.empresa AS emp ").append(controlerHQL.WHERE_MAIN).toString());
			
			controlerHQL.addWhere(" emp.id = :empresa ");
			controlerHQL.addWhere(" AND e.dtEntrada >= :dtInicial");
			controlerHQL.addWhere(" AND e.dtEntrada <= :dtFinal");
			controlerHQL.addWhere(" AND e.situacaoInt = 0 ");
			controlerHQL.addWhere(" AND cfop.codigo = :cfop ");
			
			// Lines with a negative base match neither branch, so they are never counted.
			if (comBaseICMS) {
				controlerHQL.addWhere(" AND edp.vrICMSBase > 0 ");
			} else {
				controlerHQL.addWhere(" AND edp.vrICMSBase = 0 ");
			}						
			
			return (DapiEntradasSaidasCon) selectUnique(controlerHQL, queryAdapter);
		}
		
		return null;
	}
	
	/**
	 * Unlike the other finders there is no clear check, so empresaMLF and referencia must be set
	 * before calling. Returns the entry difference plus the inbound transport difference.
	 */
	public BigDecimal findDifAliquota(final EmpresaMLF empresaMLF, final String referencia) {
		final Date dtInicial = DateTimeUtil.getInstance().parseDay(1,referencia);
		final Date dtFinal = DateTimeUtil.getInstance().parseLastDay(referencia);
		String hql = new StringBuilder(" SELECT SUM(edp.vrDiferencaAliquota) FROM EntradaDivisaoProduto AS edp " +
			" \tINNER JOIN edp.entrada AS e " +
			" \tINNER JOIN e.empresa AS emp " +
			" \tINNER JOIN edp.cfop AS cfop " +
			" \tINNER JOIN cfop.cfopMLF AS cfopMLF " +				
			" WHERE emp.id = ").append(empresaMLF.getEmpresa().getId()).
			append(" \tAND e.dtEntrada >= ").append(DateTimeUtil.getInstance().parseDateToStrSQL(dtInicial)).
			append(" \tAND e.dtEntrada <= ").append(DateTimeUtil.getInstance().parseDateToStrSQL(dtFinal)).
			append("   AND (e.situacaoInt = 0 OR e.situacaoInt = 1 OR e.situacaoInt = 6 OR e.situacaoInt = 7 OR e.situacaoInt = 8) ").
		toString();
		
		// The first sum is held so the transport sum can be added to it below.
		BigDecimal retorno = UtilPlanned.getVal((BigDecimal) selectUnique(hql));
		
		hql = new StringBuilder(" SELECT SUM(ct.vrDifAliq) FROM ConhecimentoTransporteEntrada AS ct " +
				" \tINNER JOIN ct.empresa AS emp " +
				" WHERE emp.id = ").append(empresaMLF.getEmpresa().getId()).
				append(" \tAND ct.dtEntrada >= ").append(DateTimeUtil.getInstance().parseDateToStrSQL(dtInicial)).
				append(" \tAND ct.dtEntrada <= ").append(DateTimeUtil.getInstance().parseDateToStrSQL(dtFinal)).				
				append("   AND (ct.situacaoInt = 0 OR ct.situacaoInt = 1 OR ct.situacaoInt = 6 OR ct.situacaoInt = 7 OR ct.situacaoInt = 8) ").
			toString();
		
		// For example, 120 from entries plus 30 from transport documents returns 150.
		retorno = retorno.add(UtilPlanned.getVal((BigDecimal) selectUnique(hql)));		
		
		return retorno;
	}
	
	/**
	 * Sums ICMS plus rate difference of fixed-asset CFOP entries over a longer window and divides
	 * the total by 48.
	 */
	public BigDecimal findDiferencaAliquotaAtivoPermantente(EmpresaMLF empresaMLF, String referencia) {
		if (!UtilPlanned.isClear(empresaMLF) && !UtilPlanned.isClear(referencia)) {
			// The window starts on day 1 of the reference returned by addRef(referencia, -48) and
			// ends on the last day of referencia.
			String refInicial = DateTimeUtil.getInstance().addRef(referencia, -48);
			final Date firstDay = DateTimeUtil.getInstance().parseDay(1, refInicial);
			final Date lastDay = DateTimeUtil.getInstance().parseLastDay(referencia);
			
			String hql = new StringBuilder(" SELECT SUM(edp.vrICMS + edp.vrDiferencaAliquota) FROM EntradaDivisaoProduto AS edp " +
				" \tINNER JOIN edp.entrada AS e " +
				" \tINNER JOIN e.empresa AS emp " +
				" \tINNER JOIN edp.cfop AS cfop " +
				" \tINNER JOIN cfop.cfopMLF AS cfopMLF " +				
				" WHERE emp.id = ").append(empresaMLF.getEmpresa().getId()).
				append(" \tAND e.dtEntrada >= ").append(DateTimeUtil.getInstance().parseDateToStrSQL(firstDay)).
				append(" \tAND e.dtEntrada <= ").append(DateTimeUtil.getInstance().parseDateToStrSQL(lastDay)).				
				append(" \tAND e.situacaoInt = 0 ").
				append("   AND cfopMLF.ativoPermanente = true ").
			toString();
			
			BigDecimal retorno = (BigDecimal) selectUnique(hql);
			
			// Division is skipped for a null or zero sum. equals on BigDecimal also compares
			// scale, so a zero with a different scale still goes through the division.
			if (!UtilPlanned.isClear(retorno) && !retorno.equals(BigDecimal.ZERO)) {
				retorno = BigDecimalUtil.divide(retorno, new BigDecimal(48));
			}
			
			return UtilPlanned.getVal(retorno);
		}
		
		return null;
	}
	
	/**
	 * Builds the adapter that binds :empresa from the company's Empresa id and :referencia as the
	 * raw string.
	 */
	private QueryAdapter parametrosReferencia(final EmpresaMLF empresaMLF, final String referencia) {
		return new QueryAdapter() {
			@Override
			public void beforeExecute(QueryObject event) {
				event.getQuery().setParameter("empresa", empresaMLF.getEmpresa().getId());
				event.getQuery().setParameter("referencia", referencia);
			}
		};
	}
	
	/**
	 * Returns campo unchanged when each dot-separated part starts with a Java identifier start
	 * character and continues with identifier parts; otherwise it throws IllegalArgumentException.
	 * For example, "vrICMSST" passes and "a b" fails.
	 */
	private String nomePropriedade(String campo) {
		if (campo == null) {
			throw new IllegalArgumentException("campo");
		}
		// The -1 limit keeps trailing empty parts, so "vrICMS." or ".x" yields an empty part and
		// is rejected.
		for (String parte : campo.split("\\.", -1)) {
			if (parte.length() == 0 || !Character.isJavaIdentifierStart(parte.charAt(0))) {
				throw new IllegalArgumentException(campo);
			}
			for (int i = 1; i < parte.length(); i++) {
				if (!Character.isJavaIdentifierPart(parte.charAt(i))) {
					throw new IllegalArgumentException(campo);
				}
			}
		}
		return campo;
	}
	
	/**
	 * Runs after injection, so the static accessor exposes the Spring-managed bean with its entity
	 * manager set.
	 */
	@PostConstruct
	private void init() {
		instance = this;
	}
	
	/**
	 * Returns the last bean that ran init, or null before any has.
	 */
	public static DapiDAO getInstance() {
		return instance;
	}

	/**
	 * Returns the injected "calima" entity manager.
	 */
	public EntityManager getEntityManager() {
		return entityManager;
	}	
}
