/*
 * Tests ConstraintSnapshotter over a Configurator with v1, v2, v3 and the single background clause
 * v1 → v2. Each takeSnapshot returns, per variable, the constraints that changed since the
 * previous snapshot. The first snapshot therefore lists every variable, and one with no change in
 * between is empty.
 */
package ie.garlabex.config.mappings;

import ie.garlabex.config.Configurator;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Literal;
import ie.garlabex.solver.Variable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestConstraintSnapshotter {

	private Configurator cnfC;
	private Variable v1;
	private Variable v2;
	private Variable v3;

	private Set<Variable> vars;
	private Set<Variable> v1v2;

	private Set<Clause> cls;

	private ConstraintSnapshotter<Variable, Clause> cs;

	@Before
	public void setUp() {
		v1 = Variable.getVariable("v1"); //$NON-NLS-1$
		v2 = Variable.getVariable("v2"); //$NON-NLS-1$
		v3 = Variable.getVariable("v3"); //$NON-NLS-1$

		vars = new HashSet<Variable>(3);
		vars.add(v1);
		vars.add(v2);
		vars.add(v3);

		v1v2 = new HashSet<Variable>(2);
		v1v2.add(v1);
		v1v2.add(v2);

		cls = new HashSet<Clause>();
		cls.add(Clause.createImplies(v1, v2));

		cnfC = new Configurator();
		cnfC.init(vars, cls);

		// Built after init, so the snapshotter reads an already initialized configurator.
		cs = new ConstraintSnapshotter<Variable, Clause>(cnfC, vars);
	}

	@Test
	public void testFirstShot() {
		Assert.assertEquals("All vars should be returned in the first snapshot", vars, cs.takeSnapshot().keySet()); //$NON-NLS-1$
	}

	@Test
	public void testNoop() {
		// The first snapshot only primes the stored state; each later one must be empty, repeated
		// ten times to show the stored state stays stable.
		cs.takeSnapshot();
		for (int i = 0; i < 10; i++) {
			final Map<Variable, Set<Clause>> diff = cs.takeSnapshot();
			Assert.assertTrue("The diff between snapshots should be empty if the configurator's state hasn't changed (iteration " + i //$NON-NLS-1$
					+ ")." //$NON-NLS-1$
					+ " The diff is " //$NON-NLS-1$
					+ diff, diff.isEmpty());
		}
	}

	@Test
	public void testSelection() {
		cs.takeSnapshot();
		// The unit clause v1 also forces v2 through v1 → v2, while v3 stays untouched and so is
		// left out of the diff.
		cnfC.addConstraint(new Clause(Literal.getLiteral(true, v1)));
		final Map<Variable, Set<Clause>> diff = cs.takeSnapshot();
		Assert.assertEquals("Only v1 and v2 should have been affected.", v1v2, diff.keySet()); //$NON-NLS-1$
		Assert.assertEquals(Sets.singleton(new Clause(Literal.getLiteral(true, v1))), diff.get(v1));
		Assert.assertEquals(Sets.singleton(new Clause(Literal.getLiteral(true, v2))), diff.get(v2));
	}

	@Test
	public void testConsequencesOnlyKeepsTheShot() {
		// No snapshot is taken before selecting, so the first shot covers every variable.
		// consequencesOnly leaves only v2, the variable forced by v1, and the empty second shot
		// shows the first shot was still recorded.
		cnfC.select(v1);
		Assert.assertEquals(Sets.singleton(v2), cs.consequencesOnly(cs.takeSnapshot()).keySet());
		Assert.assertTrue(cs.takeSnapshot().isEmpty());
	}

	/* a configurator that answers all its clauses for every variable, so that a shot's sets grow */
	@Test
	public void testDiffKeepsTheShot() {
		Configurator all = new Configurator(vars, cls) {
			@Override
			public Set<Clause> computeConstraints(Variable v) {
				return getCurrentConstraints();
			}
		};
		ConstraintSnapshotter<Variable, Clause> allCs = new ConstraintSnapshotter<Variable, Clause>(all, vars);
		allCs.takeSnapshot();
		all.select(v1);
		// Selecting v1 adds its unit clause to every variable's answer, and v3's diff holds only
		// that added clause.
		Assert.assertEquals(Sets.singleton(new Clause(Literal.getLiteral(true, v1))), allCs.takeSnapshot().get(v3));
		Assert.assertTrue(allCs.takeSnapshot().isEmpty());
	}
}
