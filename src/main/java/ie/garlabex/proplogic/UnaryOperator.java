/*
 * Base for one-operand formulas, with the operand stored as operand 0.
 */
package ie.garlabex.proplogic;

import ie.garlabex.miko.utils.Lists;

public abstract class UnaryOperator extends NAryOperator {
	public UnaryOperator(Formula a) {
		super(Lists.createList(a));
	}

	public Formula getOperand() {
		return getAt(0);
	}
}
