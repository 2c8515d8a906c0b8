package ie.garlabex.config.mappings;

import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.garlabex.config.Configurator;

/** The reasoning chain for constraint solving:
 * 
 * 1. translate FMPrimitives
 * 2. refine: Select -> ...
 * 3. reduce: cnf -> var representants, clause transformation
 * 4. solve
 *
 */
public class ConfChain {

  /**
   * Layers run from features down to clauses, and each translates for the one it wraps. Only the
   * innermost layer calls SAT4J.
   */
  public static IConfigurator<Feature,FeatureModelPrimitive,Boolean> buildConfigurator() {
    return  
      new FMPrimitivesConfiguratorUCD(
          new SelectRefinerBin(
            new UCDProplogicConfigurator(
              new CNFOptimizer(
                new Configurator()))));
  }

}
