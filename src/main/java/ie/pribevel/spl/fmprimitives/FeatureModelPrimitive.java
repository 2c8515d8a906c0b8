package ie.pribevel.spl.fmprimitives;

import ie.pribevel.spl.emf.config.ConfigurationSource;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Feature
 * Model Primitive</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link ie.pribevel.spl.fmprimitives.FeatureModelPrimitive#getExplanations
 * <em>Explanations</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.FeatureModelPrimitive#getConfigurationSource
 * <em>Configuration Source</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.FeatureModelPrimitive#getOperands
 * <em>Operands</em>}</li>
 * </ul>
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureModelPrimitive()
 * @model abstract="true"
 * @generated
 */
public interface FeatureModelPrimitive extends NamedElement {
	/**
	 * Returns the value of the '<em><b>Explanations</b></em>' reference list. The
	 * list contents are of type
	 * {@link ie.pribevel.spl.fmprimitives.Explanation}. It is bidirectional and its
	 * opposite is '{@link ie.pribevel.spl.fmprimitives.Explanation#getPrimitives
	 * <em>Primitives</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Explanations</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureModelPrimitive_Explanations()
	 * @see ie.pribevel.spl.fmprimitives.Explanation#getPrimitives
	 * @model opposite="primitives"
	 * @generated
	 */
	EList<Explanation> getExplanations();

	/**
	 * Returns the value of the '<em><b>Configuration Source</b></em>' attribute.
	 * The literals are from the enumeration
	 * {@link ie.pribevel.spl.emf.config.ConfigurationSource}. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Configuration Source</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Configuration Source</em>' attribute.
	 * @see ie.pribevel.spl.emf.config.ConfigurationSource
	 * @see #setConfigurationSource(ConfigurationSource)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureModelPrimitive_ConfigurationSource()
	 * @model
	 * @generated
	 */
	ConfigurationSource getConfigurationSource();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureModelPrimitive#getConfigurationSource
	 * <em>Configuration Source</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Configuration Source</em>' attribute.
	 * @see #getConfigurationSource()
	 * @generated
	 */
	void setConfigurationSource(ConfigurationSource value);

	/**
	 * Returns the value of the '<em><b>Operands</b></em>' reference list. The list
	 * contents are of type {@link ie.pribevel.spl.fmprimitives.Feature}. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.Feature#getPrimitives
	 * <em>Primitives</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Operands</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureModelPrimitive_Operands()
	 * @see ie.pribevel.spl.fmprimitives.Feature#getPrimitives
	 * @model opposite="primitives"
	 * @generated
	 */
	EList<Feature> getOperands();

} // FeatureModelPrimitive
