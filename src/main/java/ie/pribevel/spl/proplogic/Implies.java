package ie.pribevel.spl.proplogic;

/** The implication: first operand implies the second. */
public interface Implies extends BinaryOperator {
}
