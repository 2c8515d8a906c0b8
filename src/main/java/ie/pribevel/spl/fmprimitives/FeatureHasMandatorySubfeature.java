package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Feature Has
 * Mandatory Subfeature</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureHasMandatorySubfeature()
 * @model
 * @generated
 */
public interface FeatureHasMandatorySubfeature extends FeatureHasSubfeature {
} // FeatureHasMandatorySubfeature
