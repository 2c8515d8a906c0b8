/*
 * Makes one literal for bit index vindex with the given sign.
 */
package ie.garlabex.config.encoding;

public interface ILitGenerator<LitType> { 

  LitType make(boolean sign, int vindex);

}
