package ie.pribevel.spl.fmprimitives;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Directed
 * Relationship</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link ie.pribevel.spl.fmprimitives.DirectedRelationship#getSources
 * <em>Sources</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.DirectedRelationship#getTargets
 * <em>Targets</em>}</li>
 * </ul>
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getDirectedRelationship()
 * @model
 * @generated
 */
public interface DirectedRelationship extends FeatureModelPrimitive {
	/**
	 * Returns the value of the '<em><b>Sources</b></em>' reference list. The list
	 * contents are of type {@link ie.pribevel.spl.fmprimitives.Feature}. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Sources</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getDirectedRelationship_Sources()
	 * @model
	 * @generated
	 */
	EList<Feature> getSources();

	/**
	 * Returns the value of the '<em><b>Targets</b></em>' reference list. The list
	 * contents are of type {@link ie.pribevel.spl.fmprimitives.Feature}. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Targets</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getDirectedRelationship_Targets()
	 * @model
	 * @generated
	 */
	EList<Feature> getTargets();

} // DirectedRelationship
