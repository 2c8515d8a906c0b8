/*
 * Abstract primitive holding two many-valued feature lists, sources and targets, each kept in step
 * with an opposite list on Feature. Adding a feature here makes EMF add this relationship to that
 * feature's outgoing or incoming list, and the eInverseAdd and eInverseRemove overrides let the
 * feature update these lists without a call back. The reflective eGet, eSet, eUnset and eIsSet
 * handle feature ids 5 and 6 and pass any other id to FeatureModelPrimitiveImpl. Operands are
 * rebuilt from both lists on each call.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.DirectedRelationship;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Directed Relationship</b></em>'.
 */
public abstract class DirectedRelationshipImpl extends FeatureModelPrimitiveImpl implements DirectedRelationship {
	// Feature ids: 5 sources (opposite: Feature.outgoingDirectedRelationships, 15), 6 targets (opposite: Feature.incomingDirectedRelationships, 14).

	protected EList<Feature> sources;

	protected EList<Feature> targets;

	protected DirectedRelationshipImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.DIRECTED_RELATIONSHIP;
	}

	@Override
	public EList<Feature> getSources() {
		if (sources == null) {
			// Created on first access; 5 is this list's feature id and 15 the id of the opposite
			// list on Feature, which the list uses to update that end on each add or remove.
			sources = new EObjectWithInverseResolvingEList.ManyInverse<Feature>(Feature.class, this, 5, 15);
		}
		return sources;
	}

	@Override
	public EList<Feature> getTargets() {
		if (targets == null) {
			// Same as sources, with 6 for this list and 14 for the incoming list on Feature.
			targets = new EObjectWithInverseResolvingEList.ManyInverse<Feature>(Feature.class, this, 6, 14);
		}
		return targets;
	}

	@Override
	public EList<Feature> getOperands() {
		// A new UniqueEList on each call, so changing it leaves sources and targets alone, and a
		// feature in both lists appears once, in its sources position: sources [f,g] and targets
		// [g,h] give [f,g,h].
		EList<Feature> operands = new UniqueEList<Feature>(getSources());
		operands.addAll(getTargets());
		return operands;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// basicAdd stores the link without calling back into the feature, which has already
			// recorded its side.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getSources()).basicAdd(otherEnd, msgs);
		case 6:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getTargets()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			return ((InternalEList<?>) getSources()).basicRemove(otherEnd, msgs);
		case 6:
			return ((InternalEList<?>) getTargets()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags are ignored for these two ids, and the live list itself
		// is returned.
		switch (featureID) {
		case 5:
			return getSources();
		case 6:
			return getTargets();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 5:
			getSources().clear();
			// Replacing clears the list first; each removal and each add also updates the opposite
			// list on the features involved.
			getSources().addAll((Collection<? extends Feature>) newValue);
			return;
		case 6:
			getTargets().clear();
			getTargets().addAll((Collection<? extends Feature>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			getSources().clear();
			return;
		case 6:
			getTargets().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			// A list never created, or empty, counts as unset, and checking does not create the
			// list.
			return sources != null && !sources.isEmpty();
		case 6:
			return targets != null && !targets.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // DirectedRelationshipImpl
