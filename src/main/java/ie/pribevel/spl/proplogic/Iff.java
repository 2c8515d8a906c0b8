package ie.pribevel.spl.proplogic;

/** The equivalence of the two operands. */
public interface Iff extends BinaryOperator {
}
