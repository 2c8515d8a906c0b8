/*
 * Links one feature group to one child feature through two bidirectional references, whose
 * opposite ends are on Feature and FeatureGroup. The setters detach this object from the old
 * target's inverse reference and attach it to the new target. They then store the field and send
 * all the notifications they gathered in one batch. eInverseAdd and eInverseRemove are the
 * callbacks the other ends use, so those calls only change the field on this side. Getters resolve
 * proxies on demand, and the reflective switches send ids 5 and 6 to these accessors and every
 * other id to FeatureModelPrimitiveImpl.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureGroup;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;
import ie.pribevel.spl.fmprimitives.GroupHasChild;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Group Has Child</b></em>'.
 */
public class GroupHasChildImpl extends FeatureModelPrimitiveImpl implements GroupHasChild {
	// Feature ids: 5 child (opposite: Feature.groupHasChild, 6), 6 group (opposite: FeatureGroup.groupHasChild, 7).

	protected Feature child;

	protected FeatureGroup group;

	protected GroupHasChildImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.GROUP_HAS_CHILD;
	}

	@Override
	public Feature getChild() {
		// On first access a proxy child is replaced by the resolved object, and listeners get a
		// RESOLVE notification for the swap. If resolution hands back the same proxy, the field is
		// unchanged and nothing is sent.
		if (child != null && child.eIsProxy()) {
			InternalEObject oldChild = (InternalEObject) child;
			child = (Feature) eResolveProxy(oldChild);
			if (child != oldChild) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldChild, child));
			}
		}
		return child;
	}

	public Feature basicGetChild() {
		return child;
	}

	/**
	 * Changes only this end. The SET notification is queued on msgs instead of being sent, so a
	 * caller that also updates the opposite end can dispatch everything at once; the returned
	 * chain still has to be dispatched.
	 */
	public NotificationChain basicSetChild(Feature newChild, NotificationChain msgs) {
		Feature oldChild = child;
		child = newChild;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldChild, newChild);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setChild(Feature newChild) {
		// The check compares identity. Passing the current child skips the inverse bookkeeping and
		// only emits a SET whose old and new values are equal.
		if (newChild != child) {
			NotificationChain msgs = null;
			// The order matters. The old child drops its back-reference (id 6 on Feature) before
			// the new child gains one, and only then is the field written. Each step appends to
			// msgs, so listeners hear of the change after both ends agree.
			if (child != null)
				msgs = ((InternalEObject) child).eInverseRemove(this, 6, Feature.class, msgs);
			if (newChild != null)
				msgs = ((InternalEObject) newChild).eInverseAdd(this, 6, Feature.class, msgs);
			msgs = basicSetChild(newChild, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newChild, newChild));
	}

	@Override
	public FeatureGroup getGroup() {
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
			if (group != null)
				msgs = ((InternalEObject) group).eInverseRemove(this, 7, FeatureGroup.class, msgs);
			if (newGroup != null)
				msgs = ((InternalEObject) newGroup).eInverseAdd(this, 7, FeatureGroup.class, msgs);
			msgs = basicSetGroup(newGroup, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newGroup, newGroup));
	}

	@Override
	public EList<Feature> getOperands() {
		// Builds a fresh list on every call with at most one element, the resolved child, so
		// callers can edit it without touching the model. A null child gives an empty list.
		EList<Feature> operands = new BasicEList<Feature>();
		if (child != null)
			operands.add(getChild());
		return operands;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// Runs when a feature adopts this object from its own side. The previous child is
			// first told to drop its back-reference, so it is not left pointing at this object.
			if (child != null)
				msgs = ((InternalEObject) child).eInverseRemove(this, 6, Feature.class, msgs);
			return basicSetChild((Feature) otherEnd, msgs);
		// Same pattern for the group end, using FeatureGroup's inverse id 7.
		case 6:
			if (group != null)
				msgs = ((InternalEObject) group).eInverseRemove(this, 7, FeatureGroup.class, msgs);
			return basicSetGroup((FeatureGroup) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// The other end has already removed its own reference, so only the local field is cleared
		// and no call goes back to it.
		switch (featureID) {
		case 5:
			return basicSetChild(null, msgs);
		case 6:
			return basicSetGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 5:
			// With resolve false the stored reference is returned as it is, which may be an
			// unresolved proxy, and no RESOLVE is fired.
			if (resolve)
				return getChild();
			return basicGetChild();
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
			setChild((Feature) newValue);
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
			setChild((Feature) null);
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
			// A reference counts as set whenever it is non-null, so eUnset, which assigns null
			// through setChild, makes this false again.
			return child != null;
		case 6:
			return group != null;
		}
		return super.eIsSet(featureID);
	}

} // GroupHasChildImpl
