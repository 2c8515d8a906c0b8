package ie.pribevel.spl.fmprimitives.config.notification;

import ie.garlabex.config.mappings.ConstraintDiff;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;

import java.util.Map;
import java.util.Set;

/**
 * What one step of configuring a feature model changed, as the observers of
 * its primitives list are told.
 */
public interface IModelChanges {

	/** the primitives that the user added or removed in this step */
	Set<FeatureModelPrimitive> getUserDecisions();

	/**
	 * the primitives added in this step, by the user or by set in place of the old one
	 */
	Set<FeatureModelPrimitive> getAddedPrimitives();

	/**
	 * the primitives removed by the user, all entries dropped by clear, or the one replaced by set
	 */
	Set<FeatureModelPrimitive> getRemovedPrimitives();

	/** for each feature, the consequences that were taken back and the ones that were added */
	Map<Feature, ConstraintDiff<FeatureModelPrimitive>> getConsequences();

	/** the features whose consequences were taken out of the model */
	Set<Feature> getConsequenceFeatures();

}
