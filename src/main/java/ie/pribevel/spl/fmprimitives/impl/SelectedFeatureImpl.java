/*
 * Marks one feature as selected through a single bidirectional reference, whose opposite end is on
 * Feature at inverse id 11. setFeature detaches this object from the old feature and attaches it
 * to the new one before writing the field, then dispatches the batched notifications. eInverseAdd
 * and eInverseRemove handle changes that start on the feature's side. getOperands exposes the
 * resolved feature, and the reflective switches route id 5 here and other ids to
 * FeatureModelPrimitiveImpl.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;
import ie.pribevel.spl.fmprimitives.SelectedFeature;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Selected Feature</b></em>'.
 */
public class SelectedFeatureImpl extends FeatureModelPrimitiveImpl implements SelectedFeature {
	// Feature ids: 5 feature (opposite: Feature.selectedFeature, 11).

	protected Feature feature;

	protected SelectedFeatureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.SELECTED_FEATURE;
	}

	@Override
	public Feature getFeature() {
		// A proxy feature is resolved on first access, and listeners get a RESOLVE only if the
		// object changed.
		if (feature != null && feature.eIsProxy()) {
			InternalEObject oldFeature = (InternalEObject) feature;
			feature = (Feature) eResolveProxy(oldFeature);
			if (feature != oldFeature) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldFeature, feature));
			}
		}
		return feature;
	}

	public Feature basicGetFeature() {
		return feature;
	}

	/**
	 * Changes only the local field and queues the SET on msgs. The caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetFeature(Feature newFeature, NotificationChain msgs) {
		Feature oldFeature = feature;
		feature = newFeature;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldFeature, newFeature);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setFeature(Feature newFeature) {
		// Identity check: setting the current feature skips the inverse calls and emits a SET with
		// equal old and new values.
		if (newFeature != feature) {
			NotificationChain msgs = null;
			// The old feature drops its back-reference before the new feature records this object,
			// so both ends agree before any listener is told.
			if (feature != null)
				msgs = ((InternalEObject) feature).eInverseRemove(this, 11, Feature.class, msgs);
			if (newFeature != null)
				msgs = ((InternalEObject) newFeature).eInverseAdd(this, 11, Feature.class, msgs);
			msgs = basicSetFeature(newFeature, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newFeature, newFeature));
	}

	@Override
	public EList<Feature> getOperands() {
		// A fresh list each call, with the resolved feature as its only element, or empty when no
		// feature is set. Editing it does not change the model.
		EList<Feature> operands = new BasicEList<Feature>();
		if (feature != null)
			operands.add(getFeature());
		return operands;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// Called when a feature adopts this object. The previous feature is detached first so
			// it does not keep a stale back-reference.
			if (feature != null)
				msgs = ((InternalEObject) feature).eInverseRemove(this, 11, Feature.class, msgs);
			return basicSetFeature((Feature) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// The feature has already removed its side, so only this field is cleared.
			return basicSetFeature(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 5:
			// With resolve false the raw reference is returned, which may be a proxy, and no
			// RESOLVE notification is sent.
			if (resolve)
				return getFeature();
			return basicGetFeature();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 5:
			setFeature((Feature) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			setFeature((Feature) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			// A null feature is the only unset state.
			return feature != null;
		}
		return super.eIsSet(featureID);
	}

} // SelectedFeatureImpl
