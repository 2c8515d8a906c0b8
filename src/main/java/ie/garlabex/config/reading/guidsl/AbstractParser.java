package ie.garlabex.config.reading.guidsl;

import org.antlr.runtime.Parser;
import org.antlr.runtime.TokenStream;

/** The base of the GUIDSL parser. */
public abstract class AbstractParser extends Parser {

	/**
	 * Only subclasses construct it; the stream goes straight to ANTLR's Parser.
	 */
	protected AbstractParser(TokenStream input) {
		super(input);
	}
}
