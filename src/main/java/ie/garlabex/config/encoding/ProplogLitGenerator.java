/*
 * Makes propositional literals for bit indexes. It creates one Variable per index on first
 * request, reuses it afterwards, and wraps it in Not when sign is false.
 */
package ie.garlabex.config.encoding;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Variable;

import java.util.HashMap;
import java.util.Map;

public class ProplogLitGenerator implements ILitGenerator<Formula> {
  private int varCounter = 0;
  private final String baseName;
  private final Map<Integer,Variable> vars = new HashMap<Integer,Variable>();

  public ProplogLitGenerator(String baseName) {
    this.baseName = baseName;
  }


  @Override
  public Formula make(boolean sign, int vindex) {
    Variable v = vars.get(vindex);
    if(v == null) {
      // Names read baseName_index#n, where n counts the variables this generator has made.
      v = Variable.make(baseName + "_" + vindex + "#" + varCounter ++);
      vars.put(vindex, v);
    }
    if(sign)
      return v;
    else
      return Not.make(v);
  }

}
