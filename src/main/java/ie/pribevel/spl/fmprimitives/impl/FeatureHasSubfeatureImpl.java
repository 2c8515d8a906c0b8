/*
 * Implements an EMF model object that links a parent Feature to a subfeature through two
 * single-valued bidirectional references; the mandatory and optional variants extend it. Each
 * setter tells the old and new Feature to update their opposite end, updates its own field through
 * a basicSet method and dispatches the collected notifications once. The Features use eInverseAdd
 * and eInverseRemove as callbacks to change this end without calling back. Reads resolve proxies
 * lazily, the reflective methods route feature ids 5 and 6 to these accessors, and getOperands
 * lists whichever ends are set.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureHasSubfeature;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Feature Has
 * Subfeature</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>
 * {@link ie.pribevel.spl.fmprimitives.impl.FeatureHasSubfeatureImpl#getParent <em>Parent</em>}</li>
 * <li>
 * {@link ie.pribevel.spl.fmprimitives.impl.FeatureHasSubfeatureImpl#getSubfeature <em>Subfeature</em>
 * }</li>
 * </ul>
 * 
 */
public class FeatureHasSubfeatureImpl extends FeatureModelPrimitiveImpl implements
		FeatureHasSubfeature {
	// Feature ids: 5 parent, 6 subfeature. On Feature, 8 is the opposite end of parent
	// and 7 the opposite end of subfeature.

	/**
	 * The cached value of the '{@link #getParent() <em>Parent</em>}' reference. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getParent()
	 */
	protected Feature parent;

	/**
	 * The cached value of the '{@link #getSubfeature() <em>Subfeature</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSubfeature()
	 */
	protected Feature subfeature;

	protected FeatureHasSubfeatureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.FEATURE_HAS_SUBFEATURE;
	}

	/**
	 * If the cached parent is a proxy, it is resolved and stored back. A RESOLVE notification is
	 * sent only when resolution yields a different object and listeners exist.
	 */
	@Override
	public Feature getParent() {
		if (parent != null && parent.eIsProxy()) {
			InternalEObject oldParent = (InternalEObject) parent;
			parent = (Feature) eResolveProxy(oldParent);
			if (parent != oldParent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							5, oldParent, parent));
			}
		}
		return parent;
	}

	public Feature basicGetParent() {
		return parent;
	}

	/**
	 * Changes only this end; the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetParent(Feature newParent, NotificationChain msgs) {
		Feature oldParent = parent;
		parent = newParent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					5, oldParent, newParent);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * For example, moving the link from feature p1 to p2 calls p1.eInverseRemove(this, 8, ...),
	 * then p2.eInverseAdd(this, 8, ...), then stores p2 and dispatches one chain. Setting the
	 * feature already held only sends a SET notification with equal old and new values.
	 */
	@Override
	public void setParent(Feature newParent) {
		if (newParent != parent) {
			NotificationChain msgs = null;
			if (parent != null)
				msgs = ((InternalEObject) parent).eInverseRemove(this,
						8, Feature.class, msgs);
			if (newParent != null)
				msgs = ((InternalEObject) newParent).eInverseAdd(this,
						8, Feature.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, newParent, newParent));
	}

	/**
	 * Same lazy proxy resolution as getParent, reported under feature id 6.
	 */
	@Override
	public Feature getSubfeature() {
		if (subfeature != null && subfeature.eIsProxy()) {
			InternalEObject oldSubfeature = (InternalEObject) subfeature;
			subfeature = (Feature) eResolveProxy(oldSubfeature);
			if (subfeature != oldSubfeature) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							6, oldSubfeature,
							subfeature));
			}
		}
		return subfeature;
	}

	public Feature basicGetSubfeature() {
		return subfeature;
	}

	public NotificationChain basicSetSubfeature(Feature newSubfeature, NotificationChain msgs) {
		Feature oldSubfeature = subfeature;
		subfeature = newSubfeature;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					6, oldSubfeature,
					newSubfeature);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same two-ended update as setParent, but the Feature side is addressed through its feature id
	 * 7.
	 */
	@Override
	public void setSubfeature(Feature newSubfeature) {
		if (newSubfeature != subfeature) {
			NotificationChain msgs = null;
			if (subfeature != null)
				msgs = ((InternalEObject) subfeature).eInverseRemove(this,
						7, Feature.class, msgs);
			if (newSubfeature != null)
				msgs = ((InternalEObject) newSubfeature).eInverseAdd(this,
						7, Feature.class, msgs);
			msgs = basicSetSubfeature(newSubfeature, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, newSubfeature,
					newSubfeature));
	}

	/**
	 * Called by a Feature that starts referring to this link. The Feature currently held is first
	 * told to drop it, then the field is set without calling otherEnd back.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 5:
			if (parent != null)
				msgs = ((InternalEObject) parent).eInverseRemove(this,
						8, Feature.class, msgs);
			return basicSetParent((Feature) otherEnd, msgs);
		case 6:
			if (subfeature != null)
				msgs = ((InternalEObject) subfeature).eInverseRemove(this,
						7, Feature.class, msgs);
			return basicSetSubfeature((Feature) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Clears the matching field without comparing otherEnd to it and without calling back.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 5:
			return basicSetParent(null, msgs);
		case 6:
			return basicSetSubfeature(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve chooses between the proxy-resolving getters and the raw fields.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 5:
			if (resolve)
				return getParent();
			return basicGetParent();
		case 6:
			if (resolve)
				return getSubfeature();
			return basicGetSubfeature();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 5:
			setParent((Feature) newValue);
			return;
		case 6:
			setSubfeature((Feature) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setters, so the Feature that is let go is told as well.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			setParent((Feature) null);
			return;
		case 6:
			setSubfeature((Feature) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly, so no proxy is resolved.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			return parent != null;
		case 6:
			return subfeature != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Returns a new list of at most two entries, parent first. The null test uses the raw fields,
	 * but the values added come from the getters, so proxies are resolved. For example, with only
	 * a subfeature set the result holds just that subfeature; if both ends hold the same Feature,
	 * it appears twice.
	 */
	@Override
	public EList<Feature> getOperands() {
		EList<Feature> operands = new BasicEList<Feature>();

		if (parent != null)
			operands.add(getParent());
		if (subfeature != null)
			operands.add(getSubfeature());
		return operands;
	}

} // FeatureHasSubfeatureImpl
