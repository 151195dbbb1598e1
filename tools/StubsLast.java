import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;

/**
 * Build step (process-test-classes, after the remap): moves the classes compiled from stubs/ out of
 * the classes directory into their own, which the tests put last on their class path. Compiling
 * needs them beside the project's classes (Kotlin reads their names in the metadata of the classes
 * compiled against them); at run time they must not come before the libraries, whose resource
 * folders a stub package of the same name would hide (a stub package `fonts` hides Robolectric's
 * system fonts). A class is a stub's when stubs/ holds its source file (package path + SourceFile).
 * Usage: java -cp ASM_JARS tools/StubsLast.java STUBS_DIR CLASSES_DIR STUB_CLASSES_DIR
 */
public class StubsLast {
    public static void main(String[] args) throws Exception {
        Path stubs = Paths.get(args[0]), dir = Paths.get(args[1]), out = Paths.get(args[2]);
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(dir)) {
            files = s.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String[] source = new String[2];
            new ClassReader(Files.readAllBytes(f)).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override public void visit(int v, int a, String name, String sig, String sup, String[] itf) { source[0] = name; }
                @Override public void visitSource(String file, String debug) { source[1] = file; }
            }, ClassReader.SKIP_CODE | ClassReader.SKIP_FRAMES);
            if (source[1] == null) continue;
            int slash = source[0].lastIndexOf('/');
            String pkg = slash < 0 ? "" : source[0].substring(0, slash + 1);
            if (!Files.isRegularFile(stubs.resolve(pkg + source[1]))) continue;
            Path to = out.resolve(dir.relativize(f));
            Files.createDirectories(to.getParent());
            Files.move(f, to);
        }
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                if (Files.isDirectory(p) && !p.equals(dir)) {
                    try (Stream<Path> in = Files.list(p)) {
                        if (!in.findAny().isPresent()) Files.delete(p);
                    }
                }
            }
        }
    }
}
