package ie.garlabex.miko.proplogic;

import com.google.common.collect.ImmutableSet;

import java.util.function.Function;

/** Built by ProplogUtils.or; with no operands it never holds. */
public class Or extends Junction {

  Or(ImmutableSet<Formula> operands) { super(operands); }

  /**
   * Like And.map, equal mapped operands merge and a single one stays an Or.
   */
  @Override
  public Formula map(Function<Formula,Formula> f) { return new Or(mapOperands(f)); }

}
