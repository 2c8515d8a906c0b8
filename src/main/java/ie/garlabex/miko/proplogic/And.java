/*
 * A conjunction. map builds a new And directly, so operands that map to equal formulas merge in
 * the set.
 */
package ie.garlabex.miko.proplogic;

import com.google.common.collect.ImmutableSet;

import java.util.function.Function;

/** Built by ProplogUtils.and. */
public class And extends Junction {

  And(ImmutableSet<Formula> operands) { super(operands); }

  @Override
  public Formula map(Function<Formula,Formula> f) { return new And(mapOperands(f)); }

}
