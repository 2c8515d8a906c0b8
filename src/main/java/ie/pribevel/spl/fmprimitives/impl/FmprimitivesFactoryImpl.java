/*
 * Creates the model objects of the fmprimitives package. The reflective create(EClass) dispatches
 * on the classifier id, and there is also one typed method per class; each typed method returns a
 * fresh, uncontained implementation object. init returns the factory registered in the global
 * package registry and falls back to a new instance when none is registered yet.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.AlternativeGroup;
import ie.pribevel.spl.fmprimitives.EliminatedFeature;
import ie.pribevel.spl.fmprimitives.Explanation;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureHasMandatorySubfeature;
import ie.pribevel.spl.fmprimitives.FeatureHasOptionalSubfeature;
import ie.pribevel.spl.fmprimitives.FeatureModel;
import ie.pribevel.spl.fmprimitives.GroupHasChild;
import ie.pribevel.spl.fmprimitives.GroupHasMax;
import ie.pribevel.spl.fmprimitives.GroupHasMin;
import ie.pribevel.spl.fmprimitives.GroupHasParent;
import ie.pribevel.spl.fmprimitives.MutualExclusive;
import ie.pribevel.spl.fmprimitives.OrGroup;
import ie.pribevel.spl.fmprimitives.Requires;
import ie.pribevel.spl.fmprimitives.SelectedFeature;
import ie.pribevel.spl.fmprimitives.FmprimitivesFactory;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class FmprimitivesFactoryImpl extends EFactoryImpl implements FmprimitivesFactory {

	/**
	 * Returns the factory of the registered package, or a new one while the
	 * package is still being created (the package is built with this factory).
	 */
	public static FmprimitivesFactory init() {
		// Looks up the factory in the global EPackage registry by the package namespace URI. The
		// lookup gives null while nothing is registered under that URI.
		FmprimitivesFactory theFmprimitivesFactory = (FmprimitivesFactory) EPackage.Registry.INSTANCE
				.getEFactory("http://pribevel.ie/spl/fmprimitives.ecore");
		return theFmprimitivesFactory != null ? theFmprimitivesFactory : new FmprimitivesFactoryImpl();
	}

	public FmprimitivesFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the ids listed here can be instantiated; any other id throws
		// IllegalArgumentException naming the class. The id is read from the EClass alone, so the
		// caller must pass a class of this package.
		switch (eClass.getClassifierID()) {
		case 0: return createFeatureModel();
		case 2: return createFeature();
		case 4: return createExplanation();
		case 6: return createGroupHasParent();
		case 7: return createGroupHasChild();
		case 8: return createGroupHasMax();
		case 9: return createGroupHasMin();
		case 11: return createSelectedFeature();
		case 12: return createEliminatedFeature();
		case 16: return createAlternativeGroup();
		case 17: return createOrGroup();
		case 18: return createFeatureHasOptionalSubfeature();
		case 19: return createFeatureHasMandatorySubfeature();
		case 20: return createMutualExclusive();
		case 21: return createRequires();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FeatureModel createFeatureModel() {
		// FeatureModelImpl's constructor is protected, which is why creation goes through this
		// factory in the same package.
		return new FeatureModelImpl();
	}

	@Override
	public Feature createFeature() {
		// A new feature has no container. It has to be added to a FeatureModel's features before
		// computeLegalDomain or explain can reach a configurator.
		return new FeatureImpl();
	}

	@Override
	public Explanation createExplanation() {
		return new ExplanationImpl();
	}

	@Override
	public SelectedFeature createSelectedFeature() {
		return new SelectedFeatureImpl();
	}

	@Override
	public EliminatedFeature createEliminatedFeature() {
		return new EliminatedFeatureImpl();
	}

	@Override
	public Requires createRequires() {
		return new RequiresImpl();
	}

	@Override
	public MutualExclusive createMutualExclusive() {
		return new MutualExclusiveImpl();
	}

	@Override
	public AlternativeGroup createAlternativeGroup() {
		return new AlternativeGroupImpl();
	}

	@Override
	public OrGroup createOrGroup() {
		return new OrGroupImpl();
	}

	@Override
	public GroupHasParent createGroupHasParent() {
		return new GroupHasParentImpl();
	}

	@Override
	public GroupHasChild createGroupHasChild() {
		return new GroupHasChildImpl();
	}

	@Override
	public GroupHasMax createGroupHasMax() {
		return new GroupHasMaxImpl();
	}

	@Override
	public GroupHasMin createGroupHasMin() {
		return new GroupHasMinImpl();
	}

	@Override
	public FeatureHasMandatorySubfeature createFeatureHasMandatorySubfeature() {
		return new FeatureHasMandatorySubfeatureImpl();
	}

	@Override
	public FeatureHasOptionalSubfeature createFeatureHasOptionalSubfeature() {
		return new FeatureHasOptionalSubfeatureImpl();
	}

	@Override
	public FmprimitivesPackage getFmprimitivesPackage() {
		// Casts the package this factory is attached to, which is assumed to be the
		// FmprimitivesPackage.
		return (FmprimitivesPackage) getEPackage();
	}

} // FmprimitivesFactoryImpl
