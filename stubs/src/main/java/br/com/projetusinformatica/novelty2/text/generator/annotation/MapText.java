/*
 * Stand-in for the host ERP's annotation of the same name (its text-file generator is not part of
 * this module): places a field in a fixed-width line.
 */
package br.com.projetusinformatica.novelty2.text.generator.annotation;

import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MapText {

	int size();

	/** 1-based. */
	int startPos();

	EnumDataFormat format() default EnumDataFormat.text;
}
