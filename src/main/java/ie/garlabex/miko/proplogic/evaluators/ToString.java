/*
 * Renders a formula recursively. Variables print as their names, true as the word true, and a
 * negation as a "not " prefix without parentheses. Other connectives join their rendered operands.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.proplogic.True;
import ie.garlabex.miko.proplogic.Variable;

import java.util.ArrayList;
import java.util.List;

/** A formula in GUIDSL syntax, each connective of two or more operands in parentheses. */
public class ToString {

  public String eval(Formula f) {
    if(f instanceof Variable)
      return ((Variable) f).getName();
    if(f instanceof True)
      return "true";
    if(f instanceof Not)
      return "not " + eval(((Not) f).getOperand());
    List<String> ops = new ArrayList<String>();
    for(Formula g : f.getOperands())
      ops.add(eval(g));
    if(f instanceof Select)
      return "select(" + ops.remove(0) + ": " + String.join(", ",ops) + ")";
    // A formula that is none of And, Or and Implies is printed as iff.
    String op = f instanceof And ? " and " : f instanceof Or ? " or " : f instanceof Implies ? " implies " : " iff ";
    return "(" + String.join(op,ops) + ")";
  }

}
