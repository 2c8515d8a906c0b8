/*
 * Maps an EObject of the feature model package to a result of type T by trying handlers from the
 * object's most specific type up through its supertypes. The inherited doSwitch(EObject) asks
 * isSwitchFor whether the object's EClass belongs to this package and, if so, calls doSwitch(int,
 * EObject) with that class's id. Each case method here returns null, so a subclass overrides only
 * the cases it wants to answer and inherits the fallback chain for the rest. The static
 * modelPackage, set by the first constructor, is the only state and is shared by every instance
 * and subclass.
 */
package ie.pribevel.spl.fmprimitives.util;

import ie.pribevel.spl.emf.config.ConfiguringModel;
import ie.pribevel.spl.fmprimitives.AlternativeGroup;
import ie.pribevel.spl.fmprimitives.AutoComplete;
import ie.pribevel.spl.fmprimitives.DirectedRelationship;
import ie.pribevel.spl.fmprimitives.EliminatedFeature;
import ie.pribevel.spl.fmprimitives.Explanation;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureGroup;
import ie.pribevel.spl.fmprimitives.FeatureHasMandatorySubfeature;
import ie.pribevel.spl.fmprimitives.FeatureHasOptionalSubfeature;
import ie.pribevel.spl.fmprimitives.FeatureHasSubfeature;
import ie.pribevel.spl.fmprimitives.FeatureIsRoot;
import ie.pribevel.spl.fmprimitives.FeatureModel;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.FmprimitivesPackage;
import ie.pribevel.spl.fmprimitives.GroupHasChild;
import ie.pribevel.spl.fmprimitives.GroupHasMax;
import ie.pribevel.spl.fmprimitives.GroupHasMin;
import ie.pribevel.spl.fmprimitives.GroupHasParent;
import ie.pribevel.spl.fmprimitives.MutualExclusive;
import ie.pribevel.spl.fmprimitives.NamedElement;
import ie.pribevel.spl.fmprimitives.OrGroup;
import ie.pribevel.spl.fmprimitives.Requires;
import ie.pribevel.spl.fmprimitives.SelectedFeature;
import ie.pribevel.spl.fmprimitives.TemporalOrdering;
import ie.pribevel.spl.fmprimitives.TemporalOrderingSequential;
import ie.pribevel.spl.fmprimitives.UndirectedRelationship;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy: {@link #doSwitch(EObject)}
 * calls the <code>caseXXX</code> method of the object's class, then of each of its
 * supertypes, until one returns non-null; else it answers {@link #defaultCase(EObject)}.
 */
public class FmprimitivesSwitch<T> extends Switch<T> {
	/**
	 * Holds the package object that isSwitchFor compares against; being static, it is filled once
	 * and then read by all instances.
	 */
	protected static FmprimitivesPackage modelPackage;

	public FmprimitivesSwitch() {
		// The null test means only the first construction reads FmprimitivesPackage.eINSTANCE;
		// later constructions keep the stored value.
		if (modelPackage == null) {
			modelPackage = FmprimitivesPackage.eINSTANCE;
		}
	}

	/**
	 * Compares by identity, so only the exact package object stored in modelPackage matches; an
	 * EPackage that is a distinct instance is not treated as this package.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/** Dispatches on the classifier ids of FmprimitivesPackageImpl (0 FeatureModel ... 24 TemporalOrderingSequential). */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Precondition: classifierID must be the id of theEObject's own EClass, as the base class
		// passes it; a mismatched id makes the cast in its case throw ClassCastException. Each
		// case stops at the first non-null handler, so a handler's null can only be the final
		// answer by way of defaultCase.
		switch (classifierID) {
		// FeatureModel has two supertype handlers, and caseNamedElement is tried before
		// caseConfiguringModel, so a subclass answering caseNamedElement hides
		// caseConfiguringModel for feature models.
		case 0: {
			FeatureModel featureModel = (FeatureModel) theEObject;
			T result = caseFeatureModel(featureModel);
			if (result == null)
				result = caseNamedElement(featureModel);
			if (result == null)
				result = caseConfiguringModel(featureModel);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// NamedElement has no supertype handler in this switch, so an unanswered case goes
		// straight to defaultCase.
		case 1: {
			NamedElement namedElement = (NamedElement) theEObject;
			T result = caseNamedElement(namedElement);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Feature falls back only to caseNamedElement, one step before defaultCase.
		case 2: {
			Feature feature = (Feature) theEObject;
			T result = caseFeature(feature);
			if (result == null)
				result = caseNamedElement(feature);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// FeatureModelPrimitive is the common base of most later cases; overriding
		// caseFeatureModelPrimitive answers every primitive whose own handler returns null.
		case 3: {
			FeatureModelPrimitive featureModelPrimitive = (FeatureModelPrimitive) theEObject;
			T result = caseFeatureModelPrimitive(featureModelPrimitive);
			if (result == null)
				result = caseNamedElement(featureModelPrimitive);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Explanation has no supertype handler at all, not even caseNamedElement, so it reaches
		// defaultCase after a single try.
		case 4: {
			Explanation explanation = (Explanation) theEObject;
			T result = caseExplanation(explanation);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// FeatureGroup is also the second step for AlternativeGroup and OrGroup.
		case 5: {
			FeatureGroup featureGroup = (FeatureGroup) theEObject;
			T result = caseFeatureGroup(featureGroup);
			if (result == null)
				result = caseFeatureModelPrimitive(featureGroup);
			if (result == null)
				result = caseNamedElement(featureGroup);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// This and the other single-level primitives share the chain own handler,
		// caseFeatureModelPrimitive, caseNamedElement, defaultCase.
		case 6: {
			GroupHasParent groupHasParent = (GroupHasParent) theEObject;
			T result = caseGroupHasParent(groupHasParent);
			if (result == null)
				result = caseFeatureModelPrimitive(groupHasParent);
			if (result == null)
				result = caseNamedElement(groupHasParent);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 7: {
			GroupHasChild groupHasChild = (GroupHasChild) theEObject;
			T result = caseGroupHasChild(groupHasChild);
			if (result == null)
				result = caseFeatureModelPrimitive(groupHasChild);
			if (result == null)
				result = caseNamedElement(groupHasChild);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 8: {
			GroupHasMax groupHasMax = (GroupHasMax) theEObject;
			T result = caseGroupHasMax(groupHasMax);
			if (result == null)
				result = caseFeatureModelPrimitive(groupHasMax);
			if (result == null)
				result = caseNamedElement(groupHasMax);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 9: {
			GroupHasMin groupHasMin = (GroupHasMin) theEObject;
			T result = caseGroupHasMin(groupHasMin);
			if (result == null)
				result = caseFeatureModelPrimitive(groupHasMin);
			if (result == null)
				result = caseNamedElement(groupHasMin);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// FeatureHasSubfeature is also tried for the optional and mandatory subfeature relations
		// further down.
		case 10: {
			FeatureHasSubfeature featureHasSubfeature = (FeatureHasSubfeature) theEObject;
			T result = caseFeatureHasSubfeature(featureHasSubfeature);
			if (result == null)
				result = caseFeatureModelPrimitive(featureHasSubfeature);
			if (result == null)
				result = caseNamedElement(featureHasSubfeature);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 11: {
			SelectedFeature selectedFeature = (SelectedFeature) theEObject;
			T result = caseSelectedFeature(selectedFeature);
			if (result == null)
				result = caseFeatureModelPrimitive(selectedFeature);
			if (result == null)
				result = caseNamedElement(selectedFeature);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 12: {
			EliminatedFeature eliminatedFeature = (EliminatedFeature) theEObject;
			T result = caseEliminatedFeature(eliminatedFeature);
			if (result == null)
				result = caseFeatureModelPrimitive(eliminatedFeature);
			if (result == null)
				result = caseNamedElement(eliminatedFeature);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// UndirectedRelationship is also the second step for MutualExclusive.
		case 13: {
			UndirectedRelationship undirectedRelationship = (UndirectedRelationship) theEObject;
			T result = caseUndirectedRelationship(undirectedRelationship);
			if (result == null)
				result = caseFeatureModelPrimitive(undirectedRelationship);
			if (result == null)
				result = caseNamedElement(undirectedRelationship);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// DirectedRelationship is also reached from Requires, TemporalOrdering and
		// TemporalOrderingSequential.
		case 14: {
			DirectedRelationship directedRelationship = (DirectedRelationship) theEObject;
			T result = caseDirectedRelationship(directedRelationship);
			if (result == null)
				result = caseFeatureModelPrimitive(directedRelationship);
			if (result == null)
				result = caseNamedElement(directedRelationship);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 15: {
			FeatureIsRoot featureIsRoot = (FeatureIsRoot) theEObject;
			T result = caseFeatureIsRoot(featureIsRoot);
			if (result == null)
				result = caseFeatureModelPrimitive(featureIsRoot);
			if (result == null)
				result = caseNamedElement(featureIsRoot);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Example: with no overrides an AlternativeGroup passes through caseAlternativeGroup,
		// caseFeatureGroup, caseFeatureModelPrimitive and caseNamedElement, then defaultCase;
		// overriding only caseFeatureGroup would answer here and for OrGroup alike.
		case 16: {
			AlternativeGroup alternativeGroup = (AlternativeGroup) theEObject;
			T result = caseAlternativeGroup(alternativeGroup);
			if (result == null)
				result = caseFeatureGroup(alternativeGroup);
			if (result == null)
				result = caseFeatureModelPrimitive(alternativeGroup);
			if (result == null)
				result = caseNamedElement(alternativeGroup);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 17: {
			OrGroup orGroup = (OrGroup) theEObject;
			T result = caseOrGroup(orGroup);
			if (result == null)
				result = caseFeatureGroup(orGroup);
			if (result == null)
				result = caseFeatureModelPrimitive(orGroup);
			if (result == null)
				result = caseNamedElement(orGroup);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// caseFeatureHasSubfeature is tried before the generic primitive handler, so one override
		// of it covers both optional and mandatory relations.
		case 18: {
			FeatureHasOptionalSubfeature featureHasOptionalSubfeature = (FeatureHasOptionalSubfeature) theEObject;
			T result = caseFeatureHasOptionalSubfeature(featureHasOptionalSubfeature);
			if (result == null)
				result = caseFeatureHasSubfeature(featureHasOptionalSubfeature);
			if (result == null)
				result = caseFeatureModelPrimitive(featureHasOptionalSubfeature);
			if (result == null)
				result = caseNamedElement(featureHasOptionalSubfeature);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 19: {
			FeatureHasMandatorySubfeature featureHasMandatorySubfeature = (FeatureHasMandatorySubfeature) theEObject;
			T result = caseFeatureHasMandatorySubfeature(featureHasMandatorySubfeature);
			if (result == null)
				result = caseFeatureHasSubfeature(featureHasMandatorySubfeature);
			if (result == null)
				result = caseFeatureModelPrimitive(featureHasMandatorySubfeature);
			if (result == null)
				result = caseNamedElement(featureHasMandatorySubfeature);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// MutualExclusive goes through caseUndirectedRelationship, whereas Requires and
		// TemporalOrdering go through caseDirectedRelationship.
		case 20: {
			MutualExclusive mutualExclusive = (MutualExclusive) theEObject;
			T result = caseMutualExclusive(mutualExclusive);
			if (result == null)
				result = caseUndirectedRelationship(mutualExclusive);
			if (result == null)
				result = caseFeatureModelPrimitive(mutualExclusive);
			if (result == null)
				result = caseNamedElement(mutualExclusive);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 21: {
			Requires requires = (Requires) theEObject;
			T result = caseRequires(requires);
			if (result == null)
				result = caseDirectedRelationship(requires);
			if (result == null)
				result = caseFeatureModelPrimitive(requires);
			if (result == null)
				result = caseNamedElement(requires);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// AutoComplete has no intermediate handler and falls back directly to
		// caseFeatureModelPrimitive.
		case 22: {
			AutoComplete autoComplete = (AutoComplete) theEObject;
			T result = caseAutoComplete(autoComplete);
			if (result == null)
				result = caseFeatureModelPrimitive(autoComplete);
			if (result == null)
				result = caseNamedElement(autoComplete);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 23: {
			TemporalOrdering temporalOrdering = (TemporalOrdering) theEObject;
			T result = caseTemporalOrdering(temporalOrdering);
			if (result == null)
				result = caseDirectedRelationship(temporalOrdering);
			if (result == null)
				result = caseFeatureModelPrimitive(temporalOrdering);
			if (result == null)
				result = caseNamedElement(temporalOrdering);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// The deepest chain, five handlers before defaultCase; caseTemporalOrdering comes before
		// caseDirectedRelationship, so a TemporalOrdering override also catches the sequential
		// kind.
		case 24: {
			TemporalOrderingSequential temporalOrderingSequential = (TemporalOrderingSequential) theEObject;
			T result = caseTemporalOrderingSequential(temporalOrderingSequential);
			if (result == null)
				result = caseTemporalOrdering(temporalOrderingSequential);
			if (result == null)
				result = caseDirectedRelationship(temporalOrderingSequential);
			if (result == null)
				result = caseFeatureModelPrimitive(temporalOrderingSequential);
			if (result == null)
				result = caseNamedElement(temporalOrderingSequential);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// An id outside 0 to 24 gets no typed handler; only defaultCase sees the object.
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Null means not handled and lets doSwitch try the next supertype; only the FeatureModel case
	 * calls this handler.
	 */
	public T caseFeatureModel(FeatureModel object) {
		return null;
	}

	/**
	 * Called from every case except Explanation's, so a non-null answer here catches any named
	 * type whose more specific handlers returned null.
	 */
	public T caseNamedElement(NamedElement object) {
		return null;
	}

	/**
	 * Only Feature objects reach this handler; no other case falls back to it.
	 */
	public T caseFeature(Feature object) {
		return null;
	}

	/**
	 * Called from the FeatureModelPrimitive case and every case after Explanation's.
	 */
	public T caseFeatureModelPrimitive(FeatureModelPrimitive object) {
		return null;
	}

	public T caseExplanation(Explanation object) {
		return null;
	}

	public T caseFeatureGroup(FeatureGroup object) {
		return null;
	}

	public T caseGroupHasParent(GroupHasParent object) {
		return null;
	}

	public T caseGroupHasChild(GroupHasChild object) {
		return null;
	}

	public T caseGroupHasMax(GroupHasMax object) {
		return null;
	}

	public T caseGroupHasMin(GroupHasMin object) {
		return null;
	}

	public T caseFeatureHasSubfeature(FeatureHasSubfeature object) {
		return null;
	}

	public T caseSelectedFeature(SelectedFeature object) {
		return null;
	}

	public T caseEliminatedFeature(EliminatedFeature object) {
		return null;
	}

	public T caseUndirectedRelationship(UndirectedRelationship object) {
		return null;
	}

	/**
	 * Shared fallback for Requires, TemporalOrdering and TemporalOrderingSequential.
	 */
	public T caseDirectedRelationship(DirectedRelationship object) {
		return null;
	}

	public T caseFeatureIsRoot(FeatureIsRoot object) {
		return null;
	}

	public T caseAlternativeGroup(AlternativeGroup object) {
		return null;
	}

	public T caseOrGroup(OrGroup object) {
		return null;
	}

	public T caseFeatureHasOptionalSubfeature(FeatureHasOptionalSubfeature object) {
		return null;
	}

	public T caseFeatureHasMandatorySubfeature(FeatureHasMandatorySubfeature object) {
		return null;
	}

	public T caseMutualExclusive(MutualExclusive object) {
		return null;
	}

	public T caseRequires(Requires object) {
		return null;
	}

	public T caseAutoComplete(AutoComplete object) {
		return null;
	}

	/**
	 * Also tried for TemporalOrderingSequential, before caseDirectedRelationship.
	 */
	public T caseTemporalOrdering(TemporalOrdering object) {
		return null;
	}

	public T caseTemporalOrderingSequential(TemporalOrderingSequential object) {
		return null;
	}

	/**
	 * Takes a type from another package and is reached only from the FeatureModel case, after
	 * caseNamedElement.
	 */
	public T caseConfiguringModel(ConfiguringModel object) {
		return null;
	}

	/**
	 * The final result when every typed handler returns null; returning null here means a switch
	 * that overrides nothing answers null.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} // FmprimitivesSwitch
