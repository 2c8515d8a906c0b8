/*
 * Pairs a grammar, whose first production is the start, with a constraint list that may be null;
 * both lists are kept as passed.
 */
package ie.garlabex.config.reading.guidsl.ast;

import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.utils.Lists;

import java.util.List;

public class Model {

	private List<Production> grammar;
	private List<Formula> constraints;

	public Model(List<Production> grammar, List<Formula> constraints) {
		this.grammar = grammar;
		this.constraints = constraints;
	}

	public List<Production> getGrammar() {
		return grammar;
	}

	public List<Formula> getConstraints() {
		return constraints;
	}

	/**
	 * Productions and constraints are each joined by a semicolon and line break, with one line
	 * break between the two parts.
	 */
	public String toString() {
		return Lists.toString(";\n", grammar) + "\n"
				+ Lists.toString(";\n", constraints);
	}
	

}
