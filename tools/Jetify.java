/*
 * Runs the Jetifier processor with its default config over one input archive and writes the
 * rewritten archive to the second path given on the command line.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.HashSet;
import java.util.List;

/** Rewrites an AAR built on the old support library to androidx: Jetify in.aar out.aar */
public class Jetify {
    public static void main(String[] args) throws Exception {
        // KEEP_PREVIOUS keeps the entries' previous timestamps in the output rather than resetting
        // them.
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // Needs two arguments, input then output; with fewer, reading args throws before any
        // processing starts.
        processor.transform2(new HashSet<>(List.of(new FileMapping(new File(args[0]), new File(args[1])))), false, false);
    }
}
