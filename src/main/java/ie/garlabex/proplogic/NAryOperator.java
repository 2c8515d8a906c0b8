/*
 * Base for operators over a list of operands, with equality decided by class and operand list in
 * order, and getOperands returning a fresh copy each call.
 */
package ie.garlabex.proplogic;

import ie.garlabex.miko.utils.Lists;

import java.util.ArrayList;
import java.util.List;

public abstract class NAryOperator extends Formula {
	/**
	 * Copied in the constructor and never handed out directly, so the operator keeps its own list.
	 */
	private final List<Formula> operands;

	public NAryOperator(List<Formula> operands) {
		assert (Lists.areNonNull(operands));
		this.operands = new ArrayList<Formula>(operands);
	}

	public List<Formula> getOperands() {
		return new ArrayList<Formula>(operands);
	}

	public Formula getAt(int i) {
		return operands.get(i);
	}

	public abstract String getOperatorString();

	/**
	 * Needs the same class and equal operands in the same order; an And and an Or over the same
	 * operands differ.
	 */
	public boolean equals(Object o) {
		if (!this.getClass().equals(o.getClass()))
			return false;
		else
			return operands.equals(((NAryOperator) o).operands);
	}

	/**
	 * XOR of the operand hashes and the class hash; equal operand lists of the same class
	 * therefore give equal hashes.
	 */
	public int hashCode() {
		int retv = 0;
		for (Formula f : operands)
			retv ^= f.hashCode();
		retv ^= this.getClass().hashCode();
		return retv;
	}

	/**
	 * Prefix form, e.g. (AND a b).
	 */
	public String toString() {
		String retv = "(";
		retv = retv + getOperatorString();
		for (Formula o : operands) {
			retv = retv + ' ';
			retv = retv + o.toString();
		}
		retv = retv + ')';
		return retv;
	}

}
