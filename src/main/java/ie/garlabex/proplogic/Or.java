/*
 * Disjunction of any number of formulas.
 */
package ie.garlabex.proplogic;

import ie.garlabex.miko.utils.Lists;

import java.util.ArrayList;
import java.util.List;

public class Or extends NAryOperator {

	public Or(Formula... operands) {
		this(Lists.createList(operands));
	}

	public Or(List<Formula> operands) {
		super(operands);
	}

	/**
	 * De Morgan: the negation is an And of each operand's negation.
	 */
	@Override
	public Formula not() {
		return new And(Utils.negateAll(getOperands()));
	}

	@Override
	public Or clone() {
		return new Or(Utils.clone(getOperands()));
	}

	@Override
	public String getOperatorString() {
		return "Or";
	}

	/**
	 * Converts each operand to CNF, flattens nested Or operands into this one, and distributes
	 * over the first And operand found. E.g. (Or x (AND y z)) becomes (AND (Or x y) (Or x z)),
	 * which is converted again so that any further And operand is distributed in turn.
	 */
	@Override
	public Formula toCNF() {
		List<Formula> operands = Utils.toCNF(getOperands());
		List<Formula> newOperands = new ArrayList<Formula>(operands.size());
		for (Formula f : operands) {
			if (f instanceof Or) {
				newOperands.addAll(((Or) f).getOperands());
			} else if (f instanceof And) { // (x or (y and z)) is ((x or y) and (x or z))
				List<Formula> conjuncts = new ArrayList<Formula>();
				for (Formula c : f.getOperands()) {
					// Each new disjunction is the whole CNF operand list with the And replaced by
					// one of its conjuncts; Or operands met earlier stay nested here and are
					// flattened by the recursive toCNF.
					List<Formula> disjuncts = new ArrayList<Formula>(operands);
					disjuncts.set(operands.indexOf(f), c);
					conjuncts.add(new Or(disjuncts));
				}
				return new And(conjuncts).toCNF();
			} else {
				assert (!(f instanceof And));
				assert (!(f instanceof Iff));
				assert (!(f instanceof Implies));
				newOperands.add(f);
			}
		}
		return new Or(newOperands);
	}
	
	@Override
	public void accept(IVisitor v) {
		v.visitOr(this);
	}
}
