package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Group Has
 * Parent</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link ie.pribevel.spl.fmprimitives.GroupHasParent#getParent
 * <em>Parent</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.GroupHasParent#getGroup
 * <em>Group</em>}</li>
 * </ul>
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getGroupHasParent()
 * @model
 * @generated
 */
public interface GroupHasParent extends FeatureModelPrimitive {
	/**
	 * Returns the value of the '<em><b>Parent</b></em>' reference. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.Feature#getGroupHasParent
	 * <em>Group Has Parent</em>}'. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Parent</em>' reference isn't clear, there really
	 * should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Parent</em>' reference.
	 * @see #setParent(Feature)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getGroupHasParent_Parent()
	 * @see ie.pribevel.spl.fmprimitives.Feature#getGroupHasParent
	 * @model opposite="groupHasParent" required="true"
	 * @generated
	 */
	Feature getParent();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.GroupHasParent#getParent <em>Parent</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Parent</em>' reference.
	 * @see #getParent()
	 * @generated
	 */
	void setParent(Feature value);

	/**
	 * Returns the value of the '<em><b>Group</b></em>' reference. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureGroup#getGroupHasParent
	 * <em>Group Has Parent</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Group</em>' reference.
	 * @see #setGroup(FeatureGroup)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getGroupHasParent_Group()
	 * @see ie.pribevel.spl.fmprimitives.FeatureGroup#getGroupHasParent
	 * @model opposite="groupHasParent" required="true"
	 * @generated
	 */
	FeatureGroup getGroup();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.GroupHasParent#getGroup <em>Group</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Group</em>' reference.
	 * @see #getGroup()
	 * @generated
	 */
	void setGroup(FeatureGroup value);

} // GroupHasParent
