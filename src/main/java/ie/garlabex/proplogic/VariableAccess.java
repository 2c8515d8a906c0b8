/*
 * Leaf formula that reads one variable and has no operands.
 */
package ie.garlabex.proplogic;

import ie.garlabex.miko.utils.Lists;

import java.util.List;

public class VariableAccess extends Formula {

	private Variable v;

	public VariableAccess(Variable v) {
		assert (v != null);
		this.v = v;
	}

	public List<Formula> getOperands() {
		return Lists.createEmpty();
	}

	/**
	 * Copies share the same Variable instance.
	 */
	public VariableAccess clone() {
		return new VariableAccess(v);
	}

	/**
	 * Equal when both access variables with the same name.
	 */
	public boolean equals(Object o) {
		return o instanceof VariableAccess
				&& (((VariableAccess) o).v).equals(v);
	}

	public int hashCode() {
		return v.hashCode();
	}

	public Variable getVariable() {
		return v;
	}

	public String toString() {
		return v.getName();
	}

	/**
	 * A single variable is already in CNF.
	 */
	@Override
	public Formula toCNF() {
		return this.clone();
	}

	/**
	 * Negation wraps a copy in Not, which Not.toCNF keeps as it is.
	 */
	@Override
	public Formula not() {
		return new Not(this.clone());
	}
	
	@Override
	public void accept(IVisitor v) {
		v.visitVariableAccess(this);
	}
}
