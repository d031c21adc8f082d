// Build step (run by exec-maven-plugin before android-build.sh): jetifies the AARs that are still built on the
// old android.support library (their classes, layouts and manifest) to androidx, as Android's own build does,
// with the served jetifier-processor. Writes target/jetified/<name>.aar for each such AAR of target/aars.txt.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class Jetify {
    public static void main(String[] args) throws IOException {
        File out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> todo = new HashSet<>();
        for (String path : Files.readString(Path.of(args[0])).trim().split(File.pathSeparator)) {
            File aar = new File(path), to = new File(out, aar.getName());
            // as Android's build, libraries that already use androidx stay as they are
            if (!to.exists() && names(aar, "android/support/", "android.support.") && !names(aar, "androidx/", "androidx."))
                todo.add(new FileMapping(aar, to));
        }
        if (todo.isEmpty()) return;
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(todo, false, false);
        todo.forEach(m -> System.out.println("jetified " + m.getFrom().getName()));
    }

    static boolean names(File aar, String... words) throws IOException {
        try (InputStream in = new FileInputStream(aar)) { return names(in, words); }
    }

    /** Whether a zip (an AAR, or the jars inside it) names one of the words in a class or XML file. */
    static boolean names(InputStream in, String... words) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            String n = e.getName();
            if (n.endsWith(".jar") && names(zip, words)) return true;
            if (!n.endsWith(".class") && !n.endsWith(".xml")) continue;
            String text = new String(zip.readAllBytes(), StandardCharsets.ISO_8859_1);
            for (String word : words) if (text.contains(word)) return true;
        }
        return false;
    }
}
