/*
 * Wraps another configurator and rewrites each Select constraint into two implications before
 * passing it on, while other formulas pass through unchanged. The original constraints are kept in
 * currentConstraints and linked to their translations in cls2cls. Explanations from the wrapped
 * configurator name translated formulas; they are mapped back through cls2cls to the constraints
 * the caller gave. init must run before adding, removing or explaining, since it creates both
 * structures.
 */
package ie.garlabex.config.mappings;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.ProplogUtils;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.utils.Sets;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SelectRefiner implements IConfigurator<Variable, Formula, Boolean> {

	/**
	 * Static, so the constructor of each instance reassigns the same named logger and resets its
	 * level.
	 */
	private static Logger logger;

	public static Logger getLogger() {
		return logger;
	}

	private final IConfigurator<Variable, Formula, Boolean> configurator;
	private Set<Formula> currentConstraints;
	// maps each constraint to the constraints that replace it
	private NToMMap<Formula, Formula> cls2cls;

	/**
	 * Logger.getLogger returns one logger per name, so the handler check keeps repeated
	 * construction from printing each message more than once.
	 */
	public SelectRefiner(IConfigurator<Variable, Formula, Boolean> configurator) {

		// create a logger
		ConsoleHandler chandl = new ConsoleHandler();
		Level logLevel = Level.FINEST;
		chandl.setLevel(logLevel);
		logger = Logger.getLogger("ie.garlabex.config.mappings.SelectRefiner");
		if (logger.getHandlers().length == 0) // the logger is shared by all instances
			logger.addHandler(chandl);
		logger.setUseParentHandlers(false);
		logger.setLevel(logLevel);
		
		this.configurator = configurator;
	}

	/**
	 * The caller's constraints are stored untranslated, while the wrapped configurator receives
	 * only their translations.
	 */
	@Override
	public void init(Iterable<Variable> varDomain,
			Iterable<Formula> backgroundConstraint) {
		this.currentConstraints = Sets.create(backgroundConstraint);
		Set<Formula> backgroundConstraint_conv = new HashSet<Formula>();
		cls2cls = new NToMMap<Formula, Formula>();
		for (Formula f : backgroundConstraint) {
			Set<Formula> f_tr = translate(f);
			backgroundConstraint_conv.addAll(f_tr);
			cls2cls.put(f, f_tr);
		}
		configurator.init(varDomain, backgroundConstraint_conv);
	}

	@Override
	public void addConstraint(Formula f) {
		// A constraint already present is ignored, so adding it again does not send duplicate
		// translations to the wrapped configurator.
		boolean isNew = currentConstraints.add(f);
		if (!isNew) {
			return;
		}
		Set<Formula> fs_tr = translate(f);
		cls2cls.put(f, fs_tr);
		for (Formula f_tr : fs_tr) {
			configurator.addConstraint(f_tr);
		}
	}

	/**
	 * The formula is translated again rather than looked up in cls2cls, and each resulting formula
	 * is removed from the wrapped configurator before the mapping is dropped.
	 */
	@Override
	public void removeConstraint(Formula f) {
		this.currentConstraints.remove(f);
		Set<Formula> removed_tr = this.translate(f);
		for (Formula f_tr : removed_tr) {
			configurator.removeConstraint(f_tr);
		}
		cls2cls.remove(f);
	}

	@Override
	public Set<Boolean> computeLegalDomain(Variable v) {
		return configurator.computeLegalDomain(v);
	}

	/**
	 * The constraints come from the wrapped configurator and are not mapped back, so they are in
	 * translated form.
	 */
	@Override
	public Set<Formula> computeConstraints(Variable v) {
		return configurator.computeConstraints(v);
	}

	/**
	 * For a Select, the set variable is the antecedent of two implications: one to the formula
	 * built by or over the child variables, one to the and of the excl results over them. Any
	 * other formula is returned alone in a set.
	 */
	private Set<Formula> translate(Formula f) {
		if (f instanceof Select) {
			Select s = (Select) f;
			List<Variable> children = ProplogUtils.convert(s.getVariables());
			assert (!children.isEmpty());
			Variable parent = s.getSet();
			Formula orChildren = ProplogUtils.or(children);
			Formula exclChildren = ProplogUtils.and(ProplogUtils
					.excl(children));
			Formula exclImpl = Implies.make(parent, exclChildren);
			Formula orImpl = Implies.make(parent, orChildren);
			return Sets
					.createSet(
							exclImpl, orImpl);
		} else {
			return Sets.singleton(f);
		}
	}

	@Override
	public Iterable<Formula> getCurrentConstraints() {
		return this.currentConstraints;
	}

	@Override
	public Iterable<Formula> explain(Variable v, Boolean val) {
		return translateExplanationBack(configurator.explain(v, val));
	}

	/**
	 * The query is translated like a constraint, each part is explained separately, and the
	 * mapped-back results are merged into one set.
	 */
	@Override
	public Set<Formula> explain(Formula query) {
		Set<Formula> queries_tr = translate(query);
		Set<Formula> retv = new HashSet<Formula>();
		for (Formula query_tr : queries_tr) {
			Set<Formula> expls_tr = configurator.explain(query_tr);
			retv.addAll(translateExplanationBack(expls_tr));
		}
		return retv;
	}

	/**
	 * cls2cls.getDomain gives every original constraint that produced a translated formula; only
	 * the one Sets.choose returns is reported for each.
	 */
	private Set<Formula> translateExplanationBack(Iterable<Formula> expls_tr) {
		Set<Formula> retv = new HashSet<Formula>();
		for (Formula expl_tr : expls_tr) {
			// map each translated constraint back to a constraint it came from
			retv.add(Sets.choose(cls2cls.getDomain(expl_tr)));
		}
		return retv;
	}

}
