package ie.garlabex.config.mappings;

import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.garlabex.config.Configurator;

public class ConfChain {

  public static IConfigurator<Feature,FeatureModelPrimitive,Boolean> buildConfigurator() {
    return  
      new FMPrimitivesConfiguratorUCD(
          new SelectRefinerBin(
            new UCDProplogicConfigurator(
              new CNFOptimizer(
                new Configurator()))));
  }

}
