/*
 * Static helpers that build new mutable HashSets and compute a difference, a subset test and an
 * arbitrary member, without changing the collections passed in.
 */
package ie.garlabex.miko.utils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class Sets {

  public static <T> Set<T> empty() {
    return new HashSet<T>();
  }

  public static <T> Set<T> singleton(T t) {
    Set<T> retv = new HashSet<T>(2);
    retv.add(t);
    return retv;
  }

  @SafeVarargs
  public static <T> Set<T> createSet(T... ts) {
    Set<T> retv = new HashSet<T>(ts.length);
    for(T t : ts)
      retv.add(t);
    return retv;
  }

  public static <T> Set<T> create(Iterable<? extends T> ts) {
    Set<T> retv = new HashSet<T>();
    for(T t : ts)
      retv.add(t);
    return retv;
  }

  /** a without b */
  public static <T> Set<T> min(Set<T> a, Set<T> b) {
    // Copying a before removing leaves both arguments unchanged; {1,2,3} without {2,4} gives
    // {1,3}.
    Set<T> retv = new HashSet<T>(a);
    retv.removeAll(b);
    return retv;
  }

  /** a is a subset of b */
  public static <T> boolean isSubset(Collection<? extends T> a, Collection<? extends T> b) {
    return b.containsAll(a);
  }

  /** some element of ts, null if there is none */
  public static <T> T choose(Collection<T> ts) {
    Iterator<T> it = ts.iterator();
    // Which element comes back depends on the collection's iteration order; an empty collection
    // gives null.
    return it.hasNext() ? it.next() : null;
  }

}
