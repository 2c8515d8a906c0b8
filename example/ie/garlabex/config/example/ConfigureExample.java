/*
 * Parses the GUIDSL file named by the first argument and exits with status 1 if the lexer or
 * parser reported any error. The model is then turned into feature-model primitives with a change
 * observer attached, and the remaining arguments add feature selections before each feature's
 * legal domain is printed.
 */
package ie.garlabex.config.example;

import ie.garlabex.config.mappings.ConstraintDiff;
import ie.garlabex.config.mappings.FMPrimitivesUtils;
import ie.garlabex.config.reading.guidsl.GuidslLexer;
import ie.garlabex.config.reading.guidsl.GuidslParser;
import ie.garlabex.config.reading.guidsl.ToFMPrimitives;
import ie.garlabex.config.reading.guidsl.ast.Model;
import ie.pribevel.spl.fmprimitives.Feature;
import ie.pribevel.spl.fmprimitives.FeatureModel;
import ie.pribevel.spl.fmprimitives.FeatureModelPrimitive;
import ie.pribevel.spl.fmprimitives.config.notification.IModelChanges;

import java.util.List;
import java.util.Map;

import org.antlr.runtime.ANTLRFileStream;
import org.antlr.runtime.CommonTokenStream;

/**
 * Reads a GUIDSL model, selects the features named after it on the command
 * line, and prints what follows: each change the model tells of, then every
 * feature's legal values and, for a decided feature, why.
 */
public class ConfigureExample {

	public static void main(String[] args) throws Exception {
		// A one-element array lets both anonymous subclasses below increment a shared count from
		// inside their overrides.
		final int[] errors = { 0 };
		GuidslLexer lexer = new GuidslLexer(new ANTLRFileStream(args[0])) {
			@Override
			public void emitErrorMessage(String msg) {
				super.emitErrorMessage(msg);
				errors[0]++;
			}
		};
		GuidslParser parser = new GuidslParser(new CommonTokenStream(lexer)) {
			@Override
			public void emitErrorMessage(String msg) {
				super.emitErrorMessage(msg);
				errors[0]++;
			}
		};
		Model model = parser.fmmodel();
		// Conversion is skipped when any syntax error was counted, since the returned model may be
		// incomplete.
		if (errors[0] > 0) {
			System.err.println(args[0] + ": " + errors[0] + " syntax error(s)");
			System.exit(1);
		}

		FeatureModel fm = new ToFMPrimitives().convert(model);
		fm.initializeConfigurator();
		// The observer prints, for each feature in a change notice, the primitives added and
		// removed.
		fm.getPrimitivesObservable().addObserver((observable, changes) -> {
			for (Map.Entry<Feature, ConstraintDiff<FeatureModelPrimitive>> e : ((IModelChanges) changes).getConsequences().entrySet())
				System.out.println("changed " + e.getKey().getName() + ": added [" + FMPrimitivesUtils.toString(", ", e.getValue().getAdded())
						+ "], removed [" + FMPrimitivesUtils.toString(", ", e.getValue().getRemoved()) + "]");
		});

		for (int i = 1; i < args.length; i++) {
			Feature f = null;
			// Names are matched exactly; if two features share a name, the last one found is used.
			for (Feature g : fm.getFeatures())
				if (g.getName().equals(args[i]))
					f = g;
			// An unknown name is reported and skipped rather than stopping the run.
			if (f == null)
				System.out.println(args[i] + " is no feature of the model");
			else
				fm.getPrimitives().add(FMPrimitivesUtils.createSelectedFeature(f));
		}

		for (Feature f : fm.getFeatures()) {
			List<Boolean> domain = f.computeLegalDomain();
			// An empty domain means no legal value remains, two values mean undecided, and exactly
			// one value means forced, so an explanation is printed.
			if (domain.size() != 1)
				System.out.println(f.getName() + ": " + (domain.isEmpty() ? "no legal value" : "free"));
			else
				System.out.println(f.getName() + ": " + (domain.get(0) ? "selected" : "eliminated") + ", because "
						+ FMPrimitivesUtils.toString(", ", f.explain().getPrimitives()));
		}
	}
}
