/*
 * Checks that UCDProplogicToClauses turns proplogic trees into the expected sets of solver
 * clauses. It uses a BiMap that links each solver variable to the proplogic variable of the same
 * name. In Clause.fromString, a leading minus marks a negated literal, as a => b giving "-a b"
 * shows.
 */
package ie.garlabex.config.mappings;

import ie.garlabex.miko.utils.BiMap;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.proplogic.And;
import ie.garlabex.proplogic.Iff;
import ie.garlabex.proplogic.Implies;
import ie.garlabex.proplogic.Not;
import ie.garlabex.proplogic.Or;
import ie.garlabex.proplogic.VariableAccess;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Variable;

import org.junit.Assert;
import org.junit.Test;

public class TestUCDProplogicToClauses {

	@Test
	public void testImpliesAndNot() {
		BiMap<Variable, ie.garlabex.proplogic.Variable> link = new BiMap<Variable, ie.garlabex.proplogic.Variable>();
		VariableAccess[] vs = new VariableAccess[3];
		String[] names = { "a", "b", "c" };
		for (int i = 0; i < 3; i++) {
			// Each name is linked both ways, so convert can map every VariableAccess to its solver
			// variable.
			link.put(Variable.getVariable(names[i]), ie.garlabex.proplogic.Variable.make(names[i]));
			vs[i] = new VariableAccess(ie.garlabex.proplogic.Variable.make(names[i]));
		}
		// (a => b) and not c
		Assert.assertEquals(Sets.createSet(Clause.fromString("-a b"), Clause.fromString("-c")),
				new UCDProplogicToClauses(link).convert(new And(new Implies(vs[0], vs[1]), new Not(vs[2]))));
		// a or (b and c), and not (a iff b)
		Assert.assertEquals(Sets.createSet(Clause.fromString("a b"), Clause.fromString("a c")),
				new UCDProplogicToClauses(link).convert(new Or(vs[0], new And(vs[1], vs[2]))));
		// The expected set includes a -a and b -b, so convert keeps clauses that contain a literal
		// together with its negation.
		Assert.assertEquals(Sets.createSet(Clause.fromString("a b"), Clause.fromString("-a -b"), Clause.fromString("a -a"),
				Clause.fromString("b -b")), new UCDProplogicToClauses(link).convert(new Not(new Iff(vs[0], vs[1]))));
	}
}
