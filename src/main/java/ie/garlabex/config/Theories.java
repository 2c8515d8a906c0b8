/*
 * Keeps a collection of sets of T and screens each new set against it with Sets.isSubset. In
 * addTheory, a new set that already contains a stored set is rejected. A new set that lies inside
 * a stored set replaces that set, and any other new set is added. getSmallestContainedTheory then
 * looks for the smallest stored set lying inside a given set.
 */
package ie.garlabex.config;

import com.google.common.collect.ImmutableSet;

import ie.garlabex.miko.utils.Sets;

import java.util.HashSet;
import java.util.Set;

public class Theories<T> {
  /**
   * Result of addTheory: WASKILLED means the set was rejected because a stored set is its subset,
   * KILLED means it replaced a stored superset, NEW means it was added alongside the others.
   */
  public enum Addition{
    WASKILLED,KILLED,NEW;
  }
  private Set<ImmutableSet<T>> ths=new HashSet<>();
  public Addition addTheory(ImmutableSet<T> th) {
    if (ths.contains(ths)) {
      return Addition.WASKILLED;
    }
    Addition retv = Addition.NEW;
    ImmutableSet<T> containedSet=null;
    // HashSet order is unspecified, so when several stored sets match, any one of them may decide
    // the outcome; after the break, containedSet is that matching set.
    for (ImmutableSet<T> ct : ths) {
      containedSet=ct;
      if (Sets.isSubset(ct, th)) {
        retv = Addition.WASKILLED;
        break;
      } else if (Sets.isSubset(th, ct)) {
        retv = Addition.KILLED;
        break;
      }
    }
    switch(retv){
      case KILLED:
        // Only the single matched superset is removed; e.g. with {a,b} and {a,c} stored, adding
        // {c} drops {a,c} and the size stays 2.
        ths.remove(containedSet);
        ths.add(th);
        break;
      case NEW: 
        ths.add(th);
        break;
    }
    return retv;
  }

  public int size() {
    return ths.size();
  }

  public Set<ImmutableSet<T>> getTheories() {
    assert(false);
    return null;
  }

  /**
   * Returns null when no stored set is a subset of th; on equal sizes the strict comparison keeps
   * the first one visited.
   */
  public ImmutableSet<T> getSmallestContainedTheory(ImmutableSet<T> th) {
    ImmutableSet<T> retv=null;
    for(ImmutableSet<T> ct:ths){
      if(Sets.isSubset(ct, th))
        if((retv==null)||(retv.size()>ct.size()))
          retv=ct;
    }
    return retv;
  }
}
