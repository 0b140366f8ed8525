package br.com.prisanor.dapi.lista;

import java.util.ArrayList;
import java.util.List;

/**
 * Inbound CFOP groups for operations from abroad, one getter per group. Every code here starts
 * with 3, the CFOP digit for entries from outside the country.
 */
public class ListaCfopDapiEntradaExterior {
	
	//compras enviadas compras e valores - se usa valor do cfop total
	public static List<String> getCompras() {
		// A new ArrayList is built on every call, so a caller may add or remove entries without
		// changing what the next caller gets.
		List<String> lista = new ArrayList<String>();
		
		// Codes are four-digit Strings with no dot, so a CFOP written "3.101", padded as " 3101",
		// or passed as the Integer 3101 will not equal any entry here.
		lista.add("3101"); //compra p/ industrialização ou produção rural
		lista.add("3102"); //compra p/ comercialização
		lista.add("3126"); //compra p/ utilização na prestação de serviço sujeito ao ICMS
		lista.add("3127"); //compra p/ industrialização sob encomenda
		lista.add("3128"); //compra p/ comercialização, que tenha sido faturada para adquirente localizado em outra unidade da Federação e que esteja enco
		lista.add("3651"); //compra para consumo
		lista.add("3652"); //entrada de bem p/ o ativo
		
		return lista;
	}
	
	//devolucoes enviadas compras e valores - se usa valor do cfop total
	public static List<String> getDevolucao() {
		List<String> lista = new ArrayList<String>();
		
		lista.add("3201"); //devolucao de vendas de produção do estab
		lista.add("3202"); //devolucao de venda de mercadoria adquirida/recebida de terceiro
		lista.add("3205"); //anulacao de valor de venda, nota de ser
		lista.add("3206"); //anulacao de valor de venda, nota de ser
		lista.add("3207"); //estorno de credito / decorrente devolucao
		lista.add("3211"); //devolucao de venda de mercadoria sujeita ao regime de st
		lista.add("3503"); //devolucao e diferimento na venda de combustivel ou lubrificante de produção do estab
		
		return lista;
	}
	
	//aquisicao de energia, tranporte e comunicacao enviar valores - se usa valor do cfop total
	public static List<String> getEnergiaTransporteComunicacao() {
		List<String> lista = new ArrayList<String>();
		
		lista.add("3251"); //aquisição de energia elétrica
		lista.add("3301"); //aquisição de serviço de transporte
		lista.add("3351"); //aquisicao de serviço de comunicação p/ execu de serviço da mesma natureza
		lista.add("3352"); //aquisicao de serviço de comunicação p/ prestação de serviço de transporte
		lista.add("3353"); //aquisicao de serviço de comunicação p/ prestação de serviço de comunicacao
		lista.add("3354"); //aquisicao de serviço de comunicação p/ uso de bem do ativo
		lista.add("3355"); //aquisicao de serviço de comunicação p/ execucao de servico sujeito ao iss
		lista.add("3356"); //aquisicao de serviço de comunicação gerador de credito outras liberacoes
		
		return lista;
	}
	
	//compras bens para o ativo (CIAP) enviar valores - se usa valor do cfop total
	public static List<String> getAtivoPermanente() {
		List<String> lista = new ArrayList<String>();

		// Only two codes count as asset purchases from abroad. Other 35xx codes do not belong here
		// unless they are added explicitly.
		lista.add("3551"); //compra de bem p/ ativo imobilizado
		lista.add("3553"); //entrada por desincorporacao de bem do ativo em transferencia

		return lista;
	}
	
	//usoconsumo -> valor total
	public static List<String> getUsoConsumo() {
		List<String> lista = new ArrayList<String>();

		lista.add("3556"); //compra de mercadoria p/ uso ou consumo

		return lista;
	}
	
	//outras -> valor total
	public static List<String> getOutras() {
		List<String> lista = new ArrayList<String>();

		// 3930 and 3949 are the catch-all entries for foreign inbound operations that fit no other
		// group of this class.
		lista.add("3930"); //entrada de bem do ativo
		lista.add("3949"); //outra entrada nao especificada
		
		
		return lista;
	}
	
	
	
	

}
