package ie.pribevel.spl.proplogic;

import org.eclipse.emf.common.util.EList;

/** A formula over any number of operands; the list refers to (does not contain) them, each once. */
public interface NAryOperator extends Formula {
	/**
	 * The factory backs this with a UniqueEList, so adding an operand that is already present is
	 * ignored.
	 */
	EList<Formula> getNAryOperands();
}
