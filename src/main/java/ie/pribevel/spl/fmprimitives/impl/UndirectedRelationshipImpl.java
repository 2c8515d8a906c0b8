/*
 * Base for relationships among any number of features, kept as a many-to-many reference whose
 * opposite list is on Feature at inverse id 13. The list is created lazily and keeps both sides in
 * step on its own, so adding a feature here also adds this relationship to that feature.
 * eInverseAdd and eInverseRemove change only this side when the feature starts the change. The
 * reflective switches map id 5 to the list and pass other ids to FeatureModelPrimitiveImpl.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;
import ie.pribevel.spl.fmprimitives.UndirectedRelationship;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Undirected Relationship</b></em>'.
 */
public abstract class UndirectedRelationshipImpl extends FeatureModelPrimitiveImpl implements UndirectedRelationship {
	// Feature ids: 5 relatedFeatures (opposite: Feature.undirectedRelationships, 13).

	protected EList<Feature> relatedFeatures;

	protected UndirectedRelationshipImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.UNDIRECTED_RELATIONSHIP;
	}

	@Override
	public EList<Feature> getRelatedFeatures() {
		if (relatedFeatures == null) {
			// Created on first access as a proxy-resolving list that updates the inverse end on
			// every add and remove. Until then the field stays null.
			relatedFeatures = new EObjectWithInverseResolvingEList.ManyInverse<Feature>(Feature.class, this, 5, 13);
		}
		return relatedFeatures;
	}

	@Override
	public EList<Feature> getOperands() {
		// Copies the current elements into a plain list, so changes to the result do not alter the
		// relationship or the features' back-references.
		return new BasicEList<Feature>(getRelatedFeatures());
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// basicAdd stores the feature without calling back into it, because the feature has
			// already recorded this relationship.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getRelatedFeatures()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// basicRemove drops the feature without an inverse call, since the feature has already
			// removed its side.
			return ((InternalEList<?>) getRelatedFeatures()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 5:
			// resolve is ignored here; the resolving list itself is returned.
			return getRelatedFeatures();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 5:
			// Clearing first detaches every current feature from this relationship on both sides,
			// and then the new collection is added, which attaches each feature.
			getRelatedFeatures().clear();
			getRelatedFeatures().addAll((Collection<? extends Feature>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			getRelatedFeatures().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			// A list that was never created and an empty list both count as unset.
			return relatedFeatures != null && !relatedFeatures.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // UndirectedRelationshipImpl
