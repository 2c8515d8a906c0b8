/*
 * Bridges a propositional-formula configurator onto an underlying configurator that works on
 * solver clauses and solver variables. Each formula is clausified and the formula-to-clauses link
 * is recorded, so constraints can be added and removed by formula while the underlying
 * configurator only sees clauses. Queries for explanations, legal domains and constraints are
 * forwarded through the variable bimap, and clause answers are mapped back to formulas. init must
 * be called before any other operation, since it creates the maps the others read.
 */
package ie.garlabex.config.mappings;

import ie.garlabex.config.Configurator;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.proplogic.evaluators.Clausify;
import ie.garlabex.miko.proplogic.evaluators.Declausify;
import ie.garlabex.miko.utils.BiMap;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Clause;

import java.util.HashSet;
import java.util.Set;

/**
 * Configures over propositional formulas by translating them into clauses of
 * an underlying Boolean clause configurator.
 */
public class UCDProplogicConfigurator implements IConfigurator<Variable, Formula, Boolean> {

	private Clausify convertor = new Clausify();
	private Declausify deconvertor = new Declausify();

	/**
	 * Links each added formula to the clauses produced from it; its domain is the current formula
	 * set and its range is the clause set given to the underlying configurator.
	 */
	private NToMMap<Formula, Clause> formulaClausesLink;

	private BiMap<Variable, ie.garlabex.solver.Variable> varVarLink;

	private final IConfigurator<ie.garlabex.solver.Variable, Clause, Boolean> configurator;

	private Set<Variable> plVars;

	private Set<ie.garlabex.solver.Variable> solverVars = new HashSet<ie.garlabex.solver.Variable>();

	public UCDProplogicConfigurator(
			IConfigurator<ie.garlabex.solver.Variable, Clause, Boolean> configurator) {
		this.configurator = configurator;
	}

	@Override
	public void init(Iterable<Variable> varDomain, Iterable<Formula> flas) {
		// Every map is rebuilt here, so calling init again discards all earlier variables and
		// constraints.
		this.formulaClausesLink = new NToMMap<Formula, Clause>();
		this.varVarLink = new BiMap<Variable, ie.garlabex.solver.Variable>();
		this.plVars = new HashSet<Variable>();
		this.solverVars = new HashSet<ie.garlabex.solver.Variable>();
		for (Variable v : varDomain) {
			// The solver variable is looked up by the propositional variable's name.
			ie.garlabex.solver.Variable solverVar = getSolverVar(v);
			this.varVarLink.put(v, solverVar);
			this.plVars.add(v);
			this.solverVars.add(solverVar);
		}
		// Formulas are recorded only after the variables are linked, and the underlying init comes
		// last so it receives every clause recorded so far.
		initConstraints(flas);
		this.configurator.init(this.solverVars, this.formulaClausesLink.getRangeSet());
	}

	private ie.garlabex.solver.Variable getSolverVar(Variable v) {
		return ie.garlabex.solver.Variable.getVariable(v.getName());
	}

	private void initConstraints(Iterable<Formula> flas) {
		for (Formula f : flas) {
			convertAndRecord(f);
		}
	}

	private Set<Clause> convertAndRecord(Formula f) {
		assert f != null;
		Set<Clause> conversion = convert(f);
		this.formulaClausesLink.put(f, conversion);
		return conversion;
	}

	private Set<Clause> convert(Formula f) {
		// Goes through the static Clausify.run; the convertor field is only used by
		// explain(Formula).
		Set<Clause> retv = Clausify.run(f);
		Configurator.getLogger().finest(f + " converted to " + retv);
		return retv;
	}

	private Formula convert(Clause cl) {
		return this.deconvertor.declausify(cl);
	}

	@Override
	public void addConstraint(Formula c) {
		// The formula is recorded before its clauses are forwarded, so the link already holds them
		// when the underlying configurator is updated.
		Set<Clause> conversion = convertAndRecord(c);
		for (Clause cl : conversion) {
			this.configurator.addConstraint(cl);
		}
	}

	@Override
	public void removeConstraint(Formula c) {
		this.formulaClausesLink.remove(c);
		// Only the clauses that pruneRange returns after the formula's entry is dropped are
		// retracted from the underlying configurator.
		Set<Clause> removed = this.formulaClausesLink.pruneRange();
		for (Clause cl : removed) {
			this.configurator.removeConstraint(cl);
		}
	}

	@Override
	public Iterable<Formula> getCurrentConstraints() {
		return this.formulaClausesLink.getDomainSet();
	}

	@Override
	public Set<Formula> explain(Variable v, Boolean o) {
		Iterable<Clause> cnfExpl = this.configurator.explain(this.varVarLink.get(v), o);
		return convertExplanation(cnfExpl);
	}

	@Override
	public Set<Formula> explain(Formula plQuery) {
		Set<Clause> conv = this.convertor.clausify(plQuery);
		// The query must clausify to exactly one clause, which Sets.choose then picks out.
		assert conv.size() == 1;
		Clause cnfQuery = Sets.choose(conv);
		Iterable<Clause> cnfExpl = this.configurator.explain(cnfQuery);
		return convertExplanation(cnfExpl);
	}

	private Set<Formula> convertExplanation(Iterable<Clause> cnfExpl) {
		// A null explanation from the underlying configurator is passed on as null.
		if (cnfExpl == null) {
			return null;
		}
		// Maps each explaining clause back to the formulas that produced it.
		return this.formulaClausesLink.getDomain(cnfExpl);
	}

	@Override
	public Set<Boolean> computeLegalDomain(Variable v) {
		return this.configurator.computeLegalDomain(this.varVarLink.get(v));
	}

	@Override
	public Set<Formula> computeConstraints(Variable v) {
		// Each clause is turned back into a formula by Declausify, so the results are
		// clause-shaped rather than the formulas that were added.
		Set<Clause> cnfConstraints = this.configurator.computeConstraints(this.varVarLink.get(v));
		Set<Formula> retv = new HashSet<Formula>(cnfConstraints.size());
		for (Clause cl : cnfConstraints) {
			retv.add(convert(cl));
		}
		return retv;
	}

	public void printConversionTable() {
		System.out.println(this.formulaClausesLink);
	}
}
