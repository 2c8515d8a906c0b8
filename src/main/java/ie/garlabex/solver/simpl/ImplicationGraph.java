/*
 * Builds a directed graph over literals from the two-literal clauses: each clause a v b gives the
 * edges -a to b and -b to a, both labelled with that clause, and the successor and predecessor
 * maps are kept in step. computeSCCs groups literals that imply one another, using a depth-first
 * pass over successors followed by a backward pass over predecessors. getImplications walks
 * successors breadth-first to recover the clauses behind one shortest chain of implications.
 * Clauses of any other size are ignored.
 */
package ie.garlabex.solver.simpl;

import ie.garlabex.miko.utils.Pair;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Literal;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The implications between literals stated by the two-literal clauses. */
public class ImplicationGraph {

  // x -> y, with the clause -x v y it comes from
  private final Map<Literal,Map<Literal,Clause>> succs = new LinkedHashMap<Literal,Map<Literal,Clause>>();
  /**
   * Reverse edges; only the second pass of computeSCCs reads them.
   */
  private final Map<Literal,Set<Literal>> preds = new HashMap<Literal,Set<Literal>>();

  public ImplicationGraph(Iterable<Clause> cls) {
    for(Clause c : cls) {
      // Only binary clauses become edges, so unit and longer clauses add nothing to the graph.
      if(c.size() != 2)
        continue;
      Iterator<Literal> it = c.iterator();
      Literal a = it.next(), b = it.next();
      // The clause a v b means both -a implies b and -b implies a, so both directions are added
      // with the same clause as their label.
      addEdge(a.not(),b,c);
      addEdge(b.not(),a,c);
    }
  }

  private void addEdge(Literal from, Literal to, Clause c) {
    succs.computeIfAbsent(from,k -> new LinkedHashMap<Literal,Clause>()).put(to,c);
    // Registers the target as a node even when it has no successors, so succs.get(n) during the
    // depth-first pass never returns null.
    succs.computeIfAbsent(to,k -> new LinkedHashMap<Literal,Clause>());
    preds.computeIfAbsent(to,k -> new LinkedHashSet<Literal>()).add(from);
  }

  /** the strongly connected components (Kosaraju, without recursion) */
  public List<Set<Literal>> computeSCCs() {
    // nodes in decreasing DFS finish time
    Deque<Literal> order = new ArrayDeque<Literal>();
    Set<Literal> seen = new HashSet<Literal>();
    for(Literal root : succs.keySet()) {
      // seen.add returns false for a node already reached from an earlier root, and that node is
      // skipped.
      if(!seen.add(root))
        continue;
      // An explicit stack of (node, remaining successors) replaces recursion, so long implication
      // chains do not use the call stack.
      Deque<Pair<Literal,Iterator<Literal>>> stack = new ArrayDeque<Pair<Literal,Iterator<Literal>>>();
      stack.push(new Pair<Literal,Iterator<Literal>>(root,succs.get(root).keySet().iterator()));
      while(!stack.isEmpty()) {
        Iterator<Literal> it = stack.peek().getSecond();
        if(!it.hasNext()) {
          // A node finishes once its successors are used up; pushing it onto the front makes order
          // run from the latest finish to the earliest.
          order.push(stack.pop().getFirst());
          continue;
        }
        Literal n = it.next();
        // A node is marked seen when it is first pushed, so each node is expanded only once.
        if(seen.add(n))
          stack.push(new Pair<Literal,Iterator<Literal>>(n,succs.get(n).keySet().iterator()));
      }
    }

    // each node in that order not yet placed collects what reaches it
    List<Set<Literal>> sccs = new ArrayList<Set<Literal>>();
    Set<Literal> placed = new HashSet<Literal>();
    for(Literal root : order) {
      // A root already absorbed into an earlier component is skipped.
      if(!placed.add(root))
        continue;
      Set<Literal> scc = new HashSet<Literal>();
      Deque<Literal> todo = new ArrayDeque<Literal>();
      todo.push(root);
      while(!todo.isEmpty()) {
        Literal n = todo.pop();
        scc.add(n);
        // Follows edges backwards; a placed predecessor belongs to an earlier component and is not
        // walked again. With edges a to b, b to a and b to c, the order is a, b, c, giving the
        // components {a,b} and then {c}.
        for(Literal p : preds.getOrDefault(n,Collections.<Literal>emptySet()))
          if(placed.add(p))
            todo.push(p);
      }
      sccs.add(scc);
    }
    return sccs;
  }

  /** the clauses along a shortest implication path from `from` to `to`; empty if there is none or from equals to */
  public Set<Clause> getImplications(Literal from, Literal to) {
    Map<Literal,Literal> parent = new HashMap<Literal,Literal>();
    // The start node maps to itself, and that self-link marks where the path walk back stops.
    parent.put(from,from);
    Deque<Literal> todo = new ArrayDeque<Literal>();
    todo.add(from);
    // The search stops once `to` is discovered; because it is breadth-first, the recorded path has
    // the fewest edges.
    while(!todo.isEmpty() && !parent.containsKey(to)) {
      Literal n = todo.poll();
      for(Literal s : succs.getOrDefault(n,Collections.<Literal,Clause>emptyMap()).keySet())
        if(!parent.containsKey(s)) {
          parent.put(s,n);
          todo.add(s);
        }
    }
    Set<Clause> retv = new HashSet<Clause>();
    if(parent.containsKey(to))
      for(Literal n = to; n != from; n = parent.get(n))
        retv.add(succs.get(parent.get(n)).get(n));
    return retv;
  }

}
