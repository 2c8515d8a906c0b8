package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.FeatureHasMandatorySubfeature;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Feature Has Mandatory
 * Subfeature</b></em>'. <!-- end-user-doc -->
 * 
 */
public class FeatureHasMandatorySubfeatureImpl extends FeatureHasSubfeatureImpl implements
		FeatureHasMandatorySubfeature {
	/**
	 * Protected: only this package and subclasses may construct it.
	 */
	protected FeatureHasMandatorySubfeatureImpl() {
		super();
	}

	/**
	 * Overridden so EMF reflection reports the mandatory variant, not the inherited subfeature
	 * class.
	 */
	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.FEATURE_HAS_MANDATORY_SUBFEATURE;
	}

} // FeatureHasMandatorySubfeatureImpl
