/*
 * One alternative of a production: a named sequence of terms, copied from the given list in the
 * first constructor.
 */
package ie.garlabex.config.reading.guidsl.ast;

import ie.garlabex.miko.utils.Lists;

import java.util.ArrayList;
import java.util.List;

public class Pattern extends NamedElement {

	private List<Term> terms;

	public Pattern(String name, List<Term> terms) {
		super(name);
		this.terms = new ArrayList<Term>(terms);
	}
	/**
	 * Names the pattern after its single term, e.g. a term with id X gives the name _X.
	 */
	public Pattern(Term term) {
		super("_" + term.getId());
		this.terms = Lists.singleton(term);
	}

	public List<Term> getTerms() {
		return terms;
	}
	@Override
	public String toString() {
		String strTs = Lists.toString(" ", terms);
		// The name follows the terms after :: unless it is null.
		return name == null ? strTs : strTs + " :: " + name;
	}
};
