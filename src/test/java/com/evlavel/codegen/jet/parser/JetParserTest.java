/*
 * Tests the lexer and parser together by parsing template strings and checking the resulting tree
 * or the reported messages. The parse helper overrides emitErrorMessage on both objects so that
 * each message is appended to the shared errors list rather than printed, which lets a test count
 * and match the messages in order. Because errors is a field, a test that parses several templates
 * clears it between them.
 */
package com.evlavel.codegen.jet.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.Token;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.CommonTreeAdaptor;
import org.antlr.runtime.tree.Tree;
import org.antlr.runtime.tree.TreeAdaptor;
import org.junit.Test;

public class JetParserTest {
    // Lexer and parser messages, in the order they were emitted
    private final List<String> errors = new ArrayList<String>();

    /**
     * A null adaptor leaves the parser's default in place. Any other adaptor must be set before
     * document() runs, because the tree is built during parsing.
     */
    private Tree parse(String template, TreeAdaptor adaptor) throws Exception {
        JetLexer lexer = new JetLexer(new ANTLRStringStream(template)) {
            public void emitErrorMessage(String msg) { errors.add(msg); }
        };
        JetParser parser = new JetParser(new CommonTokenStream(lexer)) {
            public void emitErrorMessage(String msg) { errors.add(msg); }
        };
        if (adaptor != null) {
            parser.setTreeAdaptor(adaptor);
        }
        return (Tree) parser.document().getTree();
    }

    private Tree parse(String template) throws Exception {
        return parse(template, null);
    }

    @Test
    public void parsesATemplate() throws Exception {
        Tree tree = parse("<%@ jet package=\"a.b\" class=\"C\" %>Hello <%= name %>!<% if (x) { %>yes<% } %><%-- note --%>");
        // The template has several top-level pieces, so the root is a nil list node that holds
        // them as children.
        assertTrue(tree.isNil());
        assertEquals("(JET_DIRECTIVE jet (ATTRIBUTES (ATTRIBUTE package a.b) (ATTRIBUTE class C)))",
                tree.getChild(0).toStringTree());
        int[] types = {JetParser.JET_DIRECTIVE, JetParser.TEXT, JetParser.JET_EXPRESSION, JetParser.TEXT,
                JetParser.JET_SCRIPTLET, JetParser.TEXT, JetParser.JET_SCRIPTLET, JetParser.JET_COMMENT};
        // Block texts keep their inner spaces because the lexer keeps everything between the
        // opening and closing marks. The directive node's text is its type name.
        String[] texts = {"JET_DIRECTIVE", "Hello ", " name ", "!", " if (x) { ", "yes", " } ", " note "};
        assertEquals(types.length, tree.getChildCount());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], tree.getChild(i).getType());
            assertEquals(texts[i], tree.getChild(i).getText());
        }
        assertEquals(new ArrayList<String>(), errors);
    }

    @Test
    public void reportsMalformedDirectivesAndRecovers() throws Exception {
        String[][] cases = {
            {"<%@ jet a=\"1\"", "expecting JET_DIRECTIVE_CLOSE"},
            {"<%@ jet a= %>t", "expecting ATTR_VALUE"},
            {"<%@ %>t", "expecting ID"},
        };
        for (String[] c : cases) {
            errors.clear();
            parse(c[0]);
            // Each malformed directive must yield exactly one message, and c[0] labels the case
            // that fails.
            assertEquals(c[0], 1, errors.size());
            assertTrue(errors.get(0), errors.get(0).contains(c[1]));
        }
        // the text after the bad directive is still parsed
        Tree tree = parse("<%@ %>t");
        assertEquals(JetParser.JET_DIRECTIVE, tree.getChild(0).getType());
        assertEquals("t", tree.getChild(1).getText());
    }

    @Test
    public void buildsTheTreeWithTheCallersAdaptor() throws Exception {
        class Node extends CommonTree {
            Node(Token token) { super(token); }
        }
        // create wraps every token in a Node. The checks cover the directive, its first ATTRIBUTE
        // (child 1 is ATTRIBUTES, after the jet ID) and the trailing text node.
        Tree tree = parse("<%@ jet a=\"1\" %>text", new CommonTreeAdaptor() {
            public Object create(Token token) { return new Node(token); }
        });
        assertSame(Node.class, tree.getChild(0).getClass());
        assertSame(Node.class, tree.getChild(0).getChild(1).getChild(0).getClass());
        assertSame(Node.class, tree.getChild(1).getClass());
    }

    @Test
    public void keepsNameCharsAndAnEmptyAttributesNodeInADirective() throws Exception {
        // The ID keeps its digits, underscore, dot, hyphen and colon. With no attributes, the
        // ATTRIBUTES node is still present but empty.
        assertEquals("(JET_DIRECTIVE my:jet.x-y_1 ATTRIBUTES)", parse("<%@ my:jet.x-y_1 %>").toStringTree());
    }

    @Test
    public void keepsACloseOutsideADirectiveInText() throws Exception {
        Tree tree = parse("a %> b");
        // When a template yields a single node, that node becomes the root instead of a nil list.
        assertEquals(JetParser.TEXT, tree.getType());
        assertEquals("a %> b", tree.getText());
        assertEquals(new ArrayList<String>(), errors);
    }

    @Test
    public void reportsAnUnclosedExpressionWithoutLooping() throws Exception {
        // The expression block runs to the end of input and fails to match its close, so the
        // single message names <EOF> and only the leading text survives.
        Tree tree = parse("x<%= y");
        assertEquals("x", tree.toStringTree());
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).contains("<EOF>"));
    }

    @Test
    public void reportsAndSkipsAnUnquotedAttributeValue() throws Exception {
        // An unquoted value cannot start any directive token, so the lexer reports it and skips
        // the character.
        parse("<%@ jet a=1 %>");
        assertEquals(2, errors.size());
        assertTrue(errors.get(0), errors.get(0).contains("no viable alternative at character '1'"));
        // the 1 is skipped, so the parser meets the close where it wants the value
        assertTrue(errors.get(1), errors.get(1).contains("mismatched input '%>' expecting ATTR_VALUE"));
    }
}
