/*
 * Abstract base for feature model primitives. It keeps the explanations that cite the primitive, a
 * configuration source that defaults to MODEL, and an operand list that is empty unless a subclass
 * overrides getOperands. Explanations form a two-way link with Explanation.primitives, kept in
 * step through eInverseAdd and eInverseRemove. The reflective eGet, eSet, eUnset and eIsSet map
 * the ids listed below onto these members.
 */
package ie.pribevel.spl.fmprimitives.impl;

import ie.pribevel.spl.emf.config.ConfigurationSource;
import ie.pribevel.spl.fmprimitives.Explanation;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;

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
 * An implementation of the model object '<em><b>Feature Model Primitive</b></em>'.
 */
public abstract class FeatureModelPrimitiveImpl extends NamedElementImpl implements FeatureModelPrimitive {
	// Feature ids: 2 explanations (opposite: Explanation.primitives, 0),
	// 3 configurationSource, 4 operands (derived).

	protected EList<Explanation> explanations;

	/**
	 * The default source, which is also what a null set or an unset stores.
	 */
	protected static final ConfigurationSource CONFIGURATION_SOURCE_EDEFAULT = ConfigurationSource.MODEL;

	protected ConfigurationSource configurationSource = CONFIGURATION_SOURCE_EDEFAULT;

	protected FeatureModelPrimitiveImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FmprimitivesPackage.Literals.FEATURE_MODEL_PRIMITIVE;
	}

	@Override
	public EList<Explanation> getExplanations() {
		if (explanations == null) {
			// ManyInverse because the opposite, Explanation.primitives at id 0, is itself a list.
			// One explanation cites many primitives, and one primitive can appear in many
			// explanations.
			explanations = new EObjectWithInverseResolvingEList.ManyInverse<Explanation>(Explanation.class, this, 2, 0);
		}
		return explanations;
	}

	@Override
	public ConfigurationSource getConfigurationSource() {
		return configurationSource;
	}

	@Override
	public void setConfigurationSource(ConfigurationSource newConfigurationSource) {
		ConfigurationSource oldConfigurationSource = configurationSource;
		// Null becomes the default, so the field is never null. The notification carries the value
		// actually stored; for example, setting null when the field holds a non-default value
		// reports that old value and MODEL.
		configurationSource = newConfigurationSource == null ? CONFIGURATION_SOURCE_EDEFAULT : newConfigurationSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldConfigurationSource, configurationSource));
	}

	/** The features this primitive is about; none unless a subclass says otherwise. */
	@Override
	public EList<Feature> getOperands() {
		// Returns a new empty list on each call, so adding to the result has no effect on the
		// primitive.
		return new BasicEList<Feature>();
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 2:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getExplanations()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 2:
			return ((InternalEList<?>) getExplanations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 2:
			return getExplanations();
		case 3:
			return getConfigurationSource();
		case 4:
			return getOperands();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 2:
			getExplanations().clear();
			// Replacing the list by clear and addAll also updates each affected Explanation's
			// primitives list through the inverse link.
			getExplanations().addAll((Collection<? extends Explanation>) newValue);
			return;
		case 3:
			setConfigurationSource((ConfigurationSource) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 2:
			getExplanations().clear();
			return;
		case 3:
			setConfigurationSource(CONFIGURATION_SOURCE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			return explanations != null && !explanations.isEmpty();
		case 3:
			// Compares against the default, so a source explicitly set to MODEL counts as unset.
			return configurationSource != CONFIGURATION_SOURCE_EDEFAULT;
		case 4:
			// Builds the operand list in order to test it. Here it is always empty, so this
			// answers false unless getOperands is overridden.
			return !getOperands().isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the configuration source.
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (configurationSource: ");
		result.append(configurationSource);
		result.append(')');
		return result.toString();
	}

} // FeatureModelPrimitiveImpl
