/*
 * Base for two-operand formulas, where getZeroth returns operand 0 and getFirst returns operand 1.
 */
package ie.garlabex.proplogic;

import ie.garlabex.miko.utils.Lists;

public abstract class BinaryOperator extends NAryOperator {
	public BinaryOperator(Formula a, Formula b) {
		super(Lists.createList(a, b));
	}

	public Formula getZeroth() {
		return getAt(0);
	}

	public Formula getFirst() {
		return getAt(1);
	}

}
