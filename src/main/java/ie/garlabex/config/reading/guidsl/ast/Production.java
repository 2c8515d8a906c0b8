/*
 * A named production with its alternative patterns; the constructor copies the list, and
 * getPatterns returns that copy itself, so callers can change it.
 */
package ie.garlabex.config.reading.guidsl.ast;

import ie.garlabex.miko.utils.Lists;

import java.util.ArrayList;
import java.util.List;

public class Production extends NamedElement {
	private List<Pattern> patterns;

	public Production(String name, List<Pattern> patterns) {
		super(name);
		this.patterns = new ArrayList<Pattern>(patterns);
	}

	@Override
	public String toString() {
		// Alternatives are printed one per line, each after a bar.
		return name + " : " + Lists.toString("\n | ", patterns);
	}


	public List<Pattern> getPatterns() {
		return patterns;
	}
}
