/*
 * Builds a feature-model syntax tree from a token stream by recursive descent. fmmodel reads a
 * list of productions, each an ID, ':', alternatives and ';'. After an optional '%%' it reads
 * propositional constraints, each ended by ';', then requires end of input and wraps both parts in
 * a Model. Each rule method picks its branch from one or two lookahead token types (input.LA),
 * consumes tokens with match, and calls sub-rules between pushFollow and _fsp-- so the inherited
 * follow stack stays balanced for error recovery. Constraints are parsed from loosest to tightest
 * binding (iffed, impled, ored, anded, term) and built with Iff, Implies, Not and ProplogUtils.
 */
package ie.garlabex.config.reading.guidsl;

import ie.garlabex.config.reading.guidsl.ast.Model;
import ie.garlabex.config.reading.guidsl.ast.Pattern;
import ie.garlabex.config.reading.guidsl.ast.Production;
import ie.garlabex.config.reading.guidsl.ast.Term;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.ProplogUtils;
import ie.garlabex.miko.utils.Lists;

import java.util.List;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;

/**
 * Relies on the inherited input, match, pushFollow, _fsp, reportError and recover; all rule
 * methods share one stream position, so each rule starts where the previous one stopped.
 */
public class GuidslParser extends AbstractParser {

    /**
     * Indexed by token type, so the bare numbers in the rule methods can be read off here: index 4
     * is ID, and indexes 18 to 33 are the literal tokens, e.g. 19 is ';' and 27 is 'iff'.
     */
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "ID",
        "MULTI_LINE_COMMENT", "NEWLINE", "SINGLE_LINE_COMMENT", 
        "ALPHA", "UNDERSCORE", "ALPHANUMERIC", "DASH", 
        "DIGIT", "INTEGER", "REAL", "LOWER", "UPPER", "WHITESPACE",
        "'%%'", "';'", "':'", "'|'", "'::'", "'['", "']'", "'+'",
        "'*'", "'iff'", "'implies'", "'or'", "'and'","'not'", 
        "'('", "')'"
    };

    /**
     * These named types match their positions in tokenNames (ID is 4, INTEGER is 13); of these,
     * the rules test only ID and EOF, and literal tokens appear as bare numbers.
     */
    public static final int INTEGER = 13;
    public static final int REAL = 14;
    public static final int SINGLE_LINE_COMMENT = 7;
    public static final int NEWLINE = 6;
    public static final int DASH = 11;
    public static final int ALPHANUMERIC = 10;
    public static final int WHITESPACE = 17;
    public static final int UNDERSCORE = 9;
    public static final int LOWER = 15;
    public static final int DIGIT = 12;
    public static final int ID = 4;
    /**
     * End-of-input type; fmgrammar and constraint_list test it to stop recursing, and fmmodel
     * matches it last.
     */
    public static final int EOF = -1;
    public static final int MULTI_LINE_COMMENT = 5;
    public static final int UPPER = 16;
    public static final int ALPHA = 8;

    /**
     * fmmodel is the only rule that demands end of input, so it is the one that reads a whole
     * document.
     */
    public GuidslParser(TokenStream input) {
        super(input);
    }
    
    /**
     * Lets the inherited error reporting print token types by name instead of number.
     */
    public String[] getTokenNames() { return tokenNames; }
    public String getGrammarFileName() { 
        return "/home/user/Sandboxes/miko/repo/trunk/projects/" + 
            "config/src/java/ie/garlabex/config/reading/guidsl/Guidsl.g"; 
    }

    
    // fmmodel
    public final Model fmmodel() throws RecognitionException {
        Model value = null;
    
        // cs stays null when the input has no '%%' section, so the Model then receives null; a
        // '%%' followed directly by end of input gives an empty list instead.
        List<Production> gr = null;
        List<Formula> cs = null;        
        try {
            // pushFollow records which tokens may follow this call for recovery, and _fsp-- pops
            // that entry once the sub-rule returns; every sub-rule call in this class keeps this
            // pairing.
            pushFollow(FOLLOW_fmgrammar_in_fmmodel56);
            gr = fmgrammar();
            _fsp--;

            // optional '%%' followed by the constraint list
            int alt1=2;
            // '%%' (type 18) is the only token that selects the constraint section; any other
            // token skips straight to the EOF check.
            int LA1_0 = input.LA(1);

            if ( (LA1_0==18) ) {
                alt1=1;
            }
            switch (alt1) {
                case 1 :
                    match(input,18,FOLLOW_18_in_fmmodel67); 
                    pushFollow(FOLLOW_constraint_list_in_fmmodel71);
                    cs = constraint_list();
                    _fsp--;

                    break;

            }

            // Requiring EOF here makes any leftover token a reported error instead of being
            // silently ignored.
            match(input,EOF,FOLLOW_EOF_in_fmmodel83); 
            value = new Model(gr, cs);

        }
        catch (RecognitionException re) {
            // On a syntax error, reportError records it and recover skips tokens to resynchronise.
            // The method then returns value, which is still null if the failure came before it was
            // assigned; every rule below handles errors the same way.
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return value;
    }


    // fmgrammar
    public final List<Production> fmgrammar() throws RecognitionException {
        // Right-recursive: each call parses one production and its ';' and then calls itself for
        // the rest. A grammar of n productions therefore nests n+1 calls, and the innermost call
        // returns an empty list.
        List<Production> value = null;
    
        Production p = null;
    
        List<Production> ps = null;

        try {
            int alt2=2;
            int LA2_0 = input.LA(1);

            // EOF or '%%' (18) means no more productions, which is the empty alternative; ID
            // starts another production; any other token is thrown as NoViableAltException to the
            // catch below.
            if ( ((LA2_0>=EOF && LA2_0<=EOF)||LA2_0==18) ) {
                alt2=1;
            }
            else if ( (LA2_0==ID) ) {
                alt2=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("37:1: fmgrammar returns [List<Production" +
                    "> value] : ( | p= production ';' ps= fmgrammar );", 2, 0, input);

                throw nvae;
            }
            switch (alt2) {
                case 1 :
                    value = Lists.createEmpty();

                    break;
                case 2 :
                    pushFollow(FOLLOW_production_in_fmgrammar150);
                    p = production();
                    _fsp--;

                    // Every production must end with ';' (19) before the next one or the '%%' can
                    // start.
                    match(input,19,FOLLOW_19_in_fmgrammar152); 
                    pushFollow(FOLLOW_fmgrammar_in_fmgrammar156);
                    ps = fmgrammar();
                    _fsp--;

                    // Combines this production with the list that the recursive call built for the
                    // rest of the grammar.
                    value = Lists.make(p, ps);

                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return value;
    }


    // production
    public final Production production() throws RecognitionException {
        // Parses ID ':' pattern_list and names the production after the ID token.
        Production value = null;
    
        Token ID1=null;
        List<Pattern> ps = null;

        try {
            // The token is read with LT(1) before match, because match moves past it.
            ID1 = (Token)input.LT(1);
            match(input,ID,FOLLOW_ID_in_production178); 
            // Type 20 is the ':' between the production name and its alternatives.
            match(input,20,FOLLOW_20_in_production180); 
            pushFollow(FOLLOW_pattern_list_in_production184);
            ps = pattern_list();
            _fsp--;

            // pattern_list catches its own errors, so ps can be null or partial here when its part
            // of the input was malformed.
            value = new Production(ID1.getText(), ps);

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return value;
    }


    // pattern_list
    public final List<Pattern> pattern_list() throws RecognitionException {
        // Parses one or more patterns separated by '|' (21). The loop adds patterns while the next
        // token is '|' and stops on anything else, leaving the ';' for fmgrammar to match.
        List<Pattern> value = null;
    
        Pattern p1 = null;
    
        Pattern p2 = null;

        try {
            pushFollow(FOLLOW_pattern_in_pattern_list209);
            p1 = pattern();
            _fsp--;

            // The loop below adds to this list, so it must accept add.
            value = Lists.singleton(p1);
            // ( '|' pattern )*
            loop3:
            do {
                int alt3=2;
                int LA3_0 = input.LA(1);

                if ( (LA3_0==21) ) {
                    alt3=1;
                }


                switch (alt3) {
                case 1 :
                    match(input,21,FOLLOW_21_in_pattern_list216); 
                    pushFollow(FOLLOW_pattern_in_pattern_list220);
                    p2 = pattern();
                    _fsp--;

                    value.add(p2);

                    break;

                default :
                    break loop3;
                }
            } while (true);


        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return value;
    }


    // pattern
    public final Pattern pattern() throws RecognitionException {
        // Handles two forms: a term sequence followed by '::' and a pattern name, or a lone ID,
        // which becomes a Pattern built from one undecorated Term.
        Pattern value = null;
    
        Token ID2=null;
        Token ID3=null;
        List<Term> ts = null;

        try {
            int alt4=2;
            int LA4_0 = input.LA(1);

            // Both forms can start with ID, so a second token decides. ID, '::' (22), '[' (23),
            // '+' (25) or '*' (26) mean a term list, while ';' or '|' mean the pattern is that ID
            // alone. E.g. 'B C :: X' sees ID then ID and takes alternative 1, and 'D ;' sees ID
            // then ';' and takes alternative 2.
            if ( (LA4_0==ID) ) {
                int LA4_1 = input.LA(2);

                if ( (LA4_1==ID||(LA4_1>=22 && LA4_1<=23)||(LA4_1>=25 && LA4_1<=26)) ) {
                    alt4=1;
                }
                else if ( (LA4_1==19||LA4_1==21) ) {
                    alt4=2;
                }
                else {
                    NoViableAltException nvae =
                        new NoViableAltException("51:1: pattern returns [ Pattern valu" +
                        "e ] : (ts= production_term_list '::' ID | ID );", 4, 1, input);

                    throw nvae;
                }
            }
            else if ( (LA4_0==23) ) {
                // A leading '[' can only open an optional term, so the term-list branch is chosen
                // without a second look.
                alt4=1;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("51:1: pattern returns [ Pattern value ] : (ts= production_term_list '::' ID | ID );", 4, 0, input);

                throw nvae;
            }
            switch (alt4) {
                case 1 :
                    // production_term_list '::' ID
                    pushFollow(FOLLOW_production_term_list_in_pattern246);
                    ts = production_term_list();
                    _fsp--;

                    // '::' separates the terms from the name, so 'B C :: X' yields a Pattern named
                    // X whose terms are B and C.
                    match(input,22,FOLLOW_22_in_pattern248); 
                    ID2 = (Token)input.LT(1);
                    match(input,ID,FOLLOW_ID_in_pattern250); 
                    value = new Pattern(ID2.getText(), ts);

                    break;
                case 2 :
                    // ID
                    ID3 = (Token)input.LT(1);
                    match(input,ID,FOLLOW_ID_in_pattern271); 
                    value = new Pattern(new Term(ID3.getText(), Term.Decoration.NONE));

                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return value;
    }


    // production_term_list
    public final List<Term> production_term_list() throws RecognitionException {
        // Collects one or more terms. The loop continues while the next token is ID or '[' (23),
        // the only tokens that can start a term, and stops at '::', which pattern then matches.
        List<Term> value = null;
    
        Term t1 = null;
    
        Term t2 = null;

        try {
            pushFollow(FOLLOW_production_term_in_production_term_list297);
            t1 = production_term();
            _fsp--;

            value = Lists.singleton(t1);
            // ( production_term )*
            loop5:
            do {
                int alt5=2;
                int LA5_0 = input.LA(1);

                if ( (LA5_0==ID||LA5_0==23) ) {
                    alt5=1;
                }


                switch (alt5) {
                case 1 :
                    pushFollow(FOLLOW_production_term_in_production_term_list306);
                    t2 = production_term();
                    _fsp--;

                    value.add(t2);

                    break;

                default :
                    break loop5;
                }
            } while (true);


        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return value;
    }


    // production_term
    public final Term production_term() throws RecognitionException {
        // Turns one term into a Term with a decoration: a plain ID gives NONE, '[' ID ']' gives
        // OPTIONAL, ID '+' gives PLUS and ID '*' gives STAR.
        Term value = null;
    
        Token ID4=null;
        Token ID5=null;
        Token ID6=null;
        Token ID7=null;

        try {
            int alt6=4;
            int LA6_0 = input.LA(1);

            // When ID comes first, the second token decides. '+' (25) or '*' (26) mean a suffixed
            // term, while ID, '::' or '[' mean the ID stands alone and the next token belongs to
            // the caller. Any other second token, such as ';' after the last plain ID in 'B C ;',
            // raises NoViableAltException, which the catch below handles.
            if ( (LA6_0==ID) ) {
                switch ( input.LA(2) ) {
                case ID:
                case 22:
                case 23:
                    {
                    alt6=1;
                    }
                    break;
                case 25:
                    {
                    alt6=3;
                    }
                    break;
                case 26:
                    {
                    alt6=4;
                    }
                    break;
                default:
                    NoViableAltException nvae =
                        new NoViableAltException("61:1: production_term returns [ Term val" +
                        "ue ] : ( ID | '[' ID ']' | ID '+' | ID '*' );", 6, 1, input);

                    throw nvae;
                }

            }
            else if ( (LA6_0==23) ) {
                alt6=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("61:1: production_term returns [ Term value " +
                    "] : ( ID | '[' ID ']' | ID '+' | ID '*' );", 6, 0, input);

                throw nvae;
            }
            switch (alt6) {
                case 1 :
                    // ID
                    ID4 = (Token)input.LT(1);
                    match(input,ID,FOLLOW_ID_in_production_term332); 
                    value = new Term(ID4.getText(), Term.Decoration.NONE);

                    break;
                case 2 :
                    // '[' ID ']'
                    match(input,23,FOLLOW_23_in_production_term356); 
                    ID5 = (Token)input.LT(1);
                    match(input,ID,FOLLOW_ID_in_production_term358); 
                    match(input,24,FOLLOW_24_in_production_term360); 
                    value = new Term(ID5.getText(), Term.Decoration.OPTIONAL);

                    break;
                case 3 :
                    // ID '+'
                    ID6 = (Token)input.LT(1);
                    match(input,ID,FOLLOW_ID_in_production_term376); 
                    // The '+' (25) is consumed here, so the caller's loop resumes at the token
                    // after it.
                    match(input,25,FOLLOW_25_in_production_term378); 
                    value = new Term(ID6.getText(), Term.Decoration.PLUS);

                    break;
                case 4 :
                    // ID '*'
                    ID7 = (Token)input.LT(1);
                    match(input,ID,FOLLOW_ID_in_production_term398); 
                    match(input,26,FOLLOW_26_in_production_term400); 
                    value = new Term(ID7.getText(), Term.Decoration.STAR);

                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return value;
    }


    // constraint_list
    public final List<Formula> constraint_list() throws RecognitionException {
        // Right-recursive like fmgrammar: each constraint must be followed by ';' (19), and the
        // recursion ends only at EOF, so any other token after the last ';' is an error.
        List<Formula> value = null;
    
        Formula c = null;
    
        List<Formula> cl = null;

        try {
            int alt7=2;
            int LA7_0 = input.LA(1);

            // Only EOF ends the list. ID, 'not' (31) and '(' (32) are the tokens that can start a
            // constraint, the same ones term accepts first.
            if ( (LA7_0==EOF) ) {
                alt7=1;
            }
            else if ( ((LA7_0>=ID && LA7_0<=ID)||(LA7_0>=31 && LA7_0<=32)) ) {
                alt7=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("70:1: constraint_list returns [ List<Form" +
                    "ula> value ] : ( | c= constraint ';' cl= constraint_lis" +
                    "t );", 7, 0, input);

                throw nvae;
            }
            switch (alt7) {
                case 1 :
                    value = Lists.createEmpty();

                    break;
                case 2 :
                    pushFollow(FOLLOW_constraint_in_constraint_list492);
                    c = constraint();
                    _fsp--;

                    match(input,19,FOLLOW_19_in_constraint_list494); 
                    pushFollow(FOLLOW_constraint_list_in_constraint_list499);
                    cl = constraint_list();
                    _fsp--;

                    // Combines this constraint with the formulas that the recursive call parsed.
                    value = Lists.make(c, cl);

                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return value;
    }


    // constraint
    public final Formula constraint() throws RecognitionException {
        // Delegates to iffed, the loosest level. term also calls this rule for bracketed
        // sub-formulas, so precedence starts again at 'iff' inside brackets.
        Formula value = null;
    
        Formula iffedFormula = null;

        try {
            pushFollow(FOLLOW_iffed_in_constraint528);
            iffedFormula = iffed();
            _fsp--;

            value = iffedFormula;

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return value;
    }


    // iffed
    public final Formula iffed() throws RecognitionException {
        // Parses one impled, then optionally 'iff' (27) and a second impled. There is no loop, so
        // in 'a iff b iff c' parsing stops after b, and the caller finds the second 'iff' where it
        // expects ';' or ')'.
        Formula result = null;

        Formula left = null;
    
        Formula right = null;

        try {
            pushFollow(FOLLOW_impled_in_iffed554);
            left = impled();
            _fsp--;

            // optional 'iff' impled
            int alt8=2;
            int LA8_0 = input.LA(1);

            if ( (LA8_0==27) ) {
                alt8=1;
            }
            switch (alt8) {
                case 1 :
                    match(input,27,FOLLOW_27_in_iffed557); 
                    pushFollow(FOLLOW_impled_in_iffed561);
                    right = impled();
                    _fsp--;

                    break;

            }

            // right stays null unless the optional branch ran, so a single operand is passed up
            // unchanged rather than wrapped in an Iff.
            if ( right == null ) {
                result = left;
            }
            else {
                result = Iff.make(left, right);
            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return result;
    }


    // impled
    public final Formula impled() throws RecognitionException {
        // Works on lists of disjuncts from ored: the antecedent list is folded with
        // ProplogUtils.or, and if 'implies' (28) follows, the consequent list is folded the same
        // way and the two are joined into one Implies.
        Formula value = null;
    
    
        List<Formula> antecedent = null;
    
        List<Formula> consequent = null;
        try {
            pushFollow(FOLLOW_ored_in_impled593);
            antecedent = ored();
            _fsp--;

            // optional 'implies' ored
            int alt9=2;
            int LA9_0 = input.LA(1);

            // As in iffed, at most one 'implies' is taken, so in 'a implies b implies c' the
            // second 'implies' is left for the caller.
            if ( (LA9_0==28) ) {
                alt9=1;
            }
            switch (alt9) {
                case 1 :
                    match(input,28,FOLLOW_28_in_impled596); 
                    pushFollow(FOLLOW_ored_in_impled600);
                    consequent = ored();
                    _fsp--;

            }

            // Worked case: 'a and b or c implies d' gives antecedent [and(a,b), and(c)] and
            // consequent [and(d)], which produce Implies(or(antecedent), or(consequent)).
            if ( consequent == null )
                value = ProplogUtils.or(antecedent);
            else
                value = 
                Implies.make(ProplogUtils.or(antecedent),
                             ProplogUtils.or(consequent));

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return value;
    }


    // ored
    public final List<Formula> ored() throws RecognitionException {
        // Returns one entry for each 'or'-separated (29) group, each entry being the conjunction
        // of that group's terms; combining the entries into a disjunction is left to impled.
        List<Formula> value = null;
    
        List<Formula> first = null;
    
        List<Formula> next = null;

        try {
            pushFollow(FOLLOW_anded_in_ored633);
            first = anded();
            _fsp--;

            // Each group is folded with ProplogUtils.and as soon as it is read, so this list holds
            // formulas, not raw term lists.
            value = Lists.singleton(ProplogUtils.and(first));
            // ( 'or' anded )*
            loop10:
            do {
                int alt10=2;
                int LA10_0 = input.LA(1);

                if ( (LA10_0==29) ) {
                    alt10=1;
                }


                switch (alt10) {
                case 1 :
                    match(input,29,FOLLOW_29_in_ored646); 
                    pushFollow(FOLLOW_anded_in_ored650);
                    next = anded();
                    _fsp--;

                    value.add(ProplogUtils.and(next));

                    break;

                default :
                    break loop10;
                }
            } while (true);


        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return value;
    }


    // anded
    public final List<Formula> anded() throws RecognitionException {
        // Collects terms separated by 'and' (30) into a list without combining them; ored applies
        // the conjunction. E.g. 'a and not b' yields [a, Not(b)].
        List<Formula> value = null;
    
        Formula first = null;
    
        Formula next = null;

        try {
            pushFollow(FOLLOW_term_in_anded684);
            first = term();
            _fsp--;

            value = Lists.singleton(first);
            // ( 'and' term )*
            loop11:
            do {
                int alt11=2;
                int LA11_0 = input.LA(1);

                if ( (LA11_0==30) ) {
                    alt11=1;
                }


                switch (alt11) {
                case 1 :
                    match(input,30,FOLLOW_30_in_anded697); 
                    pushFollow(FOLLOW_term_in_anded701);
                    next = term();
                    _fsp--;

                    value.add(next);

                    break;

                default :
                    break loop11;
                }
            } while (true);


        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return value;
    }


    // term
    public final Formula term() throws RecognitionException {
        // Tightest level, chosen from the first token alone: 'not' (31) followed by a term, '('
        // (32) followed by a whole constraint and ')' (33), or an ID that names a variable.
        Formula value = null;
    
        Token ID8=null;
        Formula nc = null;
    
        Formula c = null;

        try {
            int alt12=3;
            switch ( input.LA(1) ) {
            case 31:
                {
                alt12=1;
                }
                break;
            case 32:
                {
                alt12=2;
                }
                break;
            case ID:
                {
                alt12=3;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("105:1: term returns [ Formula value ] : ( " +
                    "'not' nc= term | '(' c= constraint ')' | ID );", 12, 0, input);

                throw nvae;
            }

            switch (alt12) {
                case 1 :
                    // 'not' term
                    match(input,31,FOLLOW_31_in_term732); 
                    pushFollow(FOLLOW_term_in_term736);
                    // Recursing on term rather than constraint makes 'not' bind tightest, so 'not
                    // a and b' negates only a.
                    nc = term();
                    _fsp--;

                    value = Not.make(nc);

                    break;
                case 2 :
                    // '(' constraint ')'
                    match(input,32,FOLLOW_32_in_term754); 
                    pushFollow(FOLLOW_constraint_in_term758);
                    // Calling constraint starts precedence again inside the brackets, so '(a or b)
                    // and c' forms the disjunction first.
                    c = constraint();
                    _fsp--;

                    match(input,33,FOLLOW_33_in_term760); 
                    value = c;

                    break;
                case 3 :
                    // ID
                    ID8 = (Token)input.LT(1);
                    match(input,ID,FOLLOW_ID_in_term771); 
                    // Each ID is turned into a variable by ProplogUtils.getVariable, using the
                    // token text as the key.
                    value = ProplogUtils.getVariable(ID8.getText());

                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        }
        return value;
    }

 

    /**
     * Follow sets, one for each call site and named after the rule and position: pushFollow and
     * match receive them so that the inherited recovery knows which token types may come next.
     * Each one is a bit mask over token types.
     */
    public static final BitSet FOLLOW_fmgrammar_in_fmmodel56 = new BitSet(
        new long[]{0x0000000000040000L});
    public static final BitSet FOLLOW_18_in_fmmodel67 = new BitSet(
        new long[]{0x0000000180000010L});
    public static final BitSet FOLLOW_constraint_list_in_fmmodel71 = 
        new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_fmmodel83 = new BitSet(
        new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_production_in_fmgrammar150 = 
        new BitSet(new long[]{0x0000000000080000L});
    public static final BitSet FOLLOW_19_in_fmgrammar152 = new BitSet(
        new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_fmgrammar_in_fmgrammar156 = 
        new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ID_in_production178 = new BitSet(
        new long[]{0x0000000000100000L});
    public static final BitSet FOLLOW_20_in_production180 = new BitSet(
        new long[]{0x0000000000800010L});
    public static final BitSet FOLLOW_pattern_list_in_production184 = 
        new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_pattern_in_pattern_list209 = new BitSet(
        new long[]{0x0000000000200002L});
    public static final BitSet FOLLOW_21_in_pattern_list216 = new BitSet(
        new long[]{0x0000000000800010L});
    public static final BitSet FOLLOW_pattern_in_pattern_list220 = 
        new BitSet(new long[]{0x0000000000200002L});
    public static final BitSet FOLLOW_production_term_list_in_pattern246 = 
        new BitSet(new long[]{0x0000000000400000L});
    public static final BitSet FOLLOW_22_in_pattern248 = new BitSet(
        new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_ID_in_pattern250 = new BitSet(
        new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ID_in_pattern271 = new BitSet(
        new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_production_term_in_production_term_list297 = 
        new BitSet(new long[]{0x0000000000800012L});
    public static final BitSet FOLLOW_production_term_in_production_term_list306 = 
        new BitSet(new long[]{0x0000000000800012L});
    public static final BitSet FOLLOW_ID_in_production_term332 = new BitSet(
        new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_23_in_production_term356 = new BitSet(
        new long[]{0x0000000000000010L});
    public static final BitSet FOLLOW_ID_in_production_term358 = new BitSet(
        new long[]{0x0000000001000000L});
    public static final BitSet FOLLOW_24_in_production_term360 = new BitSet(
        new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ID_in_production_term376 = new BitSet(
        new long[]{0x0000000002000000L});
    public static final BitSet FOLLOW_25_in_production_term378 = new BitSet(
        new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ID_in_production_term398 = new BitSet(
        new long[]{0x0000000004000000L});
    public static final BitSet FOLLOW_26_in_production_term400 = new BitSet(
        new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_constraint_in_constraint_list492 = 
        new BitSet(new long[]{0x0000000000080000L});
    public static final BitSet FOLLOW_19_in_constraint_list494 = new BitSet(
        new long[]{0x0000000180000010L});
    public static final BitSet FOLLOW_constraint_list_in_constraint_list499 = 
        new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_iffed_in_constraint528 = new BitSet(
        new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_impled_in_iffed554 = new BitSet(
        new long[]{0x0000000008000002L});
    public static final BitSet FOLLOW_27_in_iffed557 = new BitSet(
        new long[]{0x0000000180000010L});
    public static final BitSet FOLLOW_impled_in_iffed561 = new BitSet(
        new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ored_in_impled593 = new BitSet(
        new long[]{0x0000000010000002L});
    public static final BitSet FOLLOW_28_in_impled596 = new BitSet(
        new long[]{0x0000000180000010L});
    public static final BitSet FOLLOW_ored_in_impled600 = new BitSet(
        new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_anded_in_ored633 = new BitSet(
        new long[]{0x0000000020000002L});
    public static final BitSet FOLLOW_29_in_ored646 = new BitSet(
        new long[]{0x0000000180000010L});
    public static final BitSet FOLLOW_anded_in_ored650 = new BitSet(
        new long[]{0x0000000020000002L});
    public static final BitSet FOLLOW_term_in_anded684 = new BitSet(
        new long[]{0x0000000040000002L});
    public static final BitSet FOLLOW_30_in_anded697 = new BitSet(
        new long[]{0x0000000180000010L});
    public static final BitSet FOLLOW_term_in_anded701 = new BitSet(
        new long[]{0x0000000040000002L});
    public static final BitSet FOLLOW_31_in_term732 = new BitSet(
        new long[]{0x0000000180000010L});
    public static final BitSet FOLLOW_term_in_term736 = new BitSet(
        new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_32_in_term754 = new BitSet(
        new long[]{0x0000000180000010L});
    public static final BitSet FOLLOW_constraint_in_term758 = new BitSet(
        new long[]{0x0000000200000000L});
    public static final BitSet FOLLOW_33_in_term760 = new BitSet(
        new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ID_in_term771 = new BitSet(
        new long[]{0x0000000000000002L});

}
