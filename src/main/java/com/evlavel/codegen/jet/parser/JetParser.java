/*
 * Parses a token stream of template content into a tree. document() calls child() repeatedly, and
 * child() hands off to jetContent(), which turns each expression, comment, scriptlet or text token
 * into a leaf node. A directive goes through jetDirective() and jetAttribute() and becomes a
 * JET_DIRECTIVE subtree holding its name and an ATTRIBUTES list. All rules share the input stream,
 * the node-building adaptor and the follow stack, which is pushed before and popped after each
 * subrule call. A recognition error is reported and recovered inside the rule that hit it, so a
 * caller may get back a scope whose tree is null.
 */
package com.evlavel.codegen.jet.parser;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RuleReturnScope;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;
import org.antlr.runtime.tree.CommonTreeAdaptor;
import org.antlr.runtime.tree.RewriteRuleSubtreeStream;
import org.antlr.runtime.tree.RewriteRuleTokenStream;
import org.antlr.runtime.tree.TreeAdaptor;

public class JetParser extends Parser {
    /**
     * Indexed by token type, so tokenNames[12] is "ID" and matches the constant ID=12; EOF (-1)
     * has no entry. The runtime uses these names in error messages.
     */
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "JET_EXPRESSION", "JET_DIRECTIVE", "JET_COMMENT", "JET_SCRIPTLET", "ATTRIBUTE", "ATTRIBUTES", "TEXT", "JET_DIRECTIVE_OPEN", "ID", "JET_DIRECTIVE_CLOSE", "ATTR_EQ", "ATTR_VALUE", "LETTER", "DIGIT", "NAMECHAR", "WHITESPACE"
    };
    public static final int ID=12;
    /**
     * LETTER, DIGIT, NAMECHAR and WHITESPACE are declared here but no rule in this parser matches
     * them.
     */
    public static final int LETTER=16;
    public static final int JET_SCRIPTLET=7;
    /**
     * JET_DIRECTIVE, ATTRIBUTE and ATTRIBUTES are the types given to the nodes that the rewrites
     * in jetDirective() and jetAttribute() create.
     */
    public static final int JET_DIRECTIVE=5;
    public static final int ATTRIBUTE=8;
    public static final int WHITESPACE=19;
    public static final int TEXT=10;
    public static final int DIGIT=17;
    public static final int EOF=-1;
    public static final int JET_COMMENT=6;
    public static final int ATTRIBUTES=9;
    public static final int JET_DIRECTIVE_OPEN=11;
    public static final int ATTR_EQ=14;
    public static final int JET_DIRECTIVE_CLOSE=13;
    public static final int NAMECHAR=18;
    public static final int ATTR_VALUE=15;
    public static final int JET_EXPRESSION=4;
    public JetParser(TokenStream input) {
        super(input);
     }
        
    /**
     * Builds every node and tree in the rules below. Swap it with setTreeAdaptor before calling
     * document(), or nodes already built will come from the old adaptor.
     */
    protected TreeAdaptor adaptor = new CommonTreeAdaptor();

    public void setTreeAdaptor(TreeAdaptor adaptor) {
        this.adaptor = adaptor;
    }
    public TreeAdaptor getTreeAdaptor() {
        return adaptor;
    }

    public String[] getTokenNames() { return JetParser.tokenNames; }
    /**
     * Returns a fixed path string that the runtime may show in diagnostics; parsing does not
     * depend on it.
     */
    public String getGrammarFileName() { return "/Users/developer/projects/acme/maven-jet-plugin/src/main/antlr/com/evlavel/codegen/jet/parser/Jet.g3"; }


    /**
     * Result of document(): start and stop tokens from the runtime scope, plus the tree built for
     * the whole stream.
     */
    public static class document_return extends ParserRuleReturnScope {
        Object tree;
        public Object getTree() { return tree; }
    };

    // $ANTLR start "document"
    // document : ( child )* EOF ;
    public final JetParser.document_return document() throws RecognitionException { 
        // The start token is captured before anything is consumed, so that the token boundaries
        // set at the end cover the whole span the rule matched.
        JetParser.document_return retval = new JetParser.document_return();
        retval.start = input.LT(1);
        Object root_0 = null;

        Token EOF2=null;
        JetParser.child_return child1 = null;


        Object EOF2_tree=null;

        try {
            {
            // A nil root collects the children. After post-processing, a nil root with a single
            // child is replaced by that child, and with several children it stays a flat list.
            root_0 = (Object)adaptor.nil();

            // ( child )*
            loop1:
            do {
                int alt1=2;
                int LA1_0 = input.LA(1);

                // Only the five token types that jetContent can start with keep the loop going:
                // JET_EXPRESSION (4), JET_COMMENT and JET_SCRIPTLET (6–7), and TEXT and
                // JET_DIRECTIVE_OPEN (10–11). Any other type, such as ID (12), ends the loop, and
                // the EOF match below then fails.
                if ( (LA1_0==JET_EXPRESSION||(LA1_0>=JET_COMMENT && LA1_0<=JET_SCRIPTLET)||(LA1_0>=TEXT && LA1_0<=JET_DIRECTIVE_OPEN)) ) {
                    alt1=1;
                }


                switch (alt1) {
            	case 1 :
            	    {
            	    // The follow set is pushed so that error recovery inside child() knows which
            	    // tokens may come after it. The _fsp-- that follows pops it again, and the
            	    // push and pop must stay paired.
            	    pushFollow(FOLLOW_child_in_document115);
            	    child1=child();

            	    _fsp--;

            	    adaptor.addChild(root_0, child1.getTree());

            	    }
            	    break;

            	default :
            	    break loop1;
                }
            } while (true);


            EOF2=input.LT(1);
            // Requires the input to end right after the last child. Trailing tokens of any other
            // type raise a recognition error, which the catch below reports.
            match(input,EOF,FOLLOW_EOF_in_document122);

            }

            // LT(-1) is the last token consumed, so start and stop bracket all tokens this rule
            // matched.
            retval.stop = input.LT(-1);

            retval.tree = (Object)adaptor.rulePostProcessing(root_0);
            adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
        }

          catch (RecognitionException re) {
          	  // The error is reported and the stream is resynchronised, but no exception reaches
          	  // the caller, and retval.tree stays null if the failure came before it was set.
          	  reportError(re);
          	  recover(input,re);
        }
        return retval;
    }
    // $ANTLR end "document"

    public static class child_return extends ParserRuleReturnScope {
        Object tree;
        public Object getTree() { return tree; }
    };

    // $ANTLR start "child"
    // child : jetContent ;
    public final JetParser.child_return child() throws RecognitionException { 
        // Wraps jetContent with the same start, stop and tree handling. Its tree is the jetContent
        // tree, because post-processing collapses the single-child nil root.
        JetParser.child_return retval = new JetParser.child_return();
        retval.start = input.LT(1);
        Object root_0 = null;

        JetParser.jetContent_return jetContent3 = null;



        try {
            {
            root_0 = (Object)adaptor.nil();

            pushFollow(FOLLOW_jetContent_in_child134);
            jetContent3=jetContent();

            _fsp--;

            adaptor.addChild(root_0, jetContent3.getTree());

            }

            retval.stop = input.LT(-1);

            retval.tree = (Object)adaptor.rulePostProcessing(root_0);
            adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
        }

          catch (RecognitionException re) {
          	  reportError(re);
          	  recover(input,re);
        }
        return retval;
    }
    // $ANTLR end "child"

    public static class jetContent_return extends ParserRuleReturnScope {
        Object tree;
        public Object getTree() { return tree; }
    };

    // $ANTLR start "jetContent"
    // jetContent : ( jetDirective | JET_EXPRESSION | JET_COMMENT | JET_SCRIPTLET | TEXT );
    public final JetParser.jetContent_return jetContent() throws RecognitionException { 
        JetParser.jetContent_return retval = new JetParser.jetContent_return();
        retval.start = input.LT(1);
        Object root_0 = null;

        Token JET_EXPRESSION5=null;
        Token JET_COMMENT6=null;
        Token JET_SCRIPTLET7=null;
        Token TEXT8=null;
        JetParser.jetDirective_return jetDirective4 = null;


        Object JET_EXPRESSION5_tree=null;
        Object JET_COMMENT6_tree=null;
        Object JET_SCRIPTLET7_tree=null;
        Object TEXT8_tree=null;

        try {
            // The next token alone picks the alternative. For example, LA(1)=TEXT (10) selects
            // case 5, and a token such as ATTR_EQ selects none.
            int alt2=5;
            switch ( input.LA(1) ) {
            case JET_DIRECTIVE_OPEN:
            	{
                alt2=1;
                }
                break;
            case JET_EXPRESSION:
            	{
                alt2=2;
                }
                break;
            case JET_COMMENT:
            	{
                alt2=3;
                }
                break;
            case JET_SCRIPTLET:
            	{
                alt2=4;
                }
                break;
            case TEXT:
            	{
                alt2=5;
                }
                break;
            		default:
            		    // This is thrown inside the try, so the rule's own catch reports it and
            		    // recovers rather than passing it to child().
            		    NoViableAltException nvae =
            		        new NoViableAltException("50:1: jetContent : ( jetDirective | JET_EXPRESSION | JET_COMMENT | JET_SCRIPTLET | TEXT );", 2, 0, input);

            		    throw nvae;
            }

            switch (alt2) {
                // A directive is the only alternative that spans several tokens, so it is parsed
                // by its own rule; the other four cases each match one token.
                case 1 :
                    // jetDirective
                    {
                    root_0 = (Object)adaptor.nil();

                    pushFollow(FOLLOW_jetDirective_in_jetContent146);
                    jetDirective4=jetDirective();

                    _fsp--;

                    adaptor.addChild(root_0, jetDirective4.getTree());

                    }
                    break;
                case 2 :
                    // JET_EXPRESSION
                    {
                    root_0 = (Object)adaptor.nil();

                    JET_EXPRESSION5=input.LT(1);
                    match(input,JET_EXPRESSION,FOLLOW_JET_EXPRESSION_in_jetContent151);
                    // The token becomes a leaf node whose type and text come from the token
                    // itself.
                    JET_EXPRESSION5_tree = (Object)adaptor.create(JET_EXPRESSION5);
                    adaptor.addChild(root_0, JET_EXPRESSION5_tree);

                    }
                    break;
                case 3 :
                    // JET_COMMENT
                    {
                    root_0 = (Object)adaptor.nil();

                    JET_COMMENT6=input.LT(1);
                    match(input,JET_COMMENT,FOLLOW_JET_COMMENT_in_jetContent156);
                    JET_COMMENT6_tree = (Object)adaptor.create(JET_COMMENT6);
                    adaptor.addChild(root_0, JET_COMMENT6_tree);

                    }
                    break;
                case 4 :
                    // JET_SCRIPTLET
                    {
                    root_0 = (Object)adaptor.nil();

                    JET_SCRIPTLET7=input.LT(1);
                    match(input,JET_SCRIPTLET,FOLLOW_JET_SCRIPTLET_in_jetContent161);
                    JET_SCRIPTLET7_tree = (Object)adaptor.create(JET_SCRIPTLET7);
                    adaptor.addChild(root_0, JET_SCRIPTLET7_tree);

                    }
                    break;
                case 5 :
                    // TEXT
                    {
                    root_0 = (Object)adaptor.nil();

                    TEXT8=input.LT(1);
                    match(input,TEXT,FOLLOW_TEXT_in_jetContent167);
                    TEXT8_tree = (Object)adaptor.create(TEXT8);
                    adaptor.addChild(root_0, TEXT8_tree);

                    }
                    break;

            }
            retval.stop = input.LT(-1);

            retval.tree = (Object)adaptor.rulePostProcessing(root_0);
            adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
        }

          catch (RecognitionException re) {
          	  reportError(re);
          	  recover(input,re);
        }
        return retval;
    }
    // $ANTLR end "jetContent"

    public static class jetDirective_return extends ParserRuleReturnScope {
        Object tree;
        public Object getTree() { return tree; }
    };

    // $ANTLR start "jetDirective"
    // jetDirective : JET_DIRECTIVE_OPEN name= ID ( attributes+= jetAttribute )* JET_DIRECTIVE_CLOSE -> ^( JET_DIRECTIVE[\"JET_DIRECTIVE\"] $name ^( ATTRIBUTES[\"ATTRIBUTES\"] ( $attributes )* ) ) ;
    public final JetParser.jetDirective_return jetDirective() throws RecognitionException {
        // The rewrite streams below hold the matched tokens and subtrees until the rewrite turns
        // them into the result tree. The open and close tokens go into streams that the rewrite
        // never reads, so they do not appear in the output.
        JetParser.jetDirective_return retval = new JetParser.jetDirective_return();
        retval.start = input.LT(1);
        Object root_0 = null;

        Token name=null;
        Token JET_DIRECTIVE_OPEN9=null;
        Token JET_DIRECTIVE_CLOSE10=null;
        List list_attributes=null;
        RuleReturnScope attributes = null;
        Object name_tree=null;
        Object JET_DIRECTIVE_OPEN9_tree=null;
        Object JET_DIRECTIVE_CLOSE10_tree=null;
        RewriteRuleTokenStream stream_JET_DIRECTIVE_CLOSE=new RewriteRuleTokenStream(adaptor,"token JET_DIRECTIVE_CLOSE");
        RewriteRuleTokenStream stream_ID=new RewriteRuleTokenStream(adaptor,"token ID");
        RewriteRuleTokenStream stream_JET_DIRECTIVE_OPEN=new RewriteRuleTokenStream(adaptor,"token JET_DIRECTIVE_OPEN");
        RewriteRuleSubtreeStream stream_jetAttribute=new RewriteRuleSubtreeStream(adaptor,"rule jetAttribute");
        try {
            {
            JET_DIRECTIVE_OPEN9=input.LT(1);
            match(input,JET_DIRECTIVE_OPEN,FOLLOW_JET_DIRECTIVE_OPEN_in_jetDirective178);
            stream_JET_DIRECTIVE_OPEN.add(JET_DIRECTIVE_OPEN9);

            // The first ID after the open token is the directive name. Each later ID starts an
            // attribute.
            name=input.LT(1);
            match(input,ID,FOLLOW_ID_in_jetDirective182);
            stream_ID.add(name);

            // ( attributes+= jetAttribute )*
            loop3:
            do {
                int alt3=2;
                int LA3_0 = input.LA(1);

                // An ID starts another name=value attribute. Anything else, including the close
                // token, ends the attribute list, and the close token is then required.
                if ( (LA3_0==ID) ) {
                    alt3=1;
                }


                switch (alt3) {
            	case 1 :
            	    // attributes+= jetAttribute
            	    {
            	    pushFollow(FOLLOW_jetAttribute_in_jetDirective190);
            	    attributes=jetAttribute();

            	    _fsp--;

            	    stream_jetAttribute.add(attributes.getTree());
            	    // The list is created only when the first attribute arrives. It stays null for
            	    // a directive with no attributes, and that case still works because the
            	    // rewrite stream then simply has nothing to yield.
            	    if (list_attributes==null) list_attributes=new ArrayList();
            	    // The whole return scope is stored, not just its tree, which is why the
            	    // rewrite below casts each element back to ParserRuleReturnScope to get the
            	    // attribute tree.
            	    list_attributes.add(attributes);


            	    }
            	    break;

            	default :
            	    break loop3;
                }
            } while (true);


            JET_DIRECTIVE_CLOSE10=input.LT(1);
            match(input,JET_DIRECTIVE_CLOSE,FOLLOW_JET_DIRECTIVE_CLOSE_in_jetDirective197);
            stream_JET_DIRECTIVE_CLOSE.add(JET_DIRECTIVE_CLOSE10);



            // AST REWRITE
            // elements: name, attributes, retval
            // token labels: name
            // rule labels: retval
            // rule list labels: attributes
            retval.tree = root_0;
            RewriteRuleTokenStream stream_name=new RewriteRuleTokenStream(adaptor,"token name",name);
            RewriteRuleSubtreeStream stream_retval=new RewriteRuleSubtreeStream(adaptor,"token retval",retval!=null?retval.tree:null);
            RewriteRuleSubtreeStream stream_attributes=new RewriteRuleSubtreeStream(adaptor,"token attributes",list_attributes);

            root_0 = (Object)adaptor.nil();
            // -> ^( JET_DIRECTIVE[\"JET_DIRECTIVE\"] $name ^( ATTRIBUTES[\"ATTRIBUTES\"] ( $attributes )* ) )
            {
                {
                Object root_1 = (Object)adaptor.nil();
                // becomeRoot places the new JET_DIRECTIVE node over the empty nil root. Children
                // added afterwards hang under that node.
                root_1 = (Object)adaptor.becomeRoot((Object)adaptor.create(JET_DIRECTIVE, "JET_DIRECTIVE"), root_1);

                // Adds the name token as a new node directly under JET_DIRECTIVE, ahead of the
                // ATTRIBUTES subtree, so the name is always the first child.
                adaptor.addChild(root_1, stream_name.next());
                // ^( ATTRIBUTES[\"ATTRIBUTES\"] ( $attributes )* )
                {
                Object root_2 = (Object)adaptor.nil();
                // The ATTRIBUTES node is always created, even with zero attributes. A consumer can
                // therefore expect exactly two children under JET_DIRECTIVE.
                root_2 = (Object)adaptor.becomeRoot((Object)adaptor.create(ATTRIBUTES, "ATTRIBUTES"), root_2);

                // ( $attributes )*
                while ( stream_attributes.hasNext() ) {
                    // Attributes are added in the order they were parsed. For example, two
                    // attributes a="1" b="2" give ^(ATTRIBUTES ^(ATTRIBUTE a "1") ^(ATTRIBUTE b
                    // "2")).
                    adaptor.addChild(root_2, ((ParserRuleReturnScope)stream_attributes.next()).getTree());

                }
                // Resets the stream's cursor after the loop has read it to the end.
                stream_attributes.reset();

                adaptor.addChild(root_1, root_2);
                }

                // The finished directive subtree becomes the only child of the nil root, so
                // post-processing returns the JET_DIRECTIVE node itself.
                adaptor.addChild(root_0, root_1);
                }

            }

            }

            retval.stop = input.LT(-1);

            retval.tree = (Object)adaptor.rulePostProcessing(root_0);
            adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
        }

          catch (RecognitionException re) {
          	  reportError(re);
          	  recover(input,re);
        }
        return retval;
    }
    // $ANTLR end "jetDirective"

    public static class jetAttribute_return extends ParserRuleReturnScope {
        Object tree;
        public Object getTree() { return tree; }
    };

    // $ANTLR start "jetAttribute"
    // jetAttribute : name= ID ATTR_EQ value= ATTR_VALUE -> ^( ATTRIBUTE[\"ATTRIBUTE\"] $name $value) ;
    public final JetParser.jetAttribute_return jetAttribute() throws RecognitionException {
        JetParser.jetAttribute_return retval = new JetParser.jetAttribute_return();
        retval.start = input.LT(1);
        Object root_0 = null;

        Token name=null;
        Token value=null;
        Token ATTR_EQ11=null;

        Object name_tree=null;
        Object value_tree=null;
        Object ATTR_EQ11_tree=null;
        RewriteRuleTokenStream stream_ATTR_EQ=new RewriteRuleTokenStream(adaptor,"token ATTR_EQ");
        RewriteRuleTokenStream stream_ATTR_VALUE=new RewriteRuleTokenStream(adaptor,"token ATTR_VALUE");
        RewriteRuleTokenStream stream_ID=new RewriteRuleTokenStream(adaptor,"token ID");

        try {
            {
            // An attribute is exactly three tokens in a fixed order: ID, ATTR_EQ, then ATTR_VALUE.
            // A missing or reordered token raises a recognition error.
            name=input.LT(1);
            match(input,ID,FOLLOW_ID_in_jetAttribute232);
            stream_ID.add(name);

            ATTR_EQ11=input.LT(1);
            match(input,ATTR_EQ,FOLLOW_ATTR_EQ_in_jetAttribute234);
            stream_ATTR_EQ.add(ATTR_EQ11);

            value=input.LT(1);
            match(input,ATTR_VALUE,FOLLOW_ATTR_VALUE_in_jetAttribute238);
            stream_ATTR_VALUE.add(value);



            // AST REWRITE
            // elements: name, value
            // token labels: value, name
            // rule labels: retval
            retval.tree = root_0;
            RewriteRuleTokenStream stream_value=new RewriteRuleTokenStream(adaptor,"token value",value);
            RewriteRuleTokenStream stream_name=new RewriteRuleTokenStream(adaptor,"token name",name);
            RewriteRuleSubtreeStream stream_retval=new RewriteRuleSubtreeStream(adaptor,"token retval",retval!=null?retval.tree:null);

            root_0 = (Object)adaptor.nil();
            // -> ^( ATTRIBUTE[\"ATTRIBUTE\"] $name $value)
            {
                {
                Object root_1 = (Object)adaptor.nil();
                // The rewrite keeps the name and the value and leaves out the '=' token, giving
                // for example ^(ATTRIBUTE id "x") for id="x".
                root_1 = (Object)adaptor.becomeRoot((Object)adaptor.create(ATTRIBUTE, "ATTRIBUTE"), root_1);

                adaptor.addChild(root_1, stream_name.next());
                // The value node carries the ATTR_VALUE token's text as it was matched. This
                // parser does no unquoting or escaping.
                adaptor.addChild(root_1, stream_value.next());

                adaptor.addChild(root_0, root_1);
                }

            }

            }

            retval.stop = input.LT(-1);

            retval.tree = (Object)adaptor.rulePostProcessing(root_0);
            adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
        }

          catch (RecognitionException re) {
          	  reportError(re);
          	  recover(input,re);
        }
        return retval;
    }
    // $ANTLR end "jetAttribute"

    public static final BitSet FOLLOW_child_in_document115 = new BitSet(new long[]{0x0000000000000CD0L});
    public static final BitSet FOLLOW_EOF_in_document122 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_jetContent_in_child134 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_jetDirective_in_jetContent146 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_JET_EXPRESSION_in_jetContent151 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_JET_COMMENT_in_jetContent156 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_JET_SCRIPTLET_in_jetContent161 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_TEXT_in_jetContent167 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_JET_DIRECTIVE_OPEN_in_jetDirective178 = new BitSet(new long[]{0x0000000000001000L});
    public static final BitSet FOLLOW_ID_in_jetDirective182 = new BitSet(new long[]{0x0000000000003000L});
    public static final BitSet FOLLOW_jetAttribute_in_jetDirective190 = new BitSet(new long[]{0x0000000000003000L});
    public static final BitSet FOLLOW_JET_DIRECTIVE_CLOSE_in_jetDirective197 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ID_in_jetAttribute232 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_ATTR_EQ_in_jetAttribute234 = new BitSet(new long[]{0x0000000000008000L});
    public static final BitSet FOLLOW_ATTR_VALUE_in_jetAttribute238 = new BitSet(new long[]{0x0000000000000002L});

}
