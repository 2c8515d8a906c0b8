package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Select;

public class ReplaceSelects {

  /** f with each select in it replaced */
  public static Formula run(Formula f, Formula replacement) {
    // A select is replaced whole; its operands are never visited.
    return f instanceof Select ? replacement : f.map(g -> run(g,replacement));
  }

}
