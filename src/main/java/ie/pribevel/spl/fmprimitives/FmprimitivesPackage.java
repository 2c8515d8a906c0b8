/*
 * Metadata interface of the feature-model primitives, returning the EClass, EReference and
 * EAttribute objects that describe each model class and its features, plus the factory. Its
 * eINSTANCE singleton is built once, when the interface is initialised, and the Literals constants
 * read from it, so any use of a literal first brings the package into being. The implementation
 * classes return these literals from eStaticClass to name the meta class of their instances.
 */
package ie.pribevel.spl.fmprimitives;

import ie.pribevel.spl.fmprimitives.impl.FmprimitivesPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the feature model primitives: accessors for the meta
 * objects of each class and each of their features.
 */
public interface FmprimitivesPackage extends EPackage {

	/** The singleton instance of the package. */
	FmprimitivesPackage eINSTANCE = FmprimitivesPackageImpl.init();

	/**
	 * The FeatureModel meta class has two references, one for its features and one for its
	 * primitives.
	 */
	EClass getFeatureModel();
	EReference getFeatureModel_Features();
	EReference getFeatureModel_Primitives();
	EClass getNamedElement();
	EAttribute getNamedElement_Name();
	EAttribute getNamedElement_Id();
	/**
	 * Several Feature references are the opposite ends of primitive references: eliminatedFeature
	 * pairs with EliminatedFeature.feature, and incoming and outgoing directed relationships pair
	 * with DirectedRelationship targets and sources, so changing either end updates the other.
	 */
	EClass getFeature();
	EReference getFeature_Primitives();
	EReference getFeature_ChildGroups();
	EReference getFeature_ParentGroups();
	EReference getFeature_GroupHasParent();
	EReference getFeature_GroupHasChild();
	EReference getFeature_FeatureHasParent();
	EReference getFeature_FeatureHasSubfeature();
	EReference getFeature_Parent();
	EReference getFeature_Subfeatures();
	EReference getFeature_SelectedFeature();
	EReference getFeature_EliminatedFeature();
	EReference getFeature_UndirectedRelationships();
	EReference getFeature_IncomingDirectedRelationships();
	EReference getFeature_OutgoingDirectedRelationships();
	EReference getFeature_FeatureIsRoot();
	/**
	 * Common meta class of the primitives; each primitive carries explanations, a configuration
	 * source and operands, and the implementations shown compute operands from their other
	 * references.
	 */
	EClass getFeatureModelPrimitive();
	/**
	 * Opposite of Explanation.primitives, so a link made from either side shows on both.
	 */
	EReference getFeatureModelPrimitive_Explanations();
	/**
	 * Attribute typed by the ConfigurationSource enumerator.
	 */
	EAttribute getFeatureModelPrimitive_ConfigurationSource();
	EReference getFeatureModelPrimitive_Operands();
	EClass getExplanation();
	EReference getExplanation_Primitives();
	EClass getFeatureGroup();
	EReference getFeatureGroup_Children();
	EReference getFeatureGroup_GroupHasParent();
	EReference getFeatureGroup_GroupHasChild();
	EReference getFeatureGroup_GroupHasMax();
	EReference getFeatureGroup_GroupHasMin();
	EReference getFeatureGroup_Parent();
	EClass getGroupHasParent();
	EReference getGroupHasParent_Parent();
	EReference getGroupHasParent_Group();
	EClass getGroupHasChild();
	EReference getGroupHasChild_Child();
	EReference getGroupHasChild_Group();
	/**
	 * Max and min are primitives that each hold one attribute value and a reference to their
	 * group.
	 */
	EClass getGroupHasMax();
	EAttribute getGroupHasMax_Max();
	EReference getGroupHasMax_Group();
	EClass getGroupHasMin();
	EAttribute getGroupHasMin_Min();
	EReference getGroupHasMin_Group();
	EClass getFeatureHasSubfeature();
	EReference getFeatureHasSubfeature_Parent();
	EReference getFeatureHasSubfeature_Subfeature();
	EClass getSelectedFeature();
	EReference getSelectedFeature_Feature();
	EClass getEliminatedFeature();
	EReference getEliminatedFeature_Feature();
	EClass getUndirectedRelationship();
	EReference getUndirectedRelationship_RelatedFeatures();
	EClass getDirectedRelationship();
	EReference getDirectedRelationship_Sources();
	EReference getDirectedRelationship_Targets();
	EClass getFeatureIsRoot();
	EReference getFeatureIsRoot_Feature();
	/**
	 * The classes from here down have no feature accessors in this interface.
	 */
	EClass getAlternativeGroup();
	EClass getOrGroup();
	EClass getFeatureHasOptionalSubfeature();
	EClass getFeatureHasMandatorySubfeature();
	EClass getMutualExclusive();
	EClass getRequires();
	EClass getAutoComplete();
	EClass getTemporalOrdering();
	EClass getTemporalOrderingSequential();
	/**
	 * The factory whose create methods build instances of the concrete classes.
	 */
	FmprimitivesFactory getFmprimitivesFactory();

	/** The meta object literals of the classes. */
	interface Literals {
		/**
		 * Only class literals appear here, for 21 of the classes; code that needs a reference or
		 * attribute calls the accessors on eINSTANCE instead.
		 */
		EClass FEATURE_MODEL = eINSTANCE.getFeatureModel();
		EClass NAMED_ELEMENT = eINSTANCE.getNamedElement();
		EClass FEATURE = eINSTANCE.getFeature();
		EClass FEATURE_MODEL_PRIMITIVE = eINSTANCE.getFeatureModelPrimitive();
		EClass EXPLANATION = eINSTANCE.getExplanation();
		EClass FEATURE_GROUP = eINSTANCE.getFeatureGroup();
		EClass GROUP_HAS_PARENT = eINSTANCE.getGroupHasParent();
		EClass GROUP_HAS_CHILD = eINSTANCE.getGroupHasChild();
		EClass GROUP_HAS_MAX = eINSTANCE.getGroupHasMax();
		EClass GROUP_HAS_MIN = eINSTANCE.getGroupHasMin();
		EClass FEATURE_HAS_SUBFEATURE = eINSTANCE.getFeatureHasSubfeature();
		EClass SELECTED_FEATURE = eINSTANCE.getSelectedFeature();
		EClass ELIMINATED_FEATURE = eINSTANCE.getEliminatedFeature();
		EClass UNDIRECTED_RELATIONSHIP = eINSTANCE.getUndirectedRelationship();
		EClass DIRECTED_RELATIONSHIP = eINSTANCE.getDirectedRelationship();
		EClass ALTERNATIVE_GROUP = eINSTANCE.getAlternativeGroup();
		EClass OR_GROUP = eINSTANCE.getOrGroup();
		EClass FEATURE_HAS_OPTIONAL_SUBFEATURE = eINSTANCE.getFeatureHasOptionalSubfeature();
		EClass FEATURE_HAS_MANDATORY_SUBFEATURE = eINSTANCE.getFeatureHasMandatorySubfeature();
		EClass MUTUAL_EXCLUSIVE = eINSTANCE.getMutualExclusive();
		EClass REQUIRES = eINSTANCE.getRequires();
	}

} // FmprimitivesPackage
