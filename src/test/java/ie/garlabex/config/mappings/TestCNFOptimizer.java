/*
 * Tests CNFOptimizer on a Configurator whose background clauses "-a b" and "a -b" make a and b
 * equivalent. It checks that the two variables share a representant, that a unit clause on one
 * implies the other, and that explanations come back as the caller's own clauses.
 */
package ie.garlabex.config.mappings;

import ie.garlabex.config.Configurator;
import ie.garlabex.miko.utils.Lists;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Variable;

import org.junit.Assert;
import org.junit.Test;

public class TestCNFOptimizer {

	@Test
	public void equivalentVariables() {
		final Variable va = Variable.getVariable("a");
		final Variable vb = Variable.getVariable("b");
		final Variable vc = Variable.getVariable("c");

		final Configurator engine = new Configurator();

		final CNFOptimizer co = new CNFOptimizer(engine);
		co.init(Lists.createList(va, vb, vc),
				Lists.createList(Clause.fromString("-a b"), Clause.fromString("a -b")));

		// The two clauses make a and b equivalent, so both map to the same non-null representant.
		Assert.assertEquals(co.getRepresentant(va), co.getRepresentant(vb));
		Assert.assertNotNull(co.getRepresentant(va));

		// With no user constraint, b is not implied either way.
		Assert.assertEquals(Sets.empty(), co.computeConstraints(vb));
		co.addConstraint(Clause.fromString("a"));
		System.err.println(engine.getCurrentConstraints());
		Assert.assertEquals(Sets.singleton(Clause.fromString("b")), co.computeConstraints(vb));
		// The explanation is the added unit clause together with the background clause that
		// carries a to b.
		Assert.assertEquals(Sets.createSet(Clause.fromString("a"), Clause.fromString("-a b")), co.explain(Clause.fromString("b")));

		co.removeConstraint(Clause.fromString("a"));

		co.addConstraint(Clause.fromString("b"));
		// After a is removed and b is added, the implication runs the other way and is explained
		// by b plus the clause linking b to a.
		Assert.assertEquals(Sets.createSet(Clause.fromString("b"), Clause.fromString("-b a")), co.explain(Clause.fromString("a")));
	}

	@Test
	public void notImplied() {
		// With no user constraint neither variable is implied, so explain returns null for both.
		final CNFOptimizer co = new CNFOptimizer(new Configurator());
		co.init(Lists.createList(Variable.getVariable("a"), Variable.getVariable("b")),
				Lists.createList(Clause.fromString("-a b"), Clause.fromString("a -b")));
		// a and b share one representant, so one of the queries goes through it
		Assert.assertNull(co.explain(Clause.fromString("a")));
		Assert.assertNull(co.explain(Clause.fromString("b")));
	}
}
