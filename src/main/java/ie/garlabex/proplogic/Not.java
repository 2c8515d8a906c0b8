/*
 * Negation of a single operand.
 */
package ie.garlabex.proplogic;

public class Not extends UnaryOperator {

	public Not(Formula a) {
		super(a);
	}

	@Override
	public String getOperatorString() {
		return "NOT";
	}

	/**
	 * Any other operand is turned into CNF, negated by its own not(), which applies De Morgan to
	 * And and Or and drops a double Not, and converted again; e.g. NOT (a AND b) ends as an Or of
	 * NOT a and NOT b.
	 */
	@Override
	public Formula toCNF() {
		if (getOperand() instanceof VariableAccess)
			return clone(); // a negated variable is already in CNF
		Formula operand = getOperand().toCNF();
		return operand.not().toCNF();
	}

	@Override
	public Not clone() {
		return new Not(getOperand().clone());
	}

	/**
	 * Double negation: negating NOT a yields a copy of a.
	 */
	@Override
	public Formula not() {
		return getOperand().clone();
	}
	
	@Override
	public void accept(IVisitor v) {
		v.visitNot(this);
	}
}
