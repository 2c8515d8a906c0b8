package ie.garlabex.solver;

import java.util.HashMap;
import java.util.Map;

/** A variable or its negation; there is one object per sign and variable. */
public class Literal {

  // the negative literal of each variable at 0, the positive one at 1
  private static final Map<Variable,Literal[]> lits = new HashMap<Variable,Literal[]>();

  private final boolean sign;
  private final Variable variable;

  /**
   * Private, so getLiteral is the only source and each sign and variable has one object.
   */
  private Literal(boolean sign, Variable variable) {
    this.sign = sign;
    this.variable = variable;
  }

  public static Literal getLiteral(boolean sign, Variable v) {
    // Both literals of a variable are made together on first request, so not() finds an existing
    // one.
    return lits.computeIfAbsent(v,x -> new Literal[] { new Literal(false,x), new Literal(true,x) })[sign ? 1 : 0];
  }

  public Literal not() { return getLiteral(!sign,variable); }

  public Variable getVariable() { return variable; }

  /** true for x, false for -x */
  public boolean getSign() { return sign; }

  @Override
  public int hashCode() { return 2 * variable.hashCode() + (sign ? 1 : 0); }

  @Override
  public String toString() { return sign ? variable.toString() : "-" + variable; }

}
