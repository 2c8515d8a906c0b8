package ie.pribevel.spl.fmprimitives;

import ie.pribevel.spl.fmprimitives.impl.FmprimitivesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the model: a create method for each class that can be
 * instantiated.
 */
public interface FmprimitivesFactory extends EFactory {

	/** The singleton instance of the factory. */
	FmprimitivesFactory eINSTANCE = FmprimitivesFactoryImpl.init();

	/**
	 * Classes without a create method here, such as NamedElement or FeatureGroup, cannot be
	 * instantiated through this factory.
	 */
	FeatureModel createFeatureModel();
	Feature createFeature();
	Explanation createExplanation();
	SelectedFeature createSelectedFeature();
	EliminatedFeature createEliminatedFeature();
	Requires createRequires();
	MutualExclusive createMutualExclusive();
	AlternativeGroup createAlternativeGroup();
	OrGroup createOrGroup();
	GroupHasParent createGroupHasParent();
	GroupHasChild createGroupHasChild();
	GroupHasMax createGroupHasMax();
	GroupHasMin createGroupHasMin();
	FeatureHasMandatorySubfeature createFeatureHasMandatorySubfeature();
	FeatureHasOptionalSubfeature createFeatureHasOptionalSubfeature();

	/**
	 * The package describing the classes this factory creates.
	 */
	FmprimitivesPackage getFmprimitivesPackage();

} // FmprimitivesFactory
