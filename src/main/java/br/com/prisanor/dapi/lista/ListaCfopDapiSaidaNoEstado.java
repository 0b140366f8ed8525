package br.com.prisanor.dapi.lista;

import java.util.ArrayList;
import java.util.List;

/**
 * Outbound CFOP groups for operations inside the state; every code starts with 5. Most entries
 * have a twin in ListaCfopDapiSaidaOutroEstado that differs only in the first digit, as 5101 and
 * 6101. Keep both classes in step when a group changes.
 */
public class ListaCfopDapiSaidaNoEstado {
	
	//compras recebidas VENDAS
	//se usa valor do cfop total
	public static List<String> getCompras() {
		// getCompras here holds sales codes. Each call builds a new mutable list, so edits by one
		// caller never reach another.
		List<String> lista = new ArrayList<String>();
		
		// Entries are compared as four-digit text. "5.102", "5102 " or the number 5102 will not
		// match, so trim and drop the dot before comparing.
		lista.add("5101"); //venda de produção do estab
		lista.add("5102"); //venda de mercadoria adquirida ou recebida de terceiros
		lista.add("5103"); //venda de produção do estab, efetuada fora do estab
		lista.add("5104"); //venda de merc adquirida/recebida de terceiros, efetuada fora do estab
		lista.add("5105"); //venda de produção do estab que não deva transitar pelo estab do produtor
		lista.add("5106"); //venda de merc adquirida/recebida de terceiros, que não deva transitar pelo estab Adq
		lista.add("5109"); //venda de produção do estab, destinada à zona franca de manaus ou áreas de livre comercio
		lista.add("5110"); //venda de merc adquirida/recebida de terceiros, destinada à zona franca de Manaus ou área livre comercial
		lista.add("5111"); //venda de produção do estab remetida anteriormente em consignacao industrial
		lista.add("5112"); //venda de merccadoria recebida anteriormente em consignacao industrial
		lista.add("5113"); //venda de produção do estab remetida anteriormente em consignacao mercantil
		lista.add("5114"); //venda de mercadoria recebida anteriormente em consignacao mercantil
		lista.add("5115"); //venda de merc adquirida ou recebida de terceiros, recebida anteriormente em consign merc
		lista.add("5116"); //venda de produção do estab, originada de encomenda p/ recebimento futuro
		lista.add("5117"); //venda de mercadoria adquirida ou recebida de terceiros, originada de encomenda p/ recebimento futuro
		lista.add("5118"); //venda de produção do estab, entregue ao destinatário por conta e ordem do adquirente originário
		lista.add("5119"); //venda de merc adquirida ou recebida de terceiros, entregue ao destinatario por conta e ordem do adquirente originário, em venda à ordem
		lista.add("5120"); //venda de produção do estab, entregue ao destinatário pelo vendedor remetente
		lista.add("5122"); //venda de produção do estab remetida p/ industrializacao
		lista.add("5123"); //venda de mercadoria adquirida ou recebida de terceiros remetida p/ industrialização
		lista.add("5124"); //industrialização efetuada p/ outra empresa
		lista.add("5125"); //industrialização efetuada p/ outra empresa quando a mercadoria recebida já tenha sido hoperada anteri For industrialização por encomenda
		lista.add("5127"); //venda de produção do estab sob encomenda p/ outro estado
		// Substitution-tax sales (5401–5405) and remittances for export (5501, 5502) are counted
		// with ordinary sales in this group.
		lista.add("5401"); //venda de produção do estab em operacao com mercadoria sujeita a st, na condição de contribuinte substituto
		lista.add("5402"); //venda de merc adquirida/recebida de terceiros em operacao com mercadoria sujeita a st, na condicao de contribuinte substituto
		lista.add("5403"); //venda de produção do estab em operacao com mercadoria sujeita a st, na condição de contribuinte substituido
		lista.add("5405"); //venda de merc adquirida/recebida de terceiros em operacao com mercadoria sujeita a st
		lista.add("5501"); //remessa de produção do estab, c/ fim específico de exportação
		lista.add("5502"); //remessa de merc adquirida/recebida de terceiros, c/ fim específico de exportação
		lista.add("5651"); //venda de combustivel ou lubrificante de produção do estab
		lista.add("5652"); //venda de combustivel ou lubrificante adquirido ou recebido de terceiro
		lista.add("5653"); //venda de energia elétrica por estab de produçã ou importador
		lista.add("5654"); //venda de combustivel ou lubrificante, p/ consumo pelo próprio estab
		lista.add("5655"); //venda de combustivel ou lubrificante de terceiros, p/ consumo por próprio estab
		lista.add("5656"); //venda de combustivel ou lubrificante adquirido ou recebido de terceiros, p/ consumo por cliente
		lista.add("5933"); //prestacao de servico tributado pelo iss
		// 5667 is placed after 5933, so the list is not numerically sorted.
		lista.add("5667"); //venda de combustivel ou lubrificante, p/ consumo por cliente
		
		return lista;
	}
	
	//devolucoes recebidas - TRansfer
	//se usa valor do cfop total
	public static List<String> getTransferencia() {
		// Outbound transfers, including fixed-asset (5552) and use-and-consumption (5557)
		// transfers, are counted here rather than in getOutras.
		List<String> lista = new ArrayList<String>();
		
		lista.add("5151"); //transf de produção do estab p/ industrialização ou produção rural
		lista.add("5152"); //transf de mercadoria adquirida ou recebida de terceiros p/ industrialização ou produção rural (arrendatario)
		lista.add("5153"); //transf de mercadoria adquirida ou recebida de terceiros p/ comercialização
		lista.add("5155"); //transf de produção do estab p/ comercialização
		lista.add("5156"); //transf de mercadoria adquirida ou recebida de terceiros p/ comercialização
		lista.add("5408"); //transf de ativo de produção do estab
		lista.add("5409"); //transf relativo a operação com mercadoria sujeita ao regime de st
		lista.add("5552"); //transf de bem do ativo imobilizado
		lista.add("5557"); //transf de material de uso ou consumo
		lista.add("5658"); //transf de combustivel ou lubrificante de produção do estab
		lista.add("5659"); //transf de combustivel ou lubrificante adquirido ou recebido de terceiros
		
		return lista;
	}
	
	//devolucoes recebidas
	//se usa valor do cfop total
	public static List<String> getDevolucao() {
		List<String> lista = new ArrayList<String>();
		
		// Returns of earlier purchases leave as outputs, so they use 52xx, 541x, 55xx and 566x
		// codes rather than the 1xxx codes of the original purchase.
		lista.add("5201"); //devolucao de compra p/ industrialização ou produção rural
		lista.add("5202"); //devolucao de compra p/ comercialização
		lista.add("5205"); //anulacao de valor relativo a compra de energia elétrica
		lista.add("5206"); //anulacao de valor relativo a prest de serviço de comunicação
		lista.add("5207"); //anulacao de valor relativo a prest de serviço de transporte
		lista.add("5208"); //devolucao de merc recebida em transf p/ industrialização ou produção rural
		lista.add("5209"); //devolucao de merc recebida em transf p/ comercialização
		lista.add("5210"); //devolucao de compras p/ utilização na prest de servico
		lista.add("5410"); //devolucao de compra para utilização na produção
		lista.add("5411"); //devolucao de compra p/ uso ou consumo
		lista.add("5412"); //devolucao de bem do ativo imobilizado
		lista.add("5413"); //devolucao de mercadoria destinada ao uso ou consumo recebida p/ industrialização
		lista.add("5503"); //devolucao de compras p/ industrialização ou produção rural
		lista.add("5553"); //devolucao de compras p/ comercialização nao recebida em consignacao
		lista.add("5556"); //devolucao de compras de combustivel ou lubrificantes
		lista.add("5660"); //devolucao de compra de combustivel/lubrificante para recomercialização
		lista.add("5661"); //devolucao de compra de combustivel para uso
		lista.add("5662"); //devolução de venda de combustivel/lubrificantes para o estabelecimento
		
		return lista;
	}
	
	
	//energia eletrica
	//se usa valor do cfop total
	public static List<String> getEnergiaEletrica() {
		List<String> lista = new ArrayList<String>();
		
		// Membership is decided by this list, not by description. 5255–5258 describe communication
		// services yet belong to this group, not to getComunicacao.
		lista.add("5251"); //venda de energia elétrica para distribuição ou comercialização
		lista.add("5252"); //venda de energia elétrica para estab. consumidor
		lista.add("5253"); //venda de energia elétrica para consumidor ou usuario final
		lista.add("5254"); //transmissão de energia elétrica
		lista.add("5255"); //venda de serviço de comunicação p/ estab usuario de serviço de comunicação
		lista.add("5256"); //venda de serviço de comunicação p/ estab usuario de serviço de telecom
		lista.add("5257"); //venda de serviço de comunicação p/ estab usuario de serviço de transporte
		lista.add("5258"); //venda de serviço de comunicação p/ consumidor ou usuário final
		
		return lista;
	}
	
	//comunicacao
	//se usa valor do cfop total
	public static List<String> getComunicacao() {
		List<String> lista = new ArrayList<String>();
		
		// Communication services 5301–5307 form a contiguous block, but no group in this class is
		// defined by a number range.
		lista.add("5301"); //prest de serviço de comunicação p/ execução de serviço da mesma natureza
		lista.add("5302"); //prestação de serviço de comunicação p/ estabelecimento de prestador de serviço de transporte
		lista.add("5303"); //prestação de serviço de comunicação p/ estabelecimento de prestador de serviço de comunicação
		lista.add("5304"); //prestação de serviço de comunicação p/ estabelecimento de contribuinte do imposto
		lista.add("5305"); //prestação de serviço de comunicação p/ estabelecimento de não contribuinte do imposto
		lista.add("5306"); //prestação de serviço de comunicação p/ consumidor ou usuário final
		lista.add("5307"); //prestação de serviço a não contribuinte quando o serviço foi prestado por fornecedor n optante pelo simples nacional
		
		return lista;
	}
	
	//transporte
	//se usa valor do cfop total
	public static List<String> getTransporte() {
		List<String> lista = new ArrayList<String>();
		
		// Transport services to every kind of recipient, including export (5356), share this one
		// group.
		lista.add("5351"); //prest de servico de transporte p/ execução de serviço da mesma natureza
		lista.add("5352"); //prest de servico de transporte p/ estab. de prestador de serviço de transporte
		lista.add("5353"); //prest de servico de transporte p/ estab. de prestador de serviço de comunicação
		lista.add("5354"); //prest de servico de transporte p/ estab. de contribuinte do icms
		lista.add("5355"); //prest de servico de transporte p/ estab. de não contribuinte
		lista.add("5356"); //prest de servico de transporte com fim especifico de exportação
		lista.add("5357"); //prest de servico de transp a não contribuinte quanto o serviço foi prestado por fornecedor nao optante pelo simples
		lista.add("5359"); //prest de servico de transporte a contribuinte ou responsavel de serviço cujo destinatário é desconhecido
		lista.add("5360"); //prest de servico de transporte a não constribuinte ou responsavel tributario
		
		return lista;
	}
	
	//outras
	//se usa valor do cfop total
	public static List<String> getOutras() {
		// Not in numeric order: 5657–5666, 5933, 5504 and 5505 come after 5949. Code reading this
		// list must not rely on sorting or a binary search.
		List<String> lista = new ArrayList<String>();
		
		lista.add("5414"); //retorno de venda produção do estab p/ venda fora do estab. sujeito a st
		lista.add("5415"); //retorno de venda produção do estab, remetida em transf p/ venda fora do estab e sujeita a st
		lista.add("5451"); //remessa de animal e de insumo p/ engorda, rebanho ou produção
		// The sale of a fixed asset (5551) is counted as an "other" output, not as a sale in
		// getCompras.
		lista.add("5551"); //venda de bem do ativo imobilizado
		lista.add("5554"); //remessa de bem do ativo imobilizado p/ uso fora do estab
		lista.add("5555"); //devolução de bem do ativo imobilizado de terceiro, recebido p/ uso no estab
		lista.add("5901"); //remessa p/ industrialização por encomenda
		lista.add("5902"); //retorno de mercadoria utilizada na industrialização por encomenda
		lista.add("5903"); //retorno de mercadoria recebida p/ industrialização e nao aplicada
		lista.add("5904"); //remessa p/ venda fora do estab
		lista.add("5905"); //remessa p/ deposito fechado ou armazem geral
		lista.add("5906"); //retorno de mercadoria depositada em deposito fechado ou armazem geral
		lista.add("5907"); //retorno simbolico de mercadoria depositada em deposito fechado ou armazem geral
		lista.add("5908"); //remessa de bem por conta de contrato de comodato
		lista.add("5909"); //retorno de bem recebido por conta de um contrato de comodato
		lista.add("5910"); //remessa em bonificação,doação ou brinde
		lista.add("5911"); //remessa de amostra grátis
		lista.add("5912"); //remessa de mercadoria ou BEM p/ demonstração
		lista.add("5913"); //retorno de mercadoria ou bem recebido p/ demonstração
		lista.add("5914"); //remessa de mercadoria ou BEM p/ exposição ou feira
		lista.add("5915"); //remessa de mercadoria ou BEM p/ conserto ou reparo
		lista.add("5916"); //retorno de mercadoria ou bem recebido p/ conserto
		lista.add("5917"); //remessa de mercadoria em consignação mercantil
		lista.add("5918"); //devolução de mercadoria recebimento em consignação mercantil
		lista.add("5919"); //devolução simbolica de mercaodoria vendida ou utilizada em processo industrial
		lista.add("5920"); //remessa de vasilhame ou sacaria
		lista.add("5921"); //devolução de vasilhame ou sacaria
		lista.add("5922"); //lançamento efetuado a título de simples faturamento decorrente de compra p/ entrega futura
		lista.add("5923"); //remessa de mercadoria por conta e ordem de terceiros em venda a ordem
		lista.add("5924"); //remessa p/ industrialização por conta e ordem do adquirente da mercadoria quando esta nao transitar pelo estabelecimento adquirente
		lista.add("5925"); //retorno de mercadoria recebida p/ venda à ordem
		lista.add("5926"); //lançamento efetuado a título de retorno de industrialização por conta e ordem do adquirente da mercadoria quando esta nao transitar pelo estabelecimento adquirente
		// Stock write-offs for loss (5927) and for closing the business (5928) are counted as
		// "other" outputs.
		lista.add("5927"); //lançamento efetuado a título de baixa de estoque decorrente de perda, roubo ou deterioração
		lista.add("5928"); //lançamento efetuado a título de baixa de estoque decorrente do encerramento da atividade da empresa
		lista.add("5929"); //lançamento efetuado em decorrencia de emissao para documento fiscal relativo a operação de entrada
		lista.add("5931"); //lançamento efetuado em decorrencia de responsabilidade de retenção do icms pelo substituo em operacces interestadueais
		lista.add("5932"); //prest de serviço de transporte prestado por empresa contratada por outra para realizar o serviço p/ consumidor
		lista.add("5934"); //devolução em operacao com tributo retido do icms por responsabilidade tributaria em operacoes subsequentes
		lista.add("5949"); //outras saidas nao especificadas
		lista.add("5657"); //venda de combustivel ou lubrificante adquirido ou recebido de terceiros, recebido p/ consumo por encomenda
		lista.add("5663"); //remessa de combustivel ou lubrificante p/ venda fora do estab do remetente
		lista.add("5664"); //remessa de combustivel ou lubrificante p/ ser consumido fora do estab do remetente, en pnvo a ordem
		lista.add("5665"); //retorno de combustivel ou lubrificante p/ venda fora do estab do remetente
		lista.add("5666"); //retorno de combustivel ou lubrificante p/ ser consumido fora do estab do remetente, recebido por ordem
		lista.add("5933"); //prestacao de servico tributado pelo iss
		lista.add("5504"); //remessa relativa a operação, em CFOP 5.504 p/ demonstração de prod do estab
		lista.add("5505"); //remessa relativa a operação, em CFOP 5.505 p/ demonstração de merc adquirida/recebida de terceiros
		return lista;
	}
	
	
	
	

}
