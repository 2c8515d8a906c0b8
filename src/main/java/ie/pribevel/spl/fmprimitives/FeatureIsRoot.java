package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Feature Is
 * Root</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link ie.pribevel.spl.fmprimitives.FeatureIsRoot#getFeature
 * <em>Feature</em>}</li>
 * </ul>
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureIsRoot()
 * @model
 * @generated
 */
public interface FeatureIsRoot extends FeatureModelPrimitive {
	/**
	 * Returns the value of the '<em><b>Feature</b></em>' reference. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.Feature#getFeatureIsRoot
	 * <em>Feature Is Root</em>}'. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Feature</em>' reference isn't clear, there really
	 * should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Feature</em>' reference.
	 * @see #setFeature(Feature)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureIsRoot_Feature()
	 * @see ie.pribevel.spl.fmprimitives.Feature#getFeatureIsRoot
	 * @model opposite="featureIsRoot" required="true"
	 * @generated
	 */
	Feature getFeature();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureIsRoot#getFeature <em>Feature</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Feature</em>' reference.
	 * @see #getFeature()
	 * @generated
	 */
	void setFeature(Feature value);

} // FeatureIsRoot
