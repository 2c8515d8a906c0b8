package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Not;

public class Negate {

  /** not f, with a double negation taken away */
  public static Formula run(Formula f) {
    // Strips one Not only, so run(not not x) gives not x.
    return f instanceof Not ? ((Not) f).getOperand() : Not.make(f);
  }

}
