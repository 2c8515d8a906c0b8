/*
 * Concrete directed relationship whose only own code reports REQUIRES as its class; everything
 * else is inherited from DirectedRelationshipImpl.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.Requires;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Requires</b></em>'.
 */
public class RequiresImpl extends DirectedRelationshipImpl implements Requires {
	protected RequiresImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.REQUIRES;
	}

} // RequiresImpl
