/*
 * Builds and registers the Ecore metamodel for feature-model primitives: one EClass per concept,
 * with its attributes, its paired references and two operations. init() is the entry point. It
 * finds or creates the single package instance, forces the config package to load, and then calls
 * createPackageContents to allocate classes and features by numeric ID. It then calls
 * initializePackageContents to wire supertypes, types, multiplicities and opposites, and finally
 * freezes the package. The getters read the EClass fields and index into each class's own
 * structural-feature list, so they rely on createPackageContents having run and on the order in
 * which it creates features.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.emf.config.ConfigPackage;
import ie.pribevel.spl.fmprimitives.AlternativeGroup;
import ie.pribevel.spl.fmprimitives.AutoComplete;
import ie.pribevel.spl.fmprimitives.DirectedRelationship;
import ie.pribevel.spl.fmprimitives.EliminatedFeature;
import ie.pribevel.spl.fmprimitives.Explanation;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureGroup;
import ie.pribevel.spl.fmprimitives.FeatureHasMandatorySubfeature;
import ie.pribevel.spl.fmprimitives.FeatureHasOptionalSubfeature;
import ie.pribevel.spl.fmprimitives.FeatureHasSubfeature;
import ie.pribevel.spl.fmprimitives.FeatureIsRoot;
import ie.pribevel.spl.fmprimitives.FeatureModel;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.FmprimitivesFactory;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;
import ie.pribevel.spl.fmprimitives.GroupHasChild;
import ie.pribevel.spl.fmprimitives.GroupHasMax;
import ie.pribevel.spl.fmprimitives.GroupHasMin;
import ie.pribevel.spl.fmprimitives.GroupHasParent;
import ie.pribevel.spl.fmprimitives.MutualExclusive;
import ie.pribevel.spl.fmprimitives.NamedElement;
import ie.pribevel.spl.fmprimitives.OrGroup;
import ie.pribevel.spl.fmprimitives.Requires;
import ie.pribevel.spl.fmprimitives.SelectedFeature;
import ie.pribevel.spl.fmprimitives.TemporalOrdering;
import ie.pribevel.spl.fmprimitives.TemporalOrderingSequential;
import ie.pribevel.spl.fmprimitives.UndirectedRelationship;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class FmprimitivesPackageImpl extends EPackageImpl implements FmprimitivesPackage {
	/**
	 * Each EClass field stays null until createPackageContents assigns it, so the matching getter
	 * returns null if called before that step; the fields are never reassigned after the first
	 * call.
	 */
	private EClass featureModelEClass = null;

	private EClass namedElementEClass = null;

	private EClass featureEClass = null;

	private EClass featureModelPrimitiveEClass = null;

	private EClass explanationEClass = null;

	/**
	 * Abstract base for AlternativeGroup and OrGroup once initializePackageContents has set the
	 * supertypes; it holds the group's links to its parent, children and min/max bounds.
	 */
	private EClass featureGroupEClass = null;

	private EClass groupHasParentEClass = null;

	private EClass groupHasChildEClass = null;

	private EClass groupHasMaxEClass = null;

	private EClass groupHasMinEClass = null;

	/**
	 * Base class of the optional and mandatory subfeature primitives; its two references tie a
	 * parent feature to one subfeature.
	 */
	private EClass featureHasSubfeatureEClass = null;

	private EClass selectedFeatureEClass = null;

	private EClass eliminatedFeatureEClass = null;

	private EClass undirectedRelationshipEClass = null;

	private EClass directedRelationshipEClass = null;

	private EClass featureIsRootEClass = null;

	private EClass alternativeGroupEClass = null;

	private EClass orGroupEClass = null;

	private EClass featureHasOptionalSubfeatureEClass = null;

	private EClass featureHasMandatorySubfeatureEClass = null;

	private EClass mutualExclusiveEClass = null;

	private EClass requiresEClass = null;

	private EClass autoCompleteEClass = null;

	/**
	 * Abstract subclass of the directed relationship; TemporalOrderingSequential below is its only
	 * concrete subclass here.
	 */
	private EClass temporalOrderingEClass = null;

	private EClass temporalOrderingSequentialEClass = null;

	/**
	 * <p>Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * namespace URI.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private FmprimitivesPackageImpl() {
		// The superclass constructor receives the namespace URI and the factory singleton; the
		// class Javadoc states that this also registers the instance in the global package
		// registry under that URI, which is what lets init() find it again.
		super("http://pribevel.ie/spl/fmprimitives.ecore", FmprimitivesFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by all calls to init(); once true, init() skips the whole build and only
	 * looks the package up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and freezes the package, or returns the registered
	 * package if this has already been done.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static FmprimitivesPackage init() {
		// Fast path for every call after the first: the instance was already built and registered,
		// so it is fetched by namespace URI instead of being rebuilt.
		if (isInited) return (FmprimitivesPackage)EPackage.Registry.INSTANCE.getEPackage("http://pribevel.ie/spl/fmprimitives.ecore");

		// Obtain or create and register package
		FmprimitivesPackageImpl theFmprimitivesPackage = (FmprimitivesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://pribevel.ie/spl/fmprimitives.ecore") instanceof FmprimitivesPackageImpl
			? EPackage.Registry.INSTANCE.getEPackage("http://pribevel.ie/spl/fmprimitives.ecore")
			: new FmprimitivesPackageImpl());

		// Set before the dependency load and the build steps, so that a call back into init()
		// during those steps takes the fast path above and does not start a second build.
		isInited = true;

		// Initialize simple dependencies
		ConfigPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theFmprimitivesPackage.createPackageContents();

		// Initialize created meta-data
		theFmprimitivesPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theFmprimitivesPackage.freeze();

		// The returned instance is frozen, so later attempts to change its metadata are not
		// expected to succeed.
		return theFmprimitivesPackage;
	}


	@Override
	public EClass getFeatureModel() {
		return featureModelEClass;
	}


	@Override
	public EReference getFeatureModel_Features() {
		// Index 0 is the first reference created for FeatureModel in createPackageContents
		// (feature ID 2); the index counts only the class's own features, not inherited ones.
		return (EReference)featureModelEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EReference getFeatureModel_Primitives() {
		return (EReference)featureModelEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EClass getNamedElement() {
		return namedElementEClass;
	}


	@Override
	public EAttribute getNamedElement_Name() {
		// The name attribute is NamedElement's feature 0; since NamedElement has no supertype, its
		// local index and its feature ID are the same.
		return (EAttribute)namedElementEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EAttribute getNamedElement_Id() {
		// The id attribute is marked as the identifier attribute in initializePackageContents, so
		// its string value serves as the object's ID.
		return (EAttribute)namedElementEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EClass getFeature() {
		return featureEClass;
	}


	@Override
	public EReference getFeature_Primitives() {
		// Feature has fifteen local references, read here at indices 0 to 14; each index is the
		// created feature ID minus 2, for example index 0 is ID 2, because the two NamedElement
		// attributes occupy IDs 0 and 1.
		return (EReference)featureEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EReference getFeature_ChildGroups() {
		return (EReference)featureEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EReference getFeature_ParentGroups() {
		return (EReference)featureEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EReference getFeature_GroupHasParent() {
		return (EReference)featureEClass.getEStructuralFeatures().get(3);
	}


	@Override
	public EReference getFeature_GroupHasChild() {
		return (EReference)featureEClass.getEStructuralFeatures().get(4);
	}


	@Override
	public EReference getFeature_FeatureHasParent() {
		// featureHasParent is single-valued (0..1), while featureHasSubfeature at index 6 is
		// many-valued; together they let a feature have at most one parent link but any number of
		// child links.
		return (EReference)featureEClass.getEStructuralFeatures().get(5);
	}


	@Override
	public EReference getFeature_FeatureHasSubfeature() {
		return (EReference)featureEClass.getEStructuralFeatures().get(6);
	}


	@Override
	public EReference getFeature_Parent() {
		// parent and subfeatures (indices 7 and 8) are derived, transient and volatile opposites
		// of each other, so their values are computed by the implementation class rather than
		// stored.
		return (EReference)featureEClass.getEStructuralFeatures().get(7);
	}


	@Override
	public EReference getFeature_Subfeatures() {
		return (EReference)featureEClass.getEStructuralFeatures().get(8);
	}


	@Override
	public EReference getFeature_SelectedFeature() {
		return (EReference)featureEClass.getEStructuralFeatures().get(9);
	}


	@Override
	public EReference getFeature_EliminatedFeature() {
		return (EReference)featureEClass.getEStructuralFeatures().get(10);
	}


	@Override
	public EReference getFeature_UndirectedRelationships() {
		return (EReference)featureEClass.getEStructuralFeatures().get(11);
	}


	@Override
	public EReference getFeature_IncomingDirectedRelationships() {
		return (EReference)featureEClass.getEStructuralFeatures().get(12);
	}


	@Override
	public EReference getFeature_OutgoingDirectedRelationships() {
		return (EReference)featureEClass.getEStructuralFeatures().get(13);
	}


	@Override
	public EReference getFeature_FeatureIsRoot() {
		// Index 14 is the last reference that createPackageContents creates for Feature (ID 16);
		// adding a reference before it would shift this index and break the getter.
		return (EReference)featureEClass.getEStructuralFeatures().get(14);
	}


	@Override
	public EClass getFeatureModelPrimitive() {
		return featureModelPrimitiveEClass;
	}


	@Override
	public EReference getFeatureModelPrimitive_Explanations() {
		// FeatureModelPrimitive mixes references and an attribute, so the casts to EReference or
		// EAttribute here depend on the creation order reference, attribute, reference.
		return (EReference)featureModelPrimitiveEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EAttribute getFeatureModelPrimitive_ConfigurationSource() {
		// The attribute's type comes from the config package, which is why init() must load that
		// package before initializePackageContents runs.
		return (EAttribute)featureModelPrimitiveEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EReference getFeatureModelPrimitive_Operands() {
		return (EReference)featureModelPrimitiveEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EClass getExplanation() {
		return explanationEClass;
	}


	@Override
	public EReference getExplanation_Primitives() {
		return (EReference)explanationEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EClass getFeatureGroup() {
		return featureGroupEClass;
	}


	@Override
	public EReference getFeatureGroup_Children() {
		// FeatureGroup's local features start at ID 5: two inherited from NamedElement plus three
		// from FeatureModelPrimitive, so local index 0 is ID 5.
		return (EReference)featureGroupEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EReference getFeatureGroup_GroupHasParent() {
		return (EReference)featureGroupEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EReference getFeatureGroup_GroupHasChild() {
		return (EReference)featureGroupEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EReference getFeatureGroup_GroupHasMax() {
		return (EReference)featureGroupEClass.getEStructuralFeatures().get(3);
	}


	@Override
	public EReference getFeatureGroup_GroupHasMin() {
		return (EReference)featureGroupEClass.getEStructuralFeatures().get(4);
	}


	@Override
	public EReference getFeatureGroup_Parent() {
		// Index 5 is ID 10, the last FeatureGroup feature; it is the derived single parent
		// feature, the opposite of Feature.childGroups.
		return (EReference)featureGroupEClass.getEStructuralFeatures().get(5);
	}


	@Override
	public EClass getGroupHasParent() {
		return groupHasParentEClass;
	}


	@Override
	public EReference getGroupHasParent_Parent() {
		return (EReference)groupHasParentEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EReference getGroupHasParent_Group() {
		return (EReference)groupHasParentEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EClass getGroupHasChild() {
		return groupHasChildEClass;
	}


	@Override
	public EReference getGroupHasChild_Child() {
		return (EReference)groupHasChildEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EReference getGroupHasChild_Group() {
		return (EReference)groupHasChildEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EClass getGroupHasMax() {
		return groupHasMaxEClass;
	}


	@Override
	public EAttribute getGroupHasMax_Max() {
		// The max attribute comes before the group reference in creation order, so the attribute
		// is at index 0 and the reference at index 1; the same layout holds for GroupHasMin.
		return (EAttribute)groupHasMaxEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EReference getGroupHasMax_Group() {
		return (EReference)groupHasMaxEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EClass getGroupHasMin() {
		return groupHasMinEClass;
	}


	@Override
	public EAttribute getGroupHasMin_Min() {
		// An int bound with multiplicity 1..1, so each GroupHasMin instance carries exactly one
		// minimum value.
		return (EAttribute)groupHasMinEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EReference getGroupHasMin_Group() {
		return (EReference)groupHasMinEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EClass getFeatureHasSubfeature() {
		return featureHasSubfeatureEClass;
	}


	@Override
	public EReference getFeatureHasSubfeature_Parent() {
		// Opposite of Feature.featureHasSubfeature; setting one end updates the other, because the
		// two references are declared as opposites in initializePackageContents.
		return (EReference)featureHasSubfeatureEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EReference getFeatureHasSubfeature_Subfeature() {
		return (EReference)featureHasSubfeatureEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EClass getSelectedFeature() {
		return selectedFeatureEClass;
	}


	@Override
	public EReference getSelectedFeature_Feature() {
		return (EReference)selectedFeatureEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EClass getEliminatedFeature() {
		return eliminatedFeatureEClass;
	}


	@Override
	public EReference getEliminatedFeature_Feature() {
		return (EReference)eliminatedFeatureEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EClass getUndirectedRelationship() {
		return undirectedRelationshipEClass;
	}


	@Override
	public EReference getUndirectedRelationship_RelatedFeatures() {
		// The only local reference of the undirected relationship; features reach it in turn
		// through Feature.undirectedRelationships.
		return (EReference)undirectedRelationshipEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EClass getDirectedRelationship() {
		return directedRelationshipEClass;
	}


	@Override
	public EReference getDirectedRelationship_Sources() {
		// sources pairs with Feature.outgoingDirectedRelationships and targets pairs with
		// incomingDirectedRelationships, so the direction is carried by which list a feature sits
		// in.
		return (EReference)directedRelationshipEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EReference getDirectedRelationship_Targets() {
		return (EReference)directedRelationshipEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EClass getFeatureIsRoot() {
		return featureIsRootEClass;
	}


	@Override
	public EReference getFeatureIsRoot_Feature() {
		// Single-valued link from the root marker to one feature; the feature side
		// (Feature.featureIsRoot) is 0..1.
		return (EReference)featureIsRootEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EClass getAlternativeGroup() {
		// This and the classes after it add no features of their own; they inherit every feature
		// from their supertypes, so only the EClass itself is exposed.
		return alternativeGroupEClass;
	}


	@Override
	public EClass getOrGroup() {
		return orGroupEClass;
	}


	@Override
	public EClass getFeatureHasOptionalSubfeature() {
		// Shares every feature with the mandatory variant; the two differ only by EClass, so code
		// distinguishes them by type.
		return featureHasOptionalSubfeatureEClass;
	}


	@Override
	public EClass getFeatureHasMandatorySubfeature() {
		return featureHasMandatorySubfeatureEClass;
	}


	@Override
	public EClass getMutualExclusive() {
		return mutualExclusiveEClass;
	}


	@Override
	public EClass getRequires() {
		return requiresEClass;
	}


	@Override
	public EClass getAutoComplete() {
		return autoCompleteEClass;
	}


	@Override
	public EClass getTemporalOrdering() {
		return temporalOrderingEClass;
	}


	@Override
	public EClass getTemporalOrderingSequential() {
		return temporalOrderingSequentialEClass;
	}


	@Override
	public FmprimitivesFactory getFmprimitivesFactory() {
		// The cast is valid because the constructor installed the FmprimitivesFactory singleton as
		// this package's factory instance.
		return (FmprimitivesFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard; together with isInitialized it lets the two build phases tolerate
	 * repeated calls.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A second call returns at once, so classes and features are never created twice on the
		// same package.
		if (isCreated) return;
		// Set before any class is created, so a call made while this method is running also
		// returns early.
		isCreated = true;

		// Create classes and their features
		featureModelEClass = createEClass(0);
		// The numbers passed to createEClass and createEReference/createEAttribute are classifier
		// and feature IDs that must line up with the getter indices above and with the ID
		// constants on the package interface; for example, FeatureModel's references take IDs 2
		// and 3 after the two NamedElement attributes.
		createEReference(featureModelEClass, 2);
		createEReference(featureModelEClass, 3);

		namedElementEClass = createEClass(1);
		// NamedElement has no supertype here, so its attributes take IDs 0 and 1 directly.
		createEAttribute(namedElementEClass, 0);
		createEAttribute(namedElementEClass, 1);

		featureEClass = createEClass(2);
		// Fifteen references with IDs 2 to 16 are created in the exact order that the Feature
		// getters rely on, indices 0 to 14.
		createEReference(featureEClass, 2);
		createEReference(featureEClass, 3);
		createEReference(featureEClass, 4);
		createEReference(featureEClass, 5);
		createEReference(featureEClass, 6);
		createEReference(featureEClass, 7);
		createEReference(featureEClass, 8);
		createEReference(featureEClass, 9);
		createEReference(featureEClass, 10);
		createEReference(featureEClass, 11);
		createEReference(featureEClass, 12);
		createEReference(featureEClass, 13);
		createEReference(featureEClass, 14);
		createEReference(featureEClass, 15);
		// ID 16 is Feature's last feature; the next classifier resets feature numbering from that
		// class's own inherited count.
		createEReference(featureEClass, 16);

		featureModelPrimitiveEClass = createEClass(3);
		// FeatureModelPrimitive's features take IDs 2 to 4 after the two NamedElement attributes:
		// a reference, an attribute, then a reference.
		createEReference(featureModelPrimitiveEClass, 2);
		createEAttribute(featureModelPrimitiveEClass, 3);
		createEReference(featureModelPrimitiveEClass, 4);

		explanationEClass = createEClass(4);
		createEReference(explanationEClass, 0);

		featureGroupEClass = createEClass(5);
		// Feature IDs 5 to 10: five inherited (two from NamedElement plus three from
		// FeatureModelPrimitive) followed by six local references.
		createEReference(featureGroupEClass, 5);
		createEReference(featureGroupEClass, 6);
		createEReference(featureGroupEClass, 7);
		createEReference(featureGroupEClass, 8);
		createEReference(featureGroupEClass, 9);
		createEReference(featureGroupEClass, 10);

		groupHasParentEClass = createEClass(6);
		// Every direct FeatureModelPrimitive subclass starts its local IDs at 5 for the same
		// reason; this class has IDs 5 and 6.
		createEReference(groupHasParentEClass, 5);
		createEReference(groupHasParentEClass, 6);

		groupHasChildEClass = createEClass(7);
		createEReference(groupHasChildEClass, 5);
		createEReference(groupHasChildEClass, 6);

		groupHasMaxEClass = createEClass(8);
		// The attribute is created before the reference, which places max at local index 0;
		// reordering these two calls would break the casts in the GroupHasMax getters.
		createEAttribute(groupHasMaxEClass, 5);
		createEReference(groupHasMaxEClass, 6);

		groupHasMinEClass = createEClass(9);
		createEAttribute(groupHasMinEClass, 5);
		createEReference(groupHasMinEClass, 6);

		featureHasSubfeatureEClass = createEClass(10);
		createEReference(featureHasSubfeatureEClass, 5);
		createEReference(featureHasSubfeatureEClass, 6);

		selectedFeatureEClass = createEClass(11);
		// One local reference at ID 5, pointing at the feature this primitive marks;
		// EliminatedFeature below follows the same layout.
		createEReference(selectedFeatureEClass, 5);

		eliminatedFeatureEClass = createEClass(12);
		createEReference(eliminatedFeatureEClass, 5);

		undirectedRelationshipEClass = createEClass(13);
		// The relationship classes also start at ID 5, inheriting the five features of
		// NamedElement and FeatureModelPrimitive.
		createEReference(undirectedRelationshipEClass, 5);

		directedRelationshipEClass = createEClass(14);
		// sources is created first (index 0) and targets second (index 1), matching the
		// DirectedRelationship getters.
		createEReference(directedRelationshipEClass, 5);
		createEReference(directedRelationshipEClass, 6);

		featureIsRootEClass = createEClass(15);
		createEReference(featureIsRootEClass, 5);

		// Classifier IDs 16 to 24 create classes with no local features; they get all their
		// features through the supertypes set in initializePackageContents.
		alternativeGroupEClass = createEClass(16);

		orGroupEClass = createEClass(17);

		featureHasOptionalSubfeatureEClass = createEClass(18);

		featureHasMandatorySubfeatureEClass = createEClass(19);

		mutualExclusiveEClass = createEClass(20);

		requiresEClass = createEClass(21);

		autoCompleteEClass = createEClass(22);

		temporalOrderingEClass = createEClass(23);

		// Classifier ID 24 is the last one; the 25 classes use IDs 0 to 24 in the same order as
		// the fields.
		temporalOrderingSequentialEClass = createEClass(24);
	}

	/**
	 * Per-instance guard for the second build phase, which must run only after
	 * createPackageContents has filled the EClass fields.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// A second call returns early, so supertypes and opposites are not added twice to the same
		// lists.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("fmprimitives");
		// Name, prefix and namespace URI are all set here, before any class is initialized; the
		// namespace URI repeats the one passed to the constructor.
		setNsPrefix("fmprimitives");
		setNsURI("http://pribevel.ie/spl/fmprimitives.ecore");

		// Obtain other dependent packages
		ConfigPackage theConfigPackage = (ConfigPackage)EPackage.Registry.INSTANCE.getEPackage("http://pribevel.ie/spl/emf/config.ecore");

		// Add supertypes to classes
		featureModelEClass.getESuperTypes().add(this.getNamedElement());
		// FeatureModel has two supertypes; the second comes from the config package, whose
		// registry lookup above succeeds only because init() loaded that package first, otherwise
		// theConfigPackage would be null here.
		featureModelEClass.getESuperTypes().add(theConfigPackage.getConfiguringModel());
		featureEClass.getESuperTypes().add(this.getNamedElement());
		featureModelPrimitiveEClass.getESuperTypes().add(this.getNamedElement());
		// From here on, every primitive class inherits from FeatureModelPrimitive, which itself
		// inherits from NamedElement, so each primitive has a name, an id, explanations, a
		// configuration source and operands.
		featureGroupEClass.getESuperTypes().add(this.getFeatureModelPrimitive());
		groupHasParentEClass.getESuperTypes().add(this.getFeatureModelPrimitive());
		groupHasChildEClass.getESuperTypes().add(this.getFeatureModelPrimitive());
		groupHasMaxEClass.getESuperTypes().add(this.getFeatureModelPrimitive());
		groupHasMinEClass.getESuperTypes().add(this.getFeatureModelPrimitive());
		featureHasSubfeatureEClass.getESuperTypes().add(this.getFeatureModelPrimitive());
		selectedFeatureEClass.getESuperTypes().add(this.getFeatureModelPrimitive());
		eliminatedFeatureEClass.getESuperTypes().add(this.getFeatureModelPrimitive());
		undirectedRelationshipEClass.getESuperTypes().add(this.getFeatureModelPrimitive());
		directedRelationshipEClass.getESuperTypes().add(this.getFeatureModelPrimitive());
		featureIsRootEClass.getESuperTypes().add(this.getFeatureModelPrimitive());
		// Supertypes are added before initEClass runs for each class, so inherited features are
		// already visible when the class's own features are initialized.
		alternativeGroupEClass.getESuperTypes().add(this.getFeatureGroup());
		orGroupEClass.getESuperTypes().add(this.getFeatureGroup());
		// The optional and mandatory variants both specialize FeatureHasSubfeature and inherit its
		// parent and subfeature references.
		featureHasOptionalSubfeatureEClass.getESuperTypes().add(this.getFeatureHasSubfeature());
		featureHasMandatorySubfeatureEClass.getESuperTypes().add(this.getFeatureHasSubfeature());
		mutualExclusiveEClass.getESuperTypes().add(this.getUndirectedRelationship());
		// Requires is a directed relationship with sources and targets, while MutualExclusive
		// above is undirected with a single relatedFeatures list.
		requiresEClass.getESuperTypes().add(this.getDirectedRelationship());
		autoCompleteEClass.getESuperTypes().add(this.getFeatureModelPrimitive());
		// TemporalOrdering is a directed relationship, and the next line makes the sequential
		// variant a further subclass of it, giving a three-level chain below
		// FeatureModelPrimitive.
		temporalOrderingEClass.getESuperTypes().add(this.getDirectedRelationship());
		temporalOrderingSequentialEClass.getESuperTypes().add(this.getTemporalOrdering());

		// Initialize classes, features, and operations; add parameters
		initEClass(featureModelEClass, FeatureModel.class, "FeatureModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both FeatureModel references are composite, so the model contains its features and
		// primitives; an upper bound of -1 means unbounded, and the null opposite means there is
		// no back-reference.
		initEReference(getFeatureModel_Features(), this.getFeature(), null, "features", null, 0, -1, FeatureModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getFeatureModel_Primitives(), this.getFeatureModelPrimitive(), null, "primitives", null, 0, -1, FeatureModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(namedElementEClass, NamedElement.class, "NamedElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both NamedElement attributes are strings with multiplicity 1..1; only id, on the next
		// line, sets the identifier flag.
		initEAttribute(getNamedElement_Name(), ecorePackage.getEString(), "name", null, 1, 1, NamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getNamedElement_Id(), ecorePackage.getEString(), "id", null, 1, 1, NamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(featureEClass, Feature.class, "Feature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Derived references are transient, volatile and not changeable, so they are never
		// serialized and are computed on each access; each names a derived opposite, here
		// FeatureModelPrimitive.operands.
		initEReference(getFeature_Primitives(), this.getFeatureModelPrimitive(), this.getFeatureModelPrimitive_Operands(), "primitives", null, 0, -1, Feature.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEReference(getFeature_ChildGroups(), this.getFeatureGroup(), this.getFeatureGroup_Parent(), "childGroups", null, 0, -1, Feature.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEReference(getFeature_ParentGroups(), this.getFeatureGroup(), this.getFeatureGroup_Children(), "parentGroups", null, 0, -1, Feature.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		// Non-derived cross references resolve proxies and are stored; each pairs with a 1..1 end
		// on the relationship object, for example GroupHasParent.parent.
		initEReference(getFeature_GroupHasParent(), this.getGroupHasParent(), this.getGroupHasParent_Parent(), "groupHasParent", null, 0, -1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getFeature_GroupHasChild(), this.getGroupHasChild(), this.getGroupHasChild_Child(), "groupHasChild", null, 0, -1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// featureHasParent (0..1) is the opposite of FeatureHasSubfeature.subfeature (1..1), so a
		// feature can be the subfeature of at most one such link.
		initEReference(getFeature_FeatureHasParent(), this.getFeatureHasSubfeature(), this.getFeatureHasSubfeature_Subfeature(), "featureHasParent", null, 0, 1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getFeature_FeatureHasSubfeature(), this.getFeatureHasSubfeature(), this.getFeatureHasSubfeature_Parent(), "featureHasSubfeature", null, 0, -1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// parent (0..1) and subfeatures (0..-1) are each other's opposites, and both are derived
		// rather than stored.
		initEReference(getFeature_Parent(), this.getFeature(), this.getFeature_Subfeatures(), "parent", null, 0, 1, Feature.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEReference(getFeature_Subfeatures(), this.getFeature(), this.getFeature_Parent(), "subfeatures", null, 0, -1, Feature.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		initEReference(getFeature_SelectedFeature(), this.getSelectedFeature(), this.getSelectedFeature_Feature(), "selectedFeature", null, 0, -1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getFeature_EliminatedFeature(), this.getEliminatedFeature(), this.getEliminatedFeature_Feature(), "eliminatedFeature", null, 0, -1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getFeature_UndirectedRelationships(), this.getUndirectedRelationship(), this.getUndirectedRelationship_RelatedFeatures(), "undirectedRelationships", null, 0, -1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getFeature_IncomingDirectedRelationships(), this.getDirectedRelationship(), this.getDirectedRelationship_Targets(), "incomingDirectedRelationships", null, 0, -1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getFeature_OutgoingDirectedRelationships(), this.getDirectedRelationship(), this.getDirectedRelationship_Sources(), "outgoingDirectedRelationships", null, 0, -1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// featureIsRoot is 0..1 and is the opposite of FeatureIsRoot.feature, so a feature has at
		// most one root marker.
		initEReference(getFeature_FeatureIsRoot(), this.getFeatureIsRoot(), this.getFeatureIsRoot_Feature(), "featureIsRoot", null, 0, 1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		// Declares an operation with a boolean result and multiplicity 0..-1, meaning it returns a
		// list of booleans; it has no parameters.
		addEOperation(featureEClass, ecorePackage.getEBoolean(), "computeLegalDomain", 0, -1, IS_UNIQUE, !IS_ORDERED);

		// Declares an operation that returns exactly one Explanation; its body lives in the
		// Feature implementation class, not here.
		addEOperation(featureEClass, this.getExplanation(), "explain", 1, 1, IS_UNIQUE, !IS_ORDERED);

		// Abstract, so the factory cannot instantiate it; only its concrete subclasses are
		// created.
		initEClass(featureModelPrimitiveEClass, FeatureModelPrimitive.class, "FeatureModelPrimitive", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFeatureModelPrimitive_Explanations(), this.getExplanation(), this.getExplanation_Primitives(), "explanations", null, 0, -1, FeatureModelPrimitive.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// The configuration source is a required 1..1 attribute typed by a data type from the
		// config package.
		initEAttribute(getFeatureModelPrimitive_ConfigurationSource(), theConfigPackage.getConfigurationSource(), "configurationSource", null, 1, 1, FeatureModelPrimitive.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// operands is derived, the opposite of Feature.primitives; the stored links live in the
		// subclass references such as SelectedFeature.feature.
		initEReference(getFeatureModelPrimitive_Operands(), this.getFeature(), this.getFeature_Primitives(), "operands", null, 0, -1, FeatureModelPrimitive.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);

		initEClass(explanationEClass, Explanation.class, "Explanation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExplanation_Primitives(), this.getFeatureModelPrimitive(), this.getFeatureModelPrimitive_Explanations(), "primitives", null, 0, -1, Explanation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(featureGroupEClass, FeatureGroup.class, "FeatureGroup", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// children and parent on a group are derived views; the stored links are the GroupHasChild
		// and GroupHasParent objects referenced next.
		initEReference(getFeatureGroup_Children(), this.getFeature(), this.getFeature_ParentGroups(), "children", null, 0, -1, FeatureGroup.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);
		// A group needs exactly one GroupHasParent (1..1), whereas Feature.groupHasParent is
		// many-valued, so a feature can be the parent of several groups.
		initEReference(getFeatureGroup_GroupHasParent(), this.getGroupHasParent(), this.getGroupHasParent_Group(), "groupHasParent", null, 1, 1, FeatureGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getFeatureGroup_GroupHasChild(), this.getGroupHasChild(), this.getGroupHasChild_Group(), "groupHasChild", null, 0, -1, FeatureGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getFeatureGroup_GroupHasMax(), this.getGroupHasMax(), this.getGroupHasMax_Group(), "groupHasMax", null, 0, 1, FeatureGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getFeatureGroup_GroupHasMin(), this.getGroupHasMin(), this.getGroupHasMin_Group(), "groupHasMin", null, 0, 1, FeatureGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// The derived parent is 1..1 and is the opposite of Feature.childGroups, the derived
		// mirror of the stored groupHasParent link.
		initEReference(getFeatureGroup_Parent(), this.getFeature(), this.getFeature_ChildGroups(), "parent", null, 1, 1, FeatureGroup.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED);

		initEClass(groupHasParentEClass, GroupHasParent.class, "GroupHasParent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both ends of this relationship class are required 1..1 references, and each end is the
		// opposite of a many-valued list on Feature or a single-valued reference on FeatureGroup.
		initEReference(getGroupHasParent_Parent(), this.getFeature(), this.getFeature_GroupHasParent(), "parent", null, 1, 1, GroupHasParent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getGroupHasParent_Group(), this.getFeatureGroup(), this.getFeatureGroup_GroupHasParent(), "group", null, 1, 1, GroupHasParent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(groupHasChildEClass, GroupHasChild.class, "GroupHasChild", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGroupHasChild_Child(), this.getFeature(), this.getFeature_GroupHasChild(), "child", null, 1, 1, GroupHasChild.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getGroupHasChild_Group(), this.getFeatureGroup(), this.getFeatureGroup_GroupHasChild(), "group", null, 1, 1, GroupHasChild.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(groupHasMaxEClass, GroupHasMax.class, "GroupHasMax", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Typed as an int with multiplicity 1..1; the group side (FeatureGroup.groupHasMax) is
		// 0..1, so a group has at most one max.
		initEAttribute(getGroupHasMax_Max(), ecorePackage.getEInt(), "max", null, 1, 1, GroupHasMax.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getGroupHasMax_Group(), this.getFeatureGroup(), this.getFeatureGroup_GroupHasMax(), "group", null, 1, 1, GroupHasMax.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(groupHasMinEClass, GroupHasMin.class, "GroupHasMin", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Same shape as GroupHasMax: one required int, and a group reference whose opposite on
		// FeatureGroup is 0..1.
		initEAttribute(getGroupHasMin_Min(), ecorePackage.getEInt(), "min", null, 1, 1, GroupHasMin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getGroupHasMin_Group(), this.getFeatureGroup(), this.getFeatureGroup_GroupHasMin(), "group", null, 1, 1, GroupHasMin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(featureHasSubfeatureEClass, FeatureHasSubfeature.class, "FeatureHasSubfeature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFeatureHasSubfeature_Parent(), this.getFeature(), this.getFeature_FeatureHasSubfeature(), "parent", null, 1, 1, FeatureHasSubfeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Both ends are 1..1, so every FeatureHasSubfeature links exactly one parent feature to
		// exactly one subfeature.
		initEReference(getFeatureHasSubfeature_Subfeature(), this.getFeature(), this.getFeature_FeatureHasParent(), "subfeature", null, 1, 1, FeatureHasSubfeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(selectedFeatureEClass, SelectedFeature.class, "SelectedFeature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSelectedFeature_Feature(), this.getFeature(), this.getFeature_SelectedFeature(), "feature", null, 1, 1, SelectedFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(eliminatedFeatureEClass, EliminatedFeature.class, "EliminatedFeature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEliminatedFeature_Feature(), this.getFeature(), this.getFeature_EliminatedFeature(), "feature", null, 1, 1, EliminatedFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(undirectedRelationshipEClass, UndirectedRelationship.class, "UndirectedRelationship", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// relatedFeatures is an unbounded, non-ordered, unique list that mirrors
		// Feature.undirectedRelationships.
		initEReference(getUndirectedRelationship_RelatedFeatures(), this.getFeature(), this.getFeature_UndirectedRelationships(), "relatedFeatures", null, 0, -1, UndirectedRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(directedRelationshipEClass, DirectedRelationship.class, "DirectedRelationship", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both lists are unbounded and non-ordered, and each mirrors one of the two directed lists
		// on Feature.
		initEReference(getDirectedRelationship_Sources(), this.getFeature(), this.getFeature_OutgoingDirectedRelationships(), "sources", null, 0, -1, DirectedRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getDirectedRelationship_Targets(), this.getFeature(), this.getFeature_IncomingDirectedRelationships(), "targets", null, 0, -1, DirectedRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(featureIsRootEClass, FeatureIsRoot.class, "FeatureIsRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFeatureIsRoot_Feature(), this.getFeature(), this.getFeature_FeatureIsRoot(), "feature", null, 1, 1, FeatureIsRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		// The concrete classes from here on take only an initEClass call because they declare no
		// features of their own.
		initEClass(alternativeGroupEClass, AlternativeGroup.class, "AlternativeGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(orGroupEClass, OrGroup.class, "OrGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(featureHasOptionalSubfeatureEClass, FeatureHasOptionalSubfeature.class, "FeatureHasOptionalSubfeature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(featureHasMandatorySubfeatureEClass, FeatureHasMandatorySubfeature.class, "FeatureHasMandatorySubfeature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(mutualExclusiveEClass, MutualExclusive.class, "MutualExclusive", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(requiresEClass, Requires.class, "Requires", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(autoCompleteEClass, AutoComplete.class, "AutoComplete", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Abstract like the other intermediate bases, so only the sequential subclass on the next
		// line can be instantiated.
		initEClass(temporalOrderingEClass, TemporalOrdering.class, "TemporalOrdering", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// The last class to be initialized; the resource created right after it uses the namespace
		// URI, so the package can be resolved by that URI.
		initEClass(temporalOrderingSequentialEClass, TemporalOrderingSequential.class, "TemporalOrderingSequential", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://pribevel.ie/spl/fmprimitives.ecore");
	}

} //FmprimitivesPackageImpl
