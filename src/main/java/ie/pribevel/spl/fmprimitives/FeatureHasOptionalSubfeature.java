package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Feature Has
 * Optional Subfeature</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureHasOptionalSubfeature()
 * @model
 * @generated
 */
public interface FeatureHasOptionalSubfeature extends FeatureHasSubfeature {
} // FeatureHasOptionalSubfeature
