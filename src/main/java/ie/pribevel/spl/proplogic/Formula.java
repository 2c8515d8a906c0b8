package ie.pribevel.spl.proplogic;

import org.eclipse.emf.ecore.EObject;

/** A propositional formula; toString() shows it as ProplogicUtils.print writes it. */
public interface Formula extends EObject {
}
