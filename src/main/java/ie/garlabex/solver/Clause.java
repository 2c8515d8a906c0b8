package ie.garlabex.solver;

import ie.garlabex.miko.utils.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A disjunction of literals, equal to any clause with the same literals. */
public class Clause implements Iterable<Literal> {

  private final Set<Literal> lits;

  public Clause(Literal... lits) { this(Arrays.asList(lits)); }

  /**
   * The linked set drops duplicate literals and keeps their first order for iteration and
   * toString.
   */
  private Clause(Collection<Literal> lits) { this.lits = new LinkedHashSet<Literal>(lits); }

  /** whitespace-separated literals, "-x" for a negative one, e.g. "-a b" */
  public static Clause fromString(String s) {
    List<Literal> ls = new ArrayList<Literal>();
    // "-a b" gives the literals -a and b, in that order.
    for(String t : s.trim().split("\\s+")) {
      boolean sign = !t.startsWith("-");
      ls.add(Literal.getLiteral(sign,Variable.getVariable(sign ? t : t.substring(1))));
    }
    return new Clause(ls);
  }

  /** x implies y: -x v y */
  public static Clause createImplies(Variable x, Variable y) {
    return new Clause(Literal.getLiteral(false,x),Literal.getLiteral(true,y));
  }

  /** not both x and y: -x v -y */
  public static Clause createExcl(Variable x, Variable y) {
    return new Clause(Literal.getLiteral(false,x),Literal.getLiteral(false,y));
  }

  /** c with each literal replaced by its image under m, if it has one */
  public static Clause substLit(Clause c, Map<Literal,Literal> m) {
    List<Literal> ls = new ArrayList<Literal>(c.size());
    // Literals that become equal merge: a b with b mapped to a gives the clause a.
    for(Literal l : c)
      ls.add(m.getOrDefault(l,l));
    return new Clause(ls);
  }

  /** holds a literal and its negation */
  public boolean isTrue() {
    for(Literal l : lits)
      if(lits.contains(l.not()))
        return true;
    return false;
  }

  public int size() { return lits.size(); }

  /**
   * The first literal inserted; an empty clause has none and the iterator throws.
   */
  public Literal pickLiteral() { return lits.iterator().next(); }

  @Override
  public Iterator<Literal> iterator() { return lits.iterator(); }

  @Override
  public boolean equals(Object o) {
    // Set equality, so the order of the literals does not matter.
    return o instanceof Clause && lits.equals(((Clause) o).lits);
  }

  @Override
  public int hashCode() { return lits.hashCode(); }

  @Override
  public String toString() { return Lists.toString(" ",new ArrayList<Literal>(lits)); }

}
