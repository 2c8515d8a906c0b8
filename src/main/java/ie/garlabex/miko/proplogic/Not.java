/*
 * A negation of one operand, built only through make. It does not fold double negations; Negate
 * does that.
 */
package ie.garlabex.miko.proplogic;

import com.google.common.collect.ImmutableList;

import java.util.function.Function;

public class Not extends Formula {

  private final Formula operand;

  private Not(Formula operand) { this.operand = operand; }

  public static Not make(Formula f) { return new Not(f); }

  public Formula getOperand() { return operand; }

  /**
   * A new one-element list on each call, so Formula.equals compares two negations by their
   * operands.
   */
  @Override
  public ImmutableList<Formula> getOperands() { return ImmutableList.of(operand); }

  @Override
  public Formula map(Function<Formula,Formula> f) { return make(f.apply(operand)); }

}
