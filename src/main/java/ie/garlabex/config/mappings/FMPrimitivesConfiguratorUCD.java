/*
 * Adapts a configurator over propositional formulas so that it works on feature-model primitives.
 * init builds an FMP2UCDPL translator from the feature domain and the background primitives, then
 * initialises the wrapped configurator with their translated variables and formulas. Adding or
 * removing a primitive forwards each of its translated formulas to the wrapped configurator, and
 * currentConstraints keeps the untranslated primitives. Queries turn a feature into its variable,
 * ask the wrapped configurator, and map the resulting formulas back to primitives. init must run
 * before every other operation, because the translator and currentConstraints are first set there.
 */
package ie.garlabex.config.mappings;

import ie.pribevel.spl.fmprimitives.EliminatedFeature;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.SelectedFeature;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.utils.Lists;
import ie.garlabex.miko.utils.Sets;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FMPrimitivesConfiguratorUCD 
	implements IConfigurator<Feature, FeatureModelPrimitive, Boolean> {

	/**
	 * Static, so the most recently constructed instance sets it and all instances log through it.
	 */
	private static Logger logger;
	
	public static Logger getLogger() {
		return logger;
	}
	
	private final IConfigurator<Variable, Formula , Boolean> configurator;
	
	private Set<FeatureModelPrimitive> currentConstraints;
	
	private FMP2UCDPL translator;
	
	public FMPrimitivesConfiguratorUCD(IConfigurator<Variable, Formula, Boolean> configurator) {

		// logger configuration
		ConsoleHandler chandl = new ConsoleHandler();
		Level logLevel = Level.FINEST;
		chandl.setLevel(logLevel);
		logger = Logger.getLogger("ie.garlabex.config.FMPrimitivesConfiguratorUCD");
		if (logger.getHandlers().length == 0) // the logger is shared by all instances
			logger.addHandler(chandl);
		// Stops records from also reaching the parent handlers, so each message is printed once,
		// by the console handler added above.
		logger.setUseParentHandlers(false);
		logger.setLevel(logLevel);
		
		this.configurator = configurator;
	
	}

	@Override
	public void init(Iterable<Feature> varDomain,
			Iterable<FeatureModelPrimitive> backgroundConstraint) {
		
		// Holds a copy of the background primitives, to which later primitives are added and from
		// which they are removed.
		currentConstraints = Sets.create(backgroundConstraint);
		translator = new FMP2UCDPL(varDomain, backgroundConstraint);		
		configurator.init(
				translator.convertFeatures(Lists.create(varDomain)), 
				translator.convertPrimitives(Lists.create(backgroundConstraint)));
		
	}

	@Override
	public void addConstraint(FeatureModelPrimitive c) {
		currentConstraints.add(c);
		// One primitive can translate to several formulas, and each is added to the wrapped
		// configurator separately.
		Set<Formula> cConverted = translate(c);
		for (Formula f : cConverted) {
			configurator.addConstraint(f);
		}
	}

	@Override
	public void removeConstraint(FeatureModelPrimitive c) {
		currentConstraints.remove(c);
		// Translates the primitive again, so the same formulas that addConstraint added are
		// withdrawn.
		Set<Formula> removedFlas = translate(c);
		for (Formula f : removedFlas) {
			configurator.removeConstraint(f);
		}
		
		// After its formulas are withdrawn, a selected or eliminated feature primitive is passed
		// to FMPrimitivesUtils.deregister.
		if (c instanceof SelectedFeature) {
			FMPrimitivesUtils.deregister((SelectedFeature)c);
		}
		
		if (c instanceof EliminatedFeature) {
			FMPrimitivesUtils.deregister((EliminatedFeature)c);
		}
	}

	@Override
	public Set<Boolean> computeLegalDomain(Feature f) {
		return configurator.computeLegalDomain(translator.convertFeature(f));
	}

	@Override
	public Set<FeatureModelPrimitive> computeConstraints(Feature f) {
		// Every returned formula is expected to be a literal. For example, variable x becomes a
		// selected feature and Not(x) becomes an eliminated feature.
		Set<Formula> plConstraints = configurator.computeConstraints(translator.convertFeature(f));
		Set<FeatureModelPrimitive> retv = new HashSet<FeatureModelPrimitive>(plConstraints.size());
		for (Formula fla : plConstraints) {
			retv.add(translate(fla));
		}
		return retv; 
	}

	private FeatureModelPrimitive translate(Formula f) {
		// only literals (a variable or its negation) can be translated back
		if (f instanceof Variable) {
			Variable v = (Variable)f;
			return FMPrimitivesUtils.createSelectedFeature(translator.convertVariable(v));
		}
		if (f instanceof Not) {
			if (((Not)f).getOperand() instanceof Variable) {
				Variable v = (Variable) ((Not)f).getOperand();
				return FMPrimitivesUtils.createEliminatedFeature(translator.convertVariable(v));
			}
		}
		// Any other formula fails here when assertions are enabled; otherwise null is returned.
		assert false;
		return null;
		
	}
	
	@Override
	public Iterable<FeatureModelPrimitive> getCurrentConstraints() {
		return currentConstraints;
	}



	@Override
	public Iterable<FeatureModelPrimitive> explain(Feature f, Boolean val) {
		Variable fv = translator.convertFeature(f);
		Iterable<Formula> flaExplanation = 
				configurator.explain(fv, val);
		Iterable<FeatureModelPrimitive> retv = convertExplanation(flaExplanation);
		logger.finest(""+ f.getName() + " explained as " + FMPrimitivesUtils.toString(", ", retv));
		return retv;
	}

	private Set<FeatureModelPrimitive> convertExplanation(Iterable<Formula> explanation) {
		// A null explanation from the wrapped configurator is passed on as null rather than as an
		// empty set.
		if (explanation == null) {
			return null;
		}
		return translator.convertFormulas(explanation);
	}
	
	@Override
	public Set<FeatureModelPrimitive> explain(FeatureModelPrimitive fmp) {
		// A primitive may translate to several query formulas, and the explanation returned is the
		// union of their explanations.
		Set<Formula> plQueries = translator.convertPrimitive(fmp);
		Set<Formula> plExplanations = new HashSet<Formula>(plQueries.size());
		for (Formula plQuery : plQueries) {
			plExplanations.addAll(configurator.explain(plQuery));
		}
		Set<FeatureModelPrimitive> retv = convertExplanation(plExplanations);
		logger.finest(""+ fmp.getName() + " explained as " + FMPrimitivesUtils.toString(", ", retv));
		return retv;
	}

	private Set<Formula> translate(FeatureModelPrimitive fmp) {
		return translator.convertPrimitive(fmp);
	}


}
