package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Group Has
 * Child</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link ie.pribevel.spl.fmprimitives.GroupHasChild#getChild
 * <em>Child</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.GroupHasChild#getGroup
 * <em>Group</em>}</li>
 * </ul>
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getGroupHasChild()
 * @model
 * @generated
 */
public interface GroupHasChild extends FeatureModelPrimitive {
	/**
	 * Returns the value of the '<em><b>Child</b></em>' reference. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.Feature#getGroupHasChild <em>Group Has
	 * Child</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Child</em>' reference.
	 * @see #setChild(Feature)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getGroupHasChild_Child()
	 * @see ie.pribevel.spl.fmprimitives.Feature#getGroupHasChild
	 * @model opposite="groupHasChild" required="true"
	 * @generated
	 */
	Feature getChild();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.GroupHasChild#getChild <em>Child</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Child</em>' reference.
	 * @see #getChild()
	 * @generated
	 */
	void setChild(Feature value);

	/**
	 * Returns the value of the '<em><b>Group</b></em>' reference. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureGroup#getGroupHasChild
	 * <em>Group Has Child</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Group</em>' reference.
	 * @see #setGroup(FeatureGroup)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getGroupHasChild_Group()
	 * @see ie.pribevel.spl.fmprimitives.FeatureGroup#getGroupHasChild
	 * @model opposite="groupHasChild" required="true"
	 * @generated
	 */
	FeatureGroup getGroup();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.GroupHasChild#getGroup <em>Group</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Group</em>' reference.
	 * @see #getGroup()
	 * @generated
	 */
	void setGroup(FeatureGroup value);

} // GroupHasChild
