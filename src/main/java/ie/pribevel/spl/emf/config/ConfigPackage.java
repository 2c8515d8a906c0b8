package ie.pribevel.spl.emf.config;

import ie.pribevel.spl.emf.config.impl.ConfigPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @see ie.pribevel.spl.emf.config.ConfigFactory
 * @model kind="package"
 * @generated
 */
public interface ConfigPackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNAME = "config";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_URI = "http://pribevel.ie/spl/emf/config.ecore";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_PREFIX = "emfconfig";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	ConfigPackage eINSTANCE = ConfigPackageImpl
			.init();

	/**
	 * The meta object id for the '
	 * {@link ie.pribevel.spl.emf.config.ConfiguringModel <em>Configuring Model</em>}
	 * ' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see ie.pribevel.spl.emf.config.ConfiguringModel
	 * @see ie.pribevel.spl.emf.config.impl.ConfigPackageImpl#getConfiguringModel()
	 * @generated
	 */
	int CONFIGURING_MODEL = 0;

	/**
	 * The number of structural features of the '<em>Configuring Model</em>' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int CONFIGURING_MODEL_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '
	 * {@link ie.pribevel.spl.emf.config.ConfigurationSource <em>Configuration Source</em>}
	 * ' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see ie.pribevel.spl.emf.config.ConfigurationSource
	 * @see ie.pribevel.spl.emf.config.impl.ConfigPackageImpl#getConfigurationSource()
	 * @generated
	 */
	int CONFIGURATION_SOURCE = 1;

	/**
	 * Returns the meta object for class '
	 * {@link ie.pribevel.spl.emf.config.ConfiguringModel <em>Configuring Model</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Configuring Model</em>'.
	 * @see ie.pribevel.spl.emf.config.ConfiguringModel
	 * @generated
	 */
	EClass getConfiguringModel();

	/**
	 * Returns the meta object for enum '
	 * {@link ie.pribevel.spl.emf.config.ConfigurationSource
	 * <em>Configuration Source</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for enum '<em>Configuration Source</em>'.
	 * @see ie.pribevel.spl.emf.config.ConfigurationSource
	 * @generated
	 */
	EEnum getConfigurationSource();

	/**
	 * Returns the factory that creates the instances of the model. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	ConfigFactory getConfigFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that
	 * represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '
		 * {@link ie.pribevel.spl.emf.config.ConfiguringModel
		 * <em>Configuring Model</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see ie.pribevel.spl.emf.config.ConfiguringModel
		 * @see ie.pribevel.spl.emf.config.impl.ConfigPackageImpl#getConfiguringModel()
		 * @generated
		 */
		EClass CONFIGURING_MODEL = eINSTANCE.getConfiguringModel();

		/**
		 * The meta object literal for the '
		 * {@link ie.pribevel.spl.emf.config.ConfigurationSource
		 * <em>Configuration Source</em>}' enum. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see ie.pribevel.spl.emf.config.ConfigurationSource
		 * @see ie.pribevel.spl.emf.config.impl.ConfigPackageImpl#getConfigurationSource()
		 * @generated
		 */
		EEnum CONFIGURATION_SOURCE = eINSTANCE.getConfigurationSource();

	}

} // ConfigPackage
