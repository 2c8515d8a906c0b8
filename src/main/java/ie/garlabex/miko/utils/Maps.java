package ie.garlabex.miko.utils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Maps {

  /** adds v to the set under k */
  public static <K,V> void add(Map<K,Set<V>> m, K k, V v) {
    Set<V> vs = m.get(k);
    // The set is created on the first value stored under k.
    if(vs == null) {
      vs = new HashSet<V>();
      m.put(k,vs);
    }
    vs.add(v);
  }

}
