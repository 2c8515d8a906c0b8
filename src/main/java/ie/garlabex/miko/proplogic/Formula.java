package ie.garlabex.miko.proplogic;

import ie.garlabex.miko.proplogic.evaluators.ToString;

import java.util.Collection;
import java.util.function.Function;

/** A propositional formula; formulas of one class over equal operands are equal. */
public abstract class Formula {

  /** the direct subformulas */
  public abstract Collection<Formula> getOperands();

  /** the same connective over f of each direct subformula */
  public abstract Formula map(Function<Formula,Formula> f);

  @Override
  public boolean equals(Object o) {
    // Exact class match, not instanceof, so an And and an Or over the same operands differ; a
    // Junction's set operands compare regardless of order.
    return o == this || o != null && o.getClass() == getClass()
        && ((Formula) o).getOperands().equals(getOperands());
  }

  // by class name, so that hash orders are the same from run to run
  @Override
  public int hashCode() { return 31 * getClass().getName().hashCode() + getOperands().hashCode(); }

  @Override
  public String toString() { return new ToString().eval(this); }

}
