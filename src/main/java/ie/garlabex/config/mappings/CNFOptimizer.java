/*
 * Shrinks a clause set before handing it to a wrapped configurator. init builds an implication
 * graph from the initial clauses and maps every literal of a strongly connected component to one
 * representant literal. It then rewrites clauses onto representants and drops those that become
 * true. clsClsLink records which original became which rewrite, so removals and explanations can
 * be mapped back, and queries about a variable go to its representant's variable. init must run
 * before any other method, since it creates all the maps.
 */
package ie.garlabex.config.mappings;

import ie.garlabex.miko.utils.NTo1Map;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Literal;
import ie.garlabex.solver.Variable;
import ie.garlabex.solver.simpl.ImplicationGraph;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CNFOptimizer implements IConfigurator<Variable,Clause,Boolean> {

  /**
   * Static and reassigned by every constructor; FINE messages go only to the console handler added
   * here.
   */
  private static Logger logger;

  public static Logger getLogger() { return logger; }
  
  /**
   * Maps an original clause to its rewritten form; several originals can share one rewrite.
   */
  private NTo1Map<Clause,Clause> clsClsLink;
  private NTo1Map<Literal,Literal> representantMap;
  private NTo1Map<Literal,Set<Literal>> componentMap;
  private ImplicationGraph implicationGraph;

  /**
   * The clauses given to init; removeConstraint expects none of these.
   */
  Set<Clause> initCls;

  private final IConfigurator<Variable,Clause,Boolean> configurator;

  public CNFOptimizer(IConfigurator<Variable,Clause,Boolean> configurator) {
    ConsoleHandler chandl = new ConsoleHandler();
    Level logLevel = Level.FINE;
    chandl.setLevel(logLevel);
    logger = Logger.getLogger("ie.garlabex.config.CNFOptimizer");
    if(logger.getHandlers().length == 0) // the logger is shared by all instances
      logger.addHandler(chandl);
    logger.setUseParentHandlers(false);
    logger.setLevel(logLevel);

    assert configurator != null;
    this.configurator = configurator;
  }


  @Override
  public void init(Iterable<Variable> varDomain, Iterable<Clause> cls) {
    initCls = Sets.create(cls);
    clsClsLink = new NTo1Map<Clause,Clause>();
    // The graph must exist before computeRepresentantMap reads its components, and the map must
    // exist before initConstraints rewrites clauses.
    implicationGraph = new ImplicationGraph(initCls);
    computeRepresentantMap(varDomain,initCls);
    logger.fine("representant map: " + representantMap);
    Set<Clause> bckConv = initConstraints(cls);
    assert bckConv != null;
    // The wrapped configurator sees only rewritten clauses and the variables collected from the
    // representant map.
    configurator.init(collectRepresentantVars(),bckConv);
    logger.fine("cls2cls" + clsClsLink);
  }

  
  private Set<Clause> initConstraints(Iterable<Clause> cls) {
    Set<Clause> retv = new HashSet<Clause>();
    for(Clause c : cls) {
      Clause conv = convertAndRecord(c);
      if(conv!=null)
        retv.add(conv);
    }
    return retv;
  }


  @Override
  public void addConstraint(Clause c) {
    Clause conversion = convertAndRecord(c);
    if(conversion == null)
      return; // this constraint becomes redundant
    configurator.addConstraint(conversion);
  }


  @Override
  public void removeConstraint(Clause c) {
    assert !initCls.contains(c);
    Clause conversion = clsClsLink.get(c);
    if(conversion == null)
      return; // this constraint is already redundant
    clsClsLink.remove(c);
    configurator.removeConstraint(conversion);
  }


  @Override
  public Iterable<Clause> getCurrentConstraints() {
    // Initial clauses are included, since init records them through convertAndRecord; clauses that
    // rewrote to true were never recorded and so are absent.
    return clsClsLink.getDomainSet();
  }

  
  @Override
  public Set<Clause> explain(Variable v, Boolean o) {
    // The wrapped configurator knows only representant variables, so the question is asked about
    // v's representant.
    Iterable<Clause> cnfExpl = configurator.explain(getRepresentant(v),o);
    Set<Clause> expl = convertExplanation(cnfExpl);
    if(expl != null) { // and the path from the representant's value to v's, as explain(Clause) adds
      // The value for v's literal is taken from v's legal domain, which is itself the
      // representant's domain.
      Literal l = Literal.getLiteral(Sets.choose(computeLegalDomain(v)),v);
      expl.addAll(implicationGraph.getImplications(representantMap.get(l),l));
    }
    return expl;
  }


  @Override
  public Set<Clause> explain(Clause q) {
    // Only unit clauses are handled: the literal is swapped for its representant in the inner
    // query, then the graph path back to the literal is added unless the two are equal.
    assert q.size() == 1;
    Literal ql = q.pickLiteral();
    Literal qRepr = representantMap.get(ql);
    Iterable<Clause> reprExpl = configurator.explain(new Clause(qRepr));
    Set<Clause> expl = convertExplanation(reprExpl);
    if(expl != null && !qRepr.equals(ql))
      expl.addAll(implicationGraph.getImplications(qRepr,ql));
    return expl;
  }


  private Set<Clause> convertExplanation(Iterable<Clause> cnfExpl) {
    if(cnfExpl == null) return null;

    Set<Clause> retv = new HashSet<Clause>();
    for(Clause cSimpl : cnfExpl) {
      // One original stands in for each rewritten clause, picked by Sets.choose when several
      // rewrote to it.
      Clause c = Sets.choose(convertBack(cSimpl));
      retv.add(c);
      // Each literal that the rewrite replaced needs the graph path to its representant to justify
      // that step.
      for(Literal l : c) {
        Literal rl = representantMap.get(l);
        if(l.equals(rl))
          continue;
        retv.addAll(implicationGraph.getImplications(l,rl));
      }
    }
    return retv;
  }


  @Override
  public Set<Clause> computeConstraints(Variable v) {
    Set<Clause> cnfConstraints = configurator.computeConstraints(getRepresentant(v));

    // map the representant literals back to the literals of v
    Map<Literal,Literal> m = new HashMap<Literal,Literal>(2);
    Literal pv = Literal.getLiteral(true,v);
    Literal nv = Literal.getLiteral(false,v);
    // If v's representant is ¬w, then ¬w maps to v and w to ¬v, so clauses over w are read back
    // over v.
    m.put(representantMap.get(pv),pv);
    m.put(representantMap.get(nv),nv);

    Set<Clause> retv = new HashSet<Clause>(cnfConstraints.size());
    for(Clause c : cnfConstraints)
      retv.add(Clause.substLit(c,m));
    return retv;
  }  


  @Override
  public Set<Boolean> computeLegalDomain(Variable v) {
    return configurator.computeLegalDomain(getRepresentant(v));
  }

 
  private void computeRepresentantMap(Iterable<Variable> vars, Set<Clause> cls) {
    representantMap = new NTo1Map<Literal,Literal>();
    List<Set<Literal>> sccs = implicationGraph.computeSCCs();

    for(Set<Literal> scc : sccs) {
      Literal repr = Sets.choose(scc);
      // If the mate component already has a representant, its negation is used, so l and ¬l get
      // opposite representants.
      Literal reprMateRepr = representantMap.get(repr.not());
      if(reprMateRepr != null)
        repr = reprMateRepr.not();
      for(Literal l : scc)
        representantMap.put(l,repr);
    }

    // This assertion might not hold if there are inconsistent contraints
    // in CNF that can be known as such only by superficially hidden
    // transitive clauses
    for(Variable v : vars) {
      Literal pv = Literal.getLiteral(true,v);
      Literal nv = Literal.getLiteral(false,v);
      assert (representantMap.get(pv) == null) == (representantMap.get(nv) == null);
      if(representantMap.get(pv) != null)
        continue; // already in some SCC
      // literals outside any component represent themselves
      representantMap.put(pv,pv);
      representantMap.put(nv,nv);
    }
  }

  
  private Clause convertAndRecord(Clause c) {
    Clause conversion = convert(c);
    // A rewrite that is true holds trivially; nothing is recorded, and the null return tells
    // callers to skip it.
    if(conversion.isTrue())
      return null;
    clsClsLink.put(c,conversion);
    return conversion;
  }

  
  Variable getRepresentant(Variable v) {
    // The positive literal's representant may be negative, so only its variable is taken;
    // computeConstraints restores both polarities.
    Variable retv = representantMap.get(Literal.getLiteral(true,v)).getVariable();
    assert retv != null;
    return retv;
  }
  

  private Clause convert(Clause c) {
    return Clause.substLit(c,representantMap.getFTMap());
  }


  private Set<Clause> convertBack(Clause c) {
    Set<Clause> src = clsClsLink.getInv(c);
    // Clauses the wrapped configurator reports that clsClsLink never produced map to themselves.
    if(src == null)
      return Sets.singleton(c);
    return src;
  }


  private Set<Clause> convertBack(Iterable<Clause> cls) {
    Set<Clause> retv = new HashSet<Clause>();
    for(Clause c : cls)
      retv.addAll(convertBack(c));
    return retv;
  }


  private Set<Variable> collectRepresentantVars() {
    // Takes the variable of each literal in the representant map's domain set.
    Set<Variable> representants = new HashSet<Variable>(representantMap.getDomainSet().size());
    for(Literal l : representantMap.getDomainSet())
      representants.add(l.getVariable());
    return representants;
  }
}
