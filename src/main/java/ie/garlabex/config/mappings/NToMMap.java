package ie.garlabex.config.mappings;

import ie.garlabex.miko.utils.Maps;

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

	/*
	 * Invariants: If mapping between an object "a" of type DomainType and an
	 * object "b" of type RangeType exists, it should be represented as:
	 * (a, b) in m (b, a) in im
	 */

	private Map<DomainType, Set<RangeType>> m;
	private Map<RangeType, Set<DomainType>> im;

	public NToMMap() {
		initMe();
	}

	public Set<DomainType> getDomainSet() {
		return m.keySet();
	}

	public Set<RangeType> getRangeSet() {
		return im.keySet();
	}

	/**
	 * Both maps are updated, so each pair is held in m and in im.
	 */
	public void mapTo(DomainType d, RangeType r) {
		Maps.add(m, d, r);
		Maps.add(im, r, d);
	}

	/**
	 * An empty rs adds nothing, so d does not join the domain set.
	 */
	public void put(DomainType d, Set<RangeType> rs) {
		for (RangeType r : rs) {
			mapTo(d, r);
		}
	}

	/**
	 * Returns null when r has no mapping.
	 */
	public Set<DomainType> getDomain(RangeType r) {
		return im.get(r);
	}

	/**
	 * Example: with a -> {x} and b -> {x, y}, getDomain([x, y]) gives {a, b}. Unmapped items are
	 * reported on stderr and skipped, and assert when assertions are on.
	 */
	public Set<DomainType> getDomain(Iterable<RangeType> rs) {
		Set<DomainType> retv = new HashSet<DomainType>();
		for (RangeType r : rs) {
			Set<DomainType> d = getDomain(r);
			if (d == null) {
				System.err.println("" + r + "is not mapped to anything");
				System.err.println("The domain is " + rs);
				assert false;
				continue;
			}
			retv.addAll(d);
		}
		return retv;
	}

	public Set<RangeType> getRange(DomainType d) {
		return m.get(d);
	}

	/**
	 * Returns null when d was unmapped. Range items left with no domain keep an empty set in im
	 * until pruneRange runs.
	 */
	public Set<RangeType> remove(DomainType d) {
		Set<RangeType> rs = m.get(d);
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
		// Items are collected first and removed after the loop, because removing from im while
		// iterating its entry set throws ConcurrentModificationException.
		Set<RangeType> removed = new HashSet<RangeType>();
		for (Map.Entry<RangeType, Set<DomainType>> e : im.entrySet()) {
			RangeType r = e.getKey();
			Set<DomainType> ds = e.getValue();
			if (ds == null || ds.isEmpty()) {
				removed.add(r);
			}
		}
		for (RangeType r : removed) {
			im.remove(r);
		}
		return removed;
	}

	private void addDomain(RangeType r, DomainType d) {
		assert (r != null && d != null);
		Set<DomainType> rDomains = im.get(r);
		if (rDomains == null) {
			rDomains = new HashSet<DomainType>();
		}
		rDomains.add(d);
		im.put(r, rDomains);
		assert (this.m.get(d).contains(r));
	}

	public String toString() {
		String retv = "[\n";
		for (Map.Entry<DomainType, Set<RangeType>> e : m.entrySet()) {
			retv += e.getKey();
			retv += " -> ";
			retv += e.getValue();
			retv += "\n";
		}
		retv += "]";
		return retv;
	}

	protected void initMe() {
		this.m = new HashMap<DomainType, Set<RangeType>>();
		this.im = new HashMap<RangeType, Set<DomainType>>();
	};
}
