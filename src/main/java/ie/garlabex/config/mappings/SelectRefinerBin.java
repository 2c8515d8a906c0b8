/*
 * Wraps an inner configurator so that constraints containing Select formulas can be handled by it.
 * init collects the selects from the background constraints, has EncodeSelects encode them into
 * literal sets (enc) and a substitution (varSubst), and hands the inner configurator the rewritten
 * constraints and the expanded variable domain. Later constraints are translated the same way and
 * forwarded, while cls2cls records which outer constraint produced which inner formulas. That
 * record drives removal and maps explanations back. Queries on encoded variables are answered by
 * combining the inner answers for each encoding literal. init must run before any other method,
 * since it creates all the state they read.
 */
package ie.garlabex.config.mappings;

import com.google.common.collect.ImmutableSet;

import ie.garlabex.config.encoding.EncodeSelects;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.ProplogUtils;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.proplogic.True;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.proplogic.evaluators.Negate;
import ie.garlabex.miko.proplogic.evaluators.ReplaceSelects;
import ie.garlabex.miko.proplogic.evaluators.SelectCollector;
import ie.garlabex.miko.proplogic.evaluators.SubstVars;
import ie.garlabex.miko.proplogic.evaluators.VarCollector;
import ie.garlabex.miko.utils.Sets;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SelectRefinerBin implements IConfigurator<Variable, Formula, Boolean> {

	/**
	 * Static, so all instances share it, and each constructor call reassigns it to the same named
	 * logger.
	 */
	private static Logger logger;

	public static Logger getLogger() {
		return logger;
	}

	// our underlying configurator
	private final IConfigurator<Variable, Formula, Boolean> configurator;

	// current constraints given to us from the outside
	private Set<Formula> currentConstraints;

	// construct a mapping between the constraints of the underlying constraint and the ones of the inner
	private NToMMap<Formula, Formula> cls2cls;

	// for each encoded variable, the literals that encode it
	private Map<Variable, ImmutableSet<Formula>> enc;
	/**
	 * Built from enc by EncodeSelects.getSubst and applied to every formula sent inward; a
	 * variable with no entry is passed through unchanged.
	 */
	private Map<Variable, Formula> varSubst;

	/**
	 * Turning off parent handlers keeps each record from also being printed by the root logger's
	 * handlers.
	 */
	public SelectRefinerBin(final IConfigurator<Variable, Formula, Boolean> configurator) {
		ConsoleHandler chandl = new ConsoleHandler();
		final Level logLevel = Level.FINEST;
		chandl.setLevel(logLevel);
		logger = Logger.getLogger("ie.garlabex.config.mapping.SelectRefinerBin");
		if (logger.getHandlers().length == 0) // the logger is shared by all instances
			logger.addHandler(chandl);
		logger.setUseParentHandlers(false);
		logger.setLevel(logLevel);

		this.configurator = configurator;
	}

	@Override
	public void init(final Iterable<Variable> varDomain, final Iterable<Formula> backgroundConstraint) {

		// Holds the untranslated formulas as the caller gave them; addConstraint uses it to detect
		// duplicates.
		currentConstraints = Sets.create(backgroundConstraint);

		final Set<Select> selects = SelectCollector.collectSelects(backgroundConstraint);
		enc = EncodeSelects.run(selects);
		varSubst = EncodeSelects.getSubst(enc);

		final Set<Formula> backgroundConstraint_conv = new HashSet<Formula>();
		System.err.println("enc " + enc);

		cls2cls = new NToMMap<Formula, Formula>();
		for (final Formula f : backgroundConstraint) {
			// Selects become True before substitution, so a constraint that was only a select
			// reduces to True and is skipped; it then has no cls2cls entry, and removing it later
			// removes nothing inward.
			final Formula f_tr = SubstVars.run(ReplaceSelects.run(f, True.get()), varSubst);
			if (f_tr.equals(True.get())) {
				continue;
			}

			backgroundConstraint_conv.add(f_tr);
			// Several outer constraints may map to the same inner formula, which removeConstraint
			// relies on.
			cls2cls.mapTo(f, f_tr);
		}

		final Set<Variable> varDomain_conv = new HashSet<Variable>();

		// A variable without an encoding is kept as is; an encoded one is replaced by every
		// variable occurring in its encoding formula.
		for (final Variable v : varDomain) {
			final Formula v_enc = varSubst.get(v);
			if (v_enc == null) {
				varDomain_conv.add(v);
			} else {
				varDomain_conv.addAll(VarCollector.run(v_enc));
			}
		}

		configurator.init(varDomain_conv, backgroundConstraint_conv);
	}

	@Override
	public void addConstraint(final Formula f) {
		final boolean isNew = currentConstraints.add(f);
		if (!isNew) {
			return; // constraint was there before
		}

		final Set<Formula> fs_tr = translate(f);

		// Every translated formula is recorded before forwarding, so removeConstraint can later
		// find all of them.
		cls2cls.put(f, fs_tr);

		for (final Formula f_tr : fs_tr) {
			configurator.addConstraint(f_tr);
		}
	}

	@Override
	public void removeConstraint(final Formula f) {
		currentConstraints.remove(f);

		final Set<Formula> removed_tr = cls2cls.getRange(f); // as recorded: at init, translate(f) is not what a select was given as

		cls2cls.remove(f);
		for (final Formula f_tr : removed_tr) {
			// An inner formula is removed only when no remaining outer constraint maps to it; if
			// outer A and B both produced inner X, removing A keeps X.
			if (cls2cls.getDomain(f_tr).isEmpty()) {
				configurator.removeConstraint(f_tr);
			}
		}
	}

	@Override
	public Set<Boolean> computeLegalDomain(final Variable v) {
		final ImmutableSet<Formula> v_enc = enc.get(v);
		if (v_enc == null) {
			return configurator.computeLegalDomain(v);
		} else {
			boolean mustBeTrue = true;
			boolean mustBeFalse = false;
			for (final Formula l : v_enc) {
				final boolean sign;
				final Variable ev;
				if (l instanceof Not) {
					sign = false;
					ev = (Variable) ((Not) l).getOperand();
				} else {
					sign = true;
					ev = (Variable) l;
				}

				final Set<Boolean> ev_d = configurator.computeLegalDomain(ev);

				if (ev_d.size() == 1) {
					// The literal's value is the fixed value of ev, flipped when the literal is
					// negated.
					final boolean b = sign ? Sets.choose(ev_d).booleanValue() : !Sets.choose(ev_d)
							.booleanValue();

					if (!b) {
						// system cannot go on, as mandated by some select variable ev, the right
						// choice for the encoding of v is false
						mustBeFalse = true;
						mustBeTrue = false;
						break;
					}
				} else if (ev_d.size() == 0) {
					// An empty inner domain means the inner configurator has no legal value at
					// all, so that conflict is passed straight out.
					return Sets.empty();
				} else {
					mustBeTrue = false;
				}
			}

			assert !(mustBeTrue && mustBeFalse);

			if (mustBeTrue) {
				return Sets.singleton(true);
			} else if (mustBeFalse) {
				return Sets.singleton(false);
			} else {
				return Sets.createSet(false, true);
			}
		}
	}

	@Override
	public Set<Formula> computeConstraints(final Variable v) {
		final ImmutableSet<Formula> v_enc = enc.get(v);
		if (v_enc == null) {
			return configurator.computeConstraints(v);
		} else {
			boolean mustBeTrue = true;
			boolean mustBeFalse = false;
			for (final Formula l : v_enc) {
				final Variable ev;
				if (l instanceof Not) {
					ev = (Variable) ((Not) l).getOperand();
				} else {
					ev = (Variable) l;
				}

				final Set<Formula> l_c = configurator.computeConstraints(ev);

				if (l_c.equals(Sets.singleton(Negate.run(l)))) {
					// system cannot go on, as mandated by some select variable ev, the right
					// choice for the encoding of v is false
					mustBeFalse = true;
					mustBeTrue = false;
					break;
				}
				if (!l_c.equals(Sets.singleton(l))) {
					mustBeTrue = false;
				}
			}

			assert !(mustBeTrue && mustBeFalse);

			if (mustBeTrue) {
				return Sets.singleton((Formula) v);
			} else if (mustBeFalse) {
				return Sets.singleton((Formula) Not.make(v));
			} else {
				return Sets.empty();
			}
		}
	}

	/**
	 * A select with parent p and children c1..cn becomes two implications: p implies the
	 * disjunction of the children, and p implies the conjunction of the formulas ProplogUtils.excl
	 * builds for them. Any other formula passes through alone. Both are then run through varSubst.
	 */
	private Set<Formula> translate(final Formula f) {
		final Set<Formula> f_trs;

		if (f instanceof Select) {
			final Select s = (Select) f;

			final List<Variable> children = ProplogUtils.convert(s.getVariables());
			assert !children.isEmpty();

			final Variable parent = s.getSet();

			final Formula orChildren = ProplogUtils.or(children);

			final Formula exclChildren = ProplogUtils.and(ProplogUtils.excl(children));

			final Formula exclImpl = Implies.make(parent, exclChildren);
			final Formula orImpl = Implies.make(parent, orChildren);

			f_trs = Sets.createSet(exclImpl, orImpl);
		} else {
			f_trs = Sets.singleton(f);
		}

		// Substitution comes last so that encoded variables appearing as parent or children are
		// replaced too.
		final Set<Formula> retv = new HashSet<Formula>(f_trs.size());
		for (final Formula f_tr : f_trs) {
			retv.add(SubstVars.run(f_tr, varSubst));
		}
		return retv;
	}

	@Override
	public Iterable<Formula> getCurrentConstraints() {
		return currentConstraints;
	}

	@Override
	public Iterable<Formula> explain(final Variable v, final Boolean val) {
		final ImmutableSet<Formula> v_enc = enc.get(v);
		if (v_enc == null) {
			return translateExplanationBack(configurator.explain(v, val));
		} else {
			assert false;
			return null;
		}
	}

	/**
	 * Accepts only a Variable or a Not directly wrapping one; anything else fails the cast.
	 */
	private Variable getVar(final Formula lit) {
		if (lit instanceof Not) {
			return (Variable) ((Not) lit).getOperand();
		} else {
			return (Variable) lit;
		}
	}

	@Override
	public Set<Formula> explain(final Formula query) {
		final Variable v = getVar(query);

		final ImmutableSet<Formula> enc_v = enc.get(v);
		if (enc_v == null) {
			return translateExplanationBack(configurator.explain(query));
		}

		Set<Formula> retv;

		// Reference comparison: this holds only when the query is the variable itself, because
		// getVar returns the operand for a Not.
		if (v == query) {
			retv = new HashSet<Formula>();
			for (final Formula e : enc_v) {
				final Set<Formula> expls_tr = translateExplanationBack(configurator.explain(e));
				retv.addAll(expls_tr);
			}
		} else {
			retv = null;
			for (final Formula e : enc_v) {
				final Formula ne = Negate.run(e);

				final Set<Formula> ex = configurator.explain(ne);
				if (ex == null) {
					continue;
				}

				final Set<Formula> ex_here = translateExplanationBack(ex);
				if (retv == null || retv.size() > ex_here.size()) {
					retv = ex_here;
				}
			}
		}
		return retv;
	}

	private Set<Formula> translateExplanationBack(final Iterable<Formula> expls_tr) {
		// Sets.choose picks one outer constraint per inner formula, so when several outer
		// constraints share an inner formula only one of them appears.
		final Set<Formula> retv = new HashSet<Formula>();

		for (final Formula expl_tr : expls_tr) {
			retv.add(Sets.choose(cls2cls.getDomain(expl_tr)));
		}

		return retv;
	}
}
