/*
 * Implements an abstract EMF model object for a feature group. The group links to a
 * GroupHasParent, a list of GroupHasChild objects, a GroupHasMax and a GroupHasMin. Each link is a
 * bidirectional reference. The setters and the eInverseAdd/eInverseRemove callbacks keep both ends
 * in step, gather change notifications into one NotificationChain and dispatch it once.
 * Single-valued links resolve proxies lazily when read, and the child links live in a lazily
 * created inverse list. Children, parent and operands are not stored: each call derives them by
 * walking these links, and the reflective eGet/eSet/eUnset/eIsSet switches map feature ids onto
 * the typed accessors and pass any other id to the superclass.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureGroup;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;
import ie.pribevel.spl.fmprimitives.GroupHasChild;
import ie.pribevel.spl.fmprimitives.GroupHasMax;
import ie.pribevel.spl.fmprimitives.GroupHasMin;
import ie.pribevel.spl.fmprimitives.GroupHasParent;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Feature Group</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link ie.pribevel.spl.fmprimitives.impl.FeatureGroupImpl#getChildren <em>Children</em>}</li>
 * <li>
 * {@link ie.pribevel.spl.fmprimitives.impl.FeatureGroupImpl#getGroupHasParent <em>Group Has
 * Parent</em>}</li>
 * <li>
 * {@link ie.pribevel.spl.fmprimitives.impl.FeatureGroupImpl#getGroupHasChild <em>Group Has
 * Child</em>}</li>
 * <li>
 * {@link ie.pribevel.spl.fmprimitives.impl.FeatureGroupImpl#getGroupHasMax <em>Group Has Max</em>}
 * </li>
 * <li>
 * {@link ie.pribevel.spl.fmprimitives.impl.FeatureGroupImpl#getGroupHasMin <em>Group Has Min</em>}
 * </li>
 * </ul>
 * 
 */
public abstract class FeatureGroupImpl extends FeatureModelPrimitiveImpl
		implements FeatureGroup {
	// Feature ids: 5 children, 6 groupHasParent, 7 groupHasChild, 8 groupHasMax,
	// 9 groupHasMin, 10 parent. Each opposite end refers back through feature id 6.

	/**
	 * The cached value of the '{@link #getGroupHasParent() <em>Group Has Parent</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGroupHasParent()
	 */
	protected GroupHasParent groupHasParent;

	/**
	 * The cached value of the '{@link #getGroupHasChild() <em>Group Has Child</em>}' reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGroupHasChild()
	 */
	protected EList<GroupHasChild> groupHasChild;

	/**
	 * The cached value of the '{@link #getGroupHasMax() <em>Group Has Max</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGroupHasMax()
	 */
	protected GroupHasMax groupHasMax;

	/**
	 * The cached value of the '{@link #getGroupHasMin() <em>Group Has Min</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGroupHasMin()
	 */
	protected GroupHasMin groupHasMin;

	protected FeatureGroupImpl() {
		super();
	}

	/**
	 * Ties this implementation to the FEATURE_GROUP class literal, which EMF's reflective
	 * machinery uses to describe the object.
	 */
	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.FEATURE_GROUP;
	}

	/**
	 * Builds a new list on every call from the child of each GroupHasChild link, in link order.
	 * Adding to or removing from the returned list does not change the model, so membership must
	 * be changed through getGroupHasChild. With no links the result is an empty list, not null.
	 */
	@Override
	public EList<Feature> getChildren() {
		EList<Feature> children = new BasicEList<Feature>();
		for (GroupHasChild ghc : getGroupHasChild())
			children.add(ghc.getChild());
		return children;
	}

	/**
	 * If the cached link is an unresolved proxy, it is resolved and the field is replaced by the
	 * result. A RESOLVE notification with the old and new values is sent only when resolution
	 * produced a different object and listeners exist.
	 */
	@Override
	public GroupHasParent getGroupHasParent() {
		if (groupHasParent != null && groupHasParent.eIsProxy()) {
			InternalEObject oldGroupHasParent = (InternalEObject) groupHasParent;
			groupHasParent = (GroupHasParent) eResolveProxy(oldGroupHasParent);
			if (groupHasParent != oldGroupHasParent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							6, oldGroupHasParent,
							groupHasParent));
			}
		}
		return groupHasParent;
	}

	/**
	 * Returns the raw field without proxy resolution; eGet uses it when resolve is false.
	 */
	public GroupHasParent basicGetGroupHasParent() {
		return groupHasParent;
	}

	/**
	 * Changes only this end and tells neither the old nor the new GroupHasParent. The SET
	 * notification becomes the chain when msgs is null, or is appended to it otherwise. The caller
	 * must dispatch the returned chain.
	 */
	public NotificationChain basicSetGroupHasParent(GroupHasParent newGroupHasParent,
			NotificationChain msgs) {
		GroupHasParent oldGroupHasParent = groupHasParent;
		groupHasParent = newGroupHasParent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					6, oldGroupHasParent,
					newGroupHasParent);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps both ends in step: the old link is told to drop this group, the new link to refer to
	 * it, then the field changes, and one chain is dispatched after the state is consistent. For
	 * example, replacing link a with b calls a.eInverseRemove(this, 6, ...), then
	 * b.eInverseAdd(this, 6, ...), then stores b. Setting the value already held changes nothing
	 * but still sends a SET notification with equal old and new values when listeners exist.
	 */
	@Override
	public void setGroupHasParent(GroupHasParent newGroupHasParent) {
		if (newGroupHasParent != groupHasParent) {
			NotificationChain msgs = null;
			if (groupHasParent != null)
				msgs = ((InternalEObject) groupHasParent).eInverseRemove(this,
						6, GroupHasParent.class, msgs);
			if (newGroupHasParent != null)
				msgs = ((InternalEObject) newGroupHasParent).eInverseAdd(this,
						6, GroupHasParent.class, msgs);
			msgs = basicSetGroupHasParent(newGroupHasParent, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, newGroupHasParent,
					newGroupHasParent));
	}

	@Override
	public EList<GroupHasChild> getGroupHasChild() {
		// Created on first access as a list that calls eInverseAdd or eInverseRemove with feature
		// id 6 on each GroupHasChild added or removed, so each element's back reference follows
		// membership; elements are proxy-resolved when read.
		if (groupHasChild == null) {
			groupHasChild = new EObjectWithInverseResolvingEList<GroupHasChild>(
					GroupHasChild.class, this, 7,
					6);
		}
		return groupHasChild;
	}

	/**
	 * Same lazy proxy resolution as getGroupHasParent, reported under feature id 8.
	 */
	@Override
	public GroupHasMax getGroupHasMax() {
		if (groupHasMax != null && groupHasMax.eIsProxy()) {
			InternalEObject oldGroupHasMax = (InternalEObject) groupHasMax;
			groupHasMax = (GroupHasMax) eResolveProxy(oldGroupHasMax);
			if (groupHasMax != oldGroupHasMax) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							8, oldGroupHasMax,
							groupHasMax));
			}
		}
		return groupHasMax;
	}

	public GroupHasMax basicGetGroupHasMax() {
		return groupHasMax;
	}

	/**
	 * Changes only this end; the caller dispatches the returned chain.
	 */
	public NotificationChain basicSetGroupHasMax(GroupHasMax newGroupHasMax, NotificationChain msgs) {
		GroupHasMax oldGroupHasMax = groupHasMax;
		groupHasMax = newGroupHasMax;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					8, oldGroupHasMax,
					newGroupHasMax);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same two-ended update as setGroupHasParent: the old GroupHasMax is detached, the new one
	 * attached, then the field is stored.
	 */
	@Override
	public void setGroupHasMax(GroupHasMax newGroupHasMax) {
		if (newGroupHasMax != groupHasMax) {
			NotificationChain msgs = null;
			if (groupHasMax != null)
				msgs = ((InternalEObject) groupHasMax).eInverseRemove(this,
						6, GroupHasMax.class, msgs);
			if (newGroupHasMax != null)
				msgs = ((InternalEObject) newGroupHasMax).eInverseAdd(this,
						6, GroupHasMax.class, msgs);
			msgs = basicSetGroupHasMax(newGroupHasMax, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, newGroupHasMax,
					newGroupHasMax));
	}

	/**
	 * Same lazy proxy resolution, reported under feature id 9.
	 */
	@Override
	public GroupHasMin getGroupHasMin() {
		if (groupHasMin != null && groupHasMin.eIsProxy()) {
			InternalEObject oldGroupHasMin = (InternalEObject) groupHasMin;
			groupHasMin = (GroupHasMin) eResolveProxy(oldGroupHasMin);
			if (groupHasMin != oldGroupHasMin) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							9, oldGroupHasMin,
							groupHasMin));
			}
		}
		return groupHasMin;
	}

	public GroupHasMin basicGetGroupHasMin() {
		return groupHasMin;
	}

	/**
	 * Changes only this end; the caller dispatches the returned chain.
	 */
	public NotificationChain basicSetGroupHasMin(GroupHasMin newGroupHasMin, NotificationChain msgs) {
		GroupHasMin oldGroupHasMin = groupHasMin;
		groupHasMin = newGroupHasMin;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					9, oldGroupHasMin,
					newGroupHasMin);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same two-ended update as setGroupHasParent, for the GroupHasMin link.
	 */
	@Override
	public void setGroupHasMin(GroupHasMin newGroupHasMin) {
		if (newGroupHasMin != groupHasMin) {
			NotificationChain msgs = null;
			if (groupHasMin != null)
				msgs = ((InternalEObject) groupHasMin).eInverseRemove(this,
						6, GroupHasMin.class, msgs);
			if (newGroupHasMin != null)
				msgs = ((InternalEObject) newGroupHasMin).eInverseAdd(this,
						6, GroupHasMin.class, msgs);
			msgs = basicSetGroupHasMin(newGroupHasMin, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, newGroupHasMin,
					newGroupHasMin));
	}

	/**
	 * Derived through the parent link: null when no GroupHasParent is set, otherwise what that
	 * link reports as its parent. Reading it may resolve a proxy link.
	 */
	@Override
	public Feature getParent() {
		GroupHasParent ghp = getGroupHasParent();
		return ghp == null ? null : ghp.getParent();
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// Called by the other end when it starts referring to this group. For a single-valued
		// link, the current link is first told to drop this group so it keeps no stale back
		// reference. The field is then set through basicSet, because the public setter would call
		// otherEnd again and loop back here.
		switch (featureID) {
		case 6:
			if (groupHasParent != null)
				msgs = ((InternalEObject) groupHasParent).eInverseRemove(this,
						6, GroupHasParent.class, msgs);
			return basicSetGroupHasParent((GroupHasParent) otherEnd, msgs);
		case 7:
			// basicAdd inserts without calling back into otherEnd, which already holds its
			// reference to this group.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getGroupHasChild())
					.basicAdd(otherEnd, msgs);
		case 8:
			if (groupHasMax != null)
				msgs = ((InternalEObject) groupHasMax).eInverseRemove(this,
						6, GroupHasMax.class, msgs);
			return basicSetGroupHasMax((GroupHasMax) otherEnd, msgs);
		case 9:
			if (groupHasMin != null)
				msgs = ((InternalEObject) groupHasMin).eInverseRemove(this,
						6, GroupHasMin.class, msgs);
			return basicSetGroupHasMin((GroupHasMin) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// Called by the other end when it stops referring to this group. Single-valued links are
		// cleared without checking that otherEnd is the current value, and nothing calls back to
		// otherEnd.
		switch (featureID) {
		case 6:
			return basicSetGroupHasParent(null, msgs);
		case 7:
			return ((InternalEList<?>) getGroupHasChild()).basicRemove(otherEnd, msgs);
		case 8:
			return basicSetGroupHasMax(null, msgs);
		case 9:
			return basicSetGroupHasMin(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// resolve chooses between the proxy-resolving getters and the raw fields. Ids 5 and 10 are
		// derived and recomputed on each call.
		switch (featureID) {
		case 5:
			return getChildren();
		case 6:
			if (resolve)
				return getGroupHasParent();
			return basicGetGroupHasParent();
		case 7:
			return getGroupHasChild();
		case 8:
			if (resolve)
				return getGroupHasMax();
			return basicGetGroupHasMax();
		case 9:
			if (resolve)
				return getGroupHasMin();
			return basicGetGroupHasMin();
		case 10:
			return getParent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 6:
			setGroupHasParent((GroupHasParent) newValue);
			return;
		// Replaces the contents. clear removes every current link, which detaches each from this
		// group, and addAll links the new ones. newValue must be a Collection of GroupHasChild, or
		// the cast fails.
		case 7:
			getGroupHasChild().clear();
			getGroupHasChild().addAll((Collection<? extends GroupHasChild>) newValue);
			return;
		case 8:
			setGroupHasMax((GroupHasMax) newValue);
			return;
		case 9:
			setGroupHasMin((GroupHasMin) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Single-valued links are unset through the public setters, so the detached link is told
		// as well.
		switch (featureID) {
		case 6:
			setGroupHasParent((GroupHasParent) null);
			return;
		case 7:
			getGroupHasChild().clear();
			return;
		case 8:
			setGroupHasMax((GroupHasMax) null);
			return;
		case 9:
			setGroupHasMin((GroupHasMin) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			// Builds the whole children list only to test whether it is empty.
			return !getChildren().isEmpty();
		case 6:
			return groupHasParent != null;
		case 7:
			// Reads the field directly so the lazy list is not created just to answer.
			return groupHasChild != null && !groupHasChild.isEmpty();
		case 8:
			return groupHasMax != null;
		case 9:
			return groupHasMin != null;
		case 10:
			// May resolve a proxy parent link as a side effect.
			return getParent() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public EList<Feature> getOperands() {
		return getChildren();
	}

} // FeatureGroupImpl
