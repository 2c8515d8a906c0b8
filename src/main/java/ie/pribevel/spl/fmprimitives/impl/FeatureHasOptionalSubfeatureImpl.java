package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.FeatureHasOptionalSubfeature;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Feature Has Optional
 * Subfeature</b></em>'. <!-- end-user-doc -->
 * 
 */
public class FeatureHasOptionalSubfeatureImpl extends FeatureHasSubfeatureImpl implements
		FeatureHasOptionalSubfeature {
	/**
	 * Protected: only this package and subclasses may construct it.
	 */
	protected FeatureHasOptionalSubfeatureImpl() {
		super();
	}

	/**
	 * Overridden so EMF reflection reports the optional variant, not the inherited subfeature
	 * class.
	 */
	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.FEATURE_HAS_OPTIONAL_SUBFEATURE;
	}

} // FeatureHasOptionalSubfeatureImpl
