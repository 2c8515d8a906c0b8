/*
 * Conjunction of any number of formulas.
 */
package ie.garlabex.proplogic;

import ie.garlabex.miko.utils.Lists;

import java.util.ArrayList;
import java.util.List;

public class And extends NAryOperator {

	public And(Formula... operands) {
		this(Lists.createList(operands));
	}

	public And(List<Formula> operands) {
		super(operands);
	}

	/**
	 * De Morgan: the negation is an Or of each operand's negation.
	 */
	@Override
	public Formula not() {
		return new Or(Utils.negateAll(getOperands()));
	}

	@Override
	public And clone() {
		return new And(Utils.clone(getOperands()));
	}

	@Override
	public String getOperatorString() {
		return "AND";
	}

	/**
	 * Converts each operand to CNF, then splices the operands of any nested And into this one, so
	 * (AND a (AND b c)) becomes (AND a b c). Every other result is kept whole, being a clause, a
	 * negation or a variable.
	 */
	@Override
	public Formula toCNF() {
		List<Formula> operands = Utils.toCNF(getOperands());
		List<Formula> newOperands = new ArrayList<Formula>(operands.size());
		for (Formula f : operands) {
			if (f instanceof And) {
				newOperands.addAll(((And) f).getOperands());
			} else {
				assert (!(f instanceof And));
				assert (!(f instanceof Iff));
				assert (!(f instanceof Implies));
				newOperands.add(f);
			}
		}
		return new And(newOperands);
	}
	
	@Override
	public void accept(IVisitor v) {
		v.visitAnd(this);
	}
}
