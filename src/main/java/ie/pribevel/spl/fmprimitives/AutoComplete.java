package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Auto
 * Complete</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getAutoComplete()
 * @model
 * @generated
 */
public interface AutoComplete extends FeatureModelPrimitive {
} // AutoComplete
