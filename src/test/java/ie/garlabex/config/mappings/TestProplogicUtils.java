/*
 * Tests ProplogicUtils.convertToCNF by turning each result into a set of clauses, each a set of
 * literal strings, and comparing it with expected sets built by clause and cnf. Negated literals
 * are written by calling toString on ProplogicUtils.createNot results, so the expectations follow
 * whatever text a Not prints.
 */
package ie.garlabex.config.mappings;

import ie.pribevel.spl.proplogic.And;
import ie.pribevel.spl.proplogic.Formula;
import ie.pribevel.spl.proplogic.Or;
import ie.pribevel.spl.proplogic.Variable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

public class TestProplogicUtils {

	/** a CNF formula as its set of clauses, each a set of literals, so that operand order does not count */
	private static Set<Set<String>> clauses(Formula cnf) {
		Set<Set<String>> retv = new HashSet<Set<String>>();
		// A top-level formula that is not an And counts as one clause, and within a clause a
		// non-Or formula counts as one literal; duplicate clauses or literals collapse in the
		// sets.
		for (Formula c : cnf instanceof And ? ((And) cnf).getNAryOperands() : List.of(cnf)) {
			Set<String> literals = new HashSet<String>();
			for (Formula l : c instanceof Or ? ((Or) c).getNAryOperands() : List.of(c))
				literals.add(l.toString());
			retv.add(literals);
		}
		return retv;
	}

	private static Set<String> clause(String... literals) {
		return new HashSet<String>(Arrays.asList(literals));
	}

	@Test
	public void convertToCNF() {
		Variable a = ProplogicUtils.getVariable("cnfA"), b = ProplogicUtils.getVariable("cnfB");
		String notA = ProplogicUtils.createNot(a).toString(), notB = ProplogicUtils.createNot(b).toString();
		// Iff of a and b must give the two implications as the clauses {not a, b} and {not b, a}.
		Assert.assertEquals(cnf(clause(notA, "cnfB"), clause(notB, "cnfA")),
				clauses(ProplogicUtils.convertToCNF(ProplogicUtils.createIff(a, b))));
		Formula notAandB = ProplogicUtils.createNot(ProplogicUtils.createAnd(ProplogicUtils.createVariableAccess(a),
				ProplogicUtils.createVariableAccess(b)));
		// A negated conjunction of a and b must become the single clause {not a, not b}.
		Assert.assertEquals(cnf(clause(notA, notB)),
				clauses(ProplogicUtils.convertToCNF(notAandB)));
	}

	@SafeVarargs
	private static Set<Set<String>> cnf(Set<String>... clauses) {
		return new HashSet<Set<String>>(Arrays.asList(clauses));
	}

	/** negations of compounds, a conjunction under a disjunction, and one formula on both sides of an implication */
	@Test
	public void convertCompoundsToCNF() {
		Variable a = ProplogicUtils.getVariable("cnfA"), b = ProplogicUtils.getVariable("cnfB"), c = ProplogicUtils.getVariable("cnfC");
		String notA = ProplogicUtils.createNot(a).toString(), notB = ProplogicUtils.createNot(b).toString(),
				notC = ProplogicUtils.createNot(c).toString();
		Formula bAndC = ProplogicUtils.createAnd(ProplogicUtils.createVariableAccess(b), ProplogicUtils.createVariableAccess(c));
		// A double negation must reduce to the bare variable.
		Assert.assertEquals(cnf(clause("cnfA")),
				clauses(ProplogicUtils.convertToCNF(ProplogicUtils.createNot(ProplogicUtils.createNot(a)))));
		Assert.assertEquals(cnf(clause("cnfA"), clause(notB)),
				clauses(ProplogicUtils.convertToCNF(ProplogicUtils.createNot(ProplogicUtils.createImplies(a, b)))));
		// The expected clauses include the tautologies {not a, a} and {not b, b}, so the
		// conversion is not expected to drop them.
		Assert.assertEquals(cnf(clause("cnfA", "cnfB"), clause(notA, notB), clause(notA, "cnfA"), clause(notB, "cnfB")),
				clauses(ProplogicUtils.convertToCNF(ProplogicUtils.createNot(ProplogicUtils.createIff(a, b)))));
		// The conjunction under a disjunction distributes: a or (b and c) gives {a, b} and {a, c}.
		Assert.assertEquals(cnf(clause("cnfA", "cnfB"), clause("cnfA", "cnfC")),
				clauses(ProplogicUtils.convertToCNF(ProplogicUtils.createOr(ProplogicUtils.createVariableAccess(a), bAndC))));
		// Iff of (b and c) and a gives {not b, not c, a} from one direction and {not a, b}, {not
		// a, c} from the other.
		Assert.assertEquals(cnf(clause(notB, notC, "cnfA"), clause(notA, "cnfB"), clause(notA, "cnfC")),
				clauses(ProplogicUtils.convertToCNF(ProplogicUtils.createIff(bAndC, ProplogicUtils.createVariableAccess(a)))));
		// bAndC is one object used as both operands, which the binary operand list permits; each
		// expected clause is a tautology.
		Assert.assertEquals(cnf(clause(notB, notC, "cnfB"), clause(notB, notC, "cnfC")),
				clauses(ProplogicUtils.convertToCNF(ProplogicUtils.createImplies(bAndC, bAndC))));
	}
}
