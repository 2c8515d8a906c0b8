/*
 * A biconditional built only through make. map applies f to both sides and keeps left and right in
 * place.
 */
package ie.garlabex.miko.proplogic;

import java.util.function.Function;

public class Iff extends Binary {

  private Iff(Formula left, Formula right) { super(left,right); }

  public static Iff make(Formula left, Formula right) { return new Iff(left,right); }

  @Override
  public Formula map(Function<Formula,Formula> f) { return make(f.apply(getLeft()),f.apply(getRight())); }

}
