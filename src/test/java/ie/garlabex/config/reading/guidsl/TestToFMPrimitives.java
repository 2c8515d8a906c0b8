/*
 * Parses guidsl text and converts the model with ToFMPrimitives into a FeatureModel, then compares
 * feature and primitive names as sets, so order is ignored. The name after :: becomes a feature
 * under the production, and it parents the pattern's terms as mandatory or optional subfeatures.
 * An alternative production becomes a group with a parent, members and membership primitives. A
 * constraint is kept as its parenthesized formula.
 */
package ie.garlabex.config.reading.guidsl;

import ie.pribevel.spl.fmprimitives.AlternativeGroup;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureModel;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;
import org.junit.Assert;
import org.junit.Test;

public class TestToFMPrimitives {

	private static Set<String> set(String... names) {
		return new HashSet<String>(Arrays.asList(names));
	}

	private static FeatureModel convert(String text) throws RecognitionException {
		return new ToFMPrimitives().convert(
				new GuidslParser(new CommonTokenStream(new GuidslLexer(new ANTLRStringStream(text)))).fmmodel());
	}

	/**
	 * Gathers the names into a set, so duplicates and order do not affect the comparison.
	 */
	private static Set<String> primitiveNames(FeatureModel fm) {
		Set<String> retv = new HashSet<String>();
		for (FeatureModelPrimitive p : fm.getPrimitives())
			retv.add(p.getName());
		return retv;
	}

	@Test
	public void testConvert() throws RecognitionException {
		String text = "rPhone : rCalls [rGps] rScreen :: _rPhone ;\n"
				+ "rCalls : rVoice ;\n"
				+ "rScreen : rBasic | rColor ;\n"
				+ "%%\n"
				+ "rGps implies not rBasic ;\n";
		FeatureModel fm = convert(text);

		Set<String> features = new HashSet<String>();
		for (Feature f : fm.getFeatures())
			features.add(f.getName());
		// _rPhone, the pattern name, is a feature in its own right alongside the named terms.
		Assert.assertEquals(set("rPhone", "_rPhone", "rCalls", "rVoice", "rGps", "rScreen", "rBasic", "rColor"), features);

		Set<String> primitives = new HashSet<String>();
		for (FeatureModelPrimitive p : fm.getPrimitives()) {
			primitives.add(p.getName());
			// Only rScreen's group is expected, holding its two alternatives.
			if (p instanceof AlternativeGroup) {
				Assert.assertEquals("rScreen", ((AlternativeGroup) p).getParent().getName());
				Assert.assertEquals(2, ((AlternativeGroup) p).getChildren().size());
			}
		}
		// [rGps] becomes an optional subfeature and the other terms mandatory ones, and the group
		// takes its name from its members, as in GROUP_rBasic_rColor.
		Assert.assertEquals(set("rPhone has mandatory _rPhone", "_rPhone has mandatory rCalls", "_rPhone has optional rGps",
				"_rPhone has mandatory rScreen", "rCalls has mandatory rVoice", "GROUP_rBasic_rColor", "rScreen has group",
				"rBasic in group", "rColor in group", "(rGps implies not rBasic)"), primitives);
	}

	/* a pattern of one term that names a production takes in that production's group */
	@Test
	public void testLinkToProduction() throws RecognitionException {
		// With no :: name, sPhone owns sScreen directly, with no underscored feature in between.
		Assert.assertEquals(set("sPhone has mandatory sScreen", "GROUP_sBasic_sColor", "sScreen has group", "sBasic in group",
				"sColor in group"), primitiveNames(convert("sPhone : sScreen ;\nsScreen : sBasic | sColor ;\n")));
	}
}
