package ie.pribevel.spl.fmprimitives;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Feature
 * Group</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link ie.pribevel.spl.fmprimitives.FeatureGroup#getChildren
 * <em>Children</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.FeatureGroup#getGroupHasParent
 * <em>Group Has Parent</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.FeatureGroup#getGroupHasChild
 * <em>Group Has Child</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.FeatureGroup#getGroupHasMax
 * <em>Group Has Max</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.FeatureGroup#getGroupHasMin
 * <em>Group Has Min</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.FeatureGroup#getParent <em>Parent</em>}</li>
 * </ul>
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureGroup()
 * @model abstract="true"
 * @generated
 */
public interface FeatureGroup extends FeatureModelPrimitive {
	/**
	 * Returns the value of the '<em><b>Children</b></em>' reference list. The list
	 * contents are of type {@link ie.pribevel.spl.fmprimitives.Feature}. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.Feature#getParentGroups
	 * <em>Parent Groups</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Children</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureGroup_Children()
	 * @see ie.pribevel.spl.fmprimitives.Feature#getParentGroups
	 * @model opposite="parentGroups"
	 * @generated
	 */
	EList<Feature> getChildren();

	/**
	 * Returns the value of the '<em><b>Group Has Parent</b></em>' reference. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.GroupHasParent#getGroup <em>Group</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Group Has Parent</em>' reference.
	 * @see #setGroupHasParent(GroupHasParent)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureGroup_GroupHasParent()
	 * @see ie.pribevel.spl.fmprimitives.GroupHasParent#getGroup
	 * @model opposite="group"
	 * @generated
	 */
	GroupHasParent getGroupHasParent();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureGroup#getGroupHasParent <em>Group Has
	 * Parent</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Group Has Parent</em>' reference.
	 * @see #getGroupHasParent()
	 * @generated
	 */
	void setGroupHasParent(GroupHasParent value);

	/**
	 * Returns the value of the '<em><b>Group Has Child</b></em>' reference list.
	 * The list contents are of type
	 * {@link ie.pribevel.spl.fmprimitives.GroupHasChild}. It is bidirectional and its
	 * opposite is '{@link ie.pribevel.spl.fmprimitives.GroupHasChild#getGroup
	 * <em>Group</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Group Has Child</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureGroup_GroupHasChild()
	 * @see ie.pribevel.spl.fmprimitives.GroupHasChild#getGroup
	 * @model opposite="group"
	 * @generated
	 */
	EList<GroupHasChild> getGroupHasChild();

	/**
	 * Returns the value of the '<em><b>Group Has Max</b></em>' reference. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.GroupHasMax#getGroup <em>Group</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Group Has Max</em>' reference.
	 * @see #setGroupHasMax(GroupHasMax)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureGroup_GroupHasMax()
	 * @see ie.pribevel.spl.fmprimitives.GroupHasMax#getGroup
	 * @model opposite="group"
	 * @generated
	 */
	GroupHasMax getGroupHasMax();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureGroup#getGroupHasMax <em>Group Has
	 * Max</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Group Has Max</em>' reference.
	 * @see #getGroupHasMax()
	 * @generated
	 */
	void setGroupHasMax(GroupHasMax value);

	/**
	 * Returns the value of the '<em><b>Group Has Min</b></em>' reference. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.GroupHasMin#getGroup <em>Group</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Group Has Min</em>' reference.
	 * @see #setGroupHasMin(GroupHasMin)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureGroup_GroupHasMin()
	 * @see ie.pribevel.spl.fmprimitives.GroupHasMin#getGroup
	 * @model opposite="group"
	 * @generated
	 */
	GroupHasMin getGroupHasMin();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureGroup#getGroupHasMin <em>Group Has
	 * Min</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Group Has Min</em>' reference.
	 * @see #getGroupHasMin()
	 * @generated
	 */
	void setGroupHasMin(GroupHasMin value);

	/**
	 * Returns the value of the '<em><b>Parent</b></em>' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Parent</em>' reference.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeatureGroup_Parent()
	 * @model transient="true" changeable="false" volatile="true"
	 *        derived="true"
	 * @generated
	 */
	Feature getParent();

} // FeatureGroup
