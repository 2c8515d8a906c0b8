/*
 * Keeps a forward and an inverse HashMap in step, so each key maps to one value and each value
 * maps back to one key.
 */
package ie.garlabex.miko.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A one-to-one map that can be read in both directions. */
public class BiMap<A,B> {

  private final Map<A,B> m = new HashMap<A,B>();
  private final Map<B,A> im = new HashMap<B,A>();

  /**
   * Drops the old pairings of both a and b: putting (1,x) then (2,x) leaves only 2 to x, and a
   * later put of (2,y) removes x from the inverse.
   */
  public void put(A a, B b) {
    B oldB = m.put(a,b);
    if(oldB != null)
      im.remove(oldB);
    A oldA = im.put(b,a);
    if(oldA != null && !oldA.equals(a))
      m.remove(oldA);
  }

  public B get(A a) { return m.get(a); }
  public A getInv(B b) { return im.get(b); }
  public Set<B> getRangeSet() { return im.keySet(); }

}
