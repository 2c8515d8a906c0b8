package ie.pribevel.spl.proplogic;

/** The formula made of a single variable. */
public interface VariableAccess extends Formula {
	/**
	 * This is null until set; toString then prints a placeholder in place of a name.
	 */
	Variable getVariable();

	void setVariable(Variable value);
}
