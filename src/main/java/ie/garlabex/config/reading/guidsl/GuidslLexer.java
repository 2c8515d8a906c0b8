package ie.garlabex.config.reading.guidsl;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;

/**
 * The tokens of GuidslParser: IDs, and the literals that its token names
 * quote, typed by their place there. White space, new lines and comments are
 * skipped.
 */
public class GuidslLexer extends Lexer {

	// the text of each literal token by type, null for the other types
	private static final List<String> literals = new ArrayList<String>();

	static {
		// The index equals the token type, so indexOf on this list yields the token type directly.
		// Quotes are stripped, so "'::'" becomes "::".
		for (String n : GuidslParser.tokenNames)
			literals.add(n.startsWith("'") ? n.substring(1, n.length() - 1) : null);
	}

	public GuidslLexer(CharStream input) {
		super(input);
	}

	@Override
	public void mTokens() throws RecognitionException {
		int c = input.LA(1);
		if (c == ' ' || c == '\t' || c == '\f' || c == '\r' || c == '\n') {
			matchAny();
			skip();
		} else if (lookingAt("//")) {
			// The line break is left for the next call, which skips it.
			while (input.LA(1) != '\n' && input.LA(1) != '\r' && input.LA(1) != CharStream.EOF)
				matchAny();
			skip();
		} else if (lookingAt("/*")) {
			match("/*");
			while (!lookingAt("*/") && input.LA(1) != CharStream.EOF)
				matchAny();
			match("*/");
			skip();
		} else if (isIdStart(c)) {
			do
				matchAny();
			while (isIdStart(input.LA(1)) || input.LA(1) >= '0' && input.LA(1) <= '9');
			// Keywords such as 'iff' lex as IDs first, then take their literal type when the whole
			// text matches.
			int t = literals.indexOf(getText()); // a keyword
			type = t < 0 ? GuidslParser.ID : t;
		} else {
			// the longest literal here
			int t = -1;
			for (int i = 0; i < literals.size(); i++) {
				String s = literals.get(i);
				if (s != null && lookingAt(s) && (t < 0 || s.length() > literals.get(t).length()))
					t = i;
			}
			if (t < 0)
				throw new NoViableAltException("no token starts here", 0, 0, input);
			match(literals.get(t));
			type = t;
		}
	}

	private static boolean isIdStart(int c) {
		return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c == '_';
	}

	private boolean lookingAt(String s) {
		for (int i = 0; i < s.length(); i++)
			if (input.LA(i + 1) != s.charAt(i))
				return false;
		return true;
	}
}
