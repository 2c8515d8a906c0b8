/*
 * Tests Encoder on two points. bitsNeeded is checked on sample sizes. For lists of 3, 4 and 8
 * elements, each element must get a code, the codes must be distinct, and no code's literal set
 * may be a subset of another's.
 */
package ie.garlabex.config.encoding;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import ie.garlabex.miko.utils.Lists;
import ie.garlabex.miko.utils.Pair;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Literal;
import ie.garlabex.solver.Variable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

@SuppressWarnings("unchecked")
public class TestEncoder {

  @Test 
  public void testBitsNeeded() {
    // Sizes 3 and 4 both need 2 bits; 9 is the first size past 8 that needs a fourth.
    Assert.assertEquals(1,Encoder.bitsNeeded(2));
    Assert.assertEquals(2,Encoder.bitsNeeded(3));
    Assert.assertEquals(2,Encoder.bitsNeeded(4));
    Assert.assertEquals(3,Encoder.bitsNeeded(8));
    Assert.assertEquals(4,Encoder.bitsNeeded(9));
  }


  @Test
  public void test1() {
    // Three elements leave one spare code, so one element gets a one-literal code.
    ImmutableList<String> dom = ImmutableList.of("a","b","c");
    genTest(dom);
  }


  @Test
  public void test2() {
    ImmutableList<String> dom = ImmutableList.of("a","b","c","d");
    genTest(dom);
  }


  @Test
  public void test3() {
    // Sizes 4 and 8 are powers of two, so no code drops a bit.
    genTest(ImmutableList.of("a","b","c","d","e","f","g","h"));
  }


  private Set<ImmutableSet<Literal>> collectAndTest(ImmutableList<String> dom) {
    Encoder<String,Literal> encoder = new Encoder<String,Literal>(new ILitGenerator<Literal>() {
      @Override
      public Literal make(boolean s, int i) { return Literal.getLiteral(s,Variable.getVariable("var"+i)); }});
    Map<String,ImmutableSet<Literal>> e = encoder.computeEncoding(dom);

    Assert.assertEquals(e.keySet(),new HashSet<String>(dom));

    Set<ImmutableSet<Literal>> seen = new HashSet<ImmutableSet<Literal>>(dom.size());
    for(String s : dom) {
      ImmutableSet<Literal> se = e.get(s);
      Assert.assertFalse(seen.contains(se));
      seen.add(se);
    }

    return seen;
  }

  
  private void genTest(ImmutableList<String> dom) {
    Set<ImmutableSet<Literal>> rng = collectAndTest(dom);
    List<ImmutableSet<Literal>> rng_ls = new ArrayList<ImmutableSet<Literal>>(rng);
    for(Pair<ImmutableSet<Literal>,ImmutableSet<Literal>> p : Lists.<ImmutableSet<Literal>>createPairs(rng_ls)) {
      ImmutableSet<Literal> f = p.getFirst();
      ImmutableSet<Literal> s = p.getSecond();
      // Read as conjunctions, a code that is a subset of another holds whenever the other does, so
      // the two codes would not exclude each other.
      Assert.assertFalse(Sets.isSubset(f,s));
      Assert.assertFalse(Sets.isSubset(s,f));
    }
  }

}
