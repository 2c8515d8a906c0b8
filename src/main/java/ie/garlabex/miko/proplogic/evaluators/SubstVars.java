package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Variable;

import java.util.Map;

public class SubstVars {

  /** f with each variable of subst replaced by its image */
  public static Formula run(Formula f, Map<Variable,Formula> subst) {
    if(f instanceof Variable)
      return subst.getOrDefault(f,f);
    return f.map(g -> run(g,subst));
  }

}
