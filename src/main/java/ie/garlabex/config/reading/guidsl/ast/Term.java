/*
 * A reference by id to a feature or production, plus a decoration printed as nothing, +, * or ?
 * after the id.
 */
package ie.garlabex.config.reading.guidsl.ast;

public class Term {
	public static enum Decoration {
		NONE, PLUS, STAR, OPTIONAL
	};
	private String id;
	private Decoration decoration;

	public Term(String id, Decoration decoration) {
		this.id = id;
		this.decoration = decoration;
	}

	public String getId() {
		return id;
	}

	public Decoration getDecoration() {
		return decoration;
	}

	/**
	 * Maps each decoration to its suffix, which toString appends to the id, so id A with STAR
	 * prints as A*.
	 */
	public String decorationToString(Decoration decoration) {
		switch (decoration) {
		case NONE:
			return "";
		case PLUS:
			return "+";
		case STAR:
			return "*";
		case OPTIONAL:
			return "?";
		default:
			assert (false);
			return null;
		}
	}

	public String toString() {
		return id + decorationToString(decoration);
	}
}
