/*
 * Represents one feature of a feature model as an EMF object. Its links to groups, to parent and
 * child relationships, to selection decisions and to cross-tree relationships are each held by a
 * primitive object, not by direct references to other features. Every stored reference is two-way:
 * setters and the list classes call eInverseAdd or eInverseRemove on the other end with the
 * opposite id listed below, and those calls land back in this class's own eInverseAdd and
 * eInverseRemove. Derived views such as parent, subfeatures and groups are rebuilt from the stored
 * links on each call. Legal values and explanations come from the configurator on the primitive
 * list of the containing feature model.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.garlabex.config.mappings.IConfigurator;
import ie.pribevel.spl.fmprimitives.DirectedRelationship;
import ie.pribevel.spl.fmprimitives.EliminatedFeature;
import ie.pribevel.spl.fmprimitives.Explanation;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureGroup;
import ie.pribevel.spl.fmprimitives.FeatureHasSubfeature;
import ie.pribevel.spl.fmprimitives.FeatureIsRoot;
import ie.pribevel.spl.fmprimitives.FeatureModel;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.FmprimitivesFactory;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;
import ie.pribevel.spl.fmprimitives.GroupHasChild;
import ie.pribevel.spl.fmprimitives.GroupHasParent;
import ie.pribevel.spl.fmprimitives.SelectedFeature;
import ie.pribevel.spl.fmprimitives.UndirectedRelationship;
import ie.pribevel.spl.fmprimitives.config.ConfiguringPrimitiveList;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Feature</b></em>'.
 */
public class FeatureImpl extends NamedElementImpl implements Feature {
	// Feature ids: 2 primitives, 3 childGroups, 4 parentGroups, 5 groupHasParent, 6 groupHasChild,
	// 7 featureHasParent, 8 featureHasSubfeature, 9 parent, 10 subfeatures, 11 selectedFeature,
	// 12 eliminatedFeature, 13 undirectedRelationships, 14 incomingDirectedRelationships,
	// 15 outgoingDirectedRelationships, 16 featureIsRoot; 2, 3, 4, 9 and 10 are derived.
	// Opposite ids: 5 on GroupHasParent (parent), GroupHasChild (child), FeatureHasSubfeature (parent),
	// SelectedFeature, EliminatedFeature, UndirectedRelationship, DirectedRelationship (sources) and
	// FeatureIsRoot; 6 on FeatureHasSubfeature (subfeature) and DirectedRelationship (targets).

	protected EList<GroupHasParent> groupHasParent;

	protected EList<GroupHasChild> groupHasChild;

	/**
	 * Single-valued end of the FeatureHasSubfeature link in which this feature is the subfeature
	 * (opposite id 6). It is null when no such link exists, and it may hold an unresolved proxy
	 * until getFeatureHasParent resolves it.
	 */
	protected FeatureHasSubfeature featureHasParent;

	/**
	 * FeatureHasSubfeature links in which this feature is the parent end (opposite id 5). Several
	 * subfeature links can start here, but only one can end here.
	 */
	protected EList<FeatureHasSubfeature> featureHasSubfeature;

	/**
	 * Selection primitives naming this feature. explain treats a non-empty list as the feature's
	 * decision and consults eliminatedFeature only when this list is empty.
	 */
	protected EList<SelectedFeature> selectedFeature;

	protected EList<EliminatedFeature> eliminatedFeature;

	protected EList<UndirectedRelationship> undirectedRelationships;

	/**
	 * Relationships that list this feature among their targets (opposite id 6). The outgoing list
	 * below holds those that list it among their sources (id 5).
	 */
	protected EList<DirectedRelationship> incomingDirectedRelationships;

	protected EList<DirectedRelationship> outgoingDirectedRelationships;

	/**
	 * Null when no FeatureIsRoot primitive refers to this feature. Like featureHasParent, it may
	 * hold a proxy until it is read through the getter.
	 */
	protected FeatureIsRoot featureIsRoot;

	/**
	 * Protected: instances are made by FmprimitivesFactoryImpl.createFeature, which is in the same
	 * package.
	 */
	protected FeatureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.FEATURE;
	}

	@Override
	public EList<GroupHasParent> getGroupHasParent() {
		if (groupHasParent == null) {
			// Created on first use. Adding an element makes the list call eInverseAdd on that
			// GroupHasParent with opposite id 5, so the group link points back here; reading
			// elements resolves proxies.
			groupHasParent = new EObjectWithInverseResolvingEList<GroupHasParent>(GroupHasParent.class, this, 5, 5);
		}
		return groupHasParent;
	}

	@Override
	public EList<GroupHasChild> getGroupHasChild() {
		if (groupHasChild == null) {
			// Same scheme stored under id 6. The opposite id is also 5, but here it is the child
			// end of GroupHasChild.
			groupHasChild = new EObjectWithInverseResolvingEList<GroupHasChild>(GroupHasChild.class, this, 6, 5);
		}
		return groupHasChild;
	}

	@Override
	public FeatureHasSubfeature getFeatureHasParent() {
		// On read, a proxy is replaced by the resolved object. Listeners get a RESOLVE
		// notification for id 7 only when resolution yields a different object.
		if (featureHasParent != null && featureHasParent.eIsProxy()) {
			InternalEObject oldFeatureHasParent = (InternalEObject) featureHasParent;
			featureHasParent = (FeatureHasSubfeature) eResolveProxy(oldFeatureHasParent);
			if (featureHasParent != oldFeatureHasParent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldFeatureHasParent, featureHasParent));
			}
		}
		return featureHasParent;
	}

	/**
	 * Reads the raw field without resolving proxies. eGet uses it when resolve is false.
	 */
	public FeatureHasSubfeature basicGetFeatureHasParent() {
		return featureHasParent;
	}

	/**
	 * Updates only this side. It appends the SET notification to msgs, or starts a chain when msgs
	 * is null; keeping the other end in step is the caller's job.
	 */
	public NotificationChain basicSetFeatureHasParent(FeatureHasSubfeature newFeatureHasParent, NotificationChain msgs) {
		FeatureHasSubfeature oldFeatureHasParent = featureHasParent;
		featureHasParent = newFeatureHasParent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldFeatureHasParent, newFeatureHasParent);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setFeatureHasParent(FeatureHasSubfeature newFeatureHasParent) {
		// When the value changes, the old link first drops this feature from its subfeature end
		// (id 6), then the new link adds it, and only then is the field stored. Every notification
		// is collected into one chain so that listeners see the change as a single dispatch.
		if (newFeatureHasParent != featureHasParent) {
			NotificationChain msgs = null;
			if (featureHasParent != null)
				msgs = ((InternalEObject) featureHasParent).eInverseRemove(this, 6, FeatureHasSubfeature.class, msgs);
			if (newFeatureHasParent != null)
				msgs = ((InternalEObject) newFeatureHasParent).eInverseAdd(this, 6, FeatureHasSubfeature.class, msgs);
			msgs = basicSetFeatureHasParent(newFeatureHasParent, msgs);
			// msgs is still null when neither end needed to notify. For an unchanged value,
			// listeners still receive a SET whose old and new values are equal.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newFeatureHasParent, newFeatureHasParent));
	}

	@Override
	public EList<FeatureHasSubfeature> getFeatureHasSubfeature() {
		if (featureHasSubfeature == null) {
			// Links in which this feature is the parent. Their opposite, id 5, is the parent end
			// of FeatureHasSubfeature.
			featureHasSubfeature = new EObjectWithInverseResolvingEList<FeatureHasSubfeature>(FeatureHasSubfeature.class, this, 8, 5);
		}
		return featureHasSubfeature;
	}

	@Override
	public EList<SelectedFeature> getSelectedFeature() {
		if (selectedFeature == null) {
			selectedFeature = new EObjectWithInverseResolvingEList<SelectedFeature>(SelectedFeature.class, this, 11, 5);
		}
		return selectedFeature;
	}

	@Override
	public EList<EliminatedFeature> getEliminatedFeature() {
		if (eliminatedFeature == null) {
			eliminatedFeature = new EObjectWithInverseResolvingEList<EliminatedFeature>(EliminatedFeature.class, this, 12, 5);
		}
		return eliminatedFeature;
	}

	@Override
	public EList<UndirectedRelationship> getUndirectedRelationships() {
		if (undirectedRelationships == null) {
			// ManyInverse because the opposite end, sources on UndirectedRelationship, is itself a
			// list. One relationship can therefore name several features, and each of them lists
			// it here.
			undirectedRelationships = new EObjectWithInverseResolvingEList.ManyInverse<UndirectedRelationship>(UndirectedRelationship.class, this, 13, 5);
		}
		return undirectedRelationships;
	}

	@Override
	public EList<DirectedRelationship> getIncomingDirectedRelationships() {
		if (incomingDirectedRelationships == null) {
			// ManyInverse for the same reason: the targets end (id 6) of a DirectedRelationship is
			// a list.
			incomingDirectedRelationships = new EObjectWithInverseResolvingEList.ManyInverse<DirectedRelationship>(DirectedRelationship.class, this, 14, 6);
		}
		return incomingDirectedRelationships;
	}

	@Override
	public EList<DirectedRelationship> getOutgoingDirectedRelationships() {
		if (outgoingDirectedRelationships == null) {
			outgoingDirectedRelationships = new EObjectWithInverseResolvingEList.ManyInverse<DirectedRelationship>(DirectedRelationship.class, this, 15, 5);
		}
		return outgoingDirectedRelationships;
	}

	@Override
	public FeatureIsRoot getFeatureIsRoot() {
		// Same proxy-resolving read as getFeatureHasParent, notifying under id 16.
		if (featureIsRoot != null && featureIsRoot.eIsProxy()) {
			InternalEObject oldFeatureIsRoot = (InternalEObject) featureIsRoot;
			featureIsRoot = (FeatureIsRoot) eResolveProxy(oldFeatureIsRoot);
			if (featureIsRoot != oldFeatureIsRoot) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 16, oldFeatureIsRoot, featureIsRoot));
			}
		}
		return featureIsRoot;
	}

	public FeatureIsRoot basicGetFeatureIsRoot() {
		return featureIsRoot;
	}

	public NotificationChain basicSetFeatureIsRoot(FeatureIsRoot newFeatureIsRoot, NotificationChain msgs) {
		FeatureIsRoot oldFeatureIsRoot = featureIsRoot;
		featureIsRoot = newFeatureIsRoot;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldFeatureIsRoot, newFeatureIsRoot);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setFeatureIsRoot(FeatureIsRoot newFeatureIsRoot) {
		// Same sequence as setFeatureHasParent: detach the old FeatureIsRoot (its id 5), attach
		// the new one, store, then dispatch one chain.
		if (newFeatureIsRoot != featureIsRoot) {
			NotificationChain msgs = null;
			if (featureIsRoot != null)
				msgs = ((InternalEObject) featureIsRoot).eInverseRemove(this, 5, FeatureIsRoot.class, msgs);
			if (newFeatureIsRoot != null)
				msgs = ((InternalEObject) newFeatureIsRoot).eInverseAdd(this, 5, FeatureIsRoot.class, msgs);
			msgs = basicSetFeatureIsRoot(newFeatureIsRoot, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, newFeatureIsRoot, newFeatureIsRoot));
	}

	@Override
	public EList<FeatureModelPrimitive> getPrimitives() {
		// Builds a new UniqueEList on every call. An object reached through two links appears
		// once, and changing the result leaves the feature untouched.
		EList<FeatureModelPrimitive> primitives = new UniqueEList<FeatureModelPrimitive>();
		primitives.addAll(getGroupHasParent());
		primitives.addAll(getGroupHasChild());
		primitives.addAll(getParentGroups());
		// Single-valued links are added only when set, so the result holds no null entries.
		if (getFeatureHasParent() != null)
			primitives.add(getFeatureHasParent());
		primitives.addAll(getFeatureHasSubfeature());
		primitives.addAll(getSelectedFeature());
		primitives.addAll(getEliminatedFeature());
		primitives.addAll(getUndirectedRelationships());
		primitives.addAll(getIncomingDirectedRelationships());
		primitives.addAll(getOutgoingDirectedRelationships());
		if (getFeatureIsRoot() != null)
			primitives.add(getFeatureIsRoot());
		return primitives;
	}

	@Override
	public EList<FeatureGroup> getChildGroups() {
		EList<FeatureGroup> childGroups = new UniqueEList<FeatureGroup>();
		// Follows each GroupHasParent link to its group and skips links whose group is unset. For
		// example, two links to the same group give a one-element result.
		for (GroupHasParent ghp : getGroupHasParent())
			if (ghp.getGroup() != null)
				childGroups.add(ghp.getGroup());
		return childGroups;
	}

	@Override
	public EList<FeatureGroup> getParentGroups() {
		EList<FeatureGroup> parentGroups = new UniqueEList<FeatureGroup>();
		// Mirror of getChildGroups over the GroupHasChild links, giving the groups this feature
		// belongs to as a child.
		for (GroupHasChild ghc : getGroupHasChild())
			if (ghc.getGroup() != null)
				parentGroups.add(ghc.getGroup());
		return parentGroups;
	}

	@Override
	public Feature getParent() {
		// Two-step lookup, first the parent link and then its parent end. The result is null when
		// the link is missing or its parent end is unset.
		FeatureHasSubfeature fhp = getFeatureHasParent();
		return fhp == null ? null : fhp.getParent();
	}

	@Override
	public EList<Feature> getSubfeatures() {
		EList<Feature> subfeatures = new UniqueEList<Feature>();
		// Same pattern as getChildGroups: it keeps each link's subfeature end, skipping unset
		// ones, without duplicates.
		for (FeatureHasSubfeature fhs : getFeatureHasSubfeature())
			if (fhs.getSubfeature() != null)
				subfeatures.add(fhs.getSubfeature());
		return subfeatures;
	}

	/** The configurator of the feature model that contains this feature. */
	private IConfigurator<Feature, FeatureModelPrimitive, Boolean> getConfigurator() {
		// Relies on this feature being contained directly by a FeatureModel whose primitives list
		// is the ConfiguringPrimitiveList built by FeatureModelImpl.getPrimitives. That list
		// receives its configurator from FeatureModelImpl.initializeConfigurator.
		FeatureModel model = (FeatureModel) eContainer();
		return ((ConfiguringPrimitiveList) model.getPrimitives()).getConfigurator();
	}

	@Override
	public EList<Boolean> computeLegalDomain() {
		// Copies the configurator's result into a new BasicEList, so the returned list is
		// independent of the configurator's collection.
		return new BasicEList<Boolean>(getConfigurator().computeLegalDomain(this));
	}

	/**
	 * Explains the current selection (or else elimination) of this feature by
	 * the primitives it follows from; empty if the feature is undecided.
	 */
	@Override
	public Explanation explain() {
		Explanation explanation = FmprimitivesFactory.eINSTANCE.createExplanation();
		// Selection takes precedence, and only the first entry of each list is consulted. For
		// example, with selected list [s] and eliminated list [e], the decision is s; with [] and
		// [e], it is e; with both empty, it is null.
		FeatureModelPrimitive decision = !getSelectedFeature().isEmpty() ? getSelectedFeature().get(0)
				: !getEliminatedFeature().isEmpty() ? getEliminatedFeature().get(0) : null;
		if (decision != null) {
			// A null answer leaves the explanation empty. Explanation.primitives is the opposite
			// of each primitive's explanations list, so each added reason also records this
			// explanation on its side.
			Set<FeatureModelPrimitive> reasons = getConfigurator().explain(decision);
			if (reasons != null)
				explanation.getPrimitives().addAll(reasons);
		}
		return explanation;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called by the other end of a two-way link when that end adds this feature. List ids take
		// the object through basicAdd, which does not call back again.
		switch (featureID) {
		case 5:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getGroupHasParent()).basicAdd(otherEnd, msgs);
		case 6:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getGroupHasChild()).basicAdd(otherEnd, msgs);
		case 7:
			// A feature has at most one parent link, so the current FeatureHasSubfeature is told
			// to drop this feature before the new link is stored. Without this step the old link
			// would still name this feature as its subfeature.
			if (featureHasParent != null)
				msgs = ((InternalEObject) featureHasParent).eInverseRemove(this, 6, FeatureHasSubfeature.class, msgs);
			return basicSetFeatureHasParent((FeatureHasSubfeature) otherEnd, msgs);
		case 8:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getFeatureHasSubfeature()).basicAdd(otherEnd, msgs);
		case 11:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getSelectedFeature()).basicAdd(otherEnd, msgs);
		case 12:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getEliminatedFeature()).basicAdd(otherEnd, msgs);
		case 13:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getUndirectedRelationships()).basicAdd(otherEnd, msgs);
		case 14:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getIncomingDirectedRelationships()).basicAdd(otherEnd, msgs);
		case 15:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getOutgoingDirectedRelationships()).basicAdd(otherEnd, msgs);
		case 16:
			if (featureIsRoot != null)
				msgs = ((InternalEObject) featureIsRoot).eInverseRemove(this, 5, FeatureIsRoot.class, msgs);
			return basicSetFeatureIsRoot((FeatureIsRoot) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Counterpart of eInverseAdd. Single-valued ids just clear the field, because the other
		// end is the one removing itself.
		switch (featureID) {
		case 5:
			return ((InternalEList<?>) getGroupHasParent()).basicRemove(otherEnd, msgs);
		case 6:
			return ((InternalEList<?>) getGroupHasChild()).basicRemove(otherEnd, msgs);
		case 7:
			return basicSetFeatureHasParent(null, msgs);
		case 8:
			return ((InternalEList<?>) getFeatureHasSubfeature()).basicRemove(otherEnd, msgs);
		case 11:
			return ((InternalEList<?>) getSelectedFeature()).basicRemove(otherEnd, msgs);
		case 12:
			return ((InternalEList<?>) getEliminatedFeature()).basicRemove(otherEnd, msgs);
		case 13:
			return ((InternalEList<?>) getUndirectedRelationships()).basicRemove(otherEnd, msgs);
		case 14:
			return ((InternalEList<?>) getIncomingDirectedRelationships()).basicRemove(otherEnd, msgs);
		case 15:
			return ((InternalEList<?>) getOutgoingDirectedRelationships()).basicRemove(otherEnd, msgs);
		case 16:
			return basicSetFeatureIsRoot(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Ids 2, 3, 4, 9 and 10 are computed on each call. Ids 7 and 16 skip proxy resolution when
		// resolve is false.
		switch (featureID) {
		case 2:
			return getPrimitives();
		case 3:
			return getChildGroups();
		case 4:
			return getParentGroups();
		case 5:
			return getGroupHasParent();
		case 6:
			return getGroupHasChild();
		case 7:
			if (resolve)
				return getFeatureHasParent();
			return basicGetFeatureHasParent();
		case 8:
			return getFeatureHasSubfeature();
		case 9:
			return getParent();
		case 10:
			return getSubfeatures();
		case 11:
			return getSelectedFeature();
		case 12:
			return getEliminatedFeature();
		case 13:
			return getUndirectedRelationships();
		case 14:
			return getIncomingDirectedRelationships();
		case 15:
			return getOutgoingDirectedRelationships();
		case 16:
			if (resolve)
				return getFeatureIsRoot();
			return basicGetFeatureIsRoot();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Stored lists are replaced by clear followed by addAll, so every removal and addition
		// updates the opposite end of the affected primitives. Derived ids have no case here and
		// go to the superclass.
		switch (featureID) {
		case 5:
			getGroupHasParent().clear();
			getGroupHasParent().addAll((Collection<? extends GroupHasParent>) newValue);
			return;
		case 6:
			getGroupHasChild().clear();
			getGroupHasChild().addAll((Collection<? extends GroupHasChild>) newValue);
			return;
		case 7:
			setFeatureHasParent((FeatureHasSubfeature) newValue);
			return;
		case 8:
			getFeatureHasSubfeature().clear();
			getFeatureHasSubfeature().addAll((Collection<? extends FeatureHasSubfeature>) newValue);
			return;
		case 11:
			getSelectedFeature().clear();
			getSelectedFeature().addAll((Collection<? extends SelectedFeature>) newValue);
			return;
		case 12:
			getEliminatedFeature().clear();
			getEliminatedFeature().addAll((Collection<? extends EliminatedFeature>) newValue);
			return;
		case 13:
			getUndirectedRelationships().clear();
			getUndirectedRelationships().addAll((Collection<? extends UndirectedRelationship>) newValue);
			return;
		case 14:
			getIncomingDirectedRelationships().clear();
			getIncomingDirectedRelationships().addAll((Collection<? extends DirectedRelationship>) newValue);
			return;
		case 15:
			getOutgoingDirectedRelationships().clear();
			getOutgoingDirectedRelationships().addAll((Collection<? extends DirectedRelationship>) newValue);
			return;
		case 16:
			setFeatureIsRoot((FeatureIsRoot) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Lists are emptied and single links cleared through the setters, so the primitives at the
		// other end are updated too.
		switch (featureID) {
		case 5:
			getGroupHasParent().clear();
			return;
		case 6:
			getGroupHasChild().clear();
			return;
		case 7:
			setFeatureHasParent((FeatureHasSubfeature) null);
			return;
		case 8:
			getFeatureHasSubfeature().clear();
			return;
		case 11:
			getSelectedFeature().clear();
			return;
		case 12:
			getEliminatedFeature().clear();
			return;
		case 13:
			getUndirectedRelationships().clear();
			return;
		case 14:
			getIncomingDirectedRelationships().clear();
			return;
		case 15:
			getOutgoingDirectedRelationships().clear();
			return;
		case 16:
			setFeatureIsRoot((FeatureIsRoot) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Derived ids are answered by computing the derived value. Stored ids read the fields
		// directly, so checking them never creates a list.
		switch (featureID) {
		case 2:
			return !getPrimitives().isEmpty();
		case 3:
			return !getChildGroups().isEmpty();
		case 4:
			return !getParentGroups().isEmpty();
		case 5:
			return groupHasParent != null && !groupHasParent.isEmpty();
		case 6:
			return groupHasChild != null && !groupHasChild.isEmpty();
		case 7:
			return featureHasParent != null;
		case 8:
			return featureHasSubfeature != null && !featureHasSubfeature.isEmpty();
		case 9:
			return getParent() != null;
		case 10:
			return !getSubfeatures().isEmpty();
		case 11:
			return selectedFeature != null && !selectedFeature.isEmpty();
		case 12:
			return eliminatedFeature != null && !eliminatedFeature.isEmpty();
		case 13:
			return undirectedRelationships != null && !undirectedRelationships.isEmpty();
		case 14:
			return incomingDirectedRelationships != null && !incomingDirectedRelationships.isEmpty();
		case 15:
			return outgoingDirectedRelationships != null && !outgoingDirectedRelationships.isEmpty();
		case 16:
			return featureIsRoot != null;
		}
		return super.eIsSet(featureID);
	}

} // FeatureImpl
