/*
 * Callbacks for walking a formula; each node's accept calls the method for its own type.
 */
package ie.garlabex.proplogic;

public interface IVisitor {
	void visitOr(Or or);

	void visitAnd(And and);

	void visitIff(Iff iff);

	void visitImplies(Implies implies);

	void visitNot(Not not);

	void visitVariableAccess(VariableAccess variableAccess);
}
