package ie.pribevel.spl.proplogic;

/** The negation. */
public interface Not extends UnaryOperator {
}
