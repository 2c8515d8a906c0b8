package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Mutual
 * Exclusive</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getMutualExclusive()
 * @model
 * @generated
 */
public interface MutualExclusive extends UndirectedRelationship {
} // MutualExclusive
