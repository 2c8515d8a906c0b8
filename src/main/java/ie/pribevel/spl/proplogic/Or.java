package ie.pribevel.spl.proplogic;

/** The disjunction. */
public interface Or extends NAryOperator {
}
