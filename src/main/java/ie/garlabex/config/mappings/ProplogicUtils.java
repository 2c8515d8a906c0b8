/*
 * Builds, converts and prints propositional formulas from the proplogic model classes, all through
 * static methods. The create methods assemble Implies, Iff, Or, And and Not nodes from Variables
 * or Formulas. Each operand passes through copy, which rebuilds only VariableAccess leaves and
 * passes other nodes on as they are. convertToCNF dispatches on the formula type to the convert
 * methods, which recurse into each other. negate pushes a negation inward by De Morgan's laws, so
 * conversion and negation call each other. Variables fetched through getVariable are cached in
 * static state that every caller shares.
 */
package ie.garlabex.config.mappings;

import ie.pribevel.spl.proplogic.And;
import ie.pribevel.spl.proplogic.BinaryOperator;
import ie.pribevel.spl.proplogic.Formula;
import ie.pribevel.spl.proplogic.Iff;
import ie.pribevel.spl.proplogic.Implies;
import ie.pribevel.spl.proplogic.NAryOperator;
import ie.pribevel.spl.proplogic.Not;
import ie.pribevel.spl.proplogic.Or;
import ie.pribevel.spl.proplogic.ProplogicFactory;
import ie.pribevel.spl.proplogic.UnaryOperator;
import ie.pribevel.spl.proplogic.Variable;
import ie.pribevel.spl.proplogic.VariableAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ProplogicUtils {
	private static EcoreUtil.Copier copier = new EcoreUtil.Copier();

	/**
	 * Each operand passes through copy, so a VariableAccess operand becomes a fresh node pointing
	 * at the same Variable, while any other formula is added as the same object.
	 */
	public static Implies createImplies(Formula ante, Formula conseq) {
		assert (ante != null);
		assert (conseq != null);
		Implies retv = ProplogicFactory.eINSTANCE.createImplies();
		retv.getBinaryOperands().add(copy(ante));
		retv.getBinaryOperands().add(copy(conseq));
		return retv;
	}

	public static Set<Formula> createSet(Formula... flas) {
		Set<Formula> retv = new HashSet<Formula>(flas.length);
		for (int i = 0; i < flas.length; i++) {
			retv.add(flas[i]);
		}
		return retv;
	}

	public static List<Formula> createList(Formula... flas) {
		List<Formula> retv = new ArrayList<Formula>(flas.length);
		for (int i = 0; i < flas.length; i++) {
			retv.add(flas[i]);
		}
		return retv;
	}

	/**
	 * Name-to-Variable cache filled by getVariable; being static, it lives as long as the class
	 * and is shared by all callers.
	 */
	private static HashMap<String, Variable> vars = new HashMap<String, Variable>();

	/**
	 * Looking up the same id twice yields the same Variable object, so formulas built from that
	 * name refer to one shared variable.
	 */
	public static Variable getVariable(String id) {
		Variable retv = vars.get(id);
		if (retv == null) {
			retv = ProplogicFactory.eINSTANCE.createVariable();
			retv.setName(id);
			vars.put(id, retv);
		}
		return retv;
	}

	public static Iff createIff(Variable a, Variable b) {
		assert (a != null && b != null);
		return createIff(createVariableAccess(a), createVariableAccess(b));
	}

	public static Implies createImplies(Variable a, Variable b) {
		return createImplies(createVariableAccess(a), createVariableAccess(b));
	}

	public static Iff createIff(Formula a, Formula b) {
		assert (a != null && b != null);
		Iff retv = ProplogicFactory.eINSTANCE.createIff();
		retv.getBinaryOperands().add(copy(a));
		retv.getBinaryOperands().add(copy(b));
		return retv;
	}

	public static VariableAccess createVariableAccess(Variable v) {
		VariableAccess va = ProplogicFactory.eINSTANCE.createVariableAccess();
		va.setVariable(v);
		return va;
	}

	public static List<VariableAccess> createVariableAccesses(List<Variable> vs) {
		List<VariableAccess> vas = new ArrayList<VariableAccess>(vs.size());
		for (Variable v : vs) {
			vas.add(createVariableAccess(v));
		}
		return vas;
	}

	/**
	 * Builds one exclusion clause for each unordered pair of variables, so at most one of them can
	 * be true; three variables give (v0,v1), (v0,v2) and (v1,v2).
	 */
	public static Set<Formula> createExls(List<Variable> vs) {
		int vs_sz = vs.size();
		// Number of pairs, used only as the initial set capacity: 4 variables give 3 * 4 / 2 = 6.
		int res_sz = (vs_sz - 1) * vs_sz / 2;
		Set<Formula> excls = new HashSet<Formula>(res_sz);
		for (int i = 0; i < vs.size() - 1; i++) {
			for (int j = i + 1; j < vs.size(); j++) {
				excls.add(createExcl(vs.get(i), vs.get(j)));
			}
		}
		return excls;
	}

	public static Formula createExcl(Variable a, Variable b) {
		return createOr(createNot(a), createNot(b));
	}

	public static Not createNot(Variable v) {
		return createNot(createVariableAccess(v));
	}

	/**
	 * True yields the plain variable and false its negation; a null sign throws
	 * NullPointerException when it is unboxed.
	 */
	public static Formula createLiteral(Boolean sign, Variable v) {
		if (sign) {
			return createVariableAccess(v);
		} else {
			return createNot(v);
		}
	}

	public static Formula createOr(Formula a, Formula b) {
		List<Formula> par = new ArrayList<Formula>(2);
		par.add(a);
		par.add(b);
		return createOr(par);
	}

	/**
	 * Counts by walking the iterable, so the caller can iterate it again afterwards.
	 */
	static int size(Iterable<?> ls) {
		int retv = 0;
		for (Object f : ls) {
			retv++;
		}
		return retv;
	}

	static Formula pick(Iterable<? extends Formula> ls) {
		Iterator<? extends Formula> it = ls.iterator();
		if (it.hasNext()) {
			return it.next();
		} else {
			return null; // shouldn't be
		}
	}

	public static Formula createOr(List<Variable> children) {
		return createOr(createVariableAccesses(children));
	}

	/**
	 * Children are copied into a HashSet, so duplicates by equals are dropped and their order is
	 * not kept; a single child is returned on its own with no Or around it.
	 */
	public static Formula createOr(Iterable<? extends Formula> children) {
		Set<Formula> childrenSet = new HashSet<Formula>();
		for (Formula f : children) {
			childrenSet.add(copy(f));
		}
		children = null;
		if (childrenSet.size() == 1) {
			return pick(childrenSet);
		}
		Or retv = ProplogicFactory.eINSTANCE.createOr();
		for (Formula c : childrenSet) {
			retv.getNAryOperands().addAll(childrenSet);
		}
		return retv;
	}

	public static Formula createAnd(Formula... fs) {
		return createAnd(createList(fs));
	}

	/**
	 * The children are walked twice, once to count them and once to add them; one child is
	 * returned alone after copy, and an empty input gives an And with no operands.
	 */
	public static Formula createAnd(Iterable<Formula> children) {
		int size = size(children);
		if (size == 1) {
			return copy(pick(children));
		}
		And retv = ProplogicFactory.eINSTANCE.createAnd();
		for (Formula c : children) {
			retv.getNAryOperands().add(copy(c));
		}
		return retv;
	}

	/**
	 * Operands are converted first, then Or operands of the results are merged into this Or one
	 * level deep, then the first And found is distributed over the rest and the result is
	 * converted again.
	 */
	public static Formula convertOrToCNF(Or of) {
		List<Formula> oldOps = new ArrayList<Formula>(of.getNAryOperands()
				.size());
		for (Formula o : of.getNAryOperands()) {
			oldOps.add(convertToCNF(o));
		}
		List<Formula> newOps = new ArrayList<Formula>(oldOps.size());
		for (Formula o : oldOps) {
			if (o instanceof Or) {
				newOps.addAll(((Or) o).getNAryOperands());
			} else {
				newOps.add(o);
			}
		}
		for (Formula o : newOps) {
			// Example: Or(x, And(y, z)) is rebuilt as And(Or(x, y), Or(x, z)), and the recursive
			// call handles any further And among the new clauses.
			if (o instanceof And) { // (x or (y and z)) is ((x or y) and (x or z))
				List<Formula> conjuncts = new ArrayList<Formula>();
				for (Formula c : ((And) o).getNAryOperands()) {
					List<Formula> orOps = new ArrayList<Formula>(newOps);
					// Replaces the And with one of its conjuncts in a copy of the operand list,
					// keeping the other disjuncts in place.
					orOps.set(newOps.indexOf(o), c);
					conjuncts.add(createOr(orOps));
				}
				return convertToCNF(createAnd(conjuncts));
			}
		}
		return createOr(newOps);
	}

	/**
	 * Each converted operand contributes its clauses, unwrapped from an And result or taken alone,
	 * so nested Ands become one flat And.
	 */
	public static Formula convertAndToCNF(And af) {
		List<Formula> convertedOps = new ArrayList<Formula>(af
				.getNAryOperands().size());
		for (Formula o : af.getNAryOperands()) {
			Formula cnf = convertToCNF(o);
			convertedOps.addAll(cnf instanceof And ? ((And) cnf).getNAryOperands() : createList(cnf)); // its clauses
		}
		return createAnd(convertedOps);
	}

	/**
	 * Only VariableAccess nodes are rebuilt; every other formula is returned as the same object.
	 */
	public static Formula copy(Formula f) {
		if (f instanceof VariableAccess) {
			return createVariableAccess(((VariableAccess) f).getVariable());
		} else {
			return f;
		}
	}

	/**
	 * A Not over a variable is already a literal and is returned as is, since copy passes Not
	 * nodes through; otherwise the negation is pushed inward and the result converted.
	 */
	public static Formula convertNotToCNF(Not nf) {
		Formula operand = getUnaryOperand(nf);
		if (operand instanceof VariableAccess) {
			return copy(nf);
		} else {
			return convertToCNF(negate(operand));
		}
	}

	public static Formula getFirstOperand(BinaryOperator bo) {
		return bo.getBinaryOperands().get(0);
	}

	public static Formula getSecondOperand(BinaryOperator bo) {
		return bo.getBinaryOperands().get(1);
	}

	public static Formula getUnaryOperand(UnaryOperator uo) {
		Iterator<Formula> it = uo.getUnaryOperands().iterator();
		if (it.hasNext()) {
			return it.next();
		} else {
			return null; // shouldn't be
		}
	}

	/**
	 * a -> b is rewritten as Or(not a, b); when createOr collapses that to a single formula it
	 * goes through the general dispatch instead.
	 */
	public static Formula convertImplToCNF(Implies imf) {
		Formula ante = getFirstOperand(imf);
		Formula conseq = getSecondOperand(imf);
		List<Formula> orOps = new ArrayList<Formula>(2);
		orOps.add(negate(ante));
		orOps.add(copy(conseq));
		Formula or = createOr(orOps);
		if (or instanceof Or) {
			return convertOrToCNF((Or) or);
		} else {
			return convertToCNF(or);
		}
	}

	/**
	 * a <-> b is rewritten as And(a -> b, b -> a), and each implication is then converted as part
	 * of the And.
	 */
	public static Formula convertIffToCNF(Iff ifff) {
		Formula a = getFirstOperand(ifff);
		Formula b = getSecondOperand(ifff);
		List<Formula> andOps = new ArrayList<Formula>(2);
		andOps.add(createImplies(a, b));
		andOps.add(createImplies(b, a));
		Formula and = createAnd(andOps);
		if (and instanceof And) {
			return convertAndToCNF((And) and);
		} else {
			return convertToCNF(and);
		}
	}

	/**
	 * Entry point for conversion: it picks the handler by node type, and handlers call back here
	 * for their operands.
	 */
	public static Formula convertToCNF(Formula f) {
		// Every formula visited is printed to standard output, so conversion writes one line per
		// recursive call.
		println(f);
		if (f instanceof Or)
			return convertOrToCNF((Or) f);
		else if (f instanceof And)
			return convertAndToCNF((And) f);
		else if (f instanceof Not)
			return convertNotToCNF((Not) f);
		else if (f instanceof Implies)
			return convertImplToCNF((Implies) f);
		else if (f instanceof Iff)
			return convertIffToCNF((Iff) f);
		else if (f instanceof VariableAccess) {
			return copy(f);
		} else {
			System.err.println("Unknown formula type: " + f);
			assert (false);
			return null;
		}
	}

	public static Not createNot(Formula child) {
		Not n = ProplogicFactory.eINSTANCE.createNot();
		n.getUnaryOperands().add(child);
		return n;
	}

	/**
	 * Negation by De Morgan: And becomes Or of negated operands and Or becomes And of them; a
	 * double negation is removed; other nodes such as a VariableAccess are wrapped in Not.
	 */
	public static Formula negate(Formula f) {
		System.out.println("negating " + f);
		if (f instanceof And) {
			return createOr(negateAll(((And) f).getNAryOperands()));
		} else if (f instanceof Or) {
			return createAnd(negateAll(((Or) f).getNAryOperands()));
		} else if (f instanceof Not) {
			return copy(getUnaryOperand((Not) f));
		} else if (f instanceof Implies) {
			// not (a -> b) is equivalent to a and not b.
			return createAnd(copy(getFirstOperand((Implies) f)), negate(getSecondOperand((Implies) f)));
		} else if (f instanceof Iff) {
			// The Iff is first converted to CNF, and that result is then negated.
			return negate(convertIffToCNF((Iff) f));
		} else {
			return createNot(f);
		}
	}

	/**
	 * Returns the negation of each formula in the same order as the source.
	 */
	private static List<Formula> negateAll(List<Formula> src) {
		List<Formula> retv = new ArrayList<Formula>(src.size());
		// Iterating over a snapshot keeps the loop stable if negating an operand changes the
		// source list.
		List<Formula> srcCopy = new ArrayList<Formula>(src);
		for (Formula c : srcCopy) {
			retv.add(negate(c));
		}
		return retv;
	}

	@SuppressWarnings("unused")
	private static void conv1() {
		Variable v0 = ProplogicFactory.eINSTANCE.createVariable();
		Variable v1 = ProplogicFactory.eINSTANCE.createVariable();
		v0.setName("v0");
		v1.setName("v1");
		VariableAccess va0 = ProplogicFactory.eINSTANCE.createVariableAccess();
		va0.setVariable(v0);
		VariableAccess va1 = ProplogicFactory.eINSTANCE.createVariableAccess();
		va1.setVariable(v1);
		And a = ProplogicFactory.eINSTANCE.createAnd();
		a.getNAryOperands().add(va0);
		a.getNAryOperands().add(va1);
		Not n = ProplogicFactory.eINSTANCE.createNot();
		n.getUnaryOperands().add(a);
		Set<Variable> vs = new HashSet<Variable>();
		vs.add(v0);
		vs.add(v1);
		System.out.println(convertToCNF(a));
		System.out.println(convertToCNF(n));
		Variable v3 = ProplogicFactory.eINSTANCE.createVariable();
		v3.setName("v3");
		VariableAccess va3 = ProplogicFactory.eINSTANCE.createVariableAccess();
		va3.setVariable(v3);
		Or or1 = ProplogicFactory.eINSTANCE.createOr();
		or1.getNAryOperands().add(va3);
		or1.getNAryOperands().add(n);
		System.out.println(convertToCNF(or1));
	}

	public static void println(Formula f) {
		print(f);
		System.out.println();
	}

	public static void print(Iterable<Formula> ls) {
		for (Formula f : ls) {
			println(f);
		}
	}

	public static void printList(Iterable<Formula> ls) {
		for (Formula c : ls) {
			System.out.print("(");
			print(c);
			System.out.print(") ");
		}
	}

	/**
	 * Prints a prefix form with each operand in its own parentheses, so And over v0 and v1 prints
	 * as "And ((v0) (v1) )".
	 */
	public static void print(Formula f) {
		if (f instanceof NAryOperator) {
			NAryOperator no = (NAryOperator) f;
			if (f instanceof And) {
				System.out.print("And (");
			}
			if (f instanceof Or) {
				System.out.print("Or (");
			}
			printList(no.getNAryOperands());
			System.out.print(")");
		} else if (f instanceof BinaryOperator) {
			BinaryOperator bo = (BinaryOperator) f;
			if (f instanceof Implies) {
				System.out.print("Impl (");
			}
			if (f instanceof Iff) {
				System.out.print("Iff (");
			}
			printList(bo.getBinaryOperands());
			System.out.print(")");
		} else if (f instanceof UnaryOperator) {
			UnaryOperator uo = (UnaryOperator) f;
			if (f instanceof Not) {
				System.out.print("Not (");
			}
			printList(uo.getUnaryOperands());
			System.out.print(")");
		} else if (f instanceof VariableAccess) {
			// A VariableAccess whose Variable is null prints a placeholder text instead of a name.
			VariableAccess va = f == null ? null : (VariableAccess) f;
			Variable v = va == null ? null : va.getVariable();
			String name = f == null ? "#null VariableAccess node"
					: v == null ? "#VariableAccess node with null Variable" : v
							.getName();
			System.out.print(name);
		} else {
			EClass eClass = f.eClass();
			System.err.println("Unknown: " + eClass.getName());
			assert (false);
		}

	}

	public static void main(String[] args) {
		conv1();
	}

}
