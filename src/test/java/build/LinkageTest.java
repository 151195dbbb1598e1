package build;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;
import org.objectweb.asm.*;

/**
 * Every member that the project's compiled and remapped classes reference must exist, found
 * through the owner and its supertypes, in the project or in the libraries: a wrong line in
 * stubs/mapping.txt fails here, and so does a reference left on a stub name that the mapping maps.
 */
public class LinkageTest {
    private static final Path CLASSES = Paths.get("target/classes");
    /** The stubs' classes, moved there after the remap (tools/StubsLast.java), last on the class path. */
    private static final Path STUB_CLASSES = Paths.get("target/stub-classes");
    private final Map<String, ClassNode> nodes = new HashMap<>();

    static final class ClassNode {
        String superName;
        String[] interfaces;
        Set<String> members = new HashSet<>();
    }

    @Test
    public void everyReferencedMemberExists() throws IOException {
        Set<String> library = new HashSet<>(Files.readAllLines(CLASSES.resolveSibling("aar-classes.list")));
        List<Path> own;
        try (Stream<Path> s = Files.walk(CLASSES)) {
            own = s.filter(f -> f.toString().endsWith(".class"))
                    .filter(f -> !library.contains(CLASSES.relativize(f).toString())).collect(Collectors.toList());
        }
        if (Files.isDirectory(STUB_CLASSES)) {
            try (Stream<Path> s = Files.walk(STUB_CLASSES)) {
                s.filter(f -> f.toString().endsWith(".class")).forEach(own::add);
            }
        }
        Set<String> mapped = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get("stubs/mapping.txt"))) {
            String[] p = line.strip().split("\\s*->\\s*");
            if (p.length == 2 && p[1].contains(".")) mapped.add(p[0].replace('.', '/'));
        }
        List<String> missing = new ArrayList<>();
        for (Path f : own) {
            new ClassReader(Files.readAllBytes(f)).accept(new ClassVisitor(Opcodes.ASM9) {
                String name;
                @Override public void visit(int v, int a, String name, String sig, String sup, String[] itf) { this.name = name; }
                @Override public MethodVisitor visitMethod(int a, String m, String d, String s, String[] e) {
                    return new MethodVisitor(Opcodes.ASM9) {
                        @Override public void visitMethodInsn(int op, String owner, String n, String desc, boolean itf) { check(owner, n + desc); }
                        @Override public void visitFieldInsn(int op, String owner, String n, String desc) { check(owner, n + ":" + desc); }
                        void check(String owner, String member) {
                            if (owner.startsWith("[") || owner.startsWith("java/lang/invoke/")) return;
                            if (mapped.contains(owner) && !mapped.contains(name)) missing.add(name + " -> unmapped " + owner);
                            if (!resolves(owner, member)) missing.add(name + " -> " + owner + "." + member);
                        }
                    };
                }
            }, ClassReader.SKIP_DEBUG);
        }
        assertTrue("unresolved references:\n" + String.join("\n", missing), missing.isEmpty());
    }

    private boolean resolves(String owner, String member) {
        Deque<String> todo = new ArrayDeque<>(List.of(owner));
        while (!todo.isEmpty()) {
            ClassNode node = node(todo.pop());
            if (node == null) return false;
            if (node.members.contains(member)) return true;
            if (node.superName != null) todo.add(node.superName);
            todo.addAll(Arrays.asList(node.interfaces));
        }
        return false;
    }

    private ClassNode node(String name) {
        return nodes.computeIfAbsent(name, n -> {
            try (InputStream in = ClassLoader.getSystemResourceAsStream(n + ".class")) {
                if (in == null) return null;
                ClassNode node = new ClassNode();
                new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override public void visit(int v, int a, String name, String sig, String sup, String[] itf) {
                        node.superName = sup;
                        node.interfaces = itf;
                    }
                    @Override public FieldVisitor visitField(int a, String f, String d, String s, Object v) {
                        node.members.add(f + ":" + d);
                        return null;
                    }
                    @Override public MethodVisitor visitMethod(int a, String m, String d, String s, String[] e) {
                        node.members.add(m + d);
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
                return node;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
