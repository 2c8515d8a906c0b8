/*
 * Implication with the antecedent as operand 0 and the consequent as operand 1.
 */
package ie.garlabex.proplogic;

public class Implies extends BinaryOperator {

	public Implies(Formula ante, Formula conseq) {
		super(ante, conseq);
	}

	public Formula getAnte() {
		return getZeroth();
	}

	public Formula getConseq() {
		return getFirst();
	}

	@Override
	public Implies clone() {
		return new Implies(getAnte().clone(), getConseq().clone());
	}

	@Override
	public String getOperatorString() {
		return "IMPL";
	}

	/**
	 * a implies b becomes (not a) or b, which not and toCNF then process as an ordinary Or.
	 */
	public Formula getOrForm() {
		return new Or(new Not(getAnte()), getConseq());
	}

	@Override
	public Formula not() {
		return getOrForm().not();
	}

	@Override
	public Formula toCNF() {
		return getOrForm().toCNF();
	}

	@Override
	public void accept(IVisitor v) {
		v.visitImplies(this);
	}
}
