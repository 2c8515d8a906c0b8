/*
 * Holds an integer lower bound for a feature group: a plain attribute min and a bidirectional
 * reference to the group, whose opposite end is on FeatureGroup. Setting the group removes this
 * object from the old group and adds it to the new one. The field is stored before the batched
 * notifications go out, while eInverseAdd and eInverseRemove answer calls that start on the
 * group's side. The reflective switches map id 5 to min and id 6 to group, and pass other ids to
 * FeatureModelPrimitiveImpl.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureGroup;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;
import ie.pribevel.spl.fmprimitives.GroupHasMin;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Group Has Min</b></em>'.
 */
public class GroupHasMinImpl extends FeatureModelPrimitiveImpl implements GroupHasMin {
	// Feature ids: 5 min, 6 group (opposite: FeatureGroup.groupHasMin, 9).

	protected static final int MIN_EDEFAULT = 0;

	/**
	 * Starts at 0, the same value eIsSet reports as unset.
	 */
	protected int min = MIN_EDEFAULT;

	protected FeatureGroup group;

	protected GroupHasMinImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.GROUP_HAS_MIN;
	}

	@Override
	public int getMin() {
		return min;
	}

	@Override
	public void setMin(int newMin) {
		int oldMin = min;
		// There is no equality check, so setting the current value again still notifies listeners,
		// with equal old and new values.
		min = newMin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldMin, min));
	}

	@Override
	public FeatureGroup getGroup() {
		// A proxy group is swapped for the resolved object on first access, and listeners are told
		// only if the object actually changed.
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
			// The steps are: detach from the old group (inverse id 9), attach to the new group,
			// write the field, then dispatch every queued notification together.
			if (group != null)
				msgs = ((InternalEObject) group).eInverseRemove(this, 9, FeatureGroup.class, msgs);
			if (newGroup != null)
				msgs = ((InternalEObject) newGroup).eInverseAdd(this, 9, FeatureGroup.class, msgs);
			msgs = basicSetGroup(newGroup, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newGroup, newGroup));
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without min.
		if (eIsProxy())
			return super.toString();

		// Example: with min 1, the output ends with " (min: 1)".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (min: ");
		result.append(min);
		result.append(')');
		return result.toString();
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 6:
			// Runs when a group adopts this object. The previous group is told to let go first so
			// it does not keep a stale back-reference.
			if (group != null)
				msgs = ((InternalEObject) group).eInverseRemove(this, 9, FeatureGroup.class, msgs);
			return basicSetGroup((FeatureGroup) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 6:
			// The group has already dropped its side, so only the local field is cleared.
			return basicSetGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 5:
			return getMin();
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
			// Unboxing the cast requires a non-null Integer; null throws NullPointerException.
			setMin((Integer) newValue);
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
			setMin(MIN_EDEFAULT);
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
			// Worked case: setMin(0) leaves eIsSet(5) false, while setMin(2) makes it true.
			return min != MIN_EDEFAULT;
		case 6:
			return group != null;
		}
		return super.eIsSet(featureID);
	}

} // GroupHasMinImpl
