package br.com.prisanor.dapi.lista;

import java.util.ArrayList;
import java.util.List;

/**
 * Inbound CFOP groups for operations inside the state; every code starts with 1. Most entries have
 * a twin in ListaCfopDapiEntradaOutroEstado that differs only in the first digit, as 1101 and
 * 2101. A change to a group here usually needs the same change there.
 */
public class ListaCfopDapiEntradaNoEstado {
	
	//compras enviadas compras e valores - se usa valor do cfop total
	public static List<String> getCompras() {
		// Each call returns a fresh mutable list, and insertion order is the only order it keeps.
		// Callers can change their copy freely without affecting later calls.
		List<String> lista = new ArrayList<String>();
		
		// Entries are compared as text. "1102" matches, but "1.102", "1102 " or the number 1102 do
		// not, so input must be reduced to four bare digits first.
		lista.add("1101"); //compra p/ industrialização ou produção rural
		lista.add("1102"); //compra p/ comercialização
		lista.add("1111"); //compra p/ industrialização, de merc. recebido anteriormente em consig. industrial
		lista.add("1113"); //compra p/ comercialização, de mercadoria recebida anteriormente em consignação mercantil
		lista.add("1116"); //compra p/ industrialização ou prod rural originado de encomenda p/ recebimento futuro
		lista.add("1117"); //compra p/ comercialização originada de encomenda p/ recebimento futuro
		lista.add("1118"); //compra de mercadoria p/ comercialização pelo adquirente originário, entregue pelo vendedor remet
		lista.add("1120"); //compra p/ industrialização, de mercadoria recebida anteriormente em depósito em armazém geral
		lista.add("1121"); //compra p/ comercialização, de merc. recebida anteriormente em depósito em armazém geral
		lista.add("1122"); //compra p/ industrialização, em que a mercadoria foi remetida pelo fornecedor ao industriali
		lista.add("1124"); //industrialização efetuada p/ outra empresa
		lista.add("1125"); //industrialização efetuada p/ outra empresa quando a mercadoria recebida p/ industrialização
		lista.add("1126"); //compra p/ utilização na prestação de serviço sujeito ao ICMS
		lista.add("1128"); //compra p/ comercialização, que tenha sido faturada para adquirente localizado em outra unidade da Fede
		// Substitution-tax purchases (1401, 1403) are counted with ordinary purchases here, not in
		// a group of their own.
		lista.add("1401"); //compra p/ industrialização ou prod rural de merc sujeita ao regime de st
		lista.add("1403"); //compra p/ comercialização de mercadoria sujeita ao regime de st
		lista.add("1501"); //entrada com fim especifico de exportação
		lista.add("1651"); //compra de combustiveis ou lubrificantes para industrialização subsequente
		lista.add("1652"); //compra de combustiveis ou lubrificantes p/ comercialização
		
		return lista;
	}
	
	//transferencias enviadas compras e valores - se usa valor do cfop total
	public static List<String> getTransferencia() {
		List<String> lista = new ArrayList<String>();
		
		// Transfers have their own group, even though they use the same total CFOP value as
		// purchases. A transfer code added to getCompras instead would be counted as a purchase.
		lista.add("1151"); //transf p/ industrialização ou prod rural
		lista.add("1152"); //transf p/ comercialização
		lista.add("1153"); //transf de energia elétrica para distribuição
		lista.add("1154"); //transf de combustivel/lubrificante p/ distribuição
		lista.add("1408"); //transf de ativo de produção do estab
		lista.add("1409"); //transf relativo a operacao com mercadoria sujeita ao regime de st
		lista.add("1658"); //transf de combustiveis ou lubrificantes para industrialização subsequente
		lista.add("1659"); //transf de combustiveis ou lubrificantes para comercialização
		
		return lista;
	}
	
	//devolucoes enviadas compras e valores - se usa valor do cfop total
	public static List<String> getDevolucao() {
		List<String> lista = new ArrayList<String>();
		
		// Returns of earlier sales arrive as entries, so they use 12xx, 141x, 150x and 166x codes
		// rather than the 5xxx codes of the sales themselves.
		lista.add("1201"); //devolucao de vendas de produção do estab
		lista.add("1202"); //devolucao de venda de mercadoria adquirida/recebida de terceiro
		lista.add("1203"); //devolucao de vendas de produção do estab p/ estab. ext
		lista.add("1204"); //devolucao de venda de merc adquirida/recebida de terceiro p/ estab. ext
		lista.add("1205"); //anulacao de valor de venda, nota de ser
		lista.add("1206"); //anulacao de valor de venda, nota de ser
		lista.add("1207"); //estorno de credito / decorrente devolucao
		lista.add("1208"); //devolucao de produção do estab, remetida em transf
		lista.add("1209"); //devolução de merc adquirida de terceiro remetida em transf
		lista.add("1410"); //devolucao de ativo imobilizado
		lista.add("1411"); //devolucao de material de uso e consumo
		lista.add("1503"); //devolucao de venda de produção do estab
		lista.add("1504"); //devolucao de venda de produção do mercadoria adquirida/recebida de terceiro
		lista.add("1660"); //devolucao de venda de combustivel/lubrificantes de produção do estab para industrialização
		lista.add("1661"); //devolucao de venda de combustivel/lubrificantes de produção do estab para comercialização
		lista.add("1662"); //devolucao de venda de combustivel/lubrificantes de terceiros
		
		
		return lista;
	}
	
	//aquisicao de energia, tranporte e comunicacao enviar valores - se usa valor do cfop total
	public static List<String> getEnergiaEletrica() {
		List<String> lista = new ArrayList<String>();
		
		// Membership is decided by this list, not by number range or description. 1255–1257
		// describe communication services yet belong to this group, not to getComunicacao.
		lista.add("1251"); //aquisição de energia elétrica
		lista.add("1252"); //aquisicao de energia elétrica por estab usuário de transporte
		lista.add("1253"); //aquisicao de energia elétrica por consumidores ou usuarios finais
		lista.add("1254"); //transf de energia elétrica por estab usuário de transporte
		lista.add("1255"); //aquisicao de serviço de comunicação, p/ comun de serviço da mesma natureza
		lista.add("1256"); //aquisicao de serviço de comunicação, p/ comun de serviço de telecom
		lista.add("1257"); //aquisicao de serviço de comunicação, p/ comun p/ empresa de transporte
		
		return lista;
	}
	
	//aquisicao energia, transporte e comunicacao enviar valores - se usa valor do cfop total
	public static List<String> getComunicacao() {
		List<String> lista = new ArrayList<String>();
		
		// Communication acquisitions 1301–1306 form a contiguous block, but the groups are not
		// defined by ranges anywhere in this class.
		lista.add("1301"); //aquisicao de serviço de comunicação p/ execu de serviço da mesma natureza
		lista.add("1302"); //aquisicao de serviço de comunicação p/ prestação de serviço de transporte
		lista.add("1303"); //aquisicao de serviço de comunicação p/ prestação de serviço de comunicacao
		lista.add("1304"); //aquisicao de serviço de comunicação p/ uso de bem do ativo
		lista.add("1305"); //aquisicao de serviço de comunicação p/ execucao de servico sujeito ao iss
		lista.add("1306"); //aquisicao de serviço de comunicação gerador de credito outras liberacoes
		
		return lista;
	}
	
	//aquisicao energia, transporte e comunicacao enviar valores - se usa valor do cfop total
	public static List<String> getTransporte() {
		List<String> lista = new ArrayList<String>();
		
		// 1931 and 1932 sit in the 19xx range but belong to transport. A range check such as
		// 1351–1360 would miss them.
		lista.add("1351"); //aquisicao de serviço de transporte - execucao de servico da mesma natureza
		lista.add("1352"); //aquisicao de serviço de transporte - execucao de prestacao transp
		lista.add("1353"); //aquisicao de serviço de transporte - execucao de prestacao de comun
		lista.add("1354"); //aquisicao de serviço de transporte - execucao de prestacao uso de bem
		lista.add("1355"); //aquisicao de serviço de transporte - execucao de servico sujto ao iss
		lista.add("1356"); //aquisicao de serviço de transporte - prestacao gerador de credito outras lib
		lista.add("1360"); //aquisicao de serviço - cupom fiscal emitido por equipamento emissor de cupom fiscal (ecf)
		lista.add("1931"); //lancamento efetuado pelo tomador ou 3o. do servico de transp
		lista.add("1932"); //aquisicao de servico de transp por estab. fornecedor ou4 gerador do bem transp
		
		return lista;
	}
	
	//aquisicao de bens para o ativo (CIAP) enviar valores - se usa valor do cfop total
	public static List<String> getAtivoPermanente() {
		// 1604 is a CIAP posting rather than a purchase, but it is kept with the fixed-asset
		// entries of this group.
		List<String> lista = new ArrayList<String>();
		
		lista.add("1406"); //compra de merc sujeita a st para o ativo imobilizado ou usuo consumo
		lista.add("1551"); //compra de bem p/ ativo imobilizado
		lista.add("1552"); //transf de bem do ativo imobilizado
		lista.add("1553"); //devolucao de venda de bem do ativo imobilizado
		lista.add("1554"); //retorno de bem do ativo imobilizado remetido p/ uso fora do estab
		lista.add("1555"); //entrada de bem do ativo imobilizado de terceiro, remetido p/ uso no estab
		lista.add("1604"); //lançamento do CIAP na aquisição de bem para o ativo imobilizado
		
		return lista;
	}
	
	//uso e consumo -> valor total
	public static List<String> getUsoConsumo() {
		// Use-and-consumption entries include both the substitution-tax purchase (1407) and the
		// transfer (1557), so neither appears in getCompras or getTransferencia.
		List<String> lista = new ArrayList<String>();

		lista.add("1407"); //compra de merc p/ uso ou consumo sujeita ao regime de st
		lista.add("1556"); //compra de mercadoria p/ usoconsumo
		lista.add("1557"); //transf de mercadoria p/ uso ou consumo

		return lista;
	}
	
	//outras -> valor total
	public static List<String> getOutras() {
		// This list is not in numeric order (1663, 1664, 1933, 1505 and 1506 come after 1949).
		// Code reading it must not rely on sorting or a binary search.
		List<String> lista = new ArrayList<String>();

		// Returns of goods sent out for sale outside the establishment (1414, 1415, 1904) are
		// counted as "other" entries, not as sales returns in getDevolucao.
		lista.add("1414"); //retorno de venda de produção do estab p/ venda fora do estab. sujeito st
		lista.add("1415"); //retorno de venda de produção do estab, remetida em transf p/ venda fora do estab e sujeita a st
		lista.add("1451"); //retorno de animal recebido p/ industrialização ou industrialização por encomenda
		lista.add("1452"); //retorno de mercadoria não vendida
		lista.add("1901"); //entrada p/ industrialização por encomenda
		lista.add("1902"); //retorno de mercadoria remetida para industrialização por encomenda
		lista.add("1903"); //entrada de merc. remetida p/ industrialização e não aplicada
		lista.add("1904"); //retorno de remessa p/ venda fora do estab.
		lista.add("1905"); //entrada de mercadoria recebida p/ depósito em armazém geral
		lista.add("1906"); //retorno de mercadoria remetida p/ depósito em armazém geral
		lista.add("1907"); //retorno simbolico de mercadoria remetida em consig mercantil ou industrial
		lista.add("1908"); //entrada de bem por conta de contrato de comodato
		lista.add("1909"); //retorno de bem remetido por conta de um contrato de comodato
		lista.add("1910"); //entrada de bonificação, doação ou brinde
		lista.add("1911"); //entrada de amostra grátis
		lista.add("1912"); //entrada de remessa p/ conserto do bem ou mercadoria
		lista.add("1913"); //retorno de mercadoria ou bem remetido p/ conserto
		lista.add("1914"); //retorno de mercadoria ou bem remetido p/ exposicao ou feira
		lista.add("1915"); //entrada de remessa de merc ou bem p/ exposicao ou feira
		lista.add("1916"); //retorno de remessa p/ venda fora do estab em consig mercantil
		lista.add("1917"); //entrada de merc recebida em consignacao mercantil ou industrial
		lista.add("1918"); //devolucao de mercadoria remetida em consignacao mercantil
		lista.add("1919"); //devolucao simbolica de mercadoria vendida ou utilizada em processo de industrialização
		lista.add("1920"); //entrada de vasilhame ou sacaria
		lista.add("1921"); //retorno de vasilhame ou sacaria
		lista.add("1922"); //lançamento efetuado a título de simples faturamento de mercadoria
		lista.add("1923"); //entrada de mercadoria recebida p/ venda a ordem 
		lista.add("1924"); //entrada p/ industrialização por conta e ordem 
		lista.add("1925"); //retorno de mercadoria remetida p/ venda a ordem 
		lista.add("1926"); //retorno de mercadoria remetida p/ industrialização por conta e ordem 
		lista.add("1949"); //outra entrada nao especificada
		lista.add("1663"); //entrada de combustivel ou lubrificante proveniente de outro estab da mesma empresa p/ consumo
		lista.add("1664"); //entrada de combustivel ou lubrificante proveniente de outro estab da mesma empresa p/ comercializacao
		lista.add("1933"); //saida p/ prestacao de servico nao tributado pelo icms
		lista.add("1505"); //entrada relativa a operação, em CFOP 5.505 p/ demonstração de produção do estab
		lista.add("1506"); //entrada relativa a operação, em CFOP 5.506 p/ demonstração de mercadoria adquirida ou recebida de terceiros
		
		
		return lista;
	}
	
	
	
	

}
