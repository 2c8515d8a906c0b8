package ie.pribevel.spl.emf.config;

import java.util.Observable;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Configuring
 * Model</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * </ul>
 *
 * @see ie.pribevel.spl.emf.config.ConfigPackage#getConfiguringModel()
 * @model interface="true" abstract="true"
 * @generated
 */
public interface ConfiguringModel extends EObject {
	/**
	 * <!-- begin-user-doc --> 
	 * Initializes the configurator. <!--
	 * end-user-doc -->
	 * 
	 * @model required="true" ordered="false"
	 * @generated
	 */
	void initializeConfigurator();
	
	/**
	 * <!-- begin-user-doc --> 
	 * Returns the observable for the primitives of this model. <!--
	 * end-user-doc -->
	 */
	Observable getPrimitivesObservable();

} // ConfiguringModel
