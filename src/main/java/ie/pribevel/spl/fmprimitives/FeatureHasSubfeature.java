package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Feature Has
 * Subfeature</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link ie.pribevel.spl.fmprimitives.FeatureHasSubfeature#getParent
 * <em>Parent</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.FeatureHasSubfeature#getSubfeature
 * <em>Subfeature</em>}</li>
 * </ul>
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureHasSubfeature()
 * @model abstract="true"
 * @generated
 */
public interface FeatureHasSubfeature extends FeatureModelPrimitive {
	/**
	 * Returns the value of the '<em><b>Parent</b></em>' reference. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.Feature#getFeatureHasParent
	 * <em>Feature Has Parent</em>}'. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Parent</em>' reference isn't clear, there really
	 * should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Parent</em>' reference.
	 * @see #setParent(Feature)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureHasSubfeature_Parent()
	 * @see ie.pribevel.spl.fmprimitives.Feature#getFeatureHasParent
	 * @model opposite="featureHasParent" required="true"
	 * @generated
	 */
	Feature getParent();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureHasSubfeature#getParent
	 * <em>Parent</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Parent</em>' reference.
	 * @see #getParent()
	 * @generated
	 */
	void setParent(Feature value);

	/**
	 * Returns the value of the '<em><b>Subfeature</b></em>' reference. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.Feature#getFeatureHasSubfeature
	 * <em>Feature Has Subfeature</em>}'. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Subfeature</em>' reference isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Subfeature</em>' reference.
	 * @see #setSubfeature(Feature)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureHasSubfeature_Subfeature()
	 * @see ie.pribevel.spl.fmprimitives.Feature#getFeatureHasSubfeature
	 * @model opposite="featureHasSubfeature" required="true"
	 * @generated
	 */
	Feature getSubfeature();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureHasSubfeature#getSubfeature
	 * <em>Subfeature</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @param value the new value of the '<em>Subfeature</em>' reference.
	 * @see #getSubfeature()
	 * @generated
	 */
	void setSubfeature(Feature value);

} // FeatureHasSubfeature
