/*
 * Biconditional that is rewritten as two implications for both negation and CNF.
 */
package ie.garlabex.proplogic;

public class Iff extends BinaryOperator {

	public Iff(Formula a, Formula b) {
		super(a, b);
	}

	@Override
	public Iff clone() {
		return new Iff(getZeroth().clone(), getFirst().clone());
	}

	@Override
	public String getOperatorString() {
		return "Iff";
	}

	/**
	 * a iff b becomes (a implies b) and (b implies a); the operand objects are shared, not copied.
	 */
	public Formula getImpliesForm() {
		return new And(new Implies(getZeroth(), getFirst()), new Implies(
				getFirst(), getZeroth()));
	}

	@Override
	public Formula not() {
		return getImpliesForm().not();
	}

	@Override
	public Formula toCNF() {
		return getImpliesForm().toCNF();
	}
	
	@Override
	public void accept(IVisitor v) {
		v.visitIff(this);
	}
}
