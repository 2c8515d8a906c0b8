package ie.pribevel.spl.emf.config.impl;

import ie.pribevel.spl.emf.config.ConfigFactory;
import ie.pribevel.spl.emf.config.ConfigPackage;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ConfigFactoryImpl extends EFactoryImpl implements ConfigFactory {

	/**
	 * Returns the factory of the registered package, or a new one while the
	 * package is still being created.
	 */
	public static ConfigFactory init() {
		// The factory registered for the package's namespace URI; the cast assumes it implements
		// ConfigFactory.
		ConfigFactory theConfigFactory = (ConfigFactory) EPackage.Registry.INSTANCE
				.getEFactory("http://pribevel.ie/spl/emf/config.ecore");
		// While the package is not yet registered, a new unregistered instance is returned.
		return theConfigFactory != null ? theConfigFactory : new ConfigFactoryImpl();
	}

	public ConfigFactoryImpl() {
		super();
	}

	@Override
	public ConfigPackage getConfigPackage() {
		// Only as set as the package this factory belongs to.
		return (ConfigPackage) getEPackage();
	}

} // ConfigFactoryImpl
