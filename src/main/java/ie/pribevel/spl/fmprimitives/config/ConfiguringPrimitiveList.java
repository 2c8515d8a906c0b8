/*
 * Wraps an EMF InternalEList of feature-model primitives (feature selections and eliminations) and
 * can feed changes to it into a constraint configurator. When a configurator and both snapshotters
 * are set, the list is in "smart" mode. In that mode add, remove, set and clear push constraint
 * changes into the configurator and take one snapshot diff from the constraint snapshotter. The
 * list then deletes the primitives the diff marks removed, detaching them from their Feature, and
 * adds the ones it marks added, tagged with a ConfigurationSource. Without all three collaborators
 * the mutators only forward to the wrapped list. Both paths then hand a ChangedModelElements to
 * the Observable observers, while queries and moves delegate straight to the wrapped list.
 */
package ie.pribevel.spl.fmprimitives.config;

import ie.pribevel.spl.emf.config.ConfigurationSource;
import ie.pribevel.spl.fmprimitives.EliminatedFeature;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.SelectedFeature;
import ie.pribevel.spl.fmprimitives.config.notification.ChangedModelElements;
import ie.pribevel.spl.fmprimitives.config.notification.IModelChanges;
import ie.pribevel.spl.fmprimitives.util.FmprimitivesSwitch;
import ie.garlabex.config.mappings.ConstraintDiff;
import ie.garlabex.config.mappings.ConstraintSnapshotter;
import ie.garlabex.config.mappings.IConfigurator;
import ie.garlabex.config.mappings.LegalDomainSnapshotter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Implements InternalEList so EMF code can use it as the value of a many-valued feature, and
 * Setting so it can stand for feature featureID of owner; observers added through Observable
 * receive a ChangedModelElements after each mutation.
 */
public class ConfiguringPrimitiveList extends Observable implements InternalEList<FeatureModelPrimitive>,
		EStructuralFeature.Setting {

	protected final Class<?> dataClass;

	/**
	 * Object whose EClass is asked for the structural feature in getEStructuralFeature.
	 */
	protected final InternalEObject owner;

	/**
	 * Index of the structural feature within the owner's EClass, paired with owner to build the
	 * Setting view.
	 */
	protected final int featureID;

	/**
	 * Backing list holding the primitives; every query reads it, and smart operations change it
	 * both directly and through the consequence passes.
	 */
	private InternalEList<FeatureModelPrimitive> wrapped = null;

	/**
	 * Receives addConstraint and removeConstraint for user decisions; while null, isSmart is false
	 * and mutators only forward and notify.
	 */
	private IConfigurator<Feature, FeatureModelPrimitive, Boolean> configurator = null;

	/**
	 * Only checked by isSmart in the code shown, so it must be set for smart mode even though
	 * propagation never calls it.
	 */
	private LegalDomainSnapshotter<Feature, FeatureModelPrimitive, Boolean> legalDomainSnapshotter = null;

	/**
	 * Produces the Map from Feature to ConstraintDiff whose removed and added sets drive every
	 * propagation pass.
	 */
	private ConstraintSnapshotter<Feature, FeatureModelPrimitive> constraintSnapshotter = null;

	private static final Logger log = Logger.getLogger(ConfiguringPrimitiveList.class.getName());

	/**
	 * @param wrappedList
	 *            The managed FeatureModelPrimitives List
	 */
	public ConfiguringPrimitiveList(Class<?> dataClass, InternalEObject owner, int featureID,
			InternalEList<FeatureModelPrimitive> wrappedList) {
		this.dataClass = dataClass;
		this.owner = owner;
		this.featureID = featureID;
		// Only the reference is stored, so changes made through this class or directly on
		// wrappedList are seen by both.
		this.wrapped = wrappedList;
		
		// The domain sets declared below already exist here because Java runs field initialisers
		// before the constructor body, whatever their textual position; selected gets {true},
		// eliminated {false}.
		featureSelectedDomain.add(new Boolean(true));
		featureEliminatedDomain.add(new Boolean(false));
	}

	private HashSet<Boolean> featureSelectedDomain = new HashSet<Boolean>();
	private HashSet<Boolean> featureEliminatedDomain = new HashSet<Boolean>();
	private HashSet<Boolean> featureUndecidedDomain = new HashSet<Boolean>(); 
	
	/**
	 * Binds the primitive to feature only when it has none, so a primitive already tied to a
	 * feature keeps it; the consequence pass passes false for affectConfigurator, so derived
	 * primitives are not fed back into the configurator as constraints. Null input is logged and
	 * ignored.
	 */
	private void addPrimitive(FeatureModelPrimitive primitive, Feature feature, boolean affectConfigurator) {
		if (primitive != null) {
			if (primitive instanceof SelectedFeature) {
				SelectedFeature selection = (SelectedFeature) primitive;
				if (selection.getFeature() == null) {
					selection.setFeature(feature);
				}
			} else if (primitive instanceof EliminatedFeature) {
				EliminatedFeature elimination = (EliminatedFeature) primitive;
				if (elimination.getFeature() == null) {
					elimination.setFeature(feature);
				}
			}
			if (affectConfigurator) {
				configurator.addConstraint(primitive);
			}
			wrapped.add(primitive);
		} else {
			log.warning("Passed primitive was NULL");
		}
	}

	private void removePrimitive(FeatureModelPrimitive primitive, boolean affectConfigurator) {
		if (primitive != null) {
			if (affectConfigurator) {
				configurator.removeConstraint(primitive);
			}
			wrapped.remove(primitive);
		} else {
			log.warning("Passed primitive was NULL");
		}
	}

	/**
	 * Detaches a primitive from the selectedFeature or eliminatedFeature list of its Feature and
	 * then drops it from wrapped; a SelectedFeature or EliminatedFeature with no feature raises
	 * IllegalArgumentException before anything is changed.
	 */
	private void removePrimitiveFromModel(FeatureModelPrimitive primitive) {
		FmprimitivesSwitch<FeatureModelPrimitive> primitiveSwitch = new FmprimitivesSwitch<FeatureModelPrimitive>() {
			@Override
			public FeatureModelPrimitive caseSelectedFeature(SelectedFeature featureSelection) {
				Feature feature = featureSelection.getFeature();

				if (feature == null) {
					throw new IllegalArgumentException("Passed SelectedFeature has no feature");
				}

				// Checked only when assertions are enabled; without them a primitive missing from
				// the feature list is simply not removed from it.
				assert feature.getSelectedFeature().contains(featureSelection);
				feature.getSelectedFeature().remove(featureSelection);

				return super.caseSelectedFeature(featureSelection);
			}

			@Override
			public FeatureModelPrimitive caseEliminatedFeature(EliminatedFeature featureElimination) {
				Feature feature = featureElimination.getFeature();

				if (feature == null) {
					throw new IllegalArgumentException("Passed EliminatedFeature has no feature");
				}

				assert feature.getEliminatedFeature().contains(featureElimination);
				feature.getEliminatedFeature().remove(featureElimination);

				return super.caseEliminatedFeature(featureElimination);
			}

			@Override
			public FeatureModelPrimitive defaultCase(EObject object) {
				if (object instanceof FeatureModelPrimitive) {
					FeatureModelPrimitive primitive = (FeatureModelPrimitive) object;
					wrapped.remove(primitive);

					return primitive;
				}
				return null;
			}
		};

		if (primitive != null) {
			primitiveSwitch.doSwitch(primitive);
			// Removal here covers every branch of the switch; removing an element that is already
			// gone just returns false.
			wrapped.remove(primitive);
		} else {
			log.warning("Passed primitive was NULL");
		}
	}

	/**
	 * Takes a snapshot of the current constraints and applies the resulting
	 * consequences to the model.
	 */
	public void firstStep(boolean initializeAllAsModel) {
		// Marking everything MODEL first lets later passes tell pre-existing primitives apart,
		// since consequence additions only retag primitives not yet in wrapped. Requires
		// constraintSnapshotter to be set; the changes collected here stay local and observers are
		// not notified.
		if (initializeAllAsModel) {
			for (FeatureModelPrimitive primitive : this.wrapped) {
				primitive.setConfigurationSource(ConfigurationSource.MODEL);
			}
		}

		Map<Feature, ConstraintDiff<FeatureModelPrimitive>> snapshot = constraintSnapshotter.takeSnapshotP();
		System.out.println("FIRST STEP SNAPSHOT");
		printConstraintDiffP(snapshot);

		ChangedModelElements changes = new ChangedModelElements();
		// Deletions run before additions, so a primitive in both sets ends present; e.g. removed
		// {eliminate F} and added {select F} leaves only the selection in wrapped.
		applyConsequenceDeletionsP(snapshot, changes);
		applyConsequenceAdditionsP(snapshot, ConfigurationSource.MODELCONSEQUENCE);
	}

	/**
	 * Lets the single-element add and remove paths reuse the collection-based magicAdd and
	 * magicRemove.
	 */
	private Collection<FeatureModelPrimitive> singleItemCollection(FeatureModelPrimitive singlePrimitive) {
		ArrayList<FeatureModelPrimitive> singleList = new ArrayList<FeatureModelPrimitive>(1);
		singleList.add(singlePrimitive);
		return singleList;
	}

	/**
	 * setChanged is required because Observable.notifyObservers does nothing unless the changed
	 * flag is set, and the call clears it again.
	 */
	private void notify(ChangedModelElements changes) {
		setChanged();
		notifyObservers(changes);
	}

	/**
	 * Reports the primitive as a user decision only; no consequences are computed outside smart
	 * mode.
	 */
	private void notifyNonSmart(FeatureModelPrimitive primitive) {
		ChangedModelElements changes = new ChangedModelElements();
		changes.addUserDecision(primitive);

		setChanged();
		notifyObservers(changes);
	}

	private void notifyNonSmart(Collection<? extends FeatureModelPrimitive> primitives) {
		ChangedModelElements changes = new ChangedModelElements();

		for (FeatureModelPrimitive prim : primitives) {
			changes.addUserDecision(prim);
		}

		setChanged();
		notifyObservers(changes);
	}

	/**
	 * All three collaborators must be present; setting one or two still leaves the list in
	 * forwarding mode.
	 */
	private boolean isSmart() {
		return this.configurator != null && this.legalDomainSnapshotter != null && this.constraintSnapshotter != null;
	}

	boolean needsFirstSnapshot = false;

	/**
	 * The "smart" add
	 * 
	 * @param primitives
	 */
	private ChangedModelElements magicAdd(Collection<? extends FeatureModelPrimitive> primitives) {
		// Tagging USER up front matters because callers have already put these primitives into
		// wrapped, so the addition pass sees them as contained and does not overwrite the source
		// with USERCONSEQUENCE.
		for (FeatureModelPrimitive addedPrimitive : primitives) {
			addedPrimitive.setConfigurationSource(ConfigurationSource.USER);
		}

		ChangedModelElements changes = new ChangedModelElements();

		// we apply enmasse the user's decisions
		for (FeatureModelPrimitive primitive : primitives) {
			changes.addUserDecision(primitive);
			changes.addAddedPrimitive(primitive);
			// All constraints go in before a single snapshot, so the diff reflects the combined
			// effect of the batch rather than one primitive at a time.
			configurator.addConstraint(primitive);
		}

		// take a snapshot after applying the user's decisions
		Map<Feature, ConstraintDiff<FeatureModelPrimitive>> snapshotP = constraintSnapshotter.takeSnapshotP();
		System.out.println("MAGICADD SNAPSHOT (2nd)");
		printConstraintDiffP(snapshotP);

		// From here on the filtered map, not the full snapshot, is what gets reported and applied.
		Map<Feature, ConstraintDiff<FeatureModelPrimitive>> consequencesOnly = constraintSnapshotter
				.consequencesOnlyP(snapshotP);
		System.out.println("CONSEQUENCES ONLY");
		printConstraintDiffP(consequencesOnly);

		// add to consequences list, primitives that EXPLICITLY were user decisions
		insertUserAdditions(consequencesOnly, primitives);

		// Recorded after the user additions are inserted, so observers see them inside the
		// consequence data too.
		changes.addConsequencesP(consequencesOnly);

		// apply consequence deletions (removals)
		applyConsequenceDeletionsP(consequencesOnly, changes);
		// apply consequence additions
		applyConsequenceAdditionsP(consequencesOnly, ConfigurationSource.USERCONSEQUENCE);

		return changes;
	}

	/**
	 * Mirror of insertUserAdditions: each user primitive lands in its feature's removed set, so
	 * the deletion pass detaches it from its Feature and removes it from wrapped.
	 */
	private void insertUserDeletions(Map<Feature, ConstraintDiff<FeatureModelPrimitive>> snapshot,
			Collection<? extends FeatureModelPrimitive> userDecisions) {
		for (FeatureModelPrimitive userPrimitive : userDecisions) {
			ConstraintDiff<FeatureModelPrimitive> constraintDiff = getConstraintDiff(snapshot, userPrimitive);
			// add to consequence features to remove list
			constraintDiff.getRemoved().add(userPrimitive);
		}
	}

	private void insertUserAdditions(Map<Feature, ConstraintDiff<FeatureModelPrimitive>> snapshot,
			Collection<? extends FeatureModelPrimitive> userDecisions) {
		for (FeatureModelPrimitive userPrimitive : userDecisions) {
			ConstraintDiff<FeatureModelPrimitive> constraintDiff = getConstraintDiff(snapshot, userPrimitive);
			// add to consequence features to add list
			constraintDiff.getAdded().add(userPrimitive);
		}
	}

	/**
	 * Returns the diff for the primitive's feature, creating an empty one when missing, and always
	 * writes it back into the map so later inserts see it. A primitive with no feature, or of
	 * another type, gets a fresh diff under the null key each time, so with two such primitives
	 * only the second one's diff stays in the map.
	 */
	private ConstraintDiff<FeatureModelPrimitive> getConstraintDiff(
			Map<Feature, ConstraintDiff<FeatureModelPrimitive>> snapshot, FeatureModelPrimitive userPrimitive) {
		Feature feature = null;
		if (userPrimitive instanceof SelectedFeature) {
			feature = ((SelectedFeature) userPrimitive).getFeature();
		} else if (userPrimitive instanceof EliminatedFeature) {
			feature = ((EliminatedFeature) userPrimitive).getFeature();
		}

		ConstraintDiff<FeatureModelPrimitive> constraintDiff = null;
		if (feature == null) {
			constraintDiff = ConstraintDiff.make(new HashSet<FeatureModelPrimitive>(),
					new HashSet<FeatureModelPrimitive>());
			snapshot.put(feature, constraintDiff);
		} else {
			constraintDiff = snapshot.get(feature);
			if (constraintDiff == null) {
				constraintDiff = ConstraintDiff.make(new HashSet<FeatureModelPrimitive>(),
						new HashSet<FeatureModelPrimitive>());
			}
			snapshot.put(feature, constraintDiff);
		}
		return constraintDiff;
	}

	private void printConstraintDiff(Map<Feature, Set<FeatureModelPrimitive>> constraintDiff) {
		for (Feature feature : constraintDiff.keySet()) {
			System.out.print("Feature: " + feature.getName());
			Set<FeatureModelPrimitive> constraintSet = constraintDiff.get(feature);

			if (constraintSet == null) {
				System.out.println(" NULL");
				continue;
			}
			if (constraintSet.isEmpty()) {
				System.out.println(" EMPTY");
				continue;
			}
			System.out.println(" {");
			for (FeatureModelPrimitive prim : constraintSet) {
				System.out.println("\t" + prim.toString());
			}
			System.out.println("}");
		}
		System.out.println("");
	}

	/**
	 * Debug trace to standard output: for each feature it prints the removed set, then the added
	 * set, then a separator.
	 */
	private void printConstraintDiffP(Map<Feature, ConstraintDiff<FeatureModelPrimitive>> constraintDiff) {
		for (Feature feature : constraintDiff.keySet()) {
			System.out.println("Feature: " + feature.getName() + " ");

			Set<FeatureModelPrimitive> removed = constraintDiff.get(feature).getRemoved();
			printPrimitiveSet(removed, "  removed");

			Set<FeatureModelPrimitive> added = constraintDiff.get(feature).getAdded();
			printPrimitiveSet(added, "  added");

			System.out.println("--");
		}
		System.out.println("");
	}

	/**
	 * Distinguishes a null set from an empty one in the trace output.
	 */
	private void printPrimitiveSet(Set<FeatureModelPrimitive> set, String prefix) {
		if (set == null) {
			System.out.println(prefix + ": NULL");
			return;
		}

		if (set.isEmpty()) {
			System.out.println(prefix + ": EMPTY");
			return;
		}

		System.out.println(prefix + " {");
		for (FeatureModelPrimitive prim : set) {
			System.out.println("    " + prim.toString());
		}
		System.out.println("  }");
	}

	ArrayList<FeatureModelPrimitive> removePrims = new ArrayList<FeatureModelPrimitive>(10);
	ArrayList<Feature> removeFeatures = new ArrayList<Feature>(20);

	/**
	 * The "smart" add
	 * 
	 * @param primitiveToAdd
	 */
	private ChangedModelElements magicAdd(FeatureModelPrimitive primitiveToAdd) {
		// Wraps the primitive in a one-element list so the batch logic runs unchanged.
		return magicAdd(singleItemCollection(primitiveToAdd));
	}

	/**
	 * Reverse of magicAdd: constraints are withdrawn first, one snapshot is taken, and the
	 * filtered consequences are applied. Consequence additions are tagged USERCONSEQUENCE because
	 * a user action triggered them.
	 */
	private ChangedModelElements magicRemove(Collection<? extends FeatureModelPrimitive> primitives) {
		ChangedModelElements changes = new ChangedModelElements();

		// we apply en masse the user's deletionDecisions
		for (FeatureModelPrimitive primitive : primitives) {
			changes.addUserDecision(primitive);
			changes.addRemovedPrimitive(primitive);
			// Withdrawn for the whole batch before the snapshot, matching the ordering in
			// magicAdd.
			configurator.removeConstraint(primitive);
		}

		// take a snapshot after removing the user's decisions
		Map<Feature, ConstraintDiff<FeatureModelPrimitive>> constraintDiffAll = constraintSnapshotter.takeSnapshotP();

		System.out.println("MAGICREMOVE SNAPSHOT (2nd)");
		printConstraintDiffP(constraintDiffAll);

		Map<Feature, ConstraintDiff<FeatureModelPrimitive>> consequencesOnly = constraintSnapshotter
				.consequencesOnlyP(constraintDiffAll);
		System.out.println("CONSEQUENCES ONLY");
		printConstraintDiffP(consequencesOnly);

		// After this step the deletion pass removes the user's primitives from wrapped itself,
		// which is why the public remove methods check containment afterwards.
		insertUserDeletions(consequencesOnly, primitives);

		changes.addConsequencesP(consequencesOnly);

		// apply consequence deletions
		applyConsequenceDeletionsP(consequencesOnly, changes);
		applyConsequenceAdditionsP(consequencesOnly, ConfigurationSource.USERCONSEQUENCE);

		return changes;
	}

	private ChangedModelElements magicRemove(FeatureModelPrimitive primitiveToRemove) {
		return magicRemove(singleItemCollection(primitiveToRemove));
	}

	/**
	 * Removes the primitives that the snapshot marks as removed from the model
	 * and records their features as consequence features.
	 * 
	 * @param snapshot
	 * @param changes
	 */
	private void applyConsequenceDeletionsP(Map<Feature, ConstraintDiff<FeatureModelPrimitive>> snapshot,
			IModelChanges changes) {
		// Features whose removed set is null, or whose diff reports empty, are skipped. Each
		// removed primitive is detached from the model and its feature key is recorded as a
		// consequence feature, once per primitive.
		for (Feature feature : snapshot.keySet()) {
			ConstraintDiff<FeatureModelPrimitive> constraintDiff = snapshot.get(feature);
			Set<FeatureModelPrimitive> removed = constraintDiff.getRemoved();

			if (removed == null || constraintDiff.isEmpty()) {
				continue;
			}

			for (FeatureModelPrimitive primitive : removed) {
				System.out.println("deleting primitive '" + primitive.toString() + "'");
				removePrimitiveFromModel(primitive);
				changes.getConsequenceFeatures().add(feature);
			}
		}
	}

	private void applyConsequences(Map<Feature, Set<FeatureModelPrimitive>> constraintDiff,
			ConfigurationSource configurationSource) {
		// for new consequence set
		for (Feature feature : constraintDiff.keySet()) {
			Set<FeatureModelPrimitive> constraintSet = constraintDiff.get(feature);

			for (FeatureModelPrimitive consequencePrimitive : constraintSet) {
				if (!this.wrapped.contains(consequencePrimitive)) { // only save change source if this primitive is not
																	// a user decision, otherwise leave it as user
																	// decision
					consequencePrimitive.setConfigurationSource(configurationSource);
				}
				addPrimitive(consequencePrimitive, null, false);
			}
		}
	}

	/**
	 * Sets the source only on primitives not already in wrapped, so user decisions keep USER. The
	 * map key is passed to addPrimitive to bind unbound primitives; e.g. a SelectedFeature with no
	 * feature listed under F becomes a selection of F.
	 */
	private void applyConsequenceAdditionsP(Map<Feature, ConstraintDiff<FeatureModelPrimitive>> snapshot,
			ConfigurationSource configurationSource) {
		// for new consequence set
		for (Feature feature : snapshot.keySet()) {
			ConstraintDiff<FeatureModelPrimitive> constraintDiff = snapshot.get(feature);
			Set<FeatureModelPrimitive> added = constraintDiff.getAdded();

			if (added == null) {
				continue;
			}

			for (FeatureModelPrimitive consequencePrimitive : added) {
				if (!this.wrapped.contains(consequencePrimitive)) { // only save change source if this primitive is not
																	// a user decision, otherwise leave it as user
																	// decision
					consequencePrimitive.setConfigurationSource(configurationSource);
				}

				System.out.println("adding primitive '" + consequencePrimitive.toString() + "'");
				addPrimitive(consequencePrimitive, feature, false);
			}
		}
	}

	/*
	 * Methods inherited from EList
	 * 
	 */

	@Override
	public boolean add(FeatureModelPrimitive primitive) {
		// In smart mode the primitive is added to wrapped before magicAdd, which the
		// source-tagging check depends on; the returned value reflects only the wrapped add.
		boolean addResult = false;

		if (!isSmart()) {
			addResult = wrapped.add(primitive);
			notifyNonSmart(primitive);
		} else {
			addResult = wrapped.add(primitive);
			ChangedModelElements changes = magicAdd(primitive);
			notify(changes);
		}

		return addResult;
	}

	@Override
	public void add(int index, FeatureModelPrimitive primitive) {
		// The index applies only to the user's primitive; consequence primitives are appended
		// through addPrimitive.
		if (!isSmart()) {
			wrapped.add(index, primitive);
			notifyNonSmart(primitive);
		} else {
			wrapped.add(index, primitive);
			ChangedModelElements changes = magicAdd(primitive);
			notify(changes);
		}
	}

	@Override
	public boolean addAll(Collection<? extends FeatureModelPrimitive> primitives) {
		// In smart mode the result stays true whatever wrapped.addAll returns.
		boolean addResult = true;

		if (!isSmart()) {
			addResult = wrapped.addAll(primitives);
			notifyNonSmart(primitives);
		} else {
			wrapped.addAll(primitives);
			ChangedModelElements changes = magicAdd(primitives);
			notify(changes);
		}

		return addResult;
	}

	@Override
	public boolean addAll(int index, Collection<? extends FeatureModelPrimitive> primitives) {
		boolean addResult = true;

		if (!isSmart()) {
			addResult = wrapped.addAll(index, primitives);
			notifyNonSmart(primitives);
		} else {
			wrapped.addAll(index, primitives);
			ChangedModelElements changes = magicAdd(primitives);
			notify(changes);
		}

		return addResult;
	}

	/**
	 * Same flow as addAll, using the wrapped list's unique variant for the insertion.
	 */
	@Override
	public boolean addAllUnique(Collection<? extends FeatureModelPrimitive> primitives) {
		boolean addResult = true;

		if (!isSmart()) {
			addResult = wrapped.addAllUnique(primitives);
			notifyNonSmart(primitives);
		} else {
			wrapped.addAllUnique(primitives);
			ChangedModelElements changes = magicAdd(primitives);
			notify(changes);
		}

		return addResult;
	}

	@Override
	public boolean addAllUnique(int index, Collection<? extends FeatureModelPrimitive> primitives) {
		boolean addResult = true;

		if (!isSmart()) {
			addResult = wrapped.addAllUnique(index, primitives);
			notifyNonSmart(primitives);
		} else {
			wrapped.addAllUnique(index, primitives);
			ChangedModelElements changes = magicAdd(primitives);
			notify(changes);
		}

		return addResult;
	}

	/**
	 * Same flow as add, using the wrapped list's unique variant for the insertion.
	 */
	@Override
	public void addUnique(FeatureModelPrimitive primitive) {
		if (!isSmart()) {
			wrapped.addUnique(primitive);
			notifyNonSmart(primitive);
		} else {
			wrapped.addUnique(primitive);
			ChangedModelElements changes = magicAdd(primitive);
			notify(changes);
		}
	}

	@Override
	public void addUnique(int index, FeatureModelPrimitive primitive) {
		if (!isSmart()) {
			wrapped.addUnique(index, primitive);
			notifyNonSmart(primitive);
		} else {
			wrapped.addUnique(index, primitive);
			ChangedModelElements changes = magicAdd(primitive);
			notify(changes);
		}
	}

	/**
	 * The chain from wrapped is returned to the caller, while the smart propagation and observer
	 * notification still run.
	 */
	@Override
	public NotificationChain basicAdd(FeatureModelPrimitive primitive, NotificationChain notifications) {
		if (!isSmart()) {
			NotificationChain chain = wrapped.basicAdd(primitive, notifications);
			notifyNonSmart(primitive);
			return chain;
		} else {
			NotificationChain chain = wrapped.basicAdd(primitive, notifications);
			ChangedModelElements changes = magicAdd(primitive);
			notify(changes);

			return chain;
		}
	}

	@Override
	public void clear() {
		// The contents are copied before clearing so the notification can still list what was
		// removed.
		if (!isSmart()) {
			ArrayList<FeatureModelPrimitive> primitiveBuffer = new ArrayList<FeatureModelPrimitive>(wrapped);
			wrapped.clear();
			notifyNonSmart(primitiveBuffer);
		} else {
			// Each constraint is withdrawn before one snapshot, and the consequences are tagged
			// MODELCONSEQUENCE; wrapped is cleared only after both passes, so primitives added by
			// the addition pass are cleared with the rest.
			ChangedModelElements changes = new ChangedModelElements();

			// disable all configuration before snapshot
			for (FeatureModelPrimitive primitive : wrapped) {
				configurator.removeConstraint(primitive);

				changes.addRemovedPrimitive(primitive);
			}

			Map<Feature, ConstraintDiff<FeatureModelPrimitive>> snapshot = constraintSnapshotter.takeSnapshotP();
			System.out.println("FIRST STEP SNAPSHOT");
			printConstraintDiffP(snapshot);

			applyConsequenceDeletionsP(snapshot, changes);
			applyConsequenceAdditionsP(snapshot, ConfigurationSource.MODELCONSEQUENCE);

			wrapped.clear();
			notify(changes);
		}
	}

	/**
	 * Non-primitives raise IllegalArgumentException; a primitive not in the list is logged and
	 * yields false with no notification.
	 */
	@Override
	public boolean remove(Object objectToRemove) {
		if (objectToRemove instanceof FeatureModelPrimitive) {
			if (!wrapped.contains(objectToRemove)) {
				log.warning("The object '" + objectToRemove + "' is not contained in the list.");
				return false;
			}

			FeatureModelPrimitive primitive = (FeatureModelPrimitive) objectToRemove;
			boolean removeResult = false;

			if (!isSmart()) {
				removeResult = wrapped.remove(primitive);
				notifyNonSmart(primitive);
			} else {
				// magicRemove runs first and its deletion pass normally removes the primitive
				// already; the following remove catches the case where it stayed, and the result
				// is read from containment.
				ChangedModelElements changes = magicRemove(primitive);
				wrapped.remove(primitive);
				removeResult = !wrapped.contains(primitive); // magicRemove may have removed it already
				notify(changes);
			}

			return removeResult;
		} else {
			throw new IllegalArgumentException("Only FeatureModelPrimitive-objects are supported");
		}
	}

	@Override
	public FeatureModelPrimitive remove(int index) {
		// Fetching first means an out-of-range index fails in wrapped.get before any constraint or
		// notification change.
		FeatureModelPrimitive primitive = wrapped.get(index);

		if (!isSmart()) {
			wrapped.remove(index);
			notifyNonSmart(primitive);
		} else {
			ChangedModelElements changes = magicRemove(primitive);
			wrapped.remove(primitive); // its index may have moved as consequences were removed
			notify(changes);
		}

		return primitive;
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		Collection<FeatureModelPrimitive> primitives = (Collection<FeatureModelPrimitive>) collection;
		boolean removeResult = false;

		if (!isSmart()) {
			removeResult = wrapped.removeAll(primitives);
			notifyNonSmart(primitives);
		} else {
			// Computed before magicRemove because that call removes the elements itself; e.g.
			// wrapped {a, b} with collection {b, c} is not disjoint, giving true.
			removeResult = !Collections.disjoint(wrapped, primitives); // magicRemove removes them itself
			ChangedModelElements changes = magicRemove(primitives);
			wrapped.removeAll(primitives);
			notify(changes);
		}

		return removeResult;
	}

	@Override
	public NotificationChain basicRemove(Object objectToRemove, NotificationChain notifications) {
		if (objectToRemove instanceof FeatureModelPrimitive) {
			// An absent primitive returns the incoming chain untouched and notifies no observer.
			if (!wrapped.contains(objectToRemove)) {
				return notifications;
			}

			FeatureModelPrimitive primitive = (FeatureModelPrimitive) objectToRemove;
			NotificationChain chain = null;

			if (!isSmart()) {
				chain = wrapped.basicRemove(objectToRemove, notifications);
				notifyNonSmart(primitive);
			} else {
				ChangedModelElements changes = magicRemove(primitive);
				chain = wrapped.basicRemove(objectToRemove, notifications);
				notify(changes);
			}

			return chain;
		} else {
			throw new IllegalArgumentException("Only FeatureModelPrimitive-objects are supported");
		}
	}

	@Override
	public boolean retainAll(Collection<?> collection) {
		// Always unsupported, as is setUnique.
		throw new UnsupportedOperationException();
	}

	@Override
	public FeatureModelPrimitive set(int index, FeatureModelPrimitive primitive) {
		// Smart mode swaps the old constraint for the new one, takes one full snapshot rather than
		// a consequences-only one, applies it tagged MODELCONSEQUENCE, and stores the new
		// primitive last; the old primitive is returned in both modes.
		FeatureModelPrimitive oldPrimitive = wrapped.get(index);

		if (!isSmart()) {
			wrapped.set(index, primitive);
			// Outside smart mode only the new primitive is reported; the replaced one is not
			// mentioned in the notification.
			notifyNonSmart(primitive);
		} else {
			ChangedModelElements changes = new ChangedModelElements();

			configurator.removeConstraint(oldPrimitive);
			changes.addRemovedPrimitive(oldPrimitive);

			configurator.addConstraint(primitive);
			changes.addAddedPrimitive(primitive);

			Map<Feature, ConstraintDiff<FeatureModelPrimitive>> snapshot = constraintSnapshotter.takeSnapshotP();

			printConstraintDiffP(snapshot);

			applyConsequenceDeletionsP(snapshot, changes);
			applyConsequenceAdditionsP(snapshot, ConfigurationSource.MODELCONSEQUENCE);

			wrapped.set(index, primitive);

			notify(changes);
		}

		return oldPrimitive;
	}

	@Override
	public FeatureModelPrimitive setUnique(int index, FeatureModelPrimitive object) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int size() {
		return wrapped.size();
	}

	@Override
	public List<FeatureModelPrimitive> subList(int fromIndex, int toIndex) {
		// Views and moves are plain delegations: changes made through subList, the iterators or
		// move reach wrapped without touching the configurator or notifying observers.
		return wrapped.subList(fromIndex, toIndex);
	}

	@Override
	public void move(int newPosition, FeatureModelPrimitive object) {
		wrapped.move(newPosition, object);
	}

	@Override
	public FeatureModelPrimitive move(int newPosition, int oldPosition) {
		return wrapped.move(newPosition, oldPosition);
	}

	@Override
	public <T> T[] toArray(T[] array) {
		return wrapped.toArray(array);
	}

	@Override
	public Object[] toArray() {
		return wrapped.toArray();
	}

	@Override
	public boolean contains(Object object) {
		return wrapped.contains(object);
	}

	@Override
	public boolean containsAll(Collection<?> collection) {
		return wrapped.containsAll(collection);
	}

	@Override
	public FeatureModelPrimitive get(int index) {
		return wrapped.get(index);
	}

	@Override
	public int indexOf(Object object) {
		return wrapped.indexOf(object);
	}

	@Override
	public boolean isEmpty() {
		return wrapped.isEmpty();
	}

	@Override
	public Iterator<FeatureModelPrimitive> iterator() {
		return wrapped.iterator();
	}

	@Override
	public int lastIndexOf(Object object) {
		return wrapped.lastIndexOf(object);
	}

	@Override
	public ListIterator<FeatureModelPrimitive> listIterator() {
		return wrapped.listIterator();
	}

	@Override
	public ListIterator<FeatureModelPrimitive> listIterator(int index) {
		return wrapped.listIterator(index);
	}

	@Override
	public boolean basicContains(Object object) {
		return wrapped.basicContains(object);
	}

	@Override
	public boolean basicContainsAll(Collection<?> collection) {
		return wrapped.basicContainsAll(collection);
	}

	@Override
	public FeatureModelPrimitive basicGet(int index) {
		return wrapped.basicGet(index);
	}

	@Override
	public int basicIndexOf(Object object) {
		return wrapped.basicIndexOf(object);
	}

	@Override
	public Iterator<FeatureModelPrimitive> basicIterator() {
		return wrapped.basicIterator();
	}

	@Override
	public int basicLastIndexOf(Object object) {
		return wrapped.basicLastIndexOf(object);
	}

	@Override
	public List<FeatureModelPrimitive> basicList() {
		return wrapped.basicList();
	}

	@Override
	public ListIterator<FeatureModelPrimitive> basicListIterator() {
		return wrapped.basicListIterator();
	}

	@Override
	public ListIterator<FeatureModelPrimitive> basicListIterator(int index) {
		return wrapped.basicListIterator(index);
	}

	@Override
	public Object[] basicToArray() {
		return wrapped.basicToArray();
	}

	@Override
	public <T> T[] basicToArray(T[] array) {
		return wrapped.basicToArray(array);
	}

	/**
	 * The setters below decide the mode; isSmart re-reads all three fields on every mutation, so
	 * setting them later switches an existing list into smart mode.
	 */
	public IConfigurator<Feature, FeatureModelPrimitive, Boolean> getConfigurator() {
		return configurator;
	}

	public void setConfigurator(IConfigurator<Feature, FeatureModelPrimitive, Boolean> configurator) {
		this.configurator = configurator;
	}

	public LegalDomainSnapshotter<Feature, FeatureModelPrimitive, Boolean> getLegalDomainSnapshotter() {
		return legalDomainSnapshotter;
	}

	public void setLegalDomainSnapshotter(
			LegalDomainSnapshotter<Feature, FeatureModelPrimitive, Boolean> legalDomainSnapshotter) {
		this.legalDomainSnapshotter = legalDomainSnapshotter;
	}

	public ConstraintSnapshotter<Feature, FeatureModelPrimitive> getConstraintSnapshotter() {
		return constraintSnapshotter;
	}

	public void setConstraintSnapshotter(ConstraintSnapshotter<Feature, FeatureModelPrimitive> constraintSnapshotter) {
		this.constraintSnapshotter = constraintSnapshotter;
	}

	/*
	 * 
	 * @see org.eclipse.emf.ecore.EStructuralFeature.Setting#get(boolean)
	 */
	@Override
	public Object get(boolean resolve) {
		return null;
	}

	/*
	 * 
	 * @see org.eclipse.emf.ecore.EStructuralFeature.Setting#getEObject()
	 */
	@Override
	public EObject getEObject() {
		return null;
	}

	/*
	 * 
	 * @see org.eclipse.emf.ecore.EStructuralFeature.Setting#getEStructuralFeature()
	 */
	@Override
	public EStructuralFeature getEStructuralFeature() {
		// Looks the feature up in the owner's EClass by featureID on every call rather than
		// caching it.
		return owner.eClass().getEStructuralFeature(this.getFeatureID());
	}

	public int getFeatureID() {
		return featureID;
	}

	/*
	 * 
	 * @see org.eclipse.emf.ecore.EStructuralFeature.Setting#isSet()
	 */
	@Override
	public boolean isSet() {
		// Counts as set exactly when the wrapped list is non-empty.
		return !wrapped.isEmpty();
	}

	/*
	 * 
	 * @see org.eclipse.emf.ecore.EStructuralFeature.Setting#set(java.lang.Object)
	 */
	@Override
	public void set(Object newValue) {
		// Runs clear and then addAll, so in smart mode this means two propagation rounds and two
		// notifications; a newValue that is not a List raises ClassCastException.
		clear();
		addAll((List<FeatureModelPrimitive>) newValue);
	}

	/*
	 * 
	 * @see org.eclipse.emf.ecore.EStructuralFeature.Setting#unset()
	 */
	@Override
	public void unset() {
		// Same as clear, including propagation and notification in smart mode.
		clear();
	}

	private FeatureModelPrimitive getConfigurationPrimitive(Feature feature) {
		if (!feature.getSelectedFeature().isEmpty()) {
			return feature.getSelectedFeature().get(0);
		}
		if (!feature.getEliminatedFeature().isEmpty()) {
			return feature.getEliminatedFeature().get(0);
		}

		return null;
	}
}
