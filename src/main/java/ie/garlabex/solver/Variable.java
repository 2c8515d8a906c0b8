package ie.garlabex.solver;

import java.util.HashMap;
import java.util.Map;

/** A Boolean variable; there is one object per name. */
public class Variable {

  private static final Map<String,Variable> vars = new HashMap<String,Variable>();

  private final String name;

  /**
   * Private, so getVariable is the only source and equal names share one object.
   */
  private Variable(String name) { this.name = name; }

  public static Variable getVariable(String name) {
    // Interning makes identity equality agree with equality of names.
    return vars.computeIfAbsent(name,Variable::new);
  }

  public String getName() { return name; }

  // equality is identity; a hash by name keeps iteration orders the same from run to run
  @Override
  public int hashCode() { return name.hashCode(); }

  @Override
  public String toString() { return name; }

}
