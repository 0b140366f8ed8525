/*
 * Stand-in for the host ERP's class of the same name (its older utility library is not part of
 * this module), with the members this module calls.
 */
package novelty.function;

public final class ObjectFunc {

	private ObjectFunc() {
	}

	/** "Registro00" gives "getRegistro00". */
	public static String getMethodGetFromProperty(String property) {
		return "get" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
	}

	/** Calls the public method of that name that takes no argument, and returns its result. */
	public static Object invokeMethod(Object object, String methodName) throws Exception {
		return object.getClass().getMethod(methodName).invoke(object);
	}
}
