package ie.pribevel.spl.fmprimitives;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Group Has
 * Max</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link ie.pribevel.spl.fmprimitives.GroupHasMax#getMax <em>Max</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.GroupHasMax#getGroup <em>Group</em>}</li>
 * </ul>
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getGroupHasMax()
 * @model
 * @generated
 */
public interface GroupHasMax extends FeatureModelPrimitive {
	/**
	 * Returns the value of the '<em><b>Max</b></em>' attribute. <!--
	 * begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Max</em>' attribute isn't clear, there really
	 * should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Max</em>' attribute.
	 * @see #setMax(int)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getGroupHasMax_Max()
	 * @model
	 * @generated
	 */
	int getMax();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.GroupHasMax#getMax <em>Max</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Max</em>' attribute.
	 * @see #getMax()
	 * @generated
	 */
	void setMax(int value);

	/**
	 * Returns the value of the '<em><b>Group</b></em>' reference. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureGroup#getGroupHasMax
	 * <em>Group Has Max</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Group</em>' reference.
	 * @see #setGroup(FeatureGroup)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getGroupHasMax_Group()
	 * @see ie.pribevel.spl.fmprimitives.FeatureGroup#getGroupHasMax
	 * @model opposite="groupHasMax" required="true"
	 * @generated
	 */
	FeatureGroup getGroup();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.GroupHasMax#getGroup <em>Group</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Group</em>' reference.
	 * @see #getGroup()
	 * @generated
	 */
	void setGroup(FeatureGroup value);

} // GroupHasMax
