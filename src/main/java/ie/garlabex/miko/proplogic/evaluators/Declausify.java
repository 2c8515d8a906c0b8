/*
 * Turns a solver clause back into a formula. Each literal becomes the proplogic variable of the
 * same name, negated when the literal's sign is false.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.ProplogUtils;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Literal;

import java.util.ArrayList;
import java.util.List;

public class Declausify {

  /** the literal of a unit clause, else the disjunction of the literals */
  public Formula declausify(Clause c) {
    List<Formula> lits = new ArrayList<Formula>();
    for(Literal l : c) {
      Variable v = Variable.make(l.getVariable().getName());
      lits.add(l.getSign() ? v : Not.make(v));
    }
    // An empty clause gives an Or with no operands, which never holds.
    return ProplogUtils.or(lits);
  }

}
