/*
 * Gives the variables of each Select a binary encoding. run gives every variable its code literals
 * from Encoder plus the select's set formula. getSubst then conjoins each such set into one
 * formula that can stand in for that variable.
 */
package ie.garlabex.config.encoding;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.ProplogUtils;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.proplogic.Variable;

import java.util.HashMap;
import java.util.Map;

public class EncodeSelects {

  /**
   * Joins each variable's set with ProplogUtils.and; the keys of m carry over unchanged.
   */
  public static Map<Variable,Formula> getSubst(Map<Variable,ImmutableSet<Formula>> m) {
    Map<Variable,Formula> retv = new HashMap<>(m.size());
    for(Map.Entry<Variable,ImmutableSet<Formula>> e : m.entrySet())
      retv.put(e.getKey(), ProplogUtils.and(e.getValue()));
    return retv;
  }


  public static Map<Variable,ImmutableSet<Formula>> run(Iterable<Select> selects) {
    Map<Variable,ImmutableSet<Formula>> retv = new HashMap<>();
    for(Select s : selects) {
      ImmutableList<Variable> vars = ProplogUtils.convert(s.getVariables());
      // A fresh generator for each select, so its bit variables are named after that select's set
      // and cached apart from other selects' variables.
      Encoder<Variable,Formula> encoder = new Encoder<Variable,Formula>(new ProplogLitGenerator(s.getSet().getName()));
      Map<Variable,ImmutableSet<Formula>> s_encodig = encoder.computeEncoding(vars);
      for(Map.Entry<Variable,ImmutableSet<Formula>> e : s_encodig.entrySet()) {
        // A variable is expected to belong to only one select.
        assert retv.get(e.getKey()) == null;
        retv.put(e.getKey(), new ImmutableSet.Builder<Formula>().addAll(e.getValue()).add(s.getSet()).build());
      }
    }
    return retv;
  }

}
