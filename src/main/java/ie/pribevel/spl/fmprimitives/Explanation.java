package ie.pribevel.spl.fmprimitives;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Explanation</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link ie.pribevel.spl.fmprimitives.Explanation#getPrimitives
 * <em>Primitives</em>}</li>
 * </ul>
 *
 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getExplanation()
 * @model
 * @generated
 */
public interface Explanation extends EObject {
	/**
	 * Returns the value of the '<em><b>Primitives</b></em>' reference list. The
	 * list contents are of type
	 * {@link ie.pribevel.spl.fmprimitives.FeatureModelPrimitive}. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Primitives</em>' reference list.
	 * @see ie.pribevel.spl.fmprimitives.FmprimitivesPackage#getExplanation_Primitives()
	 * @model
	 * @generated
	 */
	EList<FeatureModelPrimitive> getPrimitives();

} // Explanation
