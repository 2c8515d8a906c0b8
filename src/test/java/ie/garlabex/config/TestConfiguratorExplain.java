package ie.garlabex.config;

import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Variable;

import org.junit.Assert;
import org.junit.Test;

public class TestConfiguratorExplain {

  @Test
  public void testMinimalAndNull() {
    Variable a = Variable.getVariable("a"), b = Variable.getVariable("b"), c = Variable.getVariable("c");
    // b follows from a by -a b, and again through the longer chain -a c, -c b
    Configurator conf = new Configurator(Sets.createSet(a,b,c),
        Sets.createSet(Clause.fromString("-a b"),Clause.fromString("-a c"),Clause.fromString("-c b")));
    conf.select(a);
    // both ways are minimal, all four clauses are not
    Assert.assertTrue(Sets.createSet(
        Sets.createSet(Clause.fromString("a"),Clause.fromString("-a b")),
        Sets.createSet(Clause.fromString("a"),Clause.fromString("-a c"),Clause.fromString("-c b")))
        .contains(conf.explain(Clause.fromString("b"))));
    // -b is not implied, so explain returns null, not an empty set.
    Assert.assertNull(conf.explain(Clause.fromString("-b")));
    conf.retract(a);
    // Retracting a leaves b free again, so explaining b=true gives null.
    Assert.assertNull(conf.explain(b,true));
    conf.addConstraint(Clause.fromString("-b"));
    conf.addConstraint(Clause.fromString("a"));
    // The unit clauses -b and a contradict -a b, so no value of c is legal.
    Assert.assertEquals(Sets.empty(),conf.computeLegalDomain(c));
  }
}
