/*
 * Tests FMPrimitivesConfigurator on its own by wrapping a Recorder stub instead of a real solver:
 * the Recorder keeps the formulas the wrapper hands down, and the test turns them into text to
 * compare. A second step feeds chosen literals back through the Recorder's computeConstraints to
 * check the mapping from formulas back to SelectedFeature and EliminatedFeature.
 */
package ie.garlabex.config.mappings;

import ie.pribevel.spl.fmprimitives.AlternativeGroup;
import ie.pribevel.spl.fmprimitives.EliminatedFeature;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.FmprimitivesFactory;
import ie.pribevel.spl.fmprimitives.SelectedFeature;
import ie.pribevel.spl.proplogic.Formula;
import ie.pribevel.spl.proplogic.Implies;
import ie.pribevel.spl.proplogic.NAryOperator;
import ie.pribevel.spl.proplogic.Not;
import ie.pribevel.spl.proplogic.Or;
import ie.pribevel.spl.proplogic.Variable;
import ie.pribevel.spl.proplogic.VariableAccess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

public class TestFMPrimitivesConfigurator {

	/** records what it is given; computeConstraints answers the literal it is set to */
	static class Recorder implements IConfigurator<Variable, Formula, Boolean> {
		/**
		 * background collects the formulas from init, added those from addConstraint, each in
		 * arrival order.
		 */
		List<Formula> background = new ArrayList<Formula>(), added = new ArrayList<Formula>();
		Formula answer;

		public void init(Iterable<Variable> vars, Iterable<Formula> flas) { flas.forEach(background::add); }
		public void addConstraint(Formula f) { added.add(f); }
		public void removeConstraint(Formula f) { }
		public Set<Boolean> computeLegalDomain(Variable v) { return null; }
		/**
		 * Ignores v and returns the answer set by the test, so the result depends only on that
		 * field.
		 */
		public Set<Formula> computeConstraints(Variable v) { return ProplogicUtils.createSet(answer); }
		public Iterable<Formula> getCurrentConstraints() { return null; }
		public Iterable<Formula> explain(Variable v, Boolean val) { return null; }
		public Set<Formula> explain(Formula q) { return null; }
	}

	/**
	 * Only valid on a VariableAccess; any other formula throws ClassCastException.
	 */
	private String name(Formula f) {
		return ((VariableAccess) f).getVariable().getName();
	}

	/** the formula as text, the operands of and and or in order */
	private String show(Formula f) {
		// Any formula that is not a variable, Not or Implies is cast to an n-ary operator, so an
		// Iff here would fail the cast.
		if (f instanceof VariableAccess)
			return name(f);
		if (f instanceof Not)
			return "not " + show(((Not) f).getUnaryOperands().get(0));
		if (f instanceof Implies)
			return "(" + show(((Implies) f).getBinaryOperands().get(0)) + " implies "
					+ show(((Implies) f).getBinaryOperands().get(1)) + ")";
		List<String> ops = new ArrayList<String>();
		for (Formula o : ((NAryOperator) f).getNAryOperands())
			ops.add(show(o));
		// Sorting the operand texts removes operand order: an Or over pB and pA prints "(pA or
		// pB)".
		ops.sort(null);
		return "(" + String.join(f instanceof Or ? " or " : " and ", ops) + ")";
	}

	@Test
	public void testConversion() {
		Feature p = FMPrimitivesUtils.createFeature("pP"), a = FMPrimitivesUtils.createFeature("pA"),
				b = FMPrimitivesUtils.createFeature("pB");
		AlternativeGroup g = FmprimitivesFactory.eINSTANCE.createAlternativeGroup();
		FMPrimitivesUtils.setParent(g, p);
		FMPrimitivesUtils.addChild(g, a);
		FMPrimitivesUtils.addChild(g, b);
		Recorder r = new Recorder();
		FMPrimitivesConfigurator c = new FMPrimitivesConfigurator(r);
		// The input is a requires from pA to pB and an alternative group of pA and pB under pP,
		// whose parent and child links are set on the group before init.
		c.init(Arrays.asList(p, a, b), Arrays.<FeatureModelPrimitive> asList(FMPrimitivesUtils.createRequires(a, b), g));

		Set<String> background = new HashSet<String>();
		for (Formula f : r.background)
			background.add(show(f));
		// The requires becomes one implication, and the alternative group becomes two implications
		// from the parent: at least one child, and not both children.
		Assert.assertEquals(new HashSet<String>(Arrays.asList("(pA implies pB)", "(pP implies (pA or pB))",
				"(pP implies (not pA or not pB))")), background);

		c.addConstraint(FMPrimitivesUtils.createSelectedFeature(a));
		// A selection is passed down as a bare positive variable.
		Assert.assertEquals("pA", name(r.added.get(0)));

		// The positive literal fed back must map to a SelectedFeature holding the very same
		// Feature object.
		r.answer = r.added.get(0);
		SelectedFeature sf = (SelectedFeature) c.computeConstraints(a).iterator().next();
		Assert.assertSame(a, sf.getFeature());
		// The negated literal over the same Variable must map back to an EliminatedFeature of that
		// feature.
		r.answer = ProplogicUtils.createNot(((VariableAccess) r.added.get(0)).getVariable());
		EliminatedFeature ef = (EliminatedFeature) c.computeConstraints(a).iterator().next();
		Assert.assertSame(a, ef.getFeature());
	}
}
