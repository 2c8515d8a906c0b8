package ie.garlabex.miko.proplogic;

import com.google.common.collect.ImmutableList;

import java.util.function.Function;

/** When the set variable holds, exactly one of the variables does. */
public class Select extends Formula {

  private final Variable set;
  private final ImmutableList<Variable> variables;

  private Select(Variable set, ImmutableList<Variable> variables) {
    this.set = set;
    this.variables = variables;
  }

  public static Select make(Variable set, ImmutableList<Variable> variables) {
    return new Select(set,variables);
  }

  public Variable getSet() { return set; }

  public ImmutableList<Variable> getVariables() { return variables; }

  /** the set variable followed by the variables */
  @Override
  public ImmutableList<Formula> getOperands() {
    // Set first, so two Selects are equal only with the same set variable and the same variables
    // in the same order.
    return ImmutableList.<Formula>builder().add(set).addAll(variables).build();
  }

  /** f must map variables to variables */
  @Override
  public Formula map(Function<Formula,Formula> f) {
    // The casts throw ClassCastException if f maps a variable to any other kind of formula.
    ImmutableList.Builder<Variable> vs = ImmutableList.builder();
    for(Variable v : variables)
      vs.add((Variable) f.apply(v));
    return make((Variable) f.apply(set),vs.build());
  }

}
