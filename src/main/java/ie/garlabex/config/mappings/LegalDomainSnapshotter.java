/*
 * Keeps the legal domains from the previous snapshot. Each call asks the configurator again for
 * every tracked variable and returns only the variables whose domain changed.
 */
package ie.garlabex.config.mappings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LegalDomainSnapshotter<VT,C,DT> {

  /**
   * Copied, so later changes to the caller's set do not change which variables are tracked.
   */
  private final Set<VT> varDomain;
  private final IConfigurator<VT,C,DT> configurator;
  private Map<VT,Set<DT>> lastShot = null;

  public LegalDomainSnapshotter(IConfigurator<VT,C,DT> configurator, Set<VT> varDomain) {
    this.configurator = configurator;
    this.varDomain = new HashSet<VT>(varDomain);
  }


  /** the new legal domain of each variable whose domain changed since the last snapshot; the first gives all */
  public Map<VT,Set<DT>> takeSnapshot() {
    Map<VT,Set<DT>> newShot = new HashMap<VT,Set<DT>>(varDomain.size());
    for(VT v : varDomain)
      newShot.put(v,configurator.computeLegalDomain(v));

    Map<VT,Set<DT>> diff = new HashMap<VT,Set<DT>>();
    // Compared with Set.equals, so a domain that shrinks from two values to one is reported with
    // its new set.
    for(VT v : varDomain)
      if(lastShot == null || !newShot.get(v).equals(lastShot.get(v)))
        diff.put(v,newShot.get(v));
    lastShot = newShot;
    return diff;
  }

}
