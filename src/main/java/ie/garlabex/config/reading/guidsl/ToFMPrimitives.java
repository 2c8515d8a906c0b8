/*
 * Translates a parsed grammar model into a feature model, in which productions and multi-term
 * patterns become features and the links between them become mandatory, optional or group
 * primitives. convert(Model) first walks the grammar from its first production. This fills the
 * name-to-feature map, the name-to-production map and the primitive set. It then builds a
 * FeatureModel from them and appends one constraint primitive per formula. The maps and the set
 * are instance fields that are never cleared, so one instance should convert one model; a second
 * call would carry over features and primitives from the first.
 */
package ie.garlabex.config.reading.guidsl;

import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureGroup;
import ie.pribevel.spl.fmprimitives.FeatureModel;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.FmprimitivesFactory;
import ie.garlabex.config.mappings.ConstraintPrimitive;
import ie.garlabex.config.mappings.FMPrimitivesUtils;
import ie.garlabex.config.reading.guidsl.ast.Model;
import ie.garlabex.config.reading.guidsl.ast.Pattern;
import ie.garlabex.config.reading.guidsl.ast.Production;
import ie.garlabex.config.reading.guidsl.ast.Term;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.utils.BiMap;
import ie.garlabex.miko.utils.Lists;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ToFMPrimitives {

	/**
	 * Relationship primitives collected during conversion and copied into the model by
	 * getFeatureModel.
	 */
	private Set<FeatureModelPrimitive> fmps = new HashSet<FeatureModelPrimitive>();

	/**
	 * One Feature per name, created on first use by getFeature, so a name used in several places
	 * maps to the same Feature object.
	 */
	private BiMap<String, Feature> stringFeatureLink = new BiMap<String, Feature>();
	/**
	 * Filled before any conversion, so a term id can be told apart as a reference to a production
	 * (found here) or a plain feature name.
	 */
	private BiMap<String, Production> stringProductionLink = new BiMap<String, Production>();

	/**
	 * Feature of the first production; stays null when the grammar is empty.
	 */
	private Feature rootFeature;

	/**
	 * Constraints are added after the grammar, straight into the finished model rather than into
	 * fmps.
	 */
	public FeatureModel convert(Model m) {
		FeatureModel retv = convert(m.getGrammar());
		addConstraints(m, retv);
		return retv;
	}

	private void addConstraints(Model m, FeatureModel retv) {
		// A model with no constraint list is allowed and yields only the grammar's primitives.
		if (m.getConstraints() == null) return;
		for (Formula f : m.getConstraints())
			retv.getPrimitives().add(ConstraintPrimitive.make(f));
	}


 	public FeatureModel convert(List<Production> productions) {
		convertGrammar(productions);
		return getFeatureModel();
	}

	/**
	 * The root is added first so it sits at index 0 of the feature list, and the loop skips it so
	 * it is not listed twice; other features follow in the BiMap's range order.
	 */
	private FeatureModel getFeatureModel() {
		FeatureModel fm = FmprimitivesFactory.eINSTANCE.createFeatureModel();
		Collection<Feature> featureSet = this.stringFeatureLink.getRangeSet();
		if (this.rootFeature != null) // none for an empty grammar
			fm.getFeatures().add(this.rootFeature);
		for (Feature f : featureSet)
			if (!f.equals(this.rootFeature))
				fm.getFeatures().add(f);
		fm.getPrimitives().addAll(this.fmps);
		return fm;
	}

	/**
	 * Returns the stored feature for name, or creates and records one, so repeated names share a
	 * single feature.
	 */
	private Feature getFeature(String name) {
		Feature f = this.stringFeatureLink.get(name);
		if (f == null) {
			f = FMPrimitivesUtils.createFeature(name);
			stringFeatureLink.put(name, f);
		}
		return f;
	}

	/**
	 * Builds a name from the children's names, e.g. children A and B give GROUP_A_B, then stores
	 * it on the group, prints it to standard error and returns it.
	 */
	protected String setName(FeatureGroup g) {
		String s = "GROUP";
		for (Feature f : g.getChildren()) {
			s += '_';
			s += f.getName();
		}
		g.setName(s);
		System.err.println("Setting group name " + s + " of group " + g);
		return s;
	}

	/**
	 * Every production is registered before the first conversion, because pattern conversion looks
	 * term ids up in stringProductionLink; without this, forward references would become plain
	 * features.
	 */
	public void convertGrammar(List<Production> ps) {
		// An empty list leaves rootFeature null and creates nothing.
		if (ps.isEmpty())
			return;
		// 0. record productions
		for (Production p : ps)
			stringProductionLink.put(p.getName(), p);
		// 1. store root feature
		Production startProduction = ps.get(0);
		// Only productions reachable from the first one are converted, and the start is treated as
		// undecorated, so several patterns there become an alternative group.
		this.rootFeature = convert(startProduction, Term.Decoration.NONE);
	}

	/**
	 * Links the production's feature to its patterns' features and returns the production's
	 * feature. A single pattern is a mandatory child whatever the decoration. With several
	 * patterns, STAR makes each an optional child, PLUS builds an or-group, and NONE or OPTIONAL
	 * build an alternative group.
	 */
	public Feature convert(Production production, Term.Decoration d) {
		Feature productionFeature = getFeature(production.getName());
		if (production.getPatterns().size() == 1) {
			Pattern singlePattern = Lists.choose(production.getPatterns());
			Feature singlePatternFeature = convert(singlePattern);
			fmps.add(FMPrimitivesUtils.createFeatureHasMandatorySubfeature(
					productionFeature, singlePatternFeature));
		} else if (d == Term.Decoration.STAR) {
			for (Pattern pat : production.getPatterns()) {
				fmps.add(FMPrimitivesUtils.createFeatureHasOptionalSubfeature(
						productionFeature, convert(pat)));
			}
		} else {
			FeatureGroup g;
			switch (d) {
			case PLUS:
				g = FmprimitivesFactory.eINSTANCE.createOrGroup();
				break;
			case NONE:
			case OPTIONAL:
				g = FmprimitivesFactory.eINSTANCE.createAlternativeGroup();
				break;
			default:
				System.err.println("unknown group: " + d);
				assert false;
				g = null;
			}
			// The group itself, its parent link and one child link per pattern are each recorded
			// as primitives.
			fmps.add(g);
			fmps.add(FMPrimitivesUtils.setParent(g, productionFeature));
			for (Pattern pat : production.getPatterns())
				fmps.add(FMPrimitivesUtils.addChild(g, convert(pat)));
			// Naming comes last because the name is built from the children just added.
			setName(g);
		}
		return productionFeature;
	}

	/**
	 * A one-term pattern adds no feature of its own and resolves straight to the referenced
	 * production's feature or a plain feature. A longer pattern gets a feature named after the
	 * pattern, with one subfeature per term.
	 */
	Feature convert(Pattern pattern) {
		List<Term> ts = pattern.getTerms();
		if (ts.size() == 1) { // just a link
			Term t = Lists.choose(ts);
			Production production = stringProductionLink.get(t.getId());
			if (production != null) // a link to a production, converted as in a longer pattern
				return convert(production, t.getDecoration());
			return getFeature(t.getId());
		} else {
			Feature patternFeature = getFeature(pattern.getName());
			for (Term t : ts) {
				Term.Decoration decoration = t.getDecoration();
				// term might link to either a feature, or a production
				Production production = stringProductionLink.get(t.getId());
				Feature termFeature;
				if (production != null)
					termFeature = convert(production, decoration);
				else
					termFeature = getFeature(t.getId());
				// NONE and PLUS make the term mandatory, while STAR and OPTIONAL make it optional;
				// when the term names a production, the same decoration has also shaped that
				// production's own group above.
				switch (decoration) {
				case NONE:
				case PLUS:
					fmps.add(FMPrimitivesUtils
							.createFeatureHasMandatorySubfeature(patternFeature,
									termFeature));
					break;
				case STAR:
				case OPTIONAL: // optional link to the term's feature
					fmps.add(FMPrimitivesUtils
							.createFeatureHasOptionalSubfeature(patternFeature,
									termFeature));
					break;
				default:
					System.out.println("unknown decoration: " + decoration);
					assert (false);
				}
			}
			return patternFeature;
		}
	}

	
}
