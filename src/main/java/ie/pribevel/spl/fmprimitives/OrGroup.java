package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Or
 * Group</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getOrGroup()
 * @model
 * @generated
 */
public interface OrGroup extends FeatureGroup {
} // OrGroup
