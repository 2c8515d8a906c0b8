package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Temporal
 * Ordering Sequential</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getTemporalOrderingSequential()
 * @model
 * @generated
 */
public interface TemporalOrderingSequential extends TemporalOrdering {
} // TemporalOrderingSequential
