/*
 * A singleton, so every true is the same object. It has no operands, and map returns it unchanged.
 */
package ie.garlabex.miko.proplogic;

import com.google.common.collect.ImmutableList;

import java.util.function.Function;

/** The formula that always holds. */
public class True extends Formula {

  private static final True instance = new True();

  private True() {}

  public static True get() { return instance; }

  @Override
  public ImmutableList<Formula> getOperands() { return ImmutableList.of(); }

  @Override
  public Formula map(Function<Formula,Formula> f) { return this; }

}
