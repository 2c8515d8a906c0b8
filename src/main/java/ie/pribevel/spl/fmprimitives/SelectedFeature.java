package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Selected
 * Feature</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link ie.pribevel.spl.fmprimitives.SelectedFeature#getFeature
 * <em>Feature</em>}</li>
 * </ul>
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getSelectedFeature()
 * @model
 * @generated
 */
public interface SelectedFeature extends FeatureModelPrimitive {
	/**
	 * Returns the value of the '<em><b>Feature</b></em>' reference. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.Feature#getSelectedFeature <em>Selected
	 * Feature</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Feature</em>' reference.
	 * @see #setFeature(Feature)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getSelectedFeature_Feature()
	 * @see ie.pribevel.spl.fmprimitives.Feature#getSelectedFeature
	 * @model opposite="selectedFeature" required="true"
	 * @generated
	 */
	Feature getFeature();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.SelectedFeature#getFeature <em>Feature</em>}
	 * ' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Feature</em>' reference.
	 * @see #getFeature()
	 * @generated
	 */
	void setFeature(Feature value);

} // SelectedFeature
