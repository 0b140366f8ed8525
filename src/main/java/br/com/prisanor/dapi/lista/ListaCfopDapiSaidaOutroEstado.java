package br.com.prisanor.dapi.lista;

import java.util.ArrayList;
import java.util.List;

/**
 * Outbound CFOP groups for operations to other states; every code starts with 6. Most entries have
 * a twin in ListaCfopDapiSaidaNoEstado that differs only in the first digit, as 6101 and 5101.
 * Keep both classes in step when a group changes.
 */
public class ListaCfopDapiSaidaOutroEstado {
	
	//compras recebidas VENDAS
	//se usa valor do cfop total
	public static List<String> getCompras() {
		// getCompras here holds sales codes. Each call builds a new mutable list, so edits by one
		// caller never reach another.
		List<String> lista = new ArrayList<String>();
		
		// Entries are four-digit Strings with no dot. "6.101" or the Integer 6101 will not match.
		lista.add("6101"); //venda de produção do estab
		lista.add("6102"); //venda de mercadoria adquirida ou recebida de terceiros
		lista.add("6103"); //venda de produção do estab, efetuada fora do estab
		lista.add("6104"); //venda de merc adquirida/recebida de terceiros, efetuada fora do estab
		lista.add("6105"); //venda de produção do estab que não deva transitar pelo estab do produtor
		lista.add("6106"); //venda de merc adquirida/recebida de terceiros, que não deva transitar pelo estab Adq
		lista.add("6107"); //venda de produção do estab, destinada à zona franca de manaus ou áreas de livre comercio
		lista.add("6108"); //venda de merc adquirida/recebida de terceiros, destinada à zona franca de Manaus ou área livre comercial
		lista.add("6109"); //venda de produção do estab, destinada à zona franca de manaus ou áreas de livre comercio
		lista.add("6110"); //venda de merc adquirida/recebida de terceiros, destinada à zona franca de Manaus ou área livre comercial
		lista.add("6111"); //venda de produção do estab remetida anteriormente em consignacao industrial
		lista.add("6112"); //venda de merccadoria recebida anteriormente em consignacao industrial
		lista.add("6113"); //venda de produção do estab remetida anteriormente em consignacao mercantil
		lista.add("6114"); //venda de mercadoria recebida anteriormente em consignacao mercantil
		lista.add("6115"); //venda de merc adquirida ou recebida de terceiros, recebida anteriormente em consign merc
		lista.add("6116"); //venda de produção do estab, originada de encomenda p/ recebimento futuro
		lista.add("6117"); //venda de mercadoria adquirida ou recebida de terceiros, originada de encomenda p/ recebimento futuro
		lista.add("6118"); //venda de produção do estab, entregue ao destinatário por conta e ordem do adquirente originário
		lista.add("6119"); //venda de merc adquirida ou recebida de terceiros, entregue ao destinatario por conta e ordem do adquirente originário, em venda à ordem
		lista.add("6120"); //venda de produção do estab, entregue ao destinatário pelo vendedor remetente
		lista.add("6122"); //venda de produção do estab remetida p/ industrializacao
		lista.add("6123"); //venda de mercadoria adquirida ou recebida de terceiros remetida p/ industrialização
		lista.add("6124"); //industrialização efetuada p/ outra empresa
		lista.add("6125"); //industrialização efetuada p/ outra empresa quando a mercadoria recebida já tenha sido hoperada anteri For industrialização por encomenda
		// Substitution-tax sales (6401–6404) and remittances for export (6501, 6502) are counted
		// with ordinary sales in this group.
		lista.add("6401"); //venda de produção do estab em operacao com mercadoria sujeita a st, na condição de contribuinte substituto
		lista.add("6402"); //venda de merc adquirida/recebida de terceiros em operacao com mercadoria sujeita a st, na condicao de contribuinte substituto
		lista.add("6403"); //venda de merc adquirida/recebida de terceiros em operacao com mercadoria sujeita a st
		lista.add("6404"); //venda de merc adquirida/recebida de terceiros em operacao com merc sujeita a st por ter sido sujeita a retenção anteriormente
		lista.add("6501"); //remessa de produção do estab, cfins fim específico de exportação
		lista.add("6502"); //remessa de merc adquirida/recebida de terceiros, c/ fim específico de exportação
		lista.add("6651"); //venda de combustivel ou lubrificante de produção do estab
		lista.add("6652"); //venda de combustivel ou lubrificante adquirido ou recebido de terceiro
		lista.add("6653"); //venda de energia elétrica por estab de produçã ou importador
		lista.add("6654"); //venda de combustivel ou lubrificante, p/ consumo pelo próprio estab
		lista.add("6655"); //venda de combustivel ou lubrificante de terceiros, p/ consumo por próprio estab
		lista.add("6656"); //venda de combustivel ou lubrificante adquirido ou recebido de terceiros, p/ consumo por cliente
		lista.add("6667"); //venda de combustivel ou lubrificante, em relação à mercadoria sujeita a st
		
		return lista;
	}
	
	//devolucoes recebidas - TRansfer
	//se usa valor do cfop total
	public static List<String> getTransferencia() {
		// Interstate transfers, including fixed-asset (6552) and use-and-consumption (6557)
		// transfers, are counted here rather than in getOutras.
		List<String> lista = new ArrayList<String>();
		
		lista.add("6151"); //transf de produção do estab p/ industrialização ou produção rural
		lista.add("6152"); //transf de mercadoria adquirida ou recebida de terceiros p/ industrialização ou produção rural (arrendatario)
		lista.add("6153"); //transf de mercadoria adquirida ou recebida de terceiros p/ comercialização
		lista.add("6155"); //transf de produção do estab p/ comercialização
		lista.add("6156"); //transf de mercadoria adquirida ou recebida de terceiros p/ comercialização
		lista.add("6408"); //transf de ativo de produção do estab
		lista.add("6409"); //transf relativo a operação com mercadoria sujeita ao regime de st
		lista.add("6552"); //transf de bem do ativo imobilizado
		lista.add("6557"); //transf de material de uso ou consumo
		lista.add("6658"); //transf de combustivel ou lubrificante de produção do estab
		lista.add("6659"); //transf de combustivel ou lubrificante adquirido ou recebido de terceiros
		
		return lista;
	}
	
	//devolucoes recebidas
	//se usa valor do cfop total
	public static List<String> getDevolucao() {
		// Returns of earlier purchases to another state leave as outputs, using 62xx, 641x, 65xx
		// and 666x codes.
		List<String> lista = new ArrayList<String>();
		
		lista.add("6201"); //devolucao de compra p/ industrialização ou produção rural
		lista.add("6202"); //devolucao de compra p/ comercialização
		lista.add("6205"); //anulacao de valor relativo a compra de energia elétrica
		lista.add("6206"); //anulacao de valor relativo a prest de serviço de comunicação
		lista.add("6207"); //anulacao de valor relativo a prest de serviço de transporte
		lista.add("6208"); //devolucao de merc recebida em transf p/ industrialização ou produção rural
		lista.add("6209"); //devolucao de merc recebida em transf p/ comercialização
		lista.add("6210"); //devolucao de compras p/ utilização na prest de servico
		lista.add("6410"); //devolucao de compra para utilização na produção
		lista.add("6411"); //devolucao de compra p/ uso ou consumo
		lista.add("6412"); //devolucao de bem do ativo imobilizado
		lista.add("6413"); //devolucao de mercadoria destinada ao uso ou consumo recebida p/ industrialização
		lista.add("6503"); //devolucao de compras p/ industrialização ou produção rural
		lista.add("6553"); //devolucao de compras p/ comercialização não recebida em consignacao
		lista.add("6556"); //devolucao de compras de combustivel ou lubrificantes
		lista.add("6660"); //devolucao de compra de combustivel/lubrificante para recomercialização
		lista.add("6661"); //devolucao de compra de combustivel para uso
		lista.add("6662"); //devolução de venda de combustivel/lubrificantes para o estabelecimento
		
		return lista;
	}
	
	
	//energia eletrica
	//se usa valor do cfop total
	public static List<String> getEnergiaEletrica() {
		List<String> lista = new ArrayList<String>();
		
		// Membership is decided by this list, not by description. 6255–6258 describe communication
		// services yet belong to this group, not to getComunicacao.
		lista.add("6251"); //venda de energia elétrica para distribuição ou comercialização
		lista.add("6252"); //venda de energia elétrica para estab. consumidor
		lista.add("6253"); //venda de energia elétrica para consumidor ou usuario final
		lista.add("6254"); //transmissão de energia elétrica
		lista.add("6255"); //venda de serviço de comunicação p/ estab usuario de serviço de comunicação
		lista.add("6256"); //venda de serviço de comunicação p/ estab usuario de serviço de telecom
		lista.add("6257"); //venda de serviço de comunicação p/ estab usuario de serviço de transporte
		lista.add("6258"); //venda de serviço de comunicação p/ consumidor ou usuário final
		
		return lista;
	}
	
	//comunicacao
	//se usa valor do cfop total
	public static List<String> getComunicacao() {
		List<String> lista = new ArrayList<String>();
		
		lista.add("6301"); //prest de serviço de comunicação p/ execução de serviço da mesma natureza
		lista.add("6302"); //prestação de serviço de comunicação p/ estabelecimento de prestador de serviço de transporte
		lista.add("6303"); //prestação de serviço de comunicação p/ estabelecimento de prestador de serviço de comunicação
		lista.add("6304"); //prestação de serviço de comunicação p/ estabelecimento de contribuinte do imposto
		lista.add("6305"); //prestação de serviço de comunicação p/ estabelecimento de não contribuinte do imposto
		lista.add("6306"); //prestação de serviço de comunicação p/ consumidor ou usuário final
		lista.add("6307"); //prestação de serviço a não contribuinte quando o serviço foi prestado por fornecedor n optante pelo simples nacional
		
		return lista;
	}
	
	//transporte
	//se usa valor do cfop total
	public static List<String> getTransporte() {
		List<String> lista = new ArrayList<String>();
		
		// Transport services to every kind of recipient, including export (6356), share this one
		// group.
		lista.add("6351"); //prest de servico de transporte p/ execução de serviço da mesma natureza
		lista.add("6352"); //prest de servico de transporte p/ estab. de prestador de serviço de transporte
		lista.add("6353"); //prest de servico de transporte p/ estab. de prestador de serviço de comunicação
		lista.add("6354"); //prest de servico de transporte p/ estab. de contribuinte do icms
		lista.add("6355"); //prest de servico de transporte p/ estab. de não contribuinte
		lista.add("6356"); //prest de servico de transporte com fim especifico de exportação
		lista.add("6357"); //prest de servico de transp a não contribuinte quanto o serviço foi prestado por fornecedor nao optante pelo simples
		lista.add("6359"); //prest de servico de transporte a contribuinte ou responsavel de serviço cujo destinatário é desconhecido
		lista.add("6360"); //prest de servico de transporte a não constribuinte ou responsavel tributario
		
		return lista;
	}
	
	//outras
	//se usa valor do cfop total
	public static List<String> getOutras() {
		// Not in numeric order: 6657–6666, 6933, 6504 and 6505 come after 6949. Do not assume the
		// list is sorted.
		List<String> lista = new ArrayList<String>();
		
		lista.add("6414"); //retorno de venda produção do estab p/ venda fora do estab. sujeito a st
		lista.add("6415"); //retorno de venda produção do estab, remetida em transf p/ venda fora do estab e sujeita a st
		// The sale of a fixed asset (6551) is counted as an "other" output, not as a sale in
		// getCompras.
		lista.add("6551"); //venda de bem do ativo imobilizado
		lista.add("6554"); //remessa de bem do ativo imobilizado p/ uso fora do estab
		lista.add("6555"); //devolução de bem do ativo imobilizado de terceiro, recebido p/ uso no estab
		lista.add("6901"); //remessa p/ industrialização por encomenda
		lista.add("6902"); //retorno de mercadoria utilizada na industrialização por encomenda
		lista.add("6903"); //retorno de mercadoria recebida p/ industrialização e nao aplicada
		lista.add("6904"); //remessa p/ venda fora do estab
		lista.add("6905"); //remessa p/ deposito fechado ou armazem geral
		lista.add("6906"); //retorno de mercadoria depositada em deposito fechado ou armazem geral
		lista.add("6907"); //retorno simbolico de mercadoria depositada em deposito fechado ou armazem geral
		lista.add("6908"); //remessa de bem por conta de contrato de comodato
		lista.add("6909"); //retorno de bem recebido por conta de um contrato de comodato
		lista.add("6910"); //remessa em bonificação,doação ou brinde
		lista.add("6911"); //remessa de amostra grátis
		lista.add("6912"); //remessa de mercadoria ou BEM p/ demonstração
		lista.add("6913"); //retorno de mercadoria ou bem recebido p/ demonstração
		lista.add("6914"); //remessa de mercadoria ou BEM p/ exposição ou feira
		lista.add("6915"); //remessa de mercadoria ou BEM p/ conserto ou reparo
		lista.add("6916"); //retorno de mercadoria ou bem recebido p/ conserto
		lista.add("6917"); //remessa de mercadoria em consignação mercantil
		lista.add("6918"); //devolução de mercadoria recebimento em consignação mercantil
		lista.add("6919"); //devolução simbolica de mercaodoria vendida ou utilizada em processo industrial
		lista.add("6920"); //remessa de vasilhame ou sacaria
		lista.add("6921"); //devolução de vasilhame ou sacaria
		lista.add("6922"); //lançamento efetuado a título de simples faturamento decorrente de compra p/ entrega futura
		lista.add("6923"); //remessa de mercadoria por conta e ordem de terceiros em venda a ordem
		lista.add("6924"); //remessa p/ industrialização por conta e ordem do adquirente da mercadoria quando esta nao transitar pelo estabelecimento adquirente
		lista.add("6925"); //retorno de mercadoria recebida p/ venda à ordem
		lista.add("6929"); //lançamento efetuado em decorrencia de emissao para documento fiscal relativo a operação de entrada
		lista.add("6931"); //lançamento efetuado em decorrencia de responsabilidade de retenção do icms pelo substituo em operacces interestadueais
		lista.add("6932"); //prest de serviço de transporte prestado por empresa contratada por outra para realizar o serviço p/ consumidor
		lista.add("6949"); //outras saidas nao especificadas
		lista.add("6657"); //venda de combustivel ou lubrificante adquirido ou recebido de terceiros, recebido p/ consumo por encomenda
		lista.add("6663"); //remessa de combustivel ou lubrificante p/ venda fora do estab do remetente
		lista.add("6664"); //remessa de combustivel ou lubrificante p/ ser consumido fora do estab do remetente, en pnvo a ordem
		lista.add("6665"); //retorno de combustivel ou lubrificante p/ venda fora do estab do remetente
		lista.add("6666"); //retorno de combustivel ou lubrificante p/ ser consumido fora do estab do remetente, recebido por ordem
		lista.add("6933"); //prestacao de servico tributado pelo iss
		lista.add("6504"); //remessa relativa a operação, em CFOP 6.504 p/ demonstração de prod do estab
		lista.add("6505"); //remessa relativa a operação, em CFOP 6.505 p/ demonstração de merc adquirida/recebida de terceiros
		return lista;
	}
	
	
	
	

}
