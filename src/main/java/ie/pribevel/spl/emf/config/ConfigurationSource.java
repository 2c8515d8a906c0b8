/*
 * Fixed EMF enumerator with four constants, marking whether a primitive came from the model or the
 * user, directly or as a consequence of either. Each constant carries an integer value, a name and
 * a literal, and toString returns the literal.
 */
package ie.pribevel.spl.emf.config;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The origin of a model primitive's presence in the configuration.
 */
public enum ConfigurationSource implements Enumerator {
	/**
	 * Values 0 to 3 follow declaration order, so getValue equals the ordinal for every constant.
	 */
	MODEL(0, "MODEL", "MODEL"),
	MODELCONSEQUENCE(1, "MODELCONSEQUENCE", "MODELCONSEQUENCE"),
	USER(2, "USER", "USER"),
	USERCONSEQUENCE(3, "USERCONSEQUENCE", "USERCONSEQUENCE");

	private final int value;
	private final String name;
	private final String literal;

	private ConfigurationSource(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}

} // ConfigurationSource
