/*
 * A named propositional variable; make interns instances in a static map, so each name maps to one
 * Variable.
 */
package ie.garlabex.proplogic;

import java.util.HashMap;
import java.util.Map;

public class Variable {
	private final String name;
	private static Map<String, Variable> vars = new HashMap<String, Variable>();

	/**
	 * Returns the stored instance for name if there is one, otherwise creates and stores it.
	 */
	public static Variable make(String name) {
		Variable retv = vars.get(name);
		if (retv == null) {
			retv = new Variable(name);
			vars.put(name, retv);
		}
		return retv;
	}

	private Variable(String name) {
		assert (name != null);
		this.name = name;
	}

	@Override
	public boolean equals(Object o) {
		// Equality goes by name alone.
		return name.equals(((Variable) o).name);
	}

	public String getName() {
		return name;
	}

}
