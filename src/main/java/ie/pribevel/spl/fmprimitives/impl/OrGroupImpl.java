package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.OrGroup;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Or Group</b></em>'.
 */
public class OrGroupImpl extends FeatureGroupImpl implements OrGroup {
	protected OrGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Adds nothing to FeatureGroupImpl; only the EClass differs, which lets the switch route
		// it to caseOrGroup first.
		return FmprimitivesPackage.Literals.OR_GROUP;
	}

} // OrGroupImpl
