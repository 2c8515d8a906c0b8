/*
 * Concrete undirected relationship that only reports MUTUAL_EXCLUSIVE as its class; related
 * features and operands come from UndirectedRelationshipImpl.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.MutualExclusive;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Mutual Exclusive</b></em>'.
 */
public class MutualExclusiveImpl extends UndirectedRelationshipImpl implements MutualExclusive {
	protected MutualExclusiveImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.MUTUAL_EXCLUSIVE;
	}

} // MutualExclusiveImpl
