/*
 * Runs one shared scenario against two refiners, each wrapping the same lower chain of a
 * UCDProplogicConfigurator over a CNFOptimizer over a Configurator. The model is one select
 * constraint s that ties p to x, y and z. check asserts p, then x, reads the forced values, takes
 * an explanation, then swaps x for z. The two tests differ only in the explanation they expect.
 */
package ie.garlabex.config.mappings;

import ie.garlabex.config.Configurator;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.ProplogUtils;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.utils.Lists;
import ie.garlabex.miko.utils.Sets;

import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

public class TestSelectRefiners {

	private final Variable p = Variable.make("selP"), x = Variable.make("selX"), y = Variable.make("selY"),
			z = Variable.make("selZ");
	/**
	 * From the assertions below, s leaves x, y and z free while only p holds, and forces the other
	 * two false once p and one of them hold.
	 */
	private final Select s = Select.make(p, ProplogUtils.convert(Lists.createList(x, y, z)));

	/**
	 * Builds a fresh chain on each call, so the two tests share no solver state.
	 */
	private static IConfigurator<Variable, Formula, Boolean> lowerChain() {
		return new UCDProplogicConfigurator(new CNFOptimizer(new Configurator()));
	}

	// runs the select through the refiner; returns the explanation of y being false when p and x hold
	private Set<Formula> check(IConfigurator<Variable, Formula, Boolean> refiner) {
		refiner.init(Lists.createList(p, x, y, z), Lists.createList((Formula) s));
		// With only p asserted, the loop below expects none of x, y or z to be forced.
		refiner.addConstraint(p);
		for (Variable v : Lists.createList(x, y, z))
			Assert.assertEquals(Sets.empty(), refiner.computeConstraints(v));
		refiner.addConstraint(x);
		Assert.assertEquals(Sets.singleton((Formula) Not.make(y)), refiner.computeConstraints(y));
		Assert.assertEquals(Sets.singleton((Formula) Not.make(z)), refiner.computeConstraints(z));
		// The explanation must be taken here, because once x is removed not y no longer follows.
		Set<Formula> explanation = refiner.explain(Not.make(y));
		// Retracting x and asserting z checks that the refiner recomputes after a removal, so x
		// becomes the forced-false one.
		refiner.removeConstraint(x);
		refiner.addConstraint(z);
		Assert.assertEquals(Sets.singleton((Formula) Not.make(x)), refiner.computeConstraints(x));
		return explanation;
	}

	@Test
	public void selectRefiner() {
		// The plain refiner names the select constraint itself, along with both asserted
		// variables, as the reason for not y.
		Assert.assertEquals(Sets.createSet(s, p, x), check(new SelectRefiner(lowerChain())));
	}

	/**
	 * Only x is expected as the reason, so neither s nor p appears in this explanation.
	 */
	@Test
	public void selectRefinerBin() {
		// the select is built into the encoding of x, y and z
		Assert.assertEquals(Sets.singleton((Formula) x), check(new SelectRefinerBin(lowerChain())));
	}
}
