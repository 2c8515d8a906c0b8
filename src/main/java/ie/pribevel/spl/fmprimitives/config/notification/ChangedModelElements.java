/*
 * Mutable record of one configuration step's changes. The add methods fill its sets and its
 * consequence map, and the IModelChanges getters return those same live collections rather than
 * copies, so a reader sees any later additions and can also change them.
 */
package ie.pribevel.spl.fmprimitives.config.notification;

import ie.garlabex.config.mappings.ConstraintDiff;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ChangedModelElements implements IModelChanges {

	/**
	 * Backed by sets, so adding the same primitive twice records it once.
	 */
	private final Set<FeatureModelPrimitive> userDecisions = new HashSet<FeatureModelPrimitive>();
	private final Set<FeatureModelPrimitive> addedPrimitives = new HashSet<FeatureModelPrimitive>();
	private final Set<FeatureModelPrimitive> removedPrimitives = new HashSet<FeatureModelPrimitive>();
	private final Map<Feature, ConstraintDiff<FeatureModelPrimitive>> consequences = new HashMap<Feature, ConstraintDiff<FeatureModelPrimitive>>();
	private final Set<Feature> consequenceFeatures = new HashSet<Feature>();

	public void addUserDecision(FeatureModelPrimitive primitive) {
		userDecisions.add(primitive);
	}

	public void addAddedPrimitive(FeatureModelPrimitive primitive) {
		addedPrimitives.add(primitive);
	}

	public void addRemovedPrimitive(FeatureModelPrimitive primitive) {
		removedPrimitives.add(primitive);
	}

	public void addConsequencesP(Map<Feature, ConstraintDiff<FeatureModelPrimitive>> diffs) {
		// putAll replaces any earlier diff for a feature already present instead of merging the
		// two.
		consequences.putAll(diffs);
	}

	@Override
	public Set<FeatureModelPrimitive> getUserDecisions() {
		return userDecisions;
	}

	@Override
	public Set<FeatureModelPrimitive> getAddedPrimitives() {
		return addedPrimitives;
	}

	@Override
	public Set<FeatureModelPrimitive> getRemovedPrimitives() {
		return removedPrimitives;
	}

	@Override
	public Map<Feature, ConstraintDiff<FeatureModelPrimitive>> getConsequences() {
		return consequences;
	}

	@Override
	public Set<Feature> getConsequenceFeatures() {
		return consequenceFeatures;
	}

}
