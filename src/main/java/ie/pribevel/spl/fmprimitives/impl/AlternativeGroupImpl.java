/*
 * EMF object for an alternative feature group that takes all its state and behaviour from
 * FeatureGroupImpl and only reports ALTERNATIVE_GROUP as its meta class.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.AlternativeGroup;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Alternative Group</b></em>'.
 */
public class AlternativeGroupImpl extends FeatureGroupImpl implements AlternativeGroup {
	protected AlternativeGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.ALTERNATIVE_GROUP;
	}

} // AlternativeGroupImpl
