package br.com.prisanor.dapi.lista;

import java.util.ArrayList;
import java.util.List;

/**
 * Outbound CFOP groups for operations abroad; every code starts with 7. getCompras in this class
 * holds sales codes (7101, 7102 and so on), not purchases.
 */
public class ListaCfopDapiSaidaExterior {
	
	//compras recebidas VENDAS
	//se usa valor do cfop total
	public static List<String> getCompras() {
		// Each call returns a fresh mutable list, so callers can change it without side effects on
		// later calls.
		List<String> lista = new ArrayList<String>();
		
		// Codes are four-digit Strings with no dot. "7.101" or the Integer 7101 will not match.
		lista.add("7101"); //venda de produção do estab
		lista.add("7102"); //venda de mercadoria adquirida ou recebida de terceiros
		lista.add("7105"); //venda de produção do estab, que não tenha saído do estab.
		lista.add("7106"); //venda de merc adquirida/recebida de terceiros não saída do estab
		lista.add("7127"); //venda de produção do estab sob encomenda p/ outro estado
		lista.add("7651"); //venda de combustivel/lubrificante de produção do estab
		lista.add("7654"); //venda de combustivel/lubrificante adquirido de terceiro
		lista.add("7667"); //venda de combustivel/lubrificante a consumidor ou usuario final
		
		return lista;
	}
	
	//devolucoes recebidas 
	//se usa valor do cfop total
	public static List<String> getDevolucao() {
		List<String> lista = new ArrayList<String>();
		
		lista.add("7201"); //devolucao de compra p/ industrialização ou produção rural
		lista.add("7202"); //devolucao de compra p/ comercialização
		lista.add("7205"); //anulacao de valor relativo a compra de energia elétrica
		lista.add("7206"); //anulacao de valor relativo a prest de serviço de comunicação
		lista.add("7207"); //anulacao de valor relativo a prest de serviço de transporte
		lista.add("7210"); //devolucao de compras p/ utilização na prest de servico
		lista.add("7211"); //devolucao de compras p/ comercializacao nao recebida em consignacao
		lista.add("7553"); //devolucao da compra p/ uso ou consumo
		lista.add("7556"); //devolucao de compras de combustiveis ou lubrificantes
		
		return lista;
	}
	
	//energia, transporte e comunicacao
	//se usa valor do cfop total
	public static List<String> getEnergiaTransporteComunicacao() {
		List<String> lista = new ArrayList<String>();
		
		lista.add("7251"); //venda de energia elétrica para outro estado
		lista.add("7301"); //prest de serviço da mesma natureza
		lista.add("7358"); //prest de serviço de transporte p/ utiliz de serviço de comunicacao ou transp
		
		return lista;
	}
	
	//outras
	//se usa valor do cfop total
	public static List<String> getOutras() {
		List<String> lista = new ArrayList<String>();
		
		// Export (7501) and the sale of a fixed asset (7551) belong to "other" outputs, not to the
		// sales in getCompras.
		lista.add("7501"); //exportacao de mercadorias
		lista.add("7551"); //venda de bem do ativo imobilizado para outro estado
		lista.add("7930"); //lancamento efetuado a título de devolucao de bem do ativo
		lista.add("7949"); //outras saidas nao especificadas
		
		return lista;
	}
	
	
	
	

}
