/*
 * An implication with the antecedent on the left. Because Binary keeps an ordered list, swapping
 * the sides gives an unequal formula.
 */
package ie.garlabex.miko.proplogic;

import java.util.function.Function;

public class Implies extends Binary {

  private Implies(Formula left, Formula right) { super(left,right); }

  public static Implies make(Formula left, Formula right) { return new Implies(left,right); }

  @Override
  public Formula map(Function<Formula,Formula> f) { return make(f.apply(getLeft()),f.apply(getRight())); }

}
