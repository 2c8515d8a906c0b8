/*
 * Model object holding a many-to-many link to primitives whose opposite is
 * FeatureModelPrimitive.explanations (id 2), so adding a primitive here also lists this
 * explanation on that primitive. It extends MinimalEObjectImpl.Container directly rather than a
 * primitive class, so its only feature has id 0 and every other id goes to the EMF base class.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.Explanation;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Explanation</b></em>'.
 */
public class ExplanationImpl extends MinimalEObjectImpl.Container implements Explanation {
	// Feature ids: 0 primitives (opposite: FeatureModelPrimitive.explanations, 2).

	protected EList<FeatureModelPrimitive> primitives;

	protected ExplanationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.EXPLANATION;
	}

	@Override
	public EList<FeatureModelPrimitive> getPrimitives() {
		if (primitives == null) {
			// Created on first access; 0 is this list's id and 2 the id of explanations on the
			// primitive, which the list uses to reach the other end.
			primitives = new EObjectWithInverseResolvingEList.ManyInverse<FeatureModelPrimitive>(
					FeatureModelPrimitive.class, this, 0, 2);
		}
		return primitives;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// Reached when a primitive adds this explanation from its side; basicAdd records the
			// link without calling back into the primitive.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getPrimitives()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// Reached when a primitive drops this explanation; basicRemove removes the link
			// without calling back.
			return ((InternalEList<?>) getPrimitives()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getPrimitives();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// Clears, then adds all, and each step updates the explanations lists of the
			// primitives involved; newValue must be a collection of primitives or the cast fails.
			getPrimitives().clear();
			getPrimitives().addAll((Collection<? extends FeatureModelPrimitive>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getPrimitives().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Reads the field rather than getPrimitives, so checking does not create an empty
			// list.
			return primitives != null && !primitives.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // ExplanationImpl
