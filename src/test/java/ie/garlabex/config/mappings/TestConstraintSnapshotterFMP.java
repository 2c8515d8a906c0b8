/*
 * Runs the snapshot tests on feature-model primitives through the chain built by
 * ConfChain.buildConfigurator. The background is f1 requires f2, with f3 already selected. Both
 * the plain diff and the ConstraintDiff form from takeSnapshotP must report only f1 and f2 after
 * f1 is selected.
 */
package ie.garlabex.config.mappings;

import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.Requires;
import ie.garlabex.miko.utils.Sets;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestConstraintSnapshotterFMP {

	private ConstraintSnapshotter<Feature, FeatureModelPrimitive> cs;

	Set<Feature> features;
	Set<FeatureModelPrimitive> fmps;
	Feature f1;
	Feature f2;
	Feature f3;
	Requires reqf1f2;

	IConfigurator<Feature, FeatureModelPrimitive, Boolean> fmpC;

	/**
	 * Creates the feature and records it in features, which becomes the variable domain passed to
	 * init and to the snapshotter.
	 */
	private Feature addFeature(final String name) {
		final Feature f = FMPrimitivesUtils.createFeature(name);
		features.add(f);

		return f;
	}

	@Before
	public void setUp() {
		features = new HashSet<Feature>();
		fmps = new HashSet<FeatureModelPrimitive>();

		addFeature("f1");
		f1 = addFeature("f1");
		f2 = addFeature("f2");
		f3 = addFeature("f3");

		reqf1f2 = FMPrimitivesUtils.createRequires(f1, f2);
		fmps.add(reqf1f2);
		// f3 is already selected in the background, so selecting f1 later cannot change f3 and it
		// stays out of the diff.
		fmps.add(FMPrimitivesUtils.createSelectedFeature(f3));

		fmpC = ConfChain.buildConfigurator();
		fmpC.init(features, fmps);

		cs = new ConstraintSnapshotter<Feature, FeatureModelPrimitive>(fmpC, features);
	}

	@Test
	public void testSelection() {
		// Primes the snapshotter so that the next shot shows only what selecting f1 changed.
		cs.takeSnapshot();
		fmpC.addConstraint(FMPrimitivesUtils.createSelectedFeature(f1));

		final Map<Feature, Set<FeatureModelPrimitive>> diff = cs.takeSnapshot();
		Assert.assertEquals("Only f1 and f2 should have been affected.", Sets.createSet(f1, f2), diff.keySet()); //$NON-NLS-1$
		Assert.assertEquals(Sets.singleton(FMPrimitivesUtils.createSelectedFeature(f1)), diff.get(f1));
		Assert.assertEquals(Sets.singleton(FMPrimitivesUtils.createSelectedFeature(f2)), diff.get(f2));
	}

	@Test
	public void testSelectionP() {
		// takeSnapshotP splits each variable's change into added and removed constraints;
		// selecting f1 only adds, so both removed sets must be empty.
		cs.takeSnapshotP();
		final FeatureModelPrimitive selF1 = FMPrimitivesUtils.createSelectedFeature(f1);
		fmpC.addConstraint(selF1);

		final Map<Feature, ConstraintDiff<FeatureModelPrimitive>> diff = cs.takeSnapshotP();
		Assert.assertEquals("Only f1 and f2 should have been affected.", Sets.createSet(f1, f2), diff.keySet());
		Assert.assertEquals("f1 should have been selected", Sets.singleton(FMPrimitivesUtils.createSelectedFeature(f1)), diff //$NON-NLS-1$
				.get(f1).getAdded());
		final Set<FeatureModelPrimitive> e = Sets.empty();
		Assert.assertEquals(e, diff.get(f1).getRemoved());
		Assert.assertEquals("f2 should have been selected", Sets.singleton(FMPrimitivesUtils.createSelectedFeature(f2)), diff //$NON-NLS-1$
				.get(f2).getAdded());
		Assert.assertEquals(e, diff.get(f2).getRemoved());
	}
}
