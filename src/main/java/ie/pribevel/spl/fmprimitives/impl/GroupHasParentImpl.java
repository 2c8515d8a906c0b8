/*
 * Links one feature group to its parent feature through two bidirectional references, whose
 * opposite ends are on Feature (inverse id 5) and FeatureGroup (inverse id 6). The setters detach
 * this object from the old target, attach it to the new one, write the field and then send all the
 * collected notifications together. eInverseAdd and eInverseRemove are the callbacks used when the
 * change starts on the other side. Getters resolve proxies on demand, and the reflective switches
 * route ids 5 and 6 to these accessors and other ids to FeatureModelPrimitiveImpl.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureGroup;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;
import ie.pribevel.spl.fmprimitives.GroupHasParent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Group Has Parent</b></em>'.
 */
public class GroupHasParentImpl extends FeatureModelPrimitiveImpl implements GroupHasParent {
	// Feature ids: 5 parent (opposite: Feature.groupHasParent, 5), 6 group (opposite: FeatureGroup.groupHasParent, 6).

	protected Feature parent;

	protected FeatureGroup group;

	protected GroupHasParentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.GROUP_HAS_PARENT;
	}

	@Override
	public Feature getParent() {
		// A proxy parent is replaced by the resolved object on first access, and a RESOLVE is sent
		// only when the object actually changes.
		if (parent != null && parent.eIsProxy()) {
			InternalEObject oldParent = (InternalEObject) parent;
			parent = (Feature) eResolveProxy(oldParent);
			if (parent != oldParent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldParent, parent));
			}
		}
		return parent;
	}

	public Feature basicGetParent() {
		return parent;
	}

	/**
	 * Updates this end only and appends the SET to msgs instead of sending it. The caller
	 * dispatches the chain once both ends are consistent.
	 */
	public NotificationChain basicSetParent(Feature newParent, NotificationChain msgs) {
		Feature oldParent = parent;
		parent = newParent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldParent, newParent);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setParent(Feature newParent) {
		// Identity check: assigning the current parent skips the inverse calls and only emits a
		// SET with equal old and new values.
		if (newParent != parent) {
			NotificationChain msgs = null;
			// The old parent drops its back-reference before the new parent records this object,
			// and the field is written last. Every notification gathered on the way is dispatched
			// in one go.
			if (parent != null)
				msgs = ((InternalEObject) parent).eInverseRemove(this, 5, Feature.class, msgs);
			if (newParent != null)
				msgs = ((InternalEObject) newParent).eInverseAdd(this, 5, Feature.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newParent, newParent));
	}

	@Override
	public FeatureGroup getGroup() {
		// Resolves a proxy group lazily, and notifies only if resolution produced a different
		// object.
		if (group != null && group.eIsProxy()) {
			InternalEObject oldGroup = (InternalEObject) group;
			group = (FeatureGroup) eResolveProxy(oldGroup);
			if (group != oldGroup) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldGroup, group));
			}
		}
		return group;
	}

	public FeatureGroup basicGetGroup() {
		return group;
	}

	/**
	 * Same pattern as basicSetParent: only this field changes, and the SET is queued rather than
	 * sent.
	 */
	public NotificationChain basicSetGroup(FeatureGroup newGroup, NotificationChain msgs) {
		FeatureGroup oldGroup = group;
		group = newGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldGroup, newGroup);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setGroup(FeatureGroup newGroup) {
		if (newGroup != group) {
			NotificationChain msgs = null;
			// The old group is detached (inverse id 6) before the new group is attached, so the
			// old group does not keep pointing here.
			if (group != null)
				msgs = ((InternalEObject) group).eInverseRemove(this, 6, FeatureGroup.class, msgs);
			if (newGroup != null)
				msgs = ((InternalEObject) newGroup).eInverseAdd(this, 6, FeatureGroup.class, msgs);
			msgs = basicSetGroup(newGroup, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newGroup, newGroup));
	}

	@Override
	public EList<Feature> getOperands() {
		// Returns a new list on each call holding the resolved parent, or an empty list when the
		// parent is null. The group is never included.
		EList<Feature> operands = new BasicEList<Feature>();
		if (parent != null)
			operands.add(getParent());
		return operands;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// The parent's side is adopting this object. The previous parent is detached first so
			// it is not left with a stale back-reference.
			if (parent != null)
				msgs = ((InternalEObject) parent).eInverseRemove(this, 5, Feature.class, msgs);
			return basicSetParent((Feature) otherEnd, msgs);
		case 6:
			// Same handling for the group end, with FeatureGroup's inverse id 6.
			if (group != null)
				msgs = ((InternalEObject) group).eInverseRemove(this, 6, FeatureGroup.class, msgs);
			return basicSetGroup((FeatureGroup) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// The other end has already removed its reference, so only the local field is cleared.
			return basicSetParent(null, msgs);
		case 6:
			return basicSetGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 5:
			// With resolve false the raw field is returned, which may be an unresolved proxy, and
			// no RESOLVE is fired.
			if (resolve)
				return getParent();
			return basicGetParent();
		case 6:
			if (resolve)
				return getGroup();
			return basicGetGroup();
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
			setGroup((FeatureGroup) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			setParent((Feature) null);
			return;
		case 6:
			setGroup((FeatureGroup) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			// A reference counts as set exactly when it is non-null.
			return parent != null;
		case 6:
			return group != null;
		}
		return super.eIsSet(featureID);
	}

} // GroupHasParentImpl
