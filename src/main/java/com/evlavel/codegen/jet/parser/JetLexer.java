package com.evlavel.codegen.jet.parser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;

/**
 * Turns JET template text into the tokens JetParser reads, numbered as JetParser numbers them.
 * Outside a directive it makes TEXT, JET_EXPRESSION, JET_SCRIPTLET, JET_COMMENT and
 * JET_DIRECTIVE_OPEN; inside one, up to its close, ID, ATTR_EQ, ATTR_VALUE, hidden WHITESPACE and
 * JET_DIRECTIVE_CLOSE.
 */
public class JetLexer extends Lexer {
    // Set by <%@ and cleared by %>, since the tokens inside a directive differ from those outside.
    private boolean inDirective = false;

    public JetLexer(CharStream input) {
        super(input);
    }

    public void mTokens() throws RecognitionException {
        if (inDirective) {
            mDirectiveToken();
        }
        else if (!lookingAt("<%")) {
            mTEXT();
        }
        else if (lookingAt("<%@")) {
            match("<%@");
            type = JetParser.JET_DIRECTIVE_OPEN;
            inDirective = true;
        }
        else if (lookingAt("<%--")) {
            mBlock("<%--", "--%>", JetParser.JET_COMMENT);
        }
        else if (lookingAt("<%=")) {
            mBlock("<%=", "%>", JetParser.JET_EXPRESSION);
        }
        else {
            mBlock("<%", "%>", JetParser.JET_SCRIPTLET);
        }
    }

    // Everything up to the next <% or the end, a %> outside a directive included.
    private void mTEXT() {
        do {
            matchAny();
        } while (input.LA(1) != CharStream.EOF && !lookingAt("<%"));
        type = JetParser.TEXT;
    }

    // The token's text is what stands between open and close. An unclosed block reaches the end
    // of input, where match(close) throws and nextToken reports it.
    private void mBlock(String open, String close, int tokenType) throws RecognitionException {
        match(open);
        int start = getCharIndex();
        while (input.LA(1) != CharStream.EOF && !lookingAt(close)) {
            matchAny();
        }
        setText(input.substring(start, getCharIndex() - 1));
        match(close);
        type = tokenType;
    }

    private void mDirectiveToken() throws RecognitionException {
        int c = input.LA(1);
        if (isWhitespace(c)) {
            do {
                matchAny();
            } while (isWhitespace(input.LA(1)));
            type = JetParser.WHITESPACE;
            channel = Token.HIDDEN_CHANNEL;
        }
        else if (isLetter(c)) {
            // ID: a LETTER, then NAMECHARs
            do {
                matchAny();
                c = input.LA(1);
            } while (isLetter(c) || (c >= '0' && c <= '9') || c == '_' || c == '.' || c == '-' || c == ':');
            type = JetParser.ID;
        }
        else if (c == '=') {
            matchAny();
            type = JetParser.ATTR_EQ;
        }
        else if (c == '"') {
            mBlock("\"", "\"", JetParser.ATTR_VALUE);
        }
        else if (lookingAt("%>")) {
            match("%>");
            type = JetParser.JET_DIRECTIVE_CLOSE;
            inDirective = false;
        }
        else {
            // nextToken reports this and skips the character
            throw new NoViableAltException("no directive token starts here", 0, 0, input);
        }
    }

    private static boolean isWhitespace(int c) {
        return c == ' ' || c == '\t' || c == '\r' || c == '\n';
    }

    private static boolean isLetter(int c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    private boolean lookingAt(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (input.LA(i + 1) != s.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
