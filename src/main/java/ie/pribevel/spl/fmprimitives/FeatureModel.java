package ie.pribevel.spl.fmprimitives;

import ie.pribevel.spl.emf.config.ConfiguringModel;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Feature
 * Model</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link ie.pribevel.spl.fmprimitives.FeatureModel#getPrimitives
 * <em>Primitives</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.FeatureModel#getFeatures
 * <em>Features</em>}</li>
 * </ul>
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureModel()
 * @model
 * @generated
 */
public interface FeatureModel extends NamedElement, ConfiguringModel {
	/**
	 * Returns the value of the '<em><b>Primitives</b></em>' containment reference
	 * list. The list contents are of type
	 * {@link ie.pribevel.spl.fmprimitives.FeatureModelPrimitive}. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Primitives</em>' containment reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureModel_Primitives()
	 * @model containment="true"
	 * @generated
	 */
	EList<FeatureModelPrimitive> getPrimitives();

	/**
	 * Returns the value of the '<em><b>Features</b></em>' containment reference
	 * list. The list contents are of type
	 * {@link ie.pribevel.spl.fmprimitives.Feature}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Features</em>' containment reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureModel_Features()
	 * @model containment="true" transient="true" changeable="false"
	 *        volatile="true" derived="true"
	 * @generated
	 */
	EList<Feature> getFeatures();

} // FeatureModel
