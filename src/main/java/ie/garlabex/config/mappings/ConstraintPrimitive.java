/*
 * Wraps a propositional formula as a feature-model primitive. Its operands are features named
 * after the formula's variables, and its name is the formula's text.
 */
package ie.garlabex.config.mappings;

import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.impl.FeatureModelPrimitiveImpl;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.proplogic.evaluators.ToString;
import ie.garlabex.miko.proplogic.evaluators.VarCollector;

import java.util.Set;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class ConstraintPrimitive extends FeatureModelPrimitiveImpl {

  private final Formula constraint;
  private final EList<Feature> operands;

  public static ConstraintPrimitive make(Formula constraint) {
    return new ConstraintPrimitive(constraint);
  }

  private ConstraintPrimitive(Formula constraint) {
    this.constraint = constraint;
    // Creates one feature per variable from its name, in the order the collected set iterates.
    Set<Variable> vars = VarCollector.run(constraint);
    operands = new BasicEList<Feature>(vars.size());
    for(Variable v : vars)
      operands.add(FMPrimitivesUtils.createFeature(v.getName()));
    setName(new ToString().eval(constraint));
  }

  public Formula getConstraint() { return constraint; }

  @Override
  public EList<Feature> getOperands() { return operands; }

  @Override
  public String toString() { return "Constraint(" + constraint +")"; }

  @Override
  public boolean equals(Object o) {
    if(o == this)
      return true;
    if(!(o instanceof ConstraintPrimitive))
      return false;
    // Equality rests on the formula alone, since operands and name are both derived from it.
    return ((ConstraintPrimitive)o).constraint.equals(constraint);
  }

  @Override
  public int hashCode() { return 0xd05 ^ constraint.hashCode(); }

}
