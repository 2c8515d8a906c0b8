/*
 * Builds small feature models from primitives and starts the configurator. The primitives list
 * then acts as the channel for decisions. Adding a SelectedFeature or EliminatedFeature counts as
 * a user decision. The configurator writes its consequences into the same list, tags each with a
 * ConfigurationSource and tells observers once per change. Removing or replacing a decision takes
 * its consequences back. Legal domains and explanations are read from the features. The feature
 * list and structural primitives must be in place before initializeConfigurator is called.
 */
package ie.pribevel.spl.fmprimitives.config;

import ie.garlabex.config.mappings.ConstraintDiff;
import ie.garlabex.config.mappings.FMPrimitivesUtils;
import ie.pribevel.spl.emf.config.ConfigurationSource;
import ie.pribevel.spl.fmprimitives.AlternativeGroup;
import ie.pribevel.spl.fmprimitives.EliminatedFeature;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureModel;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.FmprimitivesFactory;
import ie.pribevel.spl.fmprimitives.SelectedFeature;
import ie.pribevel.spl.fmprimitives.config.notification.ChangedModelElements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

public class TestConfiguringPrimitiveList {

	/**
	 * Keeps only decision primitives, so structural primitives such as groups and relationships
	 * are ignored.
	 */
	private Set<FeatureModelPrimitive> decisions(FeatureModel fm) {
		Set<FeatureModelPrimitive> retv = new HashSet<FeatureModelPrimitive>();
		for (FeatureModelPrimitive p : fm.getPrimitives())
			if (p instanceof SelectedFeature || p instanceof EliminatedFeature)
				retv.add(p);
		return retv;
	}

	/*
	 * mRoot has the alternatives mA and mB and the optional mC; mA requires mC.
	 */
	@Test
	public void testSelection() {
		FeatureModel fm = FmprimitivesFactory.eINSTANCE.createFeatureModel();
		Feature root = FMPrimitivesUtils.createFeature("mRoot");
		Feature a = FMPrimitivesUtils.createFeature("mA");
		Feature b = FMPrimitivesUtils.createFeature("mB");
		Feature c = FMPrimitivesUtils.createFeature("mC");
		fm.getFeatures().addAll(Arrays.asList(root, a, b, c));
		AlternativeGroup g = FmprimitivesFactory.eINSTANCE.createAlternativeGroup();
		// The group is added together with the primitives that give it a parent and its children.
		fm.getPrimitives().addAll(Arrays.asList(g, FMPrimitivesUtils.setParent(g, root), FMPrimitivesUtils.addChild(g, a),
				FMPrimitivesUtils.addChild(g, b), FMPrimitivesUtils.createFeatureHasOptionalSubfeature(root, c),
				FMPrimitivesUtils.createRequires(a, c)));
		// Before any decision, the configurator adds no consequences.
		fm.initializeConfigurator();
		Assert.assertTrue(decisions(fm).isEmpty());

		List<Object> told = new ArrayList<Object>();
		// The observer is registered after initialization, so it hears only the change made by
		// adding selA.
		fm.getPrimitivesObservable().addObserver((o, changes) -> told.add(changes));
		SelectedFeature selA = FMPrimitivesUtils.createSelectedFeature(a);
		// Selecting mA is expected to select mRoot, select mC through requires, and eliminate mB
		// through the alternative group.
		fm.getPrimitives().add(selA);

		// Freshly created primitives are compared with those in the list by equals, so the
		// expectations rely on equal content.
		Set<FeatureModelPrimitive> consequences = new HashSet<FeatureModelPrimitive>(Arrays.asList(
				FMPrimitivesUtils.createSelectedFeature(root), FMPrimitivesUtils.createSelectedFeature(c),
				FMPrimitivesUtils.createEliminatedFeature(b)));
		Set<FeatureModelPrimitive> expected = new HashSet<FeatureModelPrimitive>(consequences);
		expected.add(selA);
		Assert.assertEquals(expected, decisions(fm));
		Assert.assertEquals(ConfigurationSource.USER, selA.getConfigurationSource());
		for (FeatureModelPrimitive p : consequences)
			Assert.assertEquals(ConfigurationSource.USERCONSEQUENCE, p.getConfigurationSource());
		// One added decision produces exactly one notification.
		Assert.assertEquals(1, told.size());
		ChangedModelElements changes = (ChangedModelElements) told.get(0);
		// The user decisions hold only selA, while the added sides of the consequence diffs
		// together name selA and all three consequences.
		Assert.assertEquals(new HashSet<FeatureModelPrimitive>(Arrays.asList(selA)), changes.getUserDecisions());
		Set<FeatureModelPrimitive> named = new HashSet<FeatureModelPrimitive>();
		for (ConstraintDiff<FeatureModelPrimitive> d : changes.getConsequences().values())
			named.addAll(d.getAdded());
		Assert.assertEquals(expected, named);

		Assert.assertEquals(Arrays.asList(false), b.computeLegalDomain());
		Assert.assertEquals(Arrays.asList(true), c.computeLegalDomain());
		Assert.assertTrue(b.explain().getPrimitives().contains(selA));
		// The reason for mC is selA plus mA's first outgoing directed relationship.
		Assert.assertEquals(new HashSet<FeatureModelPrimitive>(Arrays.asList(selA, a.getOutgoingDirectedRelationships().get(0))),
				new HashSet<FeatureModelPrimitive>(c.explain().getPrimitives()));

		// Removing selA takes back all of its consequences, and mB regains both values with an
		// empty explanation.
		Assert.assertTrue(fm.getPrimitives().remove(selA));
		Assert.assertTrue(decisions(fm).isEmpty());
		Assert.assertEquals(2, b.computeLegalDomain().size());
		Assert.assertTrue(b.explain().getPrimitives().isEmpty());
	}

	/*
	 * oRoot has the optional oA: a decision taken back by index or with
	 * removeAll, or replaced by set, is answered as the List contract says.
	 */
	@Test
	public void testRemoveAndSet() {
		FeatureModel fm = FmprimitivesFactory.eINSTANCE.createFeatureModel();
		Feature root = FMPrimitivesUtils.createFeature("oRoot");
		Feature a = FMPrimitivesUtils.createFeature("oA");
		fm.getFeatures().addAll(Arrays.asList(root, a));
		FeatureModelPrimitive optional = FMPrimitivesUtils.createFeatureHasOptionalSubfeature(root, a);
		fm.getPrimitives().add(optional);
		fm.initializeConfigurator();

		SelectedFeature selA = FMPrimitivesUtils.createSelectedFeature(a);
		fm.getPrimitives().add(selA);
		// Removing by index returns the removed decision.
		Assert.assertSame(selA, fm.getPrimitives().remove(fm.getPrimitives().indexOf(selA)));
		// Only the optional primitive is left, so any consequence of selecting oA was removed with
		// it.
		Assert.assertEquals(Arrays.asList(optional), fm.getPrimitives());
		selA = FMPrimitivesUtils.createSelectedFeature(a);
		fm.getPrimitives().add(selA);
		// removeAll reports true because selA was present.
		Assert.assertTrue(fm.getPrimitives().removeAll(Arrays.asList(selA)));
		selA = FMPrimitivesUtils.createSelectedFeature(a);
		fm.getPrimitives().add(selA);
		// set returns the SelectedFeature that the EliminatedFeature replaced.
		Assert.assertSame(selA, fm.getPrimitives().set(fm.getPrimitives().indexOf(selA),
				FMPrimitivesUtils.createEliminatedFeature(a)));
	}

	/*
	 * A model that selects its root, which has the mandatory nChild: the first
	 * step adds the selection of nChild as a consequence of the model.
	 */
	@Test
	public void testFirstStep() {
		FeatureModel fm = FmprimitivesFactory.eINSTANCE.createFeatureModel();
		Feature root = FMPrimitivesUtils.createFeature("nRoot");
		Feature child = FMPrimitivesUtils.createFeature("nChild");
		fm.getFeatures().addAll(Arrays.asList(root, child));
		SelectedFeature selRoot = FMPrimitivesUtils.createSelectedFeature(root);
		fm.getPrimitives().addAll(Arrays.asList(selRoot, FMPrimitivesUtils.createFeatureHasMandatorySubfeature(root, child)));
		// selRoot is in the list before initialization, so it counts as part of the model.
		fm.initializeConfigurator();

		SelectedFeature selChild = FMPrimitivesUtils.createSelectedFeature(child);
		// The consequence appears on initialization alone, without any user change.
		Assert.assertEquals(new HashSet<FeatureModelPrimitive>(Arrays.asList(selRoot, selChild)), decisions(fm));
		// A decision present at initialization is tagged MODEL, and what follows from it is tagged
		// MODELCONSEQUENCE.
		Assert.assertEquals(ConfigurationSource.MODEL, selRoot.getConfigurationSource());
		Assert.assertEquals(ConfigurationSource.MODELCONSEQUENCE, selChild.getConfigurationSource());
	}
}
