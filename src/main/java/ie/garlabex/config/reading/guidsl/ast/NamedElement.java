/*
 * Gives subclasses a name that is set once at construction and read through getName.
 */
package ie.garlabex.config.reading.guidsl.ast;

public abstract class NamedElement {

	protected final String name;

	public NamedElement(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
