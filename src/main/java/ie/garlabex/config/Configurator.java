package ie.garlabex.config;

import ie.garlabex.config.mappings.IConfigurator;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Literal;
import ie.garlabex.solver.Variable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.sat4j.core.VecInt;
import org.sat4j.minisat.SolverFactory;
import org.sat4j.specs.ContradictionException;
import org.sat4j.specs.ISolver;
import org.sat4j.specs.IVecInt;
import org.sat4j.specs.TimeoutException;

/**
 * Decides over clauses with SAT4J. Each clause c goes to the solver as
 * c v -s with a selector variable s of its own; the current clauses are those
 * whose selectors are assumed true, so a clause is removed by no longer
 * assuming its selector.
 */
public class Configurator implements IConfigurator<Variable,Clause,Boolean> {

  private static final Logger logger = Logger.getLogger("ie.garlabex.config.Configurator");

  static {
    // Own console handler at INFO with parent handlers off, so each record prints once and the
    // fine-level explanation messages are not shown.
    ConsoleHandler chandl = new ConsoleHandler();
    chandl.setLevel(Level.INFO);
    logger.addHandler(chandl);
    logger.setUseParentHandlers(false);
    logger.setLevel(Level.INFO);
  }

  public static Logger getLogger() { return logger; }

  private ISolver solver;
  private Set<Variable> vars;
  private Map<Variable,Integer> varIds;
  // current clauses with their selectors
  private Map<Clause,Integer> background, added;
  /**
   * Maps each selector back to its clause, so that a set of selectors found by the solver can be
   * turned back into clauses.
   */
  private Map<Integer,Clause> selClause;

  public Configurator() {
    init(Collections.<Variable>emptySet(),Collections.<Clause>emptySet());
  }

  public Configurator(Iterable<Variable> vars, Iterable<Clause> cls) {
    init(vars,cls);
  }

  @Override
  public void init(Iterable<Variable> varDomain, Iterable<Clause> cls) {
    // A new solver on each init, so clauses and variable ids from an earlier init are all dropped.
    solver = SolverFactory.newDefault();
    vars = Sets.create(varDomain);
    varIds = new HashMap<Variable,Integer>();
    background = new LinkedHashMap<Clause,Integer>();
    added = new LinkedHashMap<Clause,Integer>();
    selClause = new HashMap<Integer,Clause>();
    for(Clause c : cls)
      background.put(c,load(c));
  }

  @Override
  public void addConstraint(Clause c) {
    // A clause already added keeps its first selector; adding it again does nothing.
    if(!added.containsKey(c))
      added.put(c,load(c));
  }

  @Override
  public void removeConstraint(Clause c) {
    // The clause stays loaded in the solver, but its selector is no longer assumed, so it stops
    // constraining. Only added clauses can be removed this way; background clauses stay for the
    // life of the solver.
    Integer s = added.remove(c);
    if(s != null)
      selClause.remove(s);
  }

  public void select(Variable v) { addConstraint(new Clause(Literal.getLiteral(true,v))); }

  public void retract(Variable v) { removeConstraint(new Clause(Literal.getLiteral(true,v))); }

  @Override
  public Set<Clause> getCurrentConstraints() {
    Set<Clause> retv = Sets.create(background.keySet());
    retv.addAll(added.keySet());
    return retv;
  }

  @Override
  public Set<Boolean> computeLegalDomain(Variable v) {
    List<Integer> sels = selectors();
    Set<Boolean> retv = new HashSet<Boolean>(2);
    // Each value is tried by assuming its literal together with all selectors. An empty result
    // means the current clauses have no model, and both values mean v is free. A variable seen for
    // the first time gets a new id, so it is free unless some clause uses it.
    for(boolean b : new boolean[] { true, false })
      if(sat(sels,b ? id(v) : -id(v)))
        retv.add(b);
    return retv;
  }

  @Override
  public Set<Clause> computeConstraints(Variable v) {
    Set<Boolean> d = computeLegalDomain(v);
    // Only a forced variable yields a unit clause; a free variable, or one whose domain is empty,
    // yields none.
    if(d.size() != 1)
      return Sets.empty();
    return Sets.singleton(new Clause(Literal.getLiteral(Sets.choose(d),v)));
  }

  /** the legal domain of each variable without a decision (a unit clause on it among the added clauses) */
  public Map<Variable,Set<Boolean>> testUnassigned() {
    Set<Variable> decided = new HashSet<Variable>();
    for(Clause c : added.keySet())
      if(c.size() == 1)
        decided.add(c.pickLiteral().getVariable());
    Map<Variable,Set<Boolean>> retv = new HashMap<Variable,Set<Boolean>>();
    for(Variable v : vars)
      if(!decided.contains(v))
        retv.put(v,computeLegalDomain(v));
    return retv;
  }

  /** a minimal explanation of the value v is forced to (val is not used), null when v is not forced */
  @Override
  public Set<Clause> explain(Variable v, Boolean val) {
    Set<Boolean> d = computeLegalDomain(v);
    if(d.size() != 1)
      return null;
    return explain(new Clause(Literal.getLiteral(Sets.choose(d),v)));
  }

  /** a subset-minimal set of current clauses that implies q, null when q does not follow */
  @Override
  public Set<Clause> explain(Clause q) {
    // q follows exactly when the current clauses have no model in which every literal of q is
    // false. For q = (a v -b) the assumptions are -a and b.
    int[] negQ = new int[q.size()];
    int i = 0;
    for(Literal l : q)
      negQ[i++] = -lit(l);
    List<Integer> core = selectors();
    if(sat(core,negQ))
      return null;

    // start from the selectors SAT4J blames, if they suffice
    IVecInt blamed = solver.unsatExplanation();
    // Only selectors are kept from the solver's explanation. The smaller seed replaces the full
    // list only if it still refutes negQ on its own.
    if(blamed != null) {
      List<Integer> seed = new ArrayList<Integer>();
      for(Integer s : core)
        if(blamed.contains(s))
          seed.add(s);
      if(!sat(seed,negQ))
        core = seed;
    }

    // drop each clause whose removal leaves q implied
    for(i = core.size() - 1; i >= 0; i--) {
      Integer s = core.remove(i);
      if(sat(core,negQ))
        core.add(i,s);
    }
    Set<Clause> retv = new HashSet<Clause>();
    for(Integer s : core)
      retv.add(selClause.get(s));
    logger.fine("explanation of " + q + ": " + retv);
    return retv;
  }

  private List<Integer> selectors() {
    // Background selectors first, then added ones. The minimization in explain therefore tries the
    // added clauses first.
    List<Integer> retv = new ArrayList<Integer>(background.values());
    retv.addAll(added.values());
    return retv;
  }

  private int id(Variable v) {
    Integer retv = varIds.get(v);
    if(retv == null)
      varIds.put(v,retv = solver.nextFreeVarId(true));
    return retv;
  }

  private int lit(Literal l) { return l.getSign() ? id(l.getVariable()) : -id(l.getVariable()); }

  /** gives c to the solver guarded by a new selector, which it returns */
  private int load(Clause c) {
    int s = solver.nextFreeVarId(true);
    VecInt lits = new VecInt();
    lits.push(-s);
    for(Literal l : c)
      lits.push(lit(l));
    try {
      // The stored clause is -s v c. Setting s false satisfies it, so loading never makes the
      // solver inconsistent.
      solver.addClause(lits);
    } catch(ContradictionException e) {
      throw new IllegalStateException(e); // cannot happen: s is new, so the clause can always be satisfied
    }
    selClause.put(s,c);
    return s;
  }

  /** whether the clauses of the given selectors have a model where the literals lits hold */
  private boolean sat(List<Integer> sels, int... lits) {
    // Everything goes in as an assumption for this one call, so nothing is added to the solver
    // permanently.
    VecInt assumps = new VecInt();
    for(Integer s : sels)
      assumps.push(s);
    for(int l : lits)
      assumps.push(l);
    try {
      return solver.isSatisfiable(assumps);
    } catch(TimeoutException e) {
      // Timeouts are turned into unchecked exceptions; callers get no partial answer.
      throw new IllegalStateException(e);
    }
  }

}
