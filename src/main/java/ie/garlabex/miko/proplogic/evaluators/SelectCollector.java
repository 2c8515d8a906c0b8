/*
 * Walks each formula's operand tree depth first and gathers every Select into one set; equal
 * selects found twice are kept once.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Select;

import java.util.HashSet;
import java.util.Set;

public class SelectCollector {

  /** the selects in fs */
  public static Set<Select> collectSelects(Iterable<Formula> fs) {
    Set<Select> retv = new HashSet<Select>();
    for(Formula f : fs)
      collect(f,retv);
    return retv;
  }

  /**
   * Stops at a select without descending into it; a select's operands are only variables.
   */
  private static void collect(Formula f, Set<Select> acc) {
    if(f instanceof Select)
      acc.add((Select) f);
    else
      for(Formula g : f.getOperands())
        collect(g,acc);
  }

}
