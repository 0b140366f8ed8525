package br.com.prisanor.dapi.lista;

import java.util.ArrayList;
import java.util.List;

/**
 * Inbound CFOP groups for operations from other states; every code starts with 2. Most entries
 * have a twin in ListaCfopDapiEntradaNoEstado that differs only in the first digit, as 2101 and
 * 1101. Keep the two classes in step when a group changes.
 */
public class ListaCfopDapiEntradaOutroEstado {
	
	//compras enviadas compras e valores - se usa valor do cfop total
	public static List<String> getCompras() {
		// Each call returns a fresh mutable list. Changes made by one caller never reach the next.
		List<String> lista = new ArrayList<String>();
		
		// Entries are four bare digits as Strings. "2.101" or the Integer 2101 will not match.
		lista.add("2101"); //compra p/ industrialização ou produção rural
		lista.add("2102"); //compra p/ comercialização
		lista.add("2111"); //compra p/ industrialização, de merc. recebido anteriormente em consig. industrial
		lista.add("2113"); //compra p/ comercialização, de mercadoria recebida anteriormente em consignação mercantil
		lista.add("2116"); //compra p/ industrialização ou prod rural originado de encomenda p/ recebimento futuro
		lista.add("2117"); //compra p/ comercialização originada de encomenda p/ recebimento futuro
		lista.add("2118"); //compra de mercadoria p/ comercialização pelo adquirente originário, entregue pelo vendedor remet
		lista.add("2120"); //compra p/ industrialização, de mercadoria recebida anteriormente em depósito em armazém geral
		lista.add("2121"); //compra p/ comercialização, de merc. recebida anteriormente em depósito em armazém geral
		lista.add("2122"); //compra p/ industrialização, em que a mercadoria foi remetida pelo fornecedor ao industriali
		lista.add("2124"); //industrialização efetuada p/ outra empresa
		lista.add("2125"); //industrialização efetuada p/ outra empresa quando a mercadoria recebida p/ industrialização
		lista.add("2126"); //compra p/ utilização na prestação de serviço sujeito ao ICMS
		lista.add("2128"); //compra p/ comercialização, que tenha sido faturada para adquirente localizado em outra unidade da Fede
		// Substitution-tax purchases (2401, 2403) count as ordinary purchases in this group.
		lista.add("2401"); //compra p/ industrialização ou prod rural de merc sujeita ao regime de st
		lista.add("2403"); //compra p/ comercialização de mercadoria sujeita ao regime de st
		lista.add("2501"); //entrada com fim especifico de exportação
		lista.add("2651"); //compra de combustiveis ou lubrificantes para industrialização subsequente
		lista.add("2652"); //compra de combustiveis ou lubrificantes p/ comercialização
		
		return lista;
	}
	
	//transferencias enviadas compras e valores - se usa valor do cfop total
	public static List<String> getTransferencia() {
		List<String> lista = new ArrayList<String>();
		
		// Interstate transfers have their own group apart from purchases, although both use the
		// total CFOP value.
		lista.add("2151"); //transf p/ industrialização ou prod rural
		lista.add("2152"); //transf p/ comercialização
		lista.add("2153"); //transf de energia elétrica para distribuição
		lista.add("2154"); //transf de combustivel/lubrificante p/ distribuição
		lista.add("2408"); //transf de ativo de produção do estab
		lista.add("2409"); //transf relativo a operacao com mercadoria sujeita ao regime de st
		lista.add("2658"); //transf de combustiveis ou lubrificantes para industrialização subsequente
		lista.add("2659"); //transf de combustiveis ou lubrificantes para comercialização
		
		return lista;
	}
	
	//devolucoes enviadas compras e valores - se usa valor do cfop total
	public static List<String> getDevolucao() {
		List<String> lista = new ArrayList<String>();
		
		// Returns of earlier sales come back as entries from another state, so they use 22xx,
		// 241x, 250x and 266x codes.
		lista.add("2201"); //devolucao de vendas de produção do estab
		lista.add("2202"); //devolucao de venda de mercadoria adquirida/recebida de terceiro
		lista.add("2203"); //devolucao de vendas de produção do estab p/ estab. ext
		lista.add("2204"); //devolucao de venda de merc adquirida/recebida de terceiro p/ estab. ext
		lista.add("2205"); //anulacao de valor de venda, nota de ser
		lista.add("2206"); //anulacao de valor de venda, nota de ser
		lista.add("2207"); //estorno de credito / decorrente devolucao
		lista.add("2208"); //devolucao de produção do estab, remetida em transf
		lista.add("2209"); //devolução de merc adquirida de terceiro remetida em transf
		lista.add("2410"); //devolucao de ativo imobilizado
		lista.add("2411"); //devolucao de material de uso e consumo
		lista.add("2503"); //devolucao de venda de produção do estab
		lista.add("2504"); //devolucao de venda de produção do mercadoria adquirida/recebida de terceiro
		lista.add("2660"); //devolucao de venda de combustivel/lubrificantes de produção do estab para industrialização
		lista.add("2661"); //devolucao de venda de combustivel/lubrificantes de produção do estab para comercialização
		lista.add("2662"); //devolucao de venda de combustivel/lubrificantes de terceiros
		
		
		return lista;
	}
	
	//aquisicao de energia, tranporte e comunicacao enviar valores - se usa valor do cfop total
	public static List<String> getEnergiaEletrica() {
		List<String> lista = new ArrayList<String>();
		
		// Membership is decided by this list, not by description. 2255–2257 are communication
		// services yet belong to this group, not to getComunicacao.
		lista.add("2251"); //aquisição de energia elétrica
		lista.add("2252"); //aquisicao de energia elétrica por estab usuário de transporte
		lista.add("2253"); //aquisicao de energia elétrica por consumidores ou usuarios finais
		lista.add("2254"); //transf de energia elétrica por estab usuário de transporte
		lista.add("2255"); //aquisicao de serviço de comunicação, p/ comun de serviço da mesma natureza
		lista.add("2256"); //aquisicao de serviço de comunicação, p/ comun de serviço de telecom
		lista.add("2257"); //aquisicao de serviço de comunicação, p/ comun p/ empresa de transporte
		
		return lista;
	}
	
	//aquisicao energia, transporte e comunicacao enviar valores - se usa valor do cfop total
	public static List<String> getComunicacao() {
		List<String> lista = new ArrayList<String>();
		
		lista.add("2301"); //aquisicao de serviço de comunicação p/ execu de serviço da mesma natureza
		lista.add("2302"); //aquisicao de serviço de comunicação p/ prestação de serviço de transporte
		lista.add("2303"); //aquisicao de serviço de comunicação p/ prestação de serviço de comunicacao
		lista.add("2304"); //aquisicao de serviço de comunicação p/ uso de bem do ativo
		lista.add("2305"); //aquisicao de serviço de comunicação p/ execucao de servico sujeito ao iss
		lista.add("2306"); //aquisicao de serviço de comunicação gerador de credito outras liberacoes
		
		return lista;
	}
	
	//aquisicao energia, transporte e comunicacao enviar valores - se usa valor do cfop total
	public static List<String> getTransporte() {
		List<String> lista = new ArrayList<String>();
		
		// 2931 and 2932 sit in the 29xx range but belong to transport. A range check over
		// 2351–2356 alone would miss them.
		lista.add("2351"); //aquisicao de serviço de transporte - execucao de servico da mesma natureza
		lista.add("2352"); //aquisicao de serviço de transporte - execucao de prestacao transp
		lista.add("2353"); //aquisicao de serviço de transporte - execucao de prestacao de comun
		lista.add("2354"); //aquisicao de serviço de transporte - execucao de prestacao uso de bem
		lista.add("2355"); //aquisicao de serviço de transporte - execucao de servico sujto ao iss
		lista.add("2356"); //aquisicao de serviço de transporte - prestacao gerador de credito outras lib
		lista.add("2931"); //lancamento efetuado pelo tomador ou 3o. do servico de transp
		lista.add("2932"); //aquisicao de servico de transp por estab. fornecedor ou4 gerador do bem transp
		
		return lista;
	}
	
	//aquisicao de bens para o ativo (CIAP) enviar valores - se usa valor do cfop total
	public static List<String> getAtivoPermanente() {
		// Fixed-asset entries here cover purchase, transfer, return and third-party assets alike
		// (2551–2555), plus the substitution-tax purchase 2406.
		List<String> lista = new ArrayList<String>();
		
		lista.add("2406"); //compra de merc sujeita a st para o ativo imobilizado ou usuo consumo
		lista.add("2551"); //compra de bem p/ ativo imobilizado
		lista.add("2552"); //transf de bem do ativo imobilizado
		lista.add("2553"); //devolucao de venda de bem do ativo imobilizado
		lista.add("2554"); //retorno de bem do ativo imobilizado remetido p/ uso fora do estab
		lista.add("2555"); //entrada de bem do ativo imobilizado de terceiro, remetido p/ uso no estab
		
		return lista;
	}
	
	//uso e consumo -> valor total
	public static List<String> getUsoConsumo() {
		// The substitution-tax purchase (2407) and the transfer (2557) for use and consumption are
		// counted here, not in getCompras or getTransferencia.
		List<String> lista = new ArrayList<String>();

		lista.add("2407"); //compra de merc p/ uso ou consumo sujeita ao regime de st
		lista.add("2556"); //compra de mercadoria p/ usoconsumo
		lista.add("2557"); //transf de mercadoria p/ uso ou consumo

		return lista;
	}
	
	//outras -> valor total
	public static List<String> getOutras() {
		// Not in numeric order: 2663, 2664, 2933, 2934, 2505 and 2506 follow 2949. Do not assume
		// the list is sorted.
		List<String> lista = new ArrayList<String>();

		// Returns of goods sent out for sale outside the establishment (2414, 2415, 2904) are
		// counted as "other" entries, not in getDevolucao.
		lista.add("2414"); //retorno de venda de produção do estab p/ venda fora do estab. sujeito st
		lista.add("2415"); //retorno de venda de produção do estab, remetida em transf p/ venda fora do estab e sujeita a st
		lista.add("2901"); //entrada p/ industrialização por encomenda
		lista.add("2902"); //retorno de mercadoria remetida para industrialização por encomenda
		lista.add("2903"); //entrada de merc. remetida p/ industrialização e não aplicada
		lista.add("2904"); //retorno de remessa p/ venda fora do estab.
		lista.add("2905"); //entrada de mercadoria recebida p/ depósito em armazém geral
		lista.add("2906"); //retorno de mercadoria remetida p/ depósito em armazém geral
		lista.add("2907"); //retorno simbolico de mercadoria remetida em consig mercantil ou industrial
		lista.add("2908"); //entrada de bem por conta de contrato de comodato
		lista.add("2909"); //retorno de bem remetido por conta de um contrato de comodato
		lista.add("2910"); //entrada de bonificação, doação ou brinde
		lista.add("2911"); //entrada de amostra grátis
		lista.add("2912"); //entrada de remessa p/ conserto do bem ou mercadoria
		lista.add("2913"); //retorno de mercadoria ou bem remetido p/ conserto
		lista.add("2914"); //retorno de mercadoria ou bem remetido p/ exposicao ou feira
		lista.add("2915"); //entrada de remessa de merc ou bem p/ exposicao ou feira
		lista.add("2916"); //retorno de remessa p/ venda fora do estab em consig mercantil
		lista.add("2917"); //entrada de merc recebida em consignacao mercantil ou industrial
		lista.add("2918"); //devolucao de mercadoria remetida em consignacao mercantil
		lista.add("2919"); //devolucao simbolica de mercadoria vendida ou utilizada em processo de industrialização
		lista.add("2920"); //entrada de vasilhame ou sacaria
		lista.add("2921"); //retorno de vasilhame ou sacaria
		lista.add("2922"); //lançamento efetuado a título de simples faturamento de mercadoria
		lista.add("2923"); //entrada de mercadoria recebida p/ venda a ordem 
		lista.add("2924"); //entrada p/ industrialização por conta e ordem 
		lista.add("2925"); //retorno de mercadoria remetida p/ venda a ordem 
		lista.add("2949"); //outra entrada nao especificada
		lista.add("2663"); //entrada de combustivel ou lubrificante proveniente de outro estab da mesma empresa p/ consumo
		lista.add("2664"); //entrada de combustivel ou lubrificante proveniente de outro estab da mesma empresa p/ comercializacao
		lista.add("2933"); //saida p/ prestacao de servico nao tributado pelo icms
		lista.add("2934"); //sai p/ prest de servico nao tributado pelo icms mas sujeito ao iss
		lista.add("2505"); //entrada relativa a operação, em CFOP 5.505 p/ demonstração de produção do estab
		lista.add("2506"); //entrada relativa a operação, em CFOP 5.506 p/ demonstração de mercadoria adquirida ou recebida de terceiro
		
		
		return lista;
	}
	
	
	
	

}
