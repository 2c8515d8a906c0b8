/*
 * Unit tests for Configurator over boolean variables x, y and z, with clauses from
 * createImplies(x, y) and createExcl(z, y). They check that selecting x narrows y to true and z to
 * false, that explain cites x for both, and that retract restores the full domains.
 */
package ie.garlabex.config;

import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Variable;

import java.util.Map;
import java.util.Set;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestConfigurator {
  /**
   * Expected domains: d00 holds only false, d01 both values, d11 only true, matched against the
   * maps testUnassigned returns.
   */
  public static final Set<Boolean> d00=Sets.singleton(false);
  public static final Set<Boolean> d01=Sets.<Boolean>createSet(new Boolean[]{true,false});
  public static final Set<Boolean> d11=Sets.singleton(true);
  Set<Clause> cls;
  Set<Variable> vars;
  Variable x,y,z;
  @Before
  public void setUp(){
    x=Variable.getVariable("x");
    y=Variable.getVariable("y");
    z=Variable.getVariable("z");
    vars=Sets.createSet(new Variable[]{x,y,z});
    cls=Sets.createSet(new Clause[]{Clause.createImplies(x, y),
                                    Clause.createExcl(z, y)});
  }
  @Test
  public void testSelf()
  {
    Assert.assertEquals(3,vars.size());
    Assert.assertEquals(2,cls.size());
  }
  /**
   * A helper rather than a test: it asserts that every variable is a key and still has both
   * values, so nothing is forced.
   */
  public void testAll01(Map<Variable,Set<Boolean>> consequence){
      Assert.assertEquals(vars,consequence.keySet());
      for(Variable v:vars){
        Assert.assertEquals(v+"'s domain is supposed to be {0,1} ", d01, consequence.get(v));
      }
  }
  /**
   * Verifies that it at all works
   */
  @Test
  public void test1(){
    Configurator conf=new Configurator(vars,cls);
    Map<Variable,Set<Boolean>> consequence=conf.testUnassigned();
    testAll01(consequence);
    conf.select(x);
    consequence=conf.testUnassigned();
    // Once x is selected, only y and z remain as keys.
    Assert.assertEquals(2, consequence.keySet().size());
    Assert.assertEquals(d11,consequence.get(y));
    Assert.assertEquals(d00,consequence.get(z));
    // z false follows from x through y, so the explanation is expected to include the unit clause
    // "x".
    Assert.assertTrue(conf.explain(z, false).contains(Clause.fromString("x")));
    Assert.assertTrue(conf.explain(y, false).contains(Clause.fromString("x")));
    // Undoing the selection should bring all three variables back to {true,false}.
    conf.retract(x);
    consequence=conf.testUnassigned();
    testAll01(consequence);
  }
}
