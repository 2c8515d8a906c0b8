package ie.garlabex.config.mappings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Translates domain objects to range objects - a convenience wrapper
 * around the two maps in this class
 *
 * @param <DomainType>
 * @param <RangeType>
 */
public class NToMMap<DomainType, RangeType> {

	/** The domain map*/
	private Map<DomainType, Collection<RangeType>> m;
	
	/** The inverse of m */
	private Map<RangeType, Collection<DomainType>> im;
	
	public NToMMap() {
		initMe();
	}

	public Set<DomainType> getDomainSet() {
		return m.keySet();
	}
	
	public Set<RangeType> getRangeSet() {
		return im.keySet();
	}

	public void put(DomainType d, Collection<RangeType> rs) {
		m.put(d, new ArrayList<RangeType>(rs));
		for (RangeType r : rs)
			addDomain(r, d);
	}

	public Collection<DomainType> getDomain(RangeType r) {
		return im.get(r);
	}
	
	public Set<DomainType> getDomain(Iterable<RangeType> rs) {
		Set<DomainType> retv = new HashSet<DomainType>();
		for (RangeType r : rs) {
			Collection<DomainType> d = getDomain(r);
			if (d == null) {
				System.err.println("" + r + "is not mapped to anything");
				System.err.println("The domain is " + rs);
				assert false;
			}
			retv.addAll(d);
		}
		return retv;
	}
	
	public Collection<RangeType> getRange(DomainType d) {
		return m.get(d);
	}
	
	public Collection<RangeType> remove(DomainType d) {
		Collection<RangeType> rs = m.get(d);
		m.remove(d);
		if (rs != null) {
			for (RangeType r : rs) {
				assert im.get(r).contains(d);
				im.get(r).remove(d);
			}
		}
		return rs;
	}
	
	/** Removes all ranges items not mapped to by any domain.
	 *
	 * @return the set of removed range items.
	 */
	public Set<RangeType> pruneRange() {
		Set<RangeType> removed = new HashSet<RangeType>();
	    for (Map.Entry<RangeType, Collection<DomainType>> e: im.entrySet()) {
			RangeType r = e.getKey();
			Collection<DomainType> ds = e.getValue();
			if (ds == null || ds.isEmpty()) {
				removed.add(r);
			}				
		}
	    for (RangeType r : removed)
	    	im.remove(r);
	    return removed;
	}
	
	private void addDomain(RangeType r, DomainType d) {
		assert r != null && d != null;
		Collection<DomainType> rDomains = im.get(r);
		if (rDomains == null) rDomains = new ArrayList<DomainType>();
		rDomains.add(d);
		im.put(r, rDomains);
		
		assert m.get(d).contains(r);
	}
	
	@Override
	public String toString() {
		String retv = "[\n";
		for (Map.Entry<DomainType, Collection<RangeType>> e : m.entrySet()) {
			retv += e.getKey();
			retv += " -> ";
			retv += e.getValue();
			retv += "\n";
		}
		retv += "]";
		return retv;
	}

	/**
	 * Should be only called in the constructor. 
	 */
	protected void initMe() {
		m = new HashMap<DomainType, Collection<RangeType>>();
		im = new HashMap<RangeType, Collection<DomainType>>();
		
	}


}
