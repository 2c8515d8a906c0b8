package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Group Has
 * Min</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link ie.pribevel.spl.fmprimitives.GroupHasMin#getMin <em>Min</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.GroupHasMin#getGroup <em>Group</em>}</li>
 * </ul>
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getGroupHasMin()
 * @model
 * @generated
 */
public interface GroupHasMin extends FeatureModelPrimitive {
	/**
	 * Returns the value of the '<em><b>Min</b></em>' attribute. <!--
	 * begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Min</em>' attribute isn't clear, there really
	 * should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Min</em>' attribute.
	 * @see #setMin(int)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getGroupHasMin_Min()
	 * @model
	 * @generated
	 */
	int getMin();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.GroupHasMin#getMin <em>Min</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Min</em>' attribute.
	 * @see #getMin()
	 * @generated
	 */
	void setMin(int value);

	/**
	 * Returns the value of the '<em><b>Group</b></em>' reference. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureGroup#getGroupHasMin
	 * <em>Group Has Min</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Group</em>' reference.
	 * @see #setGroup(FeatureGroup)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getGroupHasMin_Group()
	 * @see ie.pribevel.spl.fmprimitives.FeatureGroup#getGroupHasMin
	 * @model opposite="groupHasMin" required="true"
	 * @generated
	 */
	FeatureGroup getGroup();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.GroupHasMin#getGroup <em>Group</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Group</em>' reference.
	 * @see #getGroup()
	 * @generated
	 */
	void setGroup(FeatureGroup value);

} // GroupHasMin
