package ie.pribevel.spl.fmprimitives;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Undirected
 * Relationship</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link ie.pribevel.spl.fmprimitives.UndirectedRelationship#getRelatedFeatures
 * <em>Related Features</em>}</li>
 * </ul>
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getUndirectedRelationship()
 * @model
 * @generated
 */
public interface UndirectedRelationship extends FeatureModelPrimitive {
	/**
	 * Returns the value of the '<em><b>Related Features</b></em>' reference list.
	 * The list contents are of type {@link ie.pribevel.spl.fmprimitives.Feature}. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.Feature#getUndirectedRelationships
	 * <em>Undirected Relationships</em>}'. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Related Features</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Related Features</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getUndirectedRelationship_RelatedFeatures()
	 * @see ie.pribevel.spl.fmprimitives.Feature#getUndirectedRelationships
	 * @model opposite="undirectedRelationships" required="true"
	 * @generated
	 */
	EList<Feature> getRelatedFeatures();

} // UndirectedRelationship
