/*
 * Records, for each variable of a fixed domain, the constraints the configurator computes for it,
 * and reports how they changed since the previous recording. takeSnapshot and takeSnapshotP share
 * lastShot, so each diffs against whichever of them ran last. The first call of either reports
 * every constraint as new. The consequencesOnly methods then strip out constraints currently
 * posted to the configurator, leaving the derived ones.
 */
package ie.garlabex.config.mappings;

import ie.garlabex.miko.utils.Sets;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ConstraintSnapshotter<VT,C> {

  private final Set<VT> varDomain;
  private final IConfigurator<VT,C,?> configurator;
  private Map<VT,Set<C>> lastShot = null;

  public ConstraintSnapshotter(IConfigurator<VT,C,?> configurator, Set<VT> varDomain) {
    this.configurator = configurator;
    // Copied, so later changes to the caller's set do not change which variables are shot.
    this.varDomain = new HashSet<VT>(varDomain);
  }


  public Map<VT,Set<C>> takeSnapshot() {
    Map<VT,Set<C>> newShot = shoot();
    Map<VT,Set<C>> diff = diffShots(lastShot,newShot);
    lastShot = newShot;
    return diff;
  }

  public Map<VT,ConstraintDiff<C>> takeSnapshotP() {
    Map<VT,Set<C>> newShot = shoot();
    Map<VT,ConstraintDiff<C>> diff = diffShotsP(lastShot,newShot);
    lastShot = newShot;
    return diff;
  }

  
  private Map<VT,Set<C>> shoot() {
    Map<VT,Set<C>> retv = emptyShot(varDomain.size());
    for(VT v : varDomain) {
      retv.put(v,configurator.computeConstraints(v));
    }
    return retv;
  }
  

  /**
   * Each side of a variable's diff is set against the currently posted constraints via Sets.min;
   * variables whose diff ends up empty are dropped.
   */
  public Map<VT,ConstraintDiff<C>> consequencesOnlyP(Map<VT,ConstraintDiff<C>> diffs) {
    Set<C> cc = Sets.create(configurator.getCurrentConstraints());
    Map<VT,ConstraintDiff<C>> retv = new HashMap<VT,ConstraintDiff<C>>();

    for(Map.Entry<VT,ConstraintDiff<C>> e : diffs.entrySet()) {
      ConstraintDiff<C> oldDiff = e.getValue();
      ConstraintDiff<C> newDiff = ConstraintDiff.make(Sets.min(oldDiff.getRemoved(),cc),Sets.min(oldDiff.getAdded(),cc));
      if(!newDiff.isEmpty())
        retv.put(e.getKey(),newDiff);
    }
    return retv;
  }


  public Map<VT,Set<C>> consequencesOnly(Map<VT,Set<C>> oldShot) {
    Set<C> cc = new HashSet<C>();

    for(C c : configurator.getCurrentConstraints())
      cc.add(c);

    Map<VT,Set<C>> retv = emptyShot();
    // A variable whose constraints are all posted ones is left out of the result.
    for(VT v : oldShot.keySet()) {
      Set<C> oldConstraints = new HashSet<C>(oldShot.get(v)); // the caller's set may be a stored shot's
      oldConstraints.removeAll(cc);
      if(!oldConstraints.isEmpty())
        retv.put(v,oldConstraints);
    }    

    return retv;
  }


  private Map<VT,Set<C>> diffShots(Map<VT,Set<C>> oldShot, Map<VT,Set<C>> newShot) {
    if(oldShot == null)
      return copyShot(newShot);

    assert oldShot.keySet().equals(newShot.keySet());
    assert oldShot.keySet().equals(varDomain);

    Map<VT,Set<C>> retv = emptyShot();
    for(VT v : oldShot.keySet()) {
      Set<C> oldConstraints = oldShot.get(v);
      Set<C> newConstraints = newShot.get(v);
      // Only additions are reported: old {a,b} and new {b} give an empty set for that variable,
      // old {b} and new {a,b} give {a}, and unchanged variables are skipped.
      if(newConstraints.equals(oldConstraints))
        continue;
      Set<C> diffConstraints = new HashSet<C>(newConstraints); // newConstraints stays the next baseline
      diffConstraints.removeAll(oldConstraints);
      if(!newConstraints.equals(oldConstraints))
        retv.put(v,diffConstraints);
    }
    return retv;
  }

  /**
   * The shared removed side for every diff of a first shot.
   */
  private Set<C> emptyCs = Sets.<C>empty();
  
  private Map<VT,ConstraintDiff<C>> diffShotsP(Map<VT,Set<C>> oldShot, Map<VT,Set<C>> newShot) {
    Map<VT,ConstraintDiff<C>> retv = new HashMap<VT,ConstraintDiff<C>>(newShot.size());

    if(oldShot == null) {
      for(VT v : newShot.keySet())
        retv.put(v,ConstraintDiff.make(emptyCs,newShot.get(v)));
      return retv;
    }

    assert oldShot.keySet().equals(newShot.keySet());
    assert oldShot.keySet().equals(varDomain);

    for(VT v : oldShot.keySet()) {
      Set<C> oldConstraints = oldShot.get(v);
      Set<C> newConstraints = newShot.get(v);
      if(newConstraints.equals(oldConstraints))
        continue;
      // The removed side is built from old against new, and the added side from new against old,
      // each with Sets.min.
      retv.put(v,ConstraintDiff.make(Sets.min(oldConstraints,newConstraints),Sets.min(newConstraints,oldConstraints)));
    }
    return retv;
  }


  private Map<VT,Set<C>> copyShot(Map<VT,Set<C>> shot) {
    return new HashMap<VT,Set<C>>(shot);
  }

  private Map<VT,Set<C>> emptyShot() { return new HashMap<VT,Set<C>>(); }  
  private Map<VT,Set<C>> emptyShot(int initialCapacity) { return new HashMap<VT,Set<C>>(initialCapacity); }  

}
