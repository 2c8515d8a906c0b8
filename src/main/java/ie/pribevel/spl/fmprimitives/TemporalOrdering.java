package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Temporal
 * Ordering</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getTemporalOrdering()
 * @model
 * @generated
 */
public interface TemporalOrdering extends DirectedRelationship {
} // TemporalOrdering
