// A small replacement of the reflection library: calls a method of Target by its name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	public Object RunMethod(String method) throws Exception {
		Method m = Target.getClass().getMethod(method);
		m.setAccessible(true);
		return m.invoke(Target);
	}

	/** type names the parameter's class; "java.lang.boolean" is the primitive boolean. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		boolean primitive = type.equals("java.lang.boolean");
		Method m = Target.getClass().getMethod(method, primitive ? boolean.class : Class.forName(type));
		m.setAccessible(true);
		return m.invoke(Target, primitive ? (Object) Boolean.parseBoolean(arg) : arg);
	}
}
