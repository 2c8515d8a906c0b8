/*
 * Creates each formula kind through one create method per interface, each returning a fresh object
 * with an empty operand list or null fields that callers fill through the returned lists and
 * setters. All operators share OperatorImpl and differ only in their label and in the list type
 * their constructor chooses. toString on an operator recurses into its operands, so printing a
 * formula prints its whole tree down to variable names.
 */
package ie.pribevel.spl.proplogic;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/** Creates the formula objects; they have no EPackage of their own (eClass() is EObject). */
public class ProplogicFactory {
	/**
	 * The factory holds no state, so every create call is independent of earlier ones.
	 */
	public static final ProplogicFactory eINSTANCE = new ProplogicFactory();

	public And createAnd() {
		return new AndImpl();
	}

	public Or createOr() {
		return new OrImpl();
	}

	public Implies createImplies() {
		return new ImpliesImpl();
	}

	public Iff createIff() {
		return new IffImpl();
	}

	public Not createNot() {
		return new NotImpl();
	}

	public Variable createVariable() {
		return new VariableImpl();
	}

	public VariableAccess createVariableAccess() {
		return new VariableAccessImpl();
	}

	/**
	 * An operator: a label and a plain (non-containment) list of operands,
	 * distinct but for the two of a binary operator, which may be one formula.
	 */
	private abstract static class OperatorImpl extends MinimalEObjectImpl.Container implements Formula {
		private final String label;
		protected final EList<Formula> operands;

		OperatorImpl(String label) {
			// The one-argument constructor picks a UniqueEList, used by And, Or and Not, so adding
			// a formula already present leaves the list unchanged.
			this(label, new UniqueEList<Formula>());
		}

		OperatorImpl(String label, EList<Formula> operands) {
			this.label = label;
			this.operands = operands;
		}

		// e.g. "And ((v0) (Not ((v1) )) )"
		@Override
		public String toString() {
			// An operator with no operands prints as "And ()"; each operand's own toString is
			// called, so nesting recurses down to variable names.
			StringBuilder sb = new StringBuilder(label).append(" (");
			for (Formula f : operands) {
				sb.append('(').append(f).append(") ");
			}
			return sb.append(')').toString();
		}
	}

	private abstract static class NAryOperatorImpl extends OperatorImpl implements NAryOperator {
		NAryOperatorImpl(String label) {
			super(label);
		}

		public EList<Formula> getNAryOperands() {
			return operands;
		}
	}

	private abstract static class BinaryOperatorImpl extends OperatorImpl implements BinaryOperator {
		BinaryOperatorImpl(String label) {
			// Binary operators take a BasicEList instead, so one formula may be both operands, as
			// in an implication from a formula to itself.
			super(label, new BasicEList<Formula>());
		}

		public EList<Formula> getBinaryOperands() {
			return operands;
		}
	}

	private static class AndImpl extends NAryOperatorImpl implements And {
		AndImpl() {
			super("And");
		}
	}

	private static class OrImpl extends NAryOperatorImpl implements Or {
		OrImpl() {
			super("Or");
		}
	}

	private static class ImpliesImpl extends BinaryOperatorImpl implements Implies {
		ImpliesImpl() {
			// The printed label is "Impl", not the interface name.
			super("Impl");
		}
	}

	private static class IffImpl extends BinaryOperatorImpl implements Iff {
		IffImpl() {
			super("Iff");
		}
	}

	/**
	 * Not extends OperatorImpl directly and exposes the shared unique list as its unary operands.
	 */
	private static class NotImpl extends OperatorImpl implements Not {
		NotImpl() {
			super("Not");
		}

		public EList<Formula> getUnaryOperands() {
			return operands;
		}
	}

	private static class VariableImpl extends MinimalEObjectImpl.Container implements Variable {
		/**
		 * Stays null until setName is called.
		 */
		private String name;

		public String getName() {
			return name;
		}

		public void setName(String value) {
			name = value;
		}
	}

	private static class VariableAccessImpl extends MinimalEObjectImpl.Container implements VariableAccess {
		private Variable variable;

		public Variable getVariable() {
			return variable;
		}

		public void setVariable(Variable value) {
			variable = value;
		}

		// the variable's name, as ProplogicUtils.print writes it
		@Override
		public String toString() {
			// A null variable prints a marker text instead of throwing.
			return variable == null ? "#VariableAccess node with null Variable" : variable.getName();
		}
	}
}
