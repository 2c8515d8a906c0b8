/*
 * Helpers that build pairwise exclusions and apply negation, copying or CNF conversion to each
 * formula of a list, returning a new list.
 */
package ie.garlabex.proplogic;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Utils {
	/**
	 * For n formulas, adds an exclusion for each pair i < j, giving n(n-1)/2 clauses, so 4
	 * formulas give 6. With fewer than two formulas the loops do not run and the set is empty.
	 */
	public static Set<Formula> createExcludes(List<Formula> flas) {
		int vs_sz = flas.size();
		// one exclusion per unordered pair
		int res_sz = ((vs_sz - 1) * vs_sz / 2);
		Set<Formula> excls = new HashSet<Formula>(res_sz);
		for (int i = 0; i < vs_sz - 1; ++i)
			for (int j = i + 1; j < vs_sz; ++j)
				excls.add(createExcludes(flas.get(i), flas.get(j)));
		return excls;
	}

	/**
	 * Holds unless a and b are both true, i.e. at most one of them holds.
	 */
	public static Formula createExcludes(Formula a, Formula b) {
		return new Or(new Not(a), new Not(b));
	}

	public static Formula createExcludes(Variable a, Variable b) {
		return createExcludes(new VariableAccess(a), new VariableAccess(b));
	}

	public static List<Formula> negateAll(List<Formula> flas) {
		List<Formula> retv = new ArrayList<Formula>(flas.size());
		for (Formula f : flas)
			retv.add(f.not());
		return retv;
	}

	public static List<Formula> clone(List<Formula> flas) {
		List<Formula> retv = new ArrayList<Formula>(flas.size());
		for (Formula f : flas)
			retv.add(f.clone());
		return retv;
	}

	public static List<Formula> toCNF(List<Formula> flas) {
		List<Formula> retv = new ArrayList<Formula>(flas.size());
		for (Formula f : flas) {
			retv.add(f.toCNF());
		}
		return retv;
	}
}
