/*
 * Gives each element of a list a distinct set of literals over ceil(log2 n) bit positions,
 * counting upward in binary. While spare codes remain, an element's code leaves out one bit and so
 * covers two codes. The literals come from the ILitGenerator passed in.
 */
package ie.garlabex.config.encoding;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Encoder<D,Lit> {

  private final ILitGenerator<Lit> litGenerator;

  public Encoder(ILitGenerator<Lit> litGenerator) {
    this.litGenerator = litGenerator;
  }

  /**
   * Counts the bits of domainSz - 1, which gives 0 for sizes 0 and 1; for 5 it shifts 4 (binary
   * 100) three times, so the result is 3.
   */
  public static int bitsNeeded(int domainSz) {
    int retv = 0;
    for(domainSz--; domainSz > 0; domainSz >>= 1)
      retv++;
    return retv;
  }

  /**
   * Returns the index of the lowest clear bit below bitCount, or -1 if every one of those bits is
   * set.
   */
  int lowestZero(int bitCount, BigInteger bi) {
    for(int i = 0; i < bitCount; i++)
      if(!bi.testBit(i))
        return i;
    assert false;
    return -1;
  }

  /**
   * An ignore of -1 matches no index, so every bit is kept.
   */
  ImmutableSet<Lit> convert(int bitCount, BigInteger irepr, int ignore) {
    ImmutableSet.Builder<Lit> b = new ImmutableSet.Builder<>();
    for(int i = 0; i < bitCount; i++)
      if(i != ignore)
        b = b.add(litGenerator.make(irepr.testBit(i),i));
    return b.build();
  }

  public Map<D,ImmutableSet<Lit>> computeEncoding(ImmutableList<D> sourceVars) {
    int sz = sourceVars.size();

    int neededBits = bitsNeeded(sz);
    int neededSz = 1 << neededBits;
    int leftOver = neededSz - sz;

    Set<BigInteger> taken = new HashSet<>(neededSz);
    Map<D,ImmutableSet<Lit>> retv = new HashMap<D,ImmutableSet<Lit>>(sz);
    BigInteger counter = BigInteger.ZERO;

    // For three elements there are 2 bits and one spare code: a gets 0 with bit 0 dropped and
    // takes 0 and 1, b skips to 2, and c gets 3.
    for(D d : sourceVars) {
      while(taken.contains(counter))
        counter = counter.add(BigInteger.ONE);

      // while unused codes remain, drop one bit so the value covers two codes
      if(leftOver > 0) {
        int ignore= lowestZero(neededSz,counter);
        retv.put(d,convert(neededBits,counter,ignore));
        taken.add(counter);
        taken.add(counter.flipBit(ignore));
        leftOver--;
      }
      else {
        taken.add(counter);
        retv.put(d,convert(neededBits,counter,-1));
      }

      counter = counter.add(BigInteger.ONE);
    }
    assert taken.size() == neededSz;
    System.err.println(retv);
    return retv;
  }

}
