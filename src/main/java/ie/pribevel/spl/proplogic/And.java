package ie.pribevel.spl.proplogic;

/** The conjunction. */
public interface And extends NAryOperator {
}
