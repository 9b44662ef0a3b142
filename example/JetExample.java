/*
 * Reads the file named by the first argument into a string, lexes it into a token stream, runs the
 * parser's document rule and prints the resulting tree in parenthesized form.
 */
import java.nio.file.Files;
import java.nio.file.Path;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.tree.Tree;

import com.evlavel.codegen.jet.parser.JetLexer;
import com.evlavel.codegen.jet.parser.JetParser;

// Parses the template file named on the command line and prints its tree.
public class JetExample {
    public static void main(String[] args) throws Exception {
        String template = Files.readString(Path.of(args[0]));
        JetLexer lexer = new JetLexer(new ANTLRStringStream(template));
        JetParser parser = new JetParser(new CommonTokenStream(lexer));
        // The document rule returns its tree as Object, hence the cast.
        Tree tree = (Tree) parser.document().getTree();
        System.out.println(tree.toStringTree());
    }
}
