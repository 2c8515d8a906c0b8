/*
 * Parses guidsl text with the ANTLR-generated lexer and parser, starting at the fmmodel rule. An
 * overriding emitErrorMessage collects messages in a list instead of printing them. The tests
 * compare the parsed model's toString with expected text and count the errors.
 */
package ie.garlabex.config.reading.guidsl;

import java.util.ArrayList;
import java.util.List;

import ie.garlabex.config.reading.guidsl.ast.Model;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;
import org.junit.Assert;
import org.junit.Test;

public class TestGuidslParser {

	/**
	 * JUnit makes a new instance for each test, so this list starts empty every time.
	 */
	private final List<String> errors = new ArrayList<String>();

	private Model parse(String text) throws RecognitionException {
		GuidslParser parser = new GuidslParser(new CommonTokenStream(new GuidslLexer(new ANTLRStringStream(text)))) {
			@Override
			public void emitErrorMessage(String msg) {
				// Collecting messages lets the parser keep recovering, so one parse can report
				// several errors.
				errors.add(msg);
			}
		};
		return parser.fmmodel();
	}

	@Test
	public void model() throws RecognitionException {
		String text = "// a phone\n"
				+ "_Phone : Calls Screen [Camera] notes+ orders* :: Base ;\n"
				+ "Screen : BW | Colour | HighRes2 ; /* alternatives\n */\n"
				+ "%%\n"
				+ "Camera implies HighRes2 ;\n"
				+ "not (BW and Camera) ;\n"
				+ "Colour or Camera iff not BW ;\n";
		// The expected text shows [Camera] printed as Camera?, each alternative given a :: _Name,
		// comments dropped, and or binding tighter than iff.
		Assert.assertEquals("_Phone : Calls Screen Camera? notes+ orders* :: Base;\n"
				+ "Screen : BW :: _BW\n | Colour :: _Colour\n | HighRes2 :: _HighRes2\n"
				+ "(Camera implies HighRes2);\n"
				+ "not (BW and Camera);\n"
				+ "((Colour or Camera) iff not BW)", parse(text).toString());
		Assert.assertEquals(new ArrayList<String>(), errors);
	}

	@Test
	public void missingSemicolon() throws RecognitionException {
		parse("A : B C :: D\nE : F ;");
		// The missing semicolon after D is reported as exactly one error.
		Assert.assertEquals(1, errors.size());
	}

	@Test
	public void missingOperand() throws RecognitionException {
		parse("A : B C :: D ;\n%%\nB and ;\nB implies ;\n");
		// Each constraint lacks its right operand, giving one error apiece.
		Assert.assertEquals(2, errors.size());
	}
}
