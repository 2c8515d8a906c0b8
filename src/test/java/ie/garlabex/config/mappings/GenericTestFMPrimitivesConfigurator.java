/*
 * Shared JUnit tests for any configurator of feature-model primitives: setUp builds one fixed
 * model of eight features and its primitives, asks the subclass for the configurator and loads the
 * model into it. Each test then adds a SelectedFeature, checks what the configurator derives or
 * how it explains a consequence, and removes the selection again, so the tests expect
 * removeConstraint to undo addConstraint fully.
 */
package ie.garlabex.config.mappings;

import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.utils.Sets;
import ie.pribevel.spl.fmprimitives.AlternativeGroup;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureGroup;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.FmprimitivesFactory;
import ie.pribevel.spl.fmprimitives.MutualExclusive;
import ie.pribevel.spl.fmprimitives.Requires;
import ie.pribevel.spl.fmprimitives.SelectedFeature;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * The tests every feature model configurator passes; a subclass sets up fmpC.
 */
public abstract class GenericTestFMPrimitivesConfigurator {

	/**
	 * Left null here; setupConfigurator must assign it before setUp calls init on it.
	 */
	protected IConfigurator<Feature, FeatureModelPrimitive, Boolean> fmpC;

	protected abstract void setupConfigurator();

	Feature root, base, extra, a, b, c, x, y;
	Requires aRequiresX;
	ConstraintPrimitive cImpliesY;
	List<Feature> features = new ArrayList<Feature>();

	/**
	 * Records each created feature in creation order, so features is the variable list passed to
	 * init and walked by assertAllFree.
	 */
	private Feature feature(String name) {
		Feature f = FMPrimitivesUtils.createFeature(name);
		features.add(f);
		return f;
	}

	/**
	 * Adds the group, then its parent link, then one child link per child, all to the same
	 * primitive list.
	 */
	private void group(FeatureGroup g, Feature parent, List<FeatureModelPrimitive> fmps, Feature... children) {
		fmps.add(g);
		fmps.add(FMPrimitivesUtils.setParent(g, parent));
		for (Feature child : children)
			fmps.add(FMPrimitivesUtils.addChild(g, child));
	}

	/*
	 * gRoot has the optional gExtra and the alternatives gA, gB, gC; gExtra has
	 * the mandatory gBase and the or-group gX, gY; gA requires gX, gX and gY
	 * exclude each other, and gC implies gY.
	 */
	@Before
	public void setUp() {
		root = feature("gRoot");
		base = feature("gBase");
		extra = feature("gExtra");
		a = feature("gA");
		b = feature("gB");
		c = feature("gC");
		x = feature("gX");
		y = feature("gY");
		FmprimitivesFactory factory = FmprimitivesFactory.eINSTANCE;
		List<FeatureModelPrimitive> fmps = new ArrayList<FeatureModelPrimitive>();
		fmps.add(FMPrimitivesUtils.createFeatureHasMandatorySubfeature(extra, base));
		fmps.add(FMPrimitivesUtils.createFeatureHasOptionalSubfeature(root, extra));
		AlternativeGroup alternatives = factory.createAlternativeGroup();
		group(alternatives, root, fmps, a, b, c);
		group(factory.createOrGroup(), extra, fmps, x, y);
		aRequiresX = FMPrimitivesUtils.createRequires(a, x);
		fmps.add(aRequiresX);
		MutualExclusive xy = factory.createMutualExclusive();
		xy.getRelatedFeatures().add(x);
		xy.getRelatedFeatures().add(y);
		fmps.add(xy);
		// A formula wrapped as a primitive; it refers to the features by their names gC and gY
		// rather than by the Feature objects.
		cImpliesY = ConstraintPrimitive.make(Implies.make(Variable.make("gC"), Variable.make("gY")));
		fmps.add(cImpliesY);
		// Must run after the model is built and before init, since init is called on the field
		// this sets.
		setupConfigurator();
		fmpC.init(features, fmps);
	}

	/**
	 * With no user constraint nothing is forced: every feature has no derived constraints and may
	 * be both true and false.
	 */
	private void assertAllFree() {
		for (Feature f : features) {
			Assert.assertEquals(f.getName(), Sets.empty(), fmpC.computeConstraints(f));
			Assert.assertEquals(f.getName(), Sets.createSet(true, false), fmpC.computeLegalDomain(f));
		}
	}

	@Test
	public void testSelection() {
		assertAllFree();
		SelectedFeature selA = FMPrimitivesUtils.createSelectedFeature(a);
		fmpC.addConstraint(selA);
		// Selecting gA forces gRoot as the alternative group's parent, gX through the requires,
		// gExtra as the parent of gX's or-group, and gBase as gExtra's mandatory child.
		for (Feature f : new Feature[] { a, root, base, x, extra })
			Assert.assertEquals(f.getName(), Sets.singleton(FMPrimitivesUtils.createSelectedFeature(f)),
					fmpC.computeConstraints(f));
		// gB and gC drop out as gA's alternatives, and gY through its exclusion with gX, so each
		// may only be false.
		for (Feature f : new Feature[] { b, c, y }) {
			Assert.assertEquals(f.getName(), Sets.singleton(FMPrimitivesUtils.createEliminatedFeature(f)),
					fmpC.computeConstraints(f));
			Assert.assertEquals(f.getName(), Sets.singleton(false), fmpC.computeLegalDomain(f));
		}
		fmpC.removeConstraint(selA);
		assertAllFree();
	}

	@Test
	public void testExplain() {
		SelectedFeature selA = FMPrimitivesUtils.createSelectedFeature(a);
		fmpC.addConstraint(selA);
		// The expected reason for gX is just the selection plus the requires primitive; group,
		// parent and child primitives take no part in it.
		Assert.assertEquals(Sets.createSet(selA, aRequiresX),
				fmpC.explain(FMPrimitivesUtils.createSelectedFeature(x)));
		fmpC.removeConstraint(selA);

		SelectedFeature selC = FMPrimitivesUtils.createSelectedFeature(c);
		fmpC.addConstraint(selC);
		// The formula primitive must be cited in an explanation just like a built-in primitive.
		Assert.assertEquals(Sets.createSet(selC, cImpliesY),
				fmpC.explain(FMPrimitivesUtils.createSelectedFeature(y)));
		fmpC.removeConstraint(selC);
	}
}
