/*
 * Unit tests for Theories with Clause elements parsed from strings. Each test fills its own ths
 * field, because JUnit makes a new instance for every test method.
 */
package ie.garlabex.config;

import com.google.common.collect.ImmutableSet;

import ie.garlabex.solver.Clause;

import org.junit.Assert;
import org.junit.Test;

public class TestTheories {
  Clause a= Clause.fromString("-a b");
  Clause b=Clause.fromString("-b a");
  Clause c=Clause.fromString("-b c");
  Theories<Clause> ths=new Theories<>();
  @Test
  public void testAddTheory(){
    Assert.assertEquals(Theories.Addition.NEW,ths.addTheory(ImmutableSet.of(a,b)));
    Assert.assertEquals(1, ths.size());
    Assert.assertEquals(Theories.Addition.NEW,ths.addTheory(ImmutableSet.of(a,c)));
    Assert.assertEquals(2, ths.size());
    //testing what happens if we give {c}
    Assert.assertEquals(Theories.Addition.KILLED,ths.addTheory(ImmutableSet.of(c)));
    Assert.assertEquals(2, ths.size());
    //testing what happens if we add a superset: (a,b,c)=>the result should be discarded
    Assert.assertEquals(Theories.Addition.WASKILLED,ths.addTheory(ImmutableSet.of(a,b,c)));
    Assert.assertEquals(2, ths.size());
  }
  @Test
  public void testGetSmallestContainedTheory(){
    ths.addTheory(ImmutableSet.of(a,b));
    ths.addTheory(ImmutableSet.of(a,c));
    // {a} lies inside both stored sets; which one it replaces depends on HashSet order, but {a} is
    // stored either way.
    ths.addTheory(ImmutableSet.of(a));
    Assert.assertNotNull(ths.getSmallestContainedTheory(ImmutableSet.of(a,b,c)));
    // No stored set lies inside {c}, so null is returned.
    Assert.assertNull(ths.getSmallestContainedTheory(ImmutableSet.of(c)));
    // {a} is the smallest stored subset of {a,b,c}.
    Assert.assertEquals(ImmutableSet.of(a),ths.getSmallestContainedTheory(ImmutableSet.of(a,b,c)));
  }
}
