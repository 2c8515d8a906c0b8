package ie.garlabex.miko.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Maps each key to one value, and each value back to the set of its keys. */
public class NTo1Map<D,R> {

  private final Map<D,R> m = new HashMap<D,R>();
  private final Map<R,Set<D>> im = new HashMap<R,Set<D>>();

  public void put(D d, R r) {
    // Any earlier value of d is dropped first, so d is in one inverse set only.
    remove(d);
    m.put(d,r);
    Maps.add(im,r,d);
  }

  public R get(D d) { return m.get(d); }

  /** the keys mapped to r, null if there are none */
  public Set<D> getInv(R r) { return im.get(r); }

  public R remove(D d) {
    R r = m.remove(d);
    if(r != null) {
      Set<D> ds = im.get(r);
      ds.remove(d);
      // Empty inverse sets are removed, so getInv gives null, not an empty set.
      if(ds.isEmpty())
        im.remove(r);
    }
    return r;
  }

  public Set<D> getDomainSet() { return m.keySet(); }
  /**
   * This is the map itself; writes through it leave the inverse map unchanged.
   */
  public Map<D,R> getFTMap() { return m; }

  @Override
  public String toString() { return m.toString(); }

}
