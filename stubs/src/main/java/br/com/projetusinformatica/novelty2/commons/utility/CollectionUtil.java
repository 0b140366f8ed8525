/*
 * Stand-in for the host ERP's class of the same name (its utility library is not part of this
 * module), with the member this module calls.
 */
package br.com.projetusinformatica.novelty2.commons.utility;

import java.util.Collections;
import java.util.List;

public final class CollectionUtil {

	private CollectionUtil() {
	}

	/** The list itself, or an empty list for null. */
	public static <T> List<T> optionalList(List<T> list) {
		return list == null ? Collections.<T>emptyList() : list;
	}
}
