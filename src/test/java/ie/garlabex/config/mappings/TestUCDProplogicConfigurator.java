/*
 * Checks forced values and explanations from a UCDProplogicConfigurator over a CNFOptimizer and a
 * Configurator subclass that records the value each clause-level explain call receives. The model
 * is a => b, b iff c, and a or d. Asserting a forces b and c, and retracting a frees them again.
 */
package ie.garlabex.config.mappings;

import ie.garlabex.config.Configurator;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.ProplogUtils;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.utils.Lists;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Clause;

import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

public class TestUCDProplogicConfigurator {

	@Test
	public void consequencesAndExplanations() {
		Variable a = Variable.make("ucdA"), b = Variable.make("ucdB"), c = Variable.make("ucdC"), d = Variable.make("ucdD");
		Formula ab = Implies.make(a, b), bc = Iff.make(b, c);
		// A one-element array lets the anonymous subclass write a result that the test can read,
		// because a captured local cannot be reassigned.
		Boolean[] asked = new Boolean[1];
		UCDProplogicConfigurator ucd = new UCDProplogicConfigurator(new CNFOptimizer(new Configurator() {
			@Override
			public Set<Clause> explain(ie.garlabex.solver.Variable v, Boolean val) {
				asked[0] = val;
				return super.explain(v, val);
			}
		}));
		ucd.init(Lists.createList(a, b, c, d), Lists.createList(ab, bc, ProplogUtils.or(Lists.createList(a, d))));

		ucd.addConstraint(a);
		Assert.assertEquals(Sets.singleton((Formula) b), ucd.computeConstraints(b));
		Assert.assertEquals(Sets.singleton((Formula) c), ucd.computeConstraints(c));
		// d is not forced, because a or d is already met once a holds.
		Assert.assertEquals(Sets.empty(), ucd.computeConstraints(d));
		// c follows from a through a => b and then b iff c, so the or constraint is not part of
		// the reason.
		Assert.assertEquals(Sets.createSet(a, ab, bc), ucd.explain(c));
		Assert.assertEquals(Sets.createSet(a, ab, bc), ucd.explain(c, true));
		// The last explain call reached the lowest configurator with the value true.
		Assert.assertEquals(Boolean.TRUE, asked[0]);

		// b iff c alone fixes neither variable, so both are free again.
		ucd.removeConstraint(a);
		Assert.assertEquals(Sets.empty(), ucd.computeConstraints(b));
		Assert.assertEquals(Sets.empty(), ucd.computeConstraints(c));
	}
}
