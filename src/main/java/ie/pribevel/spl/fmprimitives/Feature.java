package ie.pribevel.spl.fmprimitives;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Feature</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link ie.pribevel.spl.fmprimitives.Feature#getPrimitives
 * <em>Primitives</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.Feature#getChildGroups
 * <em>Child Groups</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.Feature#getParentGroups
 * <em>Parent Groups</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.Feature#getGroupHasParent
 * <em>Group Has Parent</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.Feature#getGroupHasChild
 * <em>Group Has Child</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.Feature#getFeatureHasParent
 * <em>Feature Has Parent</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.Feature#getFeatureHasSubfeature
 * <em>Feature Has Subfeature</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.Feature#getParent <em>Parent</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.Feature#getSubfeatures
 * <em>Subfeatures</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.Feature#getSelectedFeature <em>Selected
 * Feature</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.Feature#getEliminatedFeature <em>Eliminated
 * Feature</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.Feature#getUndirectedRelationships
 * <em>Undirected Relationships</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.Feature#getIncomingDirectedRelationships
 * <em>Incoming Directed Relationships</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.Feature#getOutgoingDirectedRelationships
 * <em>Outgoing Directed Relationships</em>}</li>
 * <li>{@link ie.pribevel.spl.fmprimitives.Feature#getFeatureIsRoot <em>Feature
 * Is Root</em>}</li>
 * </ul>
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature()
 * @model
 * @generated
 */
public interface Feature extends NamedElement {
	/**
	 * Returns the value of the '<em><b>Primitives</b></em>' reference list. The
	 * list contents are of type
	 * {@link ie.pribevel.spl.fmprimitives.FeatureModelPrimitive}. It is bidirectional
	 * and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureModelPrimitive#getOperands
	 * <em>Operands</em>}'. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Primitives</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Primitives</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature_Primitives()
	 * @see ie.pribevel.spl.fmprimitives.FeatureModelPrimitive#getOperands
	 * @model opposite="operands"
	 * @generated
	 */
	EList<FeatureModelPrimitive> getPrimitives();

	/**
	 * Returns the value of the '<em><b>Child Groups</b></em>' reference list. The
	 * list contents are of type {@link ie.pribevel.spl.fmprimitives.FeatureGroup}. It
	 * is bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureGroup#getParent <em>Parent</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Child Groups</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature_ChildGroups()
	 * @see ie.pribevel.spl.fmprimitives.FeatureGroup#getParent
	 * @model opposite="parent"
	 * @generated
	 */
	EList<FeatureGroup> getChildGroups();

	/**
	 * Returns the value of the '<em><b>Parent Groups</b></em>' reference list. The
	 * list contents are of type {@link ie.pribevel.spl.fmprimitives.FeatureGroup}. It
	 * is bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureGroup#getChildren
	 * <em>Children</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Parent Groups</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature_ParentGroups()
	 * @see ie.pribevel.spl.fmprimitives.FeatureGroup#getChildren
	 * @model opposite="children"
	 * @generated
	 */
	EList<FeatureGroup> getParentGroups();

	/**
	 * Returns the value of the '<em><b>Group Has Parent</b></em>' reference list.
	 * The list contents are of type
	 * {@link ie.pribevel.spl.fmprimitives.GroupHasParent}. It is bidirectional and its
	 * opposite is '{@link ie.pribevel.spl.fmprimitives.GroupHasParent#getParent
	 * <em>Parent</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Group Has Parent</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature_GroupHasParent()
	 * @see ie.pribevel.spl.fmprimitives.GroupHasParent#getParent
	 * @model opposite="parent"
	 * @generated
	 */
	EList<GroupHasParent> getGroupHasParent();

	/**
	 * Returns the value of the '<em><b>Group Has Child</b></em>' reference list.
	 * The list contents are of type
	 * {@link ie.pribevel.spl.fmprimitives.GroupHasChild}. It is bidirectional and its
	 * opposite is '{@link ie.pribevel.spl.fmprimitives.GroupHasChild#getChild
	 * <em>Child</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Group Has Child</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature_GroupHasChild()
	 * @see ie.pribevel.spl.fmprimitives.GroupHasChild#getChild
	 * @model opposite="child"
	 * @generated
	 */
	EList<GroupHasChild> getGroupHasChild();

	/**
	 * Returns the value of the '<em><b>Feature Has Parent</b></em>' reference. It
	 * is bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureHasSubfeature#getParent
	 * <em>Parent</em>}'. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Feature Has Parent</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Feature Has Parent</em>' reference.
	 * @see #setFeatureHasParent(FeatureHasSubfeature)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature_FeatureHasParent()
	 * @see ie.pribevel.spl.fmprimitives.FeatureHasSubfeature#getParent
	 * @model opposite="parent"
	 * @generated
	 */
	FeatureHasSubfeature getFeatureHasParent();

	/**
	 * Sets the value of the '
	 * {@link ie.pribevel.spl.fmprimitives.Feature#getFeatureHasParent <em>Feature Has
	 * Parent</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Feature Has Parent</em>' reference.
	 * @see #getFeatureHasParent()
	 * @generated
	 */
	void setFeatureHasParent(FeatureHasSubfeature value);

	/**
	 * Returns the value of the '<em><b>Feature Has Subfeature</b></em>' reference
	 * list. The list contents are of type
	 * {@link ie.pribevel.spl.fmprimitives.FeatureHasSubfeature}. It is bidirectional
	 * and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureHasSubfeature#getSubfeature
	 * <em>Subfeature</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Feature Has Subfeature</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature_FeatureHasSubfeature()
	 * @see ie.pribevel.spl.fmprimitives.FeatureHasSubfeature#getSubfeature
	 * @model opposite="subfeature"
	 * @generated
	 */
	EList<FeatureHasSubfeature> getFeatureHasSubfeature();

	/**
	 * Returns the value of the '<em><b>Parent</b></em>' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Parent</em>' reference.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature_Parent()
	 * @model transient="true" changeable="false" volatile="true"
	 *        derived="true"
	 * @generated
	 */
	Feature getParent();

	/**
	 * Returns the value of the '<em><b>Subfeatures</b></em>' reference list. The
	 * list contents are of type {@link ie.pribevel.spl.fmprimitives.Feature}. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Subfeatures</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature_Subfeatures()
	 * @model transient="true" changeable="false" volatile="true"
	 *        derived="true"
	 * @generated
	 */
	EList<Feature> getSubfeatures();

	/**
	 * Returns the value of the '<em><b>Selected Feature</b></em>' reference list.
	 * The list contents are of type
	 * {@link ie.pribevel.spl.fmprimitives.SelectedFeature}. It is bidirectional and its
	 * opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.SelectedFeature#getFeature <em>Feature</em>}
	 * '. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Selected Feature</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature_SelectedFeature()
	 * @see ie.pribevel.spl.fmprimitives.SelectedFeature#getFeature
	 * @model opposite="feature"
	 * @generated
	 */
	EList<SelectedFeature> getSelectedFeature();

	/**
	 * Returns the value of the '<em><b>Eliminated Feature</b></em>' reference list.
	 * The list contents are of type
	 * {@link ie.pribevel.spl.fmprimitives.EliminatedFeature}. It is bidirectional and
	 * its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.EliminatedFeature#getFeature
	 * <em>Feature</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Eliminated Feature</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature_EliminatedFeature()
	 * @see ie.pribevel.spl.fmprimitives.EliminatedFeature#getFeature
	 * @model opposite="feature"
	 * @generated
	 */
	EList<EliminatedFeature> getEliminatedFeature();

	/**
	 * Returns the value of the '<em><b>Undirected Relationships</b></em>' reference
	 * list. The list contents are of type
	 * {@link ie.pribevel.spl.fmprimitives.UndirectedRelationship}. It is bidirectional
	 * and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.UndirectedRelationship#getRelatedFeatures
	 * <em>Related Features</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Undirected Relationships</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature_UndirectedRelationships()
	 * @see ie.pribevel.spl.fmprimitives.UndirectedRelationship#getRelatedFeatures
	 * @model opposite="relatedFeatures"
	 * @generated
	 */
	EList<UndirectedRelationship> getUndirectedRelationships();

	/**
	 * Returns the value of the '<em><b>Incoming Directed Relationships</b></em>'
	 * reference list. The list contents are of type
	 * {@link ie.pribevel.spl.fmprimitives.DirectedRelationship}. It is bidirectional
	 * and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.DirectedRelationship#getSources
	 * <em>Sources</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Incoming Directed Relationships</em>' reference
	 *         list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature_IncomingDirectedRelationships()
	 * @see ie.pribevel.spl.fmprimitives.DirectedRelationship#getSources
	 * @model opposite="sources"
	 * @generated
	 */
	EList<DirectedRelationship> getIncomingDirectedRelationships();

	/**
	 * Returns the value of the '<em><b>Outgoing Directed Relationships</b></em>'
	 * reference list. The list contents are of type
	 * {@link ie.pribevel.spl.fmprimitives.DirectedRelationship}. It is bidirectional
	 * and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.DirectedRelationship#getTargets
	 * <em>Targets</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Outgoing Directed Relationships</em>' reference
	 *         list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature_OutgoingDirectedRelationships()
	 * @see ie.pribevel.spl.fmprimitives.DirectedRelationship#getTargets
	 * @model opposite="targets"
	 * @generated
	 */
	EList<DirectedRelationship> getOutgoingDirectedRelationships();

	/**
	 * Returns the value of the '<em><b>Feature Is Root</b></em>' reference. It is
	 * bidirectional and its opposite is '
	 * {@link ie.pribevel.spl.fmprimitives.FeatureIsRoot#getFeature <em>Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Feature Is Root</em>' reference isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Feature Is Root</em>' reference.
	 * @see #setFeatureIsRoot(FeatureIsRoot)
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getFeature_FeatureIsRoot()
	 * @see ie.pribevel.spl.fmprimitives.FeatureIsRoot#getFeature
	 * @model opposite="feature"
	 * @generated
	 */
	FeatureIsRoot getFeatureIsRoot();

	/**
	 * Sets the value of the '{@link ie.pribevel.spl.fmprimitives.Feature#getFeatureIsRoot
	 * <em>Feature Is Root</em>}' reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Feature Is Root</em>' reference.
	 * @see #getFeatureIsRoot()
	 * @generated
	 */
	void setFeatureIsRoot(FeatureIsRoot value);

	/**
	 * <!-- begin-user-doc --> 
	 * Computes the legal domain of the feature.
	 * <!-- end-user-doc -->
	 * @model required="true" dataType="ie.pribevel.spl.fmprimitives.EBooleanList"
	 * @generated
	 */
	EList<Boolean> computeLegalDomain();

	/**
	 * <!-- begin-user-doc --> 
	 * Explains why the feature has been eliminated/selected
	 * <!-- end-user-doc -->
	 * @model required="true"
	 * @generated
	 */
	Explanation explain();

} // Feature
