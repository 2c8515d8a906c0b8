package ie.garlabex.config.mappings;

import ie.pribevel.spl.fmprimitives.AlternativeGroup;
import ie.pribevel.spl.fmprimitives.EliminatedFeature;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureGroup;
import ie.pribevel.spl.fmprimitives.FeatureHasMandatorySubfeature;
import ie.pribevel.spl.fmprimitives.FeatureHasOptionalSubfeature;
import ie.pribevel.spl.fmprimitives.FeatureHasSubfeature;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.FmprimitivesFactory;
import ie.pribevel.spl.fmprimitives.GroupHasChild;
import ie.pribevel.spl.fmprimitives.GroupHasMax;
import ie.pribevel.spl.fmprimitives.GroupHasMin;
import ie.pribevel.spl.fmprimitives.GroupHasParent;
import ie.pribevel.spl.fmprimitives.MutualExclusive;
import ie.pribevel.spl.fmprimitives.OrGroup;
import ie.pribevel.spl.fmprimitives.Requires;
import ie.pribevel.spl.fmprimitives.SelectedFeature;
import ie.pribevel.spl.proplogic.Formula;
import ie.pribevel.spl.proplogic.Not;
import ie.pribevel.spl.proplogic.ProplogicFactory;
import ie.pribevel.spl.proplogic.Variable;
import ie.pribevel.spl.proplogic.VariableAccess;
import ie.garlabex.miko.utils.BiMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This adapts a propositional logic configurator to solve the feature model configuration problem.
 * This focuses on conversion purposes between the primitives and the PL formulas
 *
 */
public class FMPrimitivesConfigurator implements IConfigurator<Feature, FeatureModelPrimitive, Boolean>{
	
	/**
	 * Links each primitive to the formulas it was converted to. One formula may belong to several
	 * primitives.
	 */
	private NToMMap<FeatureModelPrimitive, Formula> fmpFormulasLink;
	private BiMap<Feature, Variable> featureVarLink;
	private Set<Variable> plVars;
	private final IConfigurator<Variable, Formula, Boolean> configurator; 
	/**
	 * the solver to which FM problems should be passed to.
	 * @param configurator
	 */
	public FMPrimitivesConfigurator(IConfigurator<Variable, Formula, Boolean> configurator){
		this.configurator = configurator;
	}
	
	/**
	 * initializes the transformation engine, as well as the solver, with the
	 * set of variables to be used.
	 * @param varDomain
	 * @param backgroundConstraint
	 */
	@Override
	public void init(Iterable<Feature> varDomain, Iterable<FeatureModelPrimitive> backgroundConstraint) {
		featureVarLink = new BiMap<Feature,Variable>();
		plVars = new HashSet<Variable>();
		for (Feature f : varDomain){
			// New variables on every init, named after their features. Formulas from an earlier
			// init are not reused.
			Variable v = ProplogicFactory.eINSTANCE.createVariable();			
			v.setName(f.getName());
			featureVarLink.put(f, v);
			plVars.add(v);
		}
		// The background is converted first, because the inner configurator is initialized with
		// the resulting formulas.
		fmpFormulasLink = convertAll(backgroundConstraint);
		// A null configurator is only allowed here; every other method calls it without checking.
		if (configurator != null) {
			configurator.init(plVars, fmpFormulasLink.getRangeSet());
		}
	}

	/**
	 * adds a new constraint to the active model
	 * @param c
	 */
	@Override
	public void addConstraint(FeatureModelPrimitive c) {
		// The formulas are linked before they are passed on, so explanations can map them back to
		// c.
		Set<Formula> cConverted = convert(c);
		fmpFormulasLink.put(c, cConverted);
		for (Formula f : cConverted) {
			configurator.addConstraint(f);
		}
	}
	
	/**
	 * removes a constraint from the active model
	 * @param c
	 */
	@Override
	public void removeConstraint(FeatureModelPrimitive c) {
		fmpFormulasLink.remove(c);
		//we also need to prune the range
		Set<Formula> removedFlas = fmpFormulasLink.pruneRange();
		// Only formulas reported by pruneRange are removed from the inner configurator, not the
		// removed primitive's conversion as such.
		for (Formula f : removedFlas){
			configurator.removeConstraint(f);
		}
				
	}


	/**
	 * computes the legal domain of a feature provided the active model.
	 *
	 * @param f
	 * @return the legal values of the feature
	 */
	@Override
	public Set<Boolean> computeLegalDomain(Feature f){
		Variable fv = featureVarLink.get(f);
		return configurator.computeLegalDomain(fv);
	}
	

	/**
	 * computes the constraints regarding a single feature FROM the active set.
	 * Multiple applications of this method, can obtain the whole model
	 * @param f
	 * @return
	 */
	@Override
	public Set<FeatureModelPrimitive> computeConstraints(Feature f){
		Set<Formula> plConstraints = configurator.computeConstraints(featureVarLink.get(f));
		Set<FeatureModelPrimitive> retv = new HashSet<FeatureModelPrimitive>(plConstraints.size());
		for (Formula fla : plConstraints){
			// The inner configurator returns unit formulas, which convert back to selected or
			// eliminated features.
			retv.add(convert(fla));
		}
		return retv;
	}


	/**
	 * not supported.
	 * @return
	 */
	@Override
	public Iterable<FeatureModelPrimitive> getCurrentConstraints() {
		//TODO: why do we need this method??
		assert false;
		// With assertions off, callers receive null.
		return null;
	}

	private Feature convertToFeature(VariableAccess va) {
		Variable plVar = va.getVariable();
		return featureVarLink.getInv(plVar);
	}

	/**
	 * Converts a variable access (or a negated one) into a 
	 * Feature selection or a feature elimination.
	 * @param f
	 * @return
	 */
	private FeatureModelPrimitive convert(Formula f) {
		// A positive literal becomes a SelectedFeature and a negated one an EliminatedFeature. Any
		// other formula gives null.
		if (f instanceof VariableAccess){
			VariableAccess va = (VariableAccess)f;
			SelectedFeature sf = FmprimitivesFactory.eINSTANCE.createSelectedFeature();
			// The feature is found through the inverse map, so only variables created in init
			// resolve.
			sf.setFeature(convertToFeature(va));
			return sf;
		}
		if (f instanceof Not && 
				ProplogicUtils.getUnaryOperand(((Not)f)) instanceof VariableAccess) {
			VariableAccess va = (VariableAccess) ProplogicUtils.getUnaryOperand(((Not)f)); 

			EliminatedFeature ef = FmprimitivesFactory.eINSTANCE.createEliminatedFeature();
			ef.setFeature(convertToFeature(va));
			return ef;		
		}
		
		assert(false);
		return null;
	}
	

	/**
	 * explain a valuation of a variable (feature)
	 *
	 * @param f
	 * @param val (positive or negative)
	 * @return null if the configurator gives no explanation
	 */
	@Override
	public Iterable<FeatureModelPrimitive> explain(Feature f, Boolean val){
		Variable fv = featureVarLink.get(f);
		Iterable<Formula> flaExplanation = configurator.explain(fv, val);			
		return convertExplanation(flaExplanation);
	}

	/**
	 * explain why a certain FMP arises from the currently active model
	 *
	 * @param fmp
	 * @return conjunction of explanations or null if no explanation is given
	 */
	@Override
	public Set<FeatureModelPrimitive> explain(FeatureModelPrimitive fmp){
		Feature f;
		Boolean sign;
		// Only selections and eliminations can be explained; anything else gives null.
		if (fmp instanceof SelectedFeature){
			SelectedFeature sf =  (SelectedFeature) fmp;
			sign = true;
			f = sf.getFeature();
		} else if (fmp instanceof EliminatedFeature){
			EliminatedFeature ef = (EliminatedFeature) fmp;
			sign = false;
			f = ef.getFeature();
		} else {
			assert (false);
			return null;
		}
		
		Variable fv = featureVarLink.get(f);
		Formula plQuery = ProplogicUtils.createLiteral(sign,fv);
		
		Iterable<Formula> flaExplanation = configurator.explain(plQuery);			
		return convertExplanation(flaExplanation);
	}

	/**
	 * @param explanation
	 * @return
	 */
	private Set<FeatureModelPrimitive> convertExplanation(Iterable<Formula> explanation) {
		if (explanation == null) return null;
		// A formula linked to several primitives brings all of them into the explanation.
		return fmpFormulasLink.getDomain(explanation);
	}

	private static Set<Formula> singleton (Formula m) {
		HashSet<Formula> retv = new HashSet<Formula>(1);
		retv.add(m);
		return retv;
	}

	private Set<Formula> convertAlternativeGroup(AlternativeGroup fmp) {
		List<Variable> children = convertFeatures(fmp.getChildren());
		assert (!children.isEmpty());
		
		Variable parent = featureVarLink.get(fmp.getParent());
		Formula orChildren = ProplogicUtils.createOr(children);
		// Alternative group: a selected parent needs at least one child and allows at most one,
		// which together means exactly one.
		Formula exclChildren = ProplogicUtils.createAnd(ProplogicUtils.createExls(children));

		VariableAccess parentVA = ProplogicUtils.createVariableAccess(parent);
		Formula exclImpl = ProplogicUtils.createImplies(parentVA, exclChildren);
		Formula orImpl = ProplogicUtils.createImplies(parentVA, orChildren);		
		return ProplogicUtils.createSet(exclImpl, orImpl);
	}

	Set<Formula> convertMutualExclusive(MutualExclusive fmp) {
		List<Variable> vs = convertFeatures(fmp.getRelatedFeatures());	
		return ProplogicUtils.createExls(vs);
	}

	Set<Formula> convertRequires(Requires fmp) {
		List<Variable> sources = convertFeatures(fmp.getSources());
		List<Variable> targets = convertFeatures(fmp.getTargets());

		assert (sources.size() == 1 && targets.size() == 1);

		return ProplogicUtils.createSet(ProplogicUtils.createImplies(sources.get(0), targets.get(0)));
	}

	
	private Set<Formula> convertFeatureGroup(FeatureGroup fmp) {
		assert (false);
		return null;
	}

	private Set<Formula> convertFeatureHasMandatorySubfeature(
			FeatureHasMandatorySubfeature fmp) {
		Variable parentV = featureVarLink.get(fmp.getParent());
		Variable childV = featureVarLink.get(fmp.getSubfeature());
		return singleton(ProplogicUtils.createIff(parentV, childV));
	}

	private Set<Formula> convertFeatureHasOptionalSubfeature(
			FeatureHasOptionalSubfeature fmp) {
		Variable parentV = featureVarLink.get(fmp.getParent());
		Variable childV = featureVarLink.get(fmp.getSubfeature());
		return singleton(ProplogicUtils.createImplies(childV, parentV));
	}

	private Set<Formula> convertFeatureHasSubfeature(FeatureHasSubfeature fmp) {
		assert (false);
		//TODO: what does this constraint stand for?? it is abstract after all...
		//we need a subsumption link here from its transitive subfeatures
		return null;
	}

	private Set<Formula> convertFeatureModelPrimitive(FeatureModelPrimitive fmp) {
		assert (false);
		return null;
	}

	
	private Set<Formula> convertGroupHasChild(GroupHasChild fmp) {
		Variable parentV = featureVarLink.get(fmp.getGroup().getParent());
		Variable childV = featureVarLink.get(fmp.getChild());
		return singleton(ProplogicUtils.createImplies(childV, parentV));
	}


	/**
	 * @param fs
	 * @return
	 */
	private List<Variable> convertFeatures(List<Feature> fs) {
		List<Variable> retv = new ArrayList<Variable>(fs.size());
		for (Feature f : fs){
			retv.add(featureVarLink.get(f));
		}
		return retv;
	}


	Set<Formula> convertGroupHasMax(GroupHasMax fmp) {
		return new HashSet<Formula>(0);
	}

	Set<Formula> convertGroupHasMin(GroupHasMin fmp) {
		return new HashSet<Formula>(0);
	}

	Set<Formula> convertGroupHasParent(GroupHasParent fmp) {
		// gives no extra constraints
		return new HashSet<Formula>(0);
	}

	Set<Formula> convertOrGroup(OrGroup fmp) {
		Variable parent = featureVarLink.get(fmp.getParent());
		List<Variable> children = convertFeatures(fmp.getChildren());
		Formula orChildren = ProplogicUtils.createOr(children);
		VariableAccess parentVA = ProplogicUtils.createVariableAccess(parent);
		// The parent implies the disjunction of its children.
		return ProplogicUtils.createSet(ProplogicUtils.createImplies(parentVA, orChildren));
	}

	Set<Formula> convertSelectedFeature(SelectedFeature fmp) {
		Variable fv = featureVarLink.get(fmp.getFeature());
		return singleton(ProplogicUtils.createVariableAccess(fv));
	}
	
	private Set<Formula> convertEliminatedFeature(EliminatedFeature fmp) {
		Variable fv = featureVarLink.get(fmp.getFeature());
		return singleton(ProplogicUtils.createNot(fv));
	}

	private Set<Formula> convert(FeatureModelPrimitive fmp) {
		// The first type that matches wins. Any type not listed falls through to the end and
		// converts to no formulas.
		if (fmp instanceof FeatureHasOptionalSubfeature){
			return convertFeatureHasOptionalSubfeature((FeatureHasOptionalSubfeature)fmp);
		}
		if (fmp instanceof FeatureHasMandatorySubfeature){
			return convertFeatureHasMandatorySubfeature((FeatureHasMandatorySubfeature)fmp);
		}
		if (fmp instanceof SelectedFeature){
			return convertSelectedFeature((SelectedFeature)fmp);
		}
		if (fmp instanceof EliminatedFeature){
			return convertEliminatedFeature((EliminatedFeature)fmp);
		}
		if (fmp instanceof Requires){
			return convertRequires((Requires)fmp);
		}
		if (fmp instanceof MutualExclusive){
			return convertMutualExclusive((MutualExclusive)fmp);
		}
		if (fmp instanceof AlternativeGroup){
			return convertAlternativeGroup((AlternativeGroup)fmp);
		}
		if (fmp instanceof OrGroup){
			return convertOrGroup((OrGroup)fmp);
		}
		if (fmp instanceof GroupHasChild){
			return convertGroupHasChild((GroupHasChild)fmp);
		}
		if (fmp instanceof GroupHasParent){
			return new HashSet<Formula>();
		}
		System.err.println("Primitive " + fmp + " not supported.");
		assert (false);
		return new HashSet<Formula>();
	}

	/**
	 * will only convert those that give a non-null conversion,
	 * collecting them in an N-to-M map
	 * @param fmps
	 * @return
	 */
	private NToMMap<FeatureModelPrimitive,Formula> convertAll (Iterable<FeatureModelPrimitive> fmps) {
		NToMMap<FeatureModelPrimitive, Formula> retv = 
			new NToMMap<FeatureModelPrimitive, Formula>();
		
		for (FeatureModelPrimitive fmp : fmps) {
			Set<Formula> fmpConversion = convert(fmp);
			// Each primitive with a conversion is recorded, even one with no formulas, and the
			// result is printed to standard output.
			if (fmpConversion != null) {
				retv.put(fmp, fmpConversion);
				System.out.println(fmp.toString() + " converted to ");
				ProplogicUtils.print(fmpConversion);
				System.out.println();
			}
		}
		System.out.println("endof conversion");

		return retv;
	}

	NToMMap<FeatureModelPrimitive, Formula> getFmpFormulasLink() {
		return fmpFormulasLink;
	}

}
