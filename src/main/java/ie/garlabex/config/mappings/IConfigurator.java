package ie.garlabex.config.mappings;

import java.util.Set;

/**
 * A layer of the configurator chain: it holds background and added
 * constraints over a domain of variables and answers what follows from them.
 *
 * @param <VT> the variables
 * @param <C> the constraints
 * @param <DT> the values of a variable
 */
public interface IConfigurator<VT, C, DT> {

  /**
   * Sets the variables and the background constraints. The other methods assume this has run.
   */
  void init(Iterable<VT> varDomain, Iterable<C> backgroundConstraint);

  void addConstraint(C c);

  void removeConstraint(C c);

  /** the values that v takes in some model of the current constraints */
  Set<DT> computeLegalDomain(VT v);

  /** the constraints on v alone that the current constraints imply */
  Set<C> computeConstraints(VT v);

  /**
   * The constraints in force at the moment of the call.
   */
  Iterable<C> getCurrentConstraints();

  /** the constraints behind the value v is forced to, null when v is free */
  Iterable<C> explain(VT v, DT val);

  /** the constraints behind q, null when q does not follow */
  Set<C> explain(C q);

}
