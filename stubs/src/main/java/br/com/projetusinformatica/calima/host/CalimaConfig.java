/*
 * Stand-in for the host ERP's Spring context (not part of this module): scans the module, builds
 * the EntityManagerFactory of persistence unit "calima" over the stand-in entities and a JPA
 * transaction manager. Settings come from system properties: calima.jdbc.url (by default the H2
 * database file ./calima), calima.jdbc.user, calima.jdbc.password, and any hibernate.* or
 * javax.persistence.* setting (hibernate.hbm2ddl.auto is "update" unless given).
 */
package br.com.projetusinformatica.calima.host;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Configuration
@ComponentScan("br.com.prisanor.dapi")
@EnableTransactionManagement
public class CalimaConfig {

	@Bean
	public DataSource dataSource() {
		return new DriverManagerDataSource(System.getProperty("calima.jdbc.url", "jdbc:h2:file:./calima"),
				System.getProperty("calima.jdbc.user", "sa"), System.getProperty("calima.jdbc.password", ""));
	}

	@Bean
	public LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
		Map<String, Object> settings = new HashMap<>();
		settings.put("hibernate.hbm2ddl.auto", "update");
		System.getProperties().forEach((key, value) -> {
			if (key.toString().startsWith("hibernate.") || key.toString().startsWith("javax.persistence.")) {
				settings.put(key.toString(), value);
			}
		});
		LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
		factory.setPersistenceUnitName("calima");
		factory.setDataSource(dataSource);
		factory.setPackagesToScan("br.com.projetusinformatica.calima");
		factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
		factory.setJpaPropertyMap(settings);
		return factory;
	}

	@Bean
	public PlatformTransactionManager transactionManager(EntityManagerFactory entityManagerFactory) {
		return new JpaTransactionManager(entityManagerFactory);
	}
}
