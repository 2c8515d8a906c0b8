/*
 * A leaf formula with no operands, whose instances are interned in a static map. map returns a
 * variable unchanged, so rewriting variables needs an explicit Variable check first, as SubstVars
 * does.
 */
package ie.garlabex.miko.proplogic;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/** A propositional variable; there is one object per name. */
public class Variable extends Formula {

  /**
   * Every variable ever made stays here; computeIfAbsent creates one only on the first make of a
   * name.
   */
  private static final Map<String,Variable> vars = new HashMap<String,Variable>();

  private final String name;

  private Variable(String name) { this.name = name; }

  public static Variable make(String name) { return vars.computeIfAbsent(name,Variable::new); }

  public String getName() { return name; }

  @Override
  public ImmutableList<Formula> getOperands() { return ImmutableList.of(); }

  @Override
  public Formula map(Function<Formula,Formula> f) { return this; }

  /**
   * Identity equality, which interning by name makes agree with equality of names and with the
   * name-based hashCode.
   */
  @Override
  public boolean equals(Object o) { return o == this; }

  @Override
  public int hashCode() { return name.hashCode(); }

}
