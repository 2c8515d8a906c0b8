/*
 * Holds a feature model's features and primitives, both owned by containment. getPrimitives
 * creates the real containment list and a ConfiguringPrimitiveList wrapped around it together on
 * first call, and that wrapper is what callers receive. The same wrapper object is handed out as
 * the Observable for listeners. initializeConfigurator builds a configurator from the features and
 * primitives present at that moment and installs it on the wrapper. FeatureImpl later reaches that
 * configurator through the wrapper.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureModel;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;
import ie.pribevel.spl.fmprimitives.config.ConfiguringPrimitiveList;
import ie.garlabex.config.mappings.ConfChain;
import ie.garlabex.config.mappings.ConstraintSnapshotter;
import ie.garlabex.config.mappings.IConfigurator;
import ie.garlabex.config.mappings.LegalDomainSnapshotter;

import java.util.Collection;
import java.util.HashSet;
import java.util.Observable;
import java.util.Set;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Feature Model</b></em>'. Its
 * primitives are kept in a {@link ConfiguringPrimitiveList} around the
 * containment list, which reconfigures the model on each change once
 * {@link #initializeConfigurator()} has run.
 */
public class FeatureModelImpl extends NamedElementImpl implements FeatureModel {
	// Feature ids: 2 features (containment), 3 primitives (containment).

	protected EList<Feature> features;

	/** The containment list of the primitives, wrapped by {@link #primitives}. */
	protected EObjectContainmentEList<FeatureModelPrimitive> primitivesContainment;

	protected ConfiguringPrimitiveList primitives;

	protected FeatureModelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.FEATURE_MODEL;
	}

	@Override
	public EList<Feature> getFeatures() {
		if (features == null) {
			// Containment: adding a feature here makes this model its container, which
			// FeatureImpl's configurator lookup depends on.
			features = new EObjectContainmentEList<Feature>(Feature.class, this, 2);
		}
		return features;
	}

	@Override
	public EList<FeatureModelPrimitive> getPrimitives() {
		// Both lists are built together on first use. primitivesContainment does the containment
		// bookkeeping, while the wrapper is what getPrimitives, eSet and eUnset work through.
		if (primitives == null) {
			primitivesContainment = new EObjectContainmentEList<FeatureModelPrimitive>(FeatureModelPrimitive.class, this, 3);
			primitives = new ConfiguringPrimitiveList(FeatureModelPrimitive.class, this, 3, primitivesContainment);
		}
		return primitives;
	}

	@Override
	public void initializeConfigurator() {
		// The configurator is built and initialized with the current features and primitives
		// before it is handed to the list.
		IConfigurator<Feature, FeatureModelPrimitive, Boolean> configurator = ConfChain.buildConfigurator();
		configurator.init(getFeatures(), getPrimitives());
		// A HashSet copy of the current features, shared by both snapshotters. Features added
		// later are not in this set.
		Set<Feature> varDomain = new HashSet<Feature>(getFeatures());
		ConfiguringPrimitiveList list = (ConfiguringPrimitiveList) getPrimitives();
		list.setConfigurator(configurator);
		list.setLegalDomainSnapshotter(new LegalDomainSnapshotter<Feature, FeatureModelPrimitive, Boolean>(configurator, varDomain));
		list.setConstraintSnapshotter(new ConstraintSnapshotter<Feature, FeatureModelPrimitive>(configurator, varDomain));
		// Called last, once the configurator and both snapshotters are on the list.
		list.firstStep(true);
	}

	@Override
	public Observable getPrimitivesObservable() {
		// Returns the same object as getPrimitives, viewed as a java.util.Observable.
		return (ConfiguringPrimitiveList) getPrimitives();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 2:
			return ((InternalEList<?>) getFeatures()).basicRemove(otherEnd, msgs);
		case 3:
			// Goes straight to the containment list, not through the wrapper. The field is set
			// only by getPrimitives, which must have run before any primitive could be contained
			// here.
			return primitivesContainment.basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 2:
			return getFeatures();
		case 3:
			return getPrimitives();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 2:
			getFeatures().clear();
			getFeatures().addAll((Collection<? extends Feature>) newValue);
			return;
		case 3:
			// Clearing and refilling go through the wrapper, not the bare containment list.
			getPrimitives().clear();
			getPrimitives().addAll((Collection<? extends FeatureModelPrimitive>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 2:
			getFeatures().clear();
			return;
		case 3:
			getPrimitives().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			return features != null && !features.isEmpty();
		case 3:
			// Reads the field, so asking whether the list is set does not create it.
			return primitives != null && !primitives.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // FeatureModelImpl
