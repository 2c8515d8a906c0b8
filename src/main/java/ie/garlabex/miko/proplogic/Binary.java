/*
 * Holds the two operands in an immutable list, left at index 0 and right at index 1. Formula's
 * equality and hashing compare this list in order.
 */
package ie.garlabex.miko.proplogic;

import com.google.common.collect.ImmutableList;

/** A connective of a left and a right operand. */
public abstract class Binary extends Formula {

  private final ImmutableList<Formula> operands;

  Binary(Formula left, Formula right) { operands = ImmutableList.of(left,right); }

  public Formula getLeft() { return operands.get(0); }

  public Formula getRight() { return operands.get(1); }

  @Override
  public ImmutableList<Formula> getOperands() { return operands; }

}
