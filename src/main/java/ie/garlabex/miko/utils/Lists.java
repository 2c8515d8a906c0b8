/*
 * Static helpers that build new mutable ArrayLists (empty, from one element, from varargs, from an
 * iterable, or from a head and tail) and that pick, null-check, pair up and join list elements.
 */
package ie.garlabex.miko.utils;

import java.util.ArrayList;
import java.util.List;

public class Lists {

  public static <T> List<T> createEmpty() {
    return new ArrayList<T>();
  }

  public static <T> List<T> singleton(T t) {
    List<T> retv = new ArrayList<T>();
    retv.add(t);
    return retv;
  }

  @SafeVarargs
  public static <T> List<T> createList(T... ts) {
    List<T> retv = new ArrayList<T>(ts.length);
    for(T t : ts)
      retv.add(t);
    return retv;
  }

  public static <T> List<T> create(Iterable<? extends T> ts) {
    List<T> retv = new ArrayList<T>();
    for(T t : ts)
      retv.add(t);
    return retv;
  }

  /** h followed by t */
  public static <T> List<T> make(T h, List<? extends T> t) {
    // The capacity covers the tail plus the head, so neither add has to grow the array; a tail of
    // 3 gives capacity 4, with h at index 0.
    List<T> retv = new ArrayList<T>(t.size() + 1);
    retv.add(h);
    retv.addAll(t);
    return retv;
  }

  public static <T> T choose(List<T> ts) {
    // An empty list gives null, which is the same result as a list whose first element is null.
    return ts.isEmpty() ? null : ts.get(0);
  }

  public static boolean areNonNull(List<?> ts) {
    for(Object t : ts)
      if(t == null)
        return false;
    return true;
  }

  /** every unordered pair of distinct positions */
  public static <T> List<Pair<T,T>> createPairs(List<T> ts) {
    List<Pair<T,T>> retv = new ArrayList<Pair<T,T>>();
    // Pairs keep list order: [a,b,c] yields (a,b), (a,c), (b,c), which is n(n-1)/2 pairs; equal
    // elements at different positions still form a pair.
    for(int i = 0; i < ts.size(); i++)
      for(int j = i + 1; j < ts.size(); j++)
        retv.add(new Pair<T,T>(ts.get(i),ts.get(j)));
    return retv;
  }

  public static String toString(String separator, List<?> ts) {
    StringBuilder retv = new StringBuilder();
    for(Object t : ts) {
      // The separator goes only between elements, so [1,2,3] joined with ", " gives "1, 2, 3".
      if(retv.length() > 0)
        retv.append(separator);
      retv.append(t);
    }
    return retv.toString();
  }

}
