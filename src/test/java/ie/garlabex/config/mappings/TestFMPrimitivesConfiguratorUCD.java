/*
 * Runs the inherited generic FM-primitives configurator tests against the chain from
 * ConfChain.buildConfigurator by assigning it to fmpC.
 */
package ie.garlabex.config.mappings;

import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;

public class TestFMPrimitivesConfiguratorUCD extends GenericTestFMPrimitivesConfigurator {

	IConfigurator<Feature, FeatureModelPrimitive, Boolean> specificFmpc;

	@Override
	protected void setupConfigurator() {
		specificFmpc = ConfChain.buildConfigurator();
		fmpC = specificFmpc;
	}
}
