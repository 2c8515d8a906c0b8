package ie.pribevel.spl.proplogic;

import org.eclipse.emf.common.util.EList;

/** A formula over one operand; the list refers to (does not contain) it. */
public interface UnaryOperator extends Formula {
	/**
	 * Callers read the operand at index 0.
	 */
	EList<Formula> getUnaryOperands();
}
