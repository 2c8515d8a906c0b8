/*
 * Gathers every variable in a formula by walking all its operands depth first. The set keeps each
 * interned variable once.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Variable;

import java.util.HashSet;
import java.util.Set;

public class VarCollector {

  /** the variables in f */
  public static Set<Variable> run(Formula f) {
    Set<Variable> retv = new HashSet<Variable>();
    collect(f,retv);
    return retv;
  }

  private static void collect(Formula f, Set<Variable> acc) {
    if(f instanceof Variable)
      acc.add((Variable) f);
    // Also runs for a variable, whose operand list is empty, so the recursion ends there.
    for(Formula g : f.getOperands())
      collect(g,acc);
  }

}
