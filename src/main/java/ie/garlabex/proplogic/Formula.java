/*
 * Root of the propositional formula tree; each node lists its operands, converts to CNF, negates,
 * copies itself and accepts a visitor.
 */
package ie.garlabex.proplogic;

import java.util.List;

public abstract class Formula {

	public abstract List<Formula> getOperands();

	public abstract Formula toCNF();

	public abstract Formula not();

	public abstract Formula clone();

	public abstract void accept(IVisitor v);
}
