package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Requires</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getRequires()
 * @model
 * @generated
 */
public interface Requires extends DirectedRelationship {
} // Requires
