package ie.pribevel.spl.proplogic;

import org.eclipse.emf.ecore.EObject;

/** A named propositional variable (not a formula: see VariableAccess). */
public interface Variable extends EObject {
	/**
	 * This is null until setName is called; VariableAccess.toString prints it.
	 */
	String getName();

	void setName(String value);
}
