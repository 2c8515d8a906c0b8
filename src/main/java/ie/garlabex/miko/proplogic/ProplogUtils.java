package ie.garlabex.miko.proplogic;

import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import ie.garlabex.miko.utils.Lists;
import ie.garlabex.miko.utils.Pair;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProplogUtils {

  /** the conjunction of fs; a single operand stands for itself, none for true;
   *  a null (a term the parser could not read) is left out */
  public static Formula and(Iterable<? extends Formula> fs) {
    // The set drops duplicates and keeps first-seen order; [a, null, a] gives {a}, returned as a
    // itself.
    ImmutableSet<Formula> ops = ImmutableSet.copyOf(Iterables.filter(fs, Predicates.notNull()));
    if(ops.isEmpty())
      return True.get();
    return ops.size() == 1 ? ops.iterator().next() : new And(ops);
  }

  /** the disjunction of fs; a single operand stands for itself */
  public static Formula or(Iterable<? extends Formula> fs) {
    // Unlike and, nulls are not filtered (ImmutableSet.copyOf rejects them), and no operands give
    // an empty Or.
    ImmutableSet<Formula> ops = ImmutableSet.copyOf(fs);
    return ops.size() == 1 ? ops.iterator().next() : new Or(ops);
  }

  /** -a v -b for each pair a, b of vs */
  public static Set<Formula> excl(List<Variable> vs) {
    Set<Formula> retv = new HashSet<Formula>();
    for(Pair<Variable,Variable> p : Lists.createPairs(vs))
      retv.add(or(ImmutableList.of(Not.make(p.getFirst()),Not.make(p.getSecond()))));
    return retv;
  }

  public static ImmutableList<Variable> convert(Iterable<? extends Variable> vs) {
    // A copy, so later changes to vs do not show in the result.
    return ImmutableList.copyOf(vs);
  }

  public static Variable getVariable(String name) { return Variable.make(name); }

}
