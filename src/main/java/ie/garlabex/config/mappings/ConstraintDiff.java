/*
 * Pairs the constraints removed (first) and added (second) for one variable between two snapshots;
 * isEmpty holds only when both sides are empty.
 */
package ie.garlabex.config.mappings;

import ie.garlabex.miko.utils.Pair;

import java.util.Set;

public class ConstraintDiff<Constraint> extends Pair<Set<Constraint>,Set<Constraint>> {

  private ConstraintDiff(Set<Constraint> rm, Set<Constraint> add) {
    super(rm,add);
  }

  public static <Constraint> ConstraintDiff<Constraint> make(Set<Constraint> rm, Set<Constraint> add) {
    return new ConstraintDiff<Constraint>(rm,add);
  }

  public Set<Constraint> getRemoved() { return getFirst(); }
  public Set<Constraint> getAdded() { return getSecond(); }

  public boolean isEmpty() {
    return getRemoved().isEmpty() && getAdded().isEmpty();
  }

}
