/*
 * Caches features by name, and one selection and one elimination primitive per feature, in static
 * maps that all callers share. The relation primitives (requires, subfeature, group links) are
 * built fresh on each call and named from their features' names. Each create method looks in its
 * cache first and calls the factory only on a miss. Through register and deregister, callers put a
 * primitive into a selection or elimination cache or take it out, so a later create call for that
 * feature returns the registered primitive or builds a new one.
 */
package ie.garlabex.config.mappings;

import ie.pribevel.spl.fmprimitives.EliminatedFeature;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureGroup;
import ie.pribevel.spl.fmprimitives.FeatureHasMandatorySubfeature;
import ie.pribevel.spl.fmprimitives.FeatureHasOptionalSubfeature;
import ie.pribevel.spl.fmprimitives.FeatureHasSubfeature;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.FmprimitivesFactory;
import ie.pribevel.spl.fmprimitives.GroupHasChild;
import ie.pribevel.spl.fmprimitives.GroupHasParent;
import ie.pribevel.spl.fmprimitives.Requires;
import ie.pribevel.spl.fmprimitives.SelectedFeature;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates feature model primitives. Features are unique by name, and the
 * selection and elimination of a feature are registered, so that the same
 * primitive stands for the same decision throughout the configurator chain.
 */
public class FMPrimitivesUtils {

	private static final FmprimitivesFactory factory = FmprimitivesFactory.eINSTANCE;

	/**
	 * Keyed by the name passed to createFeature, so a second call with the same name returns the
	 * first feature object.
	 */
	private static final Map<String, Feature> features = new HashMap<String, Feature>();
	/**
	 * Keyed by feature; register overwrites any earlier entry for the same feature.
	 */
	private static final Map<Feature, SelectedFeature> selections = new HashMap<Feature, SelectedFeature>();
	private static final Map<Feature, EliminatedFeature> eliminations = new HashMap<Feature, EliminatedFeature>();

	/**
	 * On a miss the new feature is stored before it is returned, so createFeature("a") twice gives
	 * one object.
	 */
	public static Feature createFeature(String name) {
		Feature f = features.get(name);
		if (f == null) {
			f = factory.createFeature();
			f.setName(name);
			features.put(name, f);
		}
		return f;
	}

	/**
	 * The new primitive is named "select " plus the feature's name and is registered, so the next
	 * call for f returns this same object.
	 */
	public static SelectedFeature createSelectedFeature(Feature f) {
		SelectedFeature sf = selections.get(f);
		if (sf == null) {
			sf = factory.createSelectedFeature();
			sf.setFeature(f);
			sf.setName("select " + f.getName());
			register(sf);
		}
		return sf;
	}

	public static EliminatedFeature createEliminatedFeature(Feature f) {
		EliminatedFeature ef = eliminations.get(f);
		if (ef == null) {
			ef = factory.createEliminatedFeature();
			ef.setFeature(f);
			ef.setName("eliminate " + f.getName());
			register(ef);
		}
		return ef;
	}

	/**
	 * Replaces whatever selection was stored for sf's feature, so createSelectedFeature for that
	 * feature now returns sf.
	 */
	public static void register(SelectedFeature sf) {
		selections.put(sf.getFeature(), sf);
	}

	public static void register(EliminatedFeature ef) {
		eliminations.put(ef.getFeature(), ef);
	}

	/**
	 * Removes by value through the values view: the entry that maps to sf goes, whatever its key.
	 * If sf is not registered, nothing changes.
	 */
	public static void deregister(SelectedFeature sf) {
		selections.values().remove(sf);
	}

	public static void deregister(EliminatedFeature ef) {
		eliminations.values().remove(ef);
	}

	/**
	 * Not cached: each call makes a new Requires, named for example "a requires b".
	 */
	public static Requires createRequires(Feature source, Feature target) {
		Requires r = factory.createRequires();
		r.getSources().add(source);
		r.getTargets().add(target);
		r.setName(source.getName() + " requires " + target.getName());
		return r;
	}

	public static FeatureHasMandatorySubfeature createFeatureHasMandatorySubfeature(Feature parent, Feature child) {
		return subfeature(factory.createFeatureHasMandatorySubfeature(), parent, child, " has mandatory ");
	}

	public static FeatureHasOptionalSubfeature createFeatureHasOptionalSubfeature(Feature parent, Feature child) {
		return subfeature(factory.createFeatureHasOptionalSubfeature(), parent, child, " has optional ");
	}

	/**
	 * Used for both subfeature kinds, with relation as the infix text; for example, parent car and
	 * child engine give "car has mandatory engine".
	 */
	private static <T extends FeatureHasSubfeature> T subfeature(T fhs, Feature parent, Feature child, String relation) {
		fhs.setParent(parent);
		fhs.setSubfeature(child);
		fhs.setName(parent.getName() + relation + child.getName());
		return fhs;
	}

	/**
	 * Each call builds a new link primitive, named from the parent only, for example "car has
	 * group".
	 */
	public static GroupHasParent setParent(FeatureGroup g, Feature parent) {
		GroupHasParent ghp = factory.createGroupHasParent();
		ghp.setParent(parent);
		ghp.setGroup(g);
		ghp.setName(parent.getName() + " has group");
		return ghp;
	}

	public static GroupHasChild addChild(FeatureGroup g, Feature child) {
		GroupHasChild ghc = factory.createGroupHasChild();
		ghc.setChild(child);
		ghc.setGroup(g);
		ghc.setName(child.getName() + " in group");
		return ghc;
	}

	/**
	 * The separator goes only between names, so names a and b with ", " give "a, b". An empty
	 * iterable gives "", and null gives "null".
	 */
	public static String toString(String separator, Iterable<FeatureModelPrimitive> primitives) {
		if (primitives == null)
			return "null";
		StringBuilder retv = new StringBuilder();
		for (FeatureModelPrimitive p : primitives) {
			if (retv.length() > 0)
				retv.append(separator);
			retv.append(p.getName());
		}
		return retv.toString();
	}

}
