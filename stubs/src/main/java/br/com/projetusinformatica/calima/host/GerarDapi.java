/*
 * Stand-in for the host ERP's part that starts this module (not part of it): generates the DAPI
 * of one company and month from the command line.
 *   GerarDapi <id da empresa> <referência MMyyyy> <pasta> [arquivo] [--substitui] [--regime-especial]
 * --substitui: the file replaces a DAPI already delivered; --regime-especial: the company is under
 * regime especial de fiscalização. Without a file name, GeradorDapi's default applies.
 */
package br.com.projetusinformatica.calima.host;

import br.com.prisanor.dapi.pojo.ExportacaoDAPIMLF;
import br.com.prisanor.dapi.pojo.GeracaoDapi;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public final class GerarDapi {

	private GerarDapi() {
	}

	public static void main(String[] args) throws Exception {
		List<String> flags = new ArrayList<>();
		List<String> values = new ArrayList<>();
		for (String arg : args) {
			(arg.startsWith("--") ? flags : values).add(arg);
		}
		if (values.size() < 3 || values.size() > 4 || !Arrays.asList("--substitui", "--regime-especial").containsAll(flags)) {
			System.err.println("uso: GerarDapi <id da empresa> <referência MMyyyy> <pasta> [arquivo] [--substitui] [--regime-especial]");
			System.exit(2);
		}
		ExportacaoDAPIMLF config = new ExportacaoDAPIMLF();
		config.setIdGerEmpresa(Long.valueOf(values.get(0)));
		config.setReferencia(config.formatRef(values.get(1)));
		config.setFilePath(values.get(2));
		config.setFileName(values.size() > 3 ? values.get(3) : null);
		config.setSubstituiDAPIEntregue(flags.contains("--substitui"));
		config.setRegimeEspecialFiscalizacao(flags.contains("--regime-especial"));

		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(CalimaConfig.class)) {
			GeracaoDapi geracao = context.getBean(GeracaoDapi.class);
			geracao.setConfig(config);
			new TransactionTemplate(context.getBean(PlatformTransactionManager.class)).execute(status -> {
				try {
					return geracao.gerar();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			});
			System.out.println(Paths.get(geracao.getFilePath(), geracao.getFileName()).toAbsolutePath());
		}
	}
}
