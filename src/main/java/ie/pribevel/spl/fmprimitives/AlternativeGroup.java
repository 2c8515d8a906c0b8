package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Alternative
 * Group</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getAlternativeGroup()
 * @model
 * @generated
 */
public interface AlternativeGroup extends FeatureGroup {
} // AlternativeGroup
