package ie.garlabex.miko.proplogic;

import com.google.common.collect.ImmutableSet;

import java.util.function.Function;

/** A conjunction or disjunction; its operands are a set, so their order does not matter. */
public abstract class Junction extends Formula {

  private final ImmutableSet<Formula> operands;

  Junction(ImmutableSet<Formula> operands) { this.operands = operands; }

  @Override
  public ImmutableSet<Formula> getOperands() { return operands; }

  /**
   * Results go into a set, so operands mapped to equal formulas merge; {a,b} with both mapped to c
   * gives {c}.
   */
  ImmutableSet<Formula> mapOperands(Function<Formula,Formula> f) {
    ImmutableSet.Builder<Formula> b = ImmutableSet.builder();
    for(Formula g : operands)
      b.add(f.apply(g));
    return b.build();
  }

}
