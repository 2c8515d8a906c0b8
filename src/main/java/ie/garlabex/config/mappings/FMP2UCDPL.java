package ie.garlabex.config.mappings;

import ie.pribevel.spl.fmprimitives.AlternativeGroup;
import ie.pribevel.spl.fmprimitives.EliminatedFeature;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureGroup;
import ie.pribevel.spl.fmprimitives.FeatureHasMandatorySubfeature;
import ie.pribevel.spl.fmprimitives.FeatureHasOptionalSubfeature;
import ie.pribevel.spl.fmprimitives.FeatureHasSubfeature;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.GroupHasChild;
import ie.pribevel.spl.fmprimitives.GroupHasMax;
import ie.pribevel.spl.fmprimitives.GroupHasMin;
import ie.pribevel.spl.fmprimitives.GroupHasParent;
import ie.pribevel.spl.fmprimitives.MutualExclusive;
import ie.pribevel.spl.fmprimitives.OrGroup;
import ie.pribevel.spl.fmprimitives.Requires;
import ie.pribevel.spl.fmprimitives.SelectedFeature;
import ie.pribevel.spl.fmprimitives.util.FmprimitivesSwitch;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.ProplogUtils;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.utils.BiMap;
import ie.garlabex.miko.utils.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class is responsible for converting model primitives to the ucdpl
 * formulas. Note that a single model primitive may be converted to n formulas.
 */
public class FMP2UCDPL extends FmprimitivesSwitch<Set<Formula>>{
	
	//links the feature modeling primitives with the ucdpl formulas they were converted to
	private NToMMap<FeatureModelPrimitive, Formula> fmpFormulasLink;
	
	/**
	 * Links each feature to the variable created from its name; convertVariable reads it
	 * backwards.
	 */
	private BiMap<Feature, Variable> featureVarLink = new BiMap<Feature,Variable>();
	
	NToMMap<FeatureModelPrimitive, Formula> getFmpFormulasLink() {
		return fmpFormulasLink;
	}

	/**
	 * initializes the converter so that it can perform 
	 * FMP to formulas to FMP transformations all in the same context.
	 * @param varDomain
	 * @param backgroundConstraint
	 */
	public FMP2UCDPL(Iterable<Feature> varDomain, Iterable<FeatureModelPrimitive> backgroundConstraint) {
		for (Feature f : varDomain){
			featureVarLink.put(f, Variable.make(f.getName()));
		}
		fmpFormulasLink = new NToMMap<FeatureModelPrimitive, Formula>();
		// Background primitives are converted here, so their formulas are already in
		// fmpFormulasLink.
		convertAll(backgroundConstraint);
	}

	/**
	 * converts a list of primitives into UCDPL formulas
	 * @param fmps
	 * @return
	 */
	public Set<Formula> convertPrimitives (List<FeatureModelPrimitive> fmps) {
		Set<Formula> retv = new HashSet<Formula>(fmps.size());
		for (FeatureModelPrimitive fmp : fmps) {
			retv.addAll(convertPrimitive(fmp));
		}
		
		return retv;
	}

	/**
	 * converts a single FMP into UCPLF
	 * @param fmp
	 * @return
	 */
	public Set<Formula> convertPrimitive (FeatureModelPrimitive fmp) {
		// Each primitive is converted only once; later calls build a set from the recorded
		// formulas.
		Collection<Formula> m = fmpFormulasLink.getRange(fmp);
		if (m != null){
			return Sets.create(m);
		}

		
		// A null result means no case method produced formulas for this primitive.
		Set<Formula> retv = doSwitch(fmp);
		if (retv == null) {
			System.err.println(fmp + " not converted");			
		}
		assert (retv != null);		
		fmpFormulasLink.put(fmp, retv);
		return retv;		
	}
	
	/**
	 * Returns the ucdPL variable that corresponds to a certain feature
	 * @param f
	 * @return
	 */
	public Variable convertFeature (Feature f) {
		return featureVarLink.get(f);		
	}

	/**
	 * Obtains feature of a variable
	 * @param v
	 * @return
	 */
	public Feature convertVariable (Variable v) {
		return featureVarLink.getInv(v);		
	}

	private void convertAll (Iterable<FeatureModelPrimitive> fmps) {
		for (FeatureModelPrimitive fmp : fmps) {
			convertPrimitive(fmp);
		}
	}
	
	@Override
	public Set<Formula> caseAlternativeGroup(AlternativeGroup fmp) {
		List<Variable> children = convertFeatures(fmp.getChildren());
		
		Variable parent = convertFeature(fmp.getParent());
		// The parent and the children go into one Select formula.
		return Sets.singleton(Select.make(parent, ProplogUtils.convert(children)));
	
	}

	@Override
	public Set<Formula> caseMutualExclusive(MutualExclusive fmp) {
		List<Variable> vs = convertFeatures(fmp.getRelatedFeatures());
			
		return ProplogUtils.excl(vs);
	}

	@Override
	public Set<Formula> caseRequires(Requires fmp) {
		List<Variable> sources = convertFeatures(fmp.getSources());
		List<Variable> targets = convertFeatures(fmp.getTargets());

		// Only one source and one target are handled.
		assert (sources.size() == 1 && targets.size() == 1);

		return Sets.singleton(Implies.make(sources.get(0), targets.get(0)));
	}

	
	@Override
	public Set<Formula> caseFeatureGroup(FeatureGroup fmp) {
		assert (false);
		return null;
	}

	@Override
	public Set<Formula> caseFeatureHasMandatorySubfeature(
			FeatureHasMandatorySubfeature fmp) {
		Variable parentV = featureVarLink.get(fmp.getParent());
		Variable childV = featureVarLink.get(fmp.getSubfeature());
		// Mandatory: parent and child are selected together.
		return Sets.singleton(Iff.make(parentV, childV));
	}

	@Override
	public Set<Formula> caseFeatureHasOptionalSubfeature(
			FeatureHasOptionalSubfeature fmp) {
		Variable parentV = featureVarLink.get(fmp.getParent());
		Variable childV = featureVarLink.get(fmp.getSubfeature());
		// Optional: the child can only be selected with its parent.
		return Sets.singleton(Implies.make(childV, parentV));
	}

	@Override
	public Set<Formula> caseFeatureHasSubfeature(FeatureHasSubfeature fmp) {
		assert (false);
		return null;
	}

	@Override
	public Set<Formula> caseFeatureModelPrimitive(FeatureModelPrimitive fmp) {
		if (fmp instanceof ConstraintPrimitive) {
			//how can the switch be extended with new types?
			ConstraintPrimitive cp = (ConstraintPrimitive) fmp;
			return Sets.singleton(cp.getConstraint());
		}
		System.err.println(fmp + " doesn't switch properly");
		assert (false); //we shouldn't get here...
		return null;
	}

	@Override
	public Set<Formula> caseGroupHasChild(GroupHasChild fmp) {
		Variable parentV = featureVarLink.get(fmp.getGroup().getParent());
		Variable childV = featureVarLink.get(fmp.getChild());
		// A group child requires the parent of its group.
		return Sets.singleton(Implies.make(childV, parentV));
	}


	/**
	 * @param fs
	 * @return
	 */
	public List<Variable> convertFeatures(List<Feature> fs) {
		List<Variable> retv = new ArrayList<Variable>(fs.size());
		for (Feature f : fs){
			retv.add(featureVarLink.get(f));
		}
		return retv;
	}


	@Override
	public Set<Formula> caseGroupHasMax(GroupHasMax fmp) {
		// An empty set rather than null, so the primitive still counts as converted and gets
		// recorded.
		return new HashSet<Formula>(0);
	}

	@Override
	public Set<Formula> caseGroupHasMin(GroupHasMin fmp) {
		return Sets.empty();
	}

	@Override
	public Set<Formula> caseGroupHasParent(GroupHasParent fmp) {
		// gives no extra constraints
		return Sets.empty();
	}

	@Override
	public Set<Formula> caseOrGroup(OrGroup fmp) {
		Variable parent = featureVarLink.get(fmp.getParent());
		List<Variable> children = convertFeatures(fmp.getChildren());
		Formula orChildren = ProplogUtils.or(children);
		// An or-group parent needs at least one child.
		return Sets.singleton(Implies.make(parent, orChildren));
	}

	@Override
	public Set<Formula> caseSelectedFeature(SelectedFeature fmp) {
		//TODO: find a better place for FMPrimitivesUtils - rather than a static class.
		FMPrimitivesUtils.register(fmp);
		
		Variable fv = featureVarLink.get(fmp.getFeature());
		// The variable on its own, meaning the feature is selected.
		return Sets.singleton((Formula)fv);
	}
	
	public Set<FeatureModelPrimitive> convertFormulas(Iterable<Formula> flas){
		// Every primitive linked to at least one of the formulas.
		return fmpFormulasLink.getDomain(flas);
	}
	
	@Override
	public Set<Formula> caseEliminatedFeature(EliminatedFeature fmp) {
		FMPrimitivesUtils.register(fmp);
		
		Variable fv = featureVarLink.get(fmp.getFeature());
		return Sets.singleton((Formula)Not.make(fv));
	}


	
	/**
	 * just like the doSwitch method, but doesn't call the selection between
	 * definite subtypes...
	 * @param fmp
	 * @return
	 */
	public Set<Formula> caseDefaultCase(FeatureModelPrimitive fmp) {
		if (fmp instanceof ConstraintPrimitive) {
			//how can the switch be extended with new types?
			ConstraintPrimitive cp = (ConstraintPrimitive) fmp;
			// Same handling of ConstraintPrimitive as caseFeatureModelPrimitive; other types give
			// an empty set instead of null.
			return Sets.singleton(cp.getConstraint());		
		}
		assert(false);
		return Sets.empty();
		
	}


}
