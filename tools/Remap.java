import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Build step (process-classes): rewrites the project's compiled classes from the names that exist
 * nowhere (declared in stubs/) to the real library names given by the mapping file. Mapping lines: "a.b_2 -> real.pkg.Name" for a class, "a.b_2.m -> name"
 * for a member of it (any descriptor); an overriding method is renamed with the one it overrides.
 * The stub classes themselves stay as they are: Kotlin reads their names in the metadata of the
 * classes compiled against them, and nothing loads them once the references are rewritten
 * (tools/StubsLast.java then moves them last on the tests' class path).
 * Usage: java -cp ASM_JARS tools/Remap.java MAPPING_FILE LIBRARY_LIST CLASSES_DIR [SUPERTYPES_DIR...]
 */
public class Remap {
    static final Map<String, String> classes = new HashMap<>(), members = new HashMap<>();
    static final Map<String, List<String>> supers = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Path dir = Paths.get(args[2]);
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] p = line.split("\\s*->\\s*");
            if (p[1].contains(".")) {
                classes.put(p[0].replace('.', '/'), p[1].replace('.', '/'));
            } else {
                int dot = p[0].lastIndexOf('.');
                members.put(p[0].substring(0, dot).replace('.', '/') + "." + p[0].substring(dot + 1), p[1]);
            }
        }
        Set<String> library = new HashSet<>();
        Path listed = Paths.get(args[1]);
        if (Files.exists(listed)) library.addAll(Files.readAllLines(listed));
        List<Path> own = classes(dir, library), known = new ArrayList<>(own);
        for (int i = 3; i < args.length; i++) known.addAll(classes(Paths.get(args[i]), Set.of()));
        for (Path f : known) {
            ClassReader r = new ClassReader(Files.readAllBytes(f));
            List<String> up = new ArrayList<>();
            if (r.getSuperName() != null) up.add(r.getSuperName());
            up.addAll(Arrays.asList(r.getInterfaces()));
            supers.put(r.getClassName(), up);
        }
        Remapper remapper = new Remapper() {
            @Override public String map(String name) { return classes.get(name); }
            @Override public String mapMethodName(String owner, String name, String desc) { return member(owner, name); }
            @Override public String mapFieldName(String owner, String name, String desc) { return member(owner, name); }
        };
        for (Path f : own) {
            ClassReader r = new ClassReader(Files.readAllBytes(f));
            if (classes.containsKey(r.getClassName())) continue;
            ClassWriter w = new ClassWriter(0);
            r.accept(new ClassRemapper(w, remapper), 0);
            Files.write(f, w.toByteArray());
        }
    }

    static List<Path> classes(Path dir, Set<String> library) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(f -> f.toString().endsWith(".class"))
                    .filter(f -> !library.contains(dir.relativize(f).toString()))
                    .collect(Collectors.toList());
        }
    }

    /** The mapped name of owner.name, looked up through the owner's project and stub supertypes. */
    static String member(String owner, String name) {
        Deque<String> todo = new ArrayDeque<>(List.of(owner));
        Set<String> seen = new HashSet<>();
        while (!todo.isEmpty()) {
            String c = todo.pop();
            if (!seen.add(c)) continue;
            String m = members.get(c + "." + name);
            if (m != null) return m;
            todo.addAll(supers.getOrDefault(c, List.of()));
        }
        return name;
    }
}
