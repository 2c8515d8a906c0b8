/*
 * Runs the shared feature-model tests against FMPrimitivesConfiguratorUCD over SelectRefiner,
 * UCDProplogicConfigurator, CNFOptimizer and a Configurator.
 */
package ie.garlabex.config.mappings;

import ie.garlabex.config.Configurator;

public class TestFMPrimitivesConfiguratorSelectRefiner extends GenericTestFMPrimitivesConfigurator {

	@Override
	protected void setupConfigurator() {
		fmpC = new FMPrimitivesConfiguratorUCD(new SelectRefiner(new UCDProplogicConfigurator(new CNFOptimizer(new Configurator()))));
	}
}
