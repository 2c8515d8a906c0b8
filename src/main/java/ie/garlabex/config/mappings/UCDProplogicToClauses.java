/*
 * Turns propositional formulas into sets of solver clauses. convert first brings a formula into
 * CNF, and then convertCNF walks the And/Or/literal structure. convertLit maps each literal onto a
 * solver literal, finding the solver variable through the shared bimap.
 */
package ie.garlabex.config.mappings;

import ie.garlabex.miko.utils.BiMap;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.proplogic.And;
import ie.garlabex.proplogic.Formula;
import ie.garlabex.proplogic.Not;
import ie.garlabex.proplogic.Or;
import ie.garlabex.proplogic.VariableAccess;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Literal;
import ie.garlabex.solver.Variable;

import java.util.HashSet;
import java.util.Set;

public class UCDProplogicToClauses {

	/**
	 * The key is the solver variable and the value is the propositional variable, so lookups here
	 * use getInv.
	 */
	BiMap<Variable, ie.garlabex.proplogic.Variable> varVarLink = null;

	public UCDProplogicToClauses(BiMap<Variable, ie.garlabex.proplogic.Variable> varVarLink) {
		this.varVarLink = varVarLink;
	}

	public Set<Clause> convert(Formula f) {
		Formula cnfForm = f.toCNF();
		return convertCNF(cnfForm);
	}

	public Set<Clause> convertCNF(Formula f) {
		// A lone literal becomes a one-literal clause; for example, the formula c yields {(c)}.
		if (f instanceof VariableAccess || f instanceof Not) {
			return Sets.singleton(new Clause(new Literal[] { convertLit(f) }));
		}
		// Every operand of an Or must be a literal, and the Or becomes one clause; for example, a
		// ∨ ¬b yields {(a, ¬b)}.
		if (f instanceof Or) {
			Or orF = (Or) f;
			Literal[] lits = new Literal[orF.getOperands().size()];
			int i = 0;
			for (Formula operand : orF.getOperands()) {
				lits[i++] = convertLit(operand);
			}
			return Sets.singleton(new Clause(lits));
		}
		// An And is flattened recursively; for example, (a ∨ ¬b) ∧ c yields {(a, ¬b), (c)}.
		if (f instanceof And) {
			And andF = (And) f;
			Set<Clause> retv = new HashSet<Clause>(andF.getOperands().size());
			for (Formula operand : andF.getOperands()) {
				retv.addAll(this.convertCNF(operand));
			}
			return retv;
		}
		// Any other shape is not CNF at this level; it trips the assertion, or yields null when
		// assertions are off.
		assert false;
		return null;
	}

	public Literal convertLit(Formula f) {
		VariableAccess va = null;
		Boolean sign = true;
		if (f instanceof VariableAccess) {
			va = (VariableAccess) f;
			sign = true;
		} else if (f instanceof Not) {
			Not n = (Not) f;
			// Only a negated variable counts as a literal; a Not over anything else leaves va
			// null.
			if (n.getOperand() instanceof VariableAccess) {
				va = (VariableAccess) n.getOperand();
				sign = false;
			}
		}
		if (va == null) {
			assert false;
			return null;
		}
		return Literal.getLiteral(sign, this.varVarLink.getInv(va.getVariable()));
	}
}
