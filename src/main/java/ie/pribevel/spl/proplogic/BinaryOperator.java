package ie.pribevel.spl.proplogic;

import org.eclipse.emf.common.util.EList;

/** A formula over two operands; the list refers to (does not contain) them. */
public interface BinaryOperator extends Formula {
	/**
	 * Index 0 is the first operand and index 1 the second; the order matters for Implies.
	 */
	EList<Formula> getBinaryOperands();
}
