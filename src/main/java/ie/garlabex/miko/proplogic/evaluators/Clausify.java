package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.Binary;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.ProplogUtils;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.utils.Lists;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Literal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The clauses equivalent to a formula, by distribution and without new variables. */
public class Clausify {

  public static Set<Clause> run(Formula f) { return new Clausify().clausify(f); }

  /** the clauses of f, tautologies left out; true gives none */
  public Set<Clause> clausify(Formula f) {
    Set<Clause> retv = new HashSet<Clause>();
    // The top level is clausified with positive sign; clauses come back as literal sets, so
    // repeated literals are merged.
    for(Set<Literal> ls : cnf(f,true)) {
      Clause c = new Clause(ls.toArray(new Literal[ls.size()]));
      // Clauses holding x and -x are dropped; true yields no literal sets at all, so no clauses.
      if(!c.isTrue())
        retv.add(c);
    }
    return retv;
  }

  // the clauses of f, or of not f when !sign, as sets of literals
  private Set<Set<Literal>> cnf(Formula f, boolean sign) {
    if(f instanceof Variable) {
      // The solver variable is looked up by the same name, so equal names map to one solver
      // variable.
      ie.garlabex.solver.Variable v = ie.garlabex.solver.Variable.getVariable(((Variable) f).getName());
      return Sets.singleton(Sets.singleton(Literal.getLiteral(sign,v)));
    }
    if(f instanceof Not)
      return cnf(((Not) f).getOperand(),!sign);
    if(f instanceof Select) {
      Select s = (Select) f;
      // A select becomes an implication from its set to the conjunction built here, clausified
      // with the current sign.
      Formula one = ProplogUtils.and(Lists.createList(ProplogUtils.or(s.getVariables()),
          ProplogUtils.and(ProplogUtils.excl(s.getVariables()))));
      return cnf(Implies.make(s.getSet(),one),sign);
    }
    if(f instanceof Binary) {
      Formula l = ((Binary) f).getLeft(), r = ((Binary) f).getRight();
      if(f instanceof Implies) // -l v r
        return combine(!sign,Lists.createList(cnf(l,!sign),cnf(r,sign)));
      assert f instanceof Iff; // (-l v r) & (l v -r), negated (l v r) & (-l v -r)
      Set<Set<Literal>> retv = combine(false,Lists.createList(cnf(l,!sign),cnf(r,true)));
      // Adding the second half to the same set conjoins the two.
      retv.addAll(combine(false,Lists.createList(cnf(l,sign),cnf(r,false))));
      return retv;
    }
    // and, or and true (a conjunction of no operands)
    boolean conj = !(f instanceof Or) == sign;
    List<Set<Set<Literal>>> parts = new ArrayList<Set<Set<Literal>>>();
    for(Formula g : f.getOperands())
      parts.add(cnf(g,sign));
    return combine(conj,parts);
  }

  // the clauses of the conjunction of the parts, or of their disjunction by distribution
  private static Set<Set<Literal>> combine(boolean conj, List<Set<Set<Literal>>> parts) {
    // A conjunction is the union of the parts' clause sets.
    Set<Set<Literal>> retv = new HashSet<Set<Literal>>();
    if(conj) {
      for(Set<Set<Literal>> p : parts)
        retv.addAll(p);
      return retv;
    }
    // The empty clause is the unit of distribution; with no parts it stays and stands for false.
    retv.add(new HashSet<Literal>());
    for(Set<Set<Literal>> p : parts) {
      // Each clause of the result so far is joined with each clause of p; parts of 2 and 3 clauses
      // give up to 6.
      Set<Set<Literal>> next = new HashSet<Set<Literal>>();
      for(Set<Literal> c : retv)
        for(Set<Literal> d : p) {
          Set<Literal> cd = new HashSet<Literal>(c);
          cd.addAll(d);
          next.add(cd);
        }
      retv = next;
    }
    return retv;
  }

}
