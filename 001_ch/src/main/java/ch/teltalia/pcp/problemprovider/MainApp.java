/*
 * Parses the command line with picocli and either prints usage and exits, or passes the chosen
 * port to Quarkus through a system property and starts the application. Quarkus then calls run,
 * which parses the same arguments again into a fresh AppCommand. It opens the default browser
 * unless --no-browser is given, then blocks until shutdown. The port is kept only in the
 * quarkus.http.port system property, so main must set it before Quarkus.run for both the server
 * and the startup log line to use it.
 */
package ch.teltalia.pcp.problemprovider;

import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.QuarkusApplication;
import io.quarkus.runtime.annotations.QuarkusMain;

import java.awt.Desktop;
import java.net.URI;

import org.jboss.logging.Logger;

import picocli.CommandLine;

@QuarkusMain
public class MainApp implements QuarkusApplication {

    /**
     * Starts up the Quarkus application.
     * @param args Command line arguments
     */
    public static void main(String[] args) {
        // Must be set before any java.util.logging use, because the JDK picks its LogManager
        // implementation once, when that class is first loaded.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager"); // Force use the jboss logging
        AppCommand command = new AppCommand();

        CommandLine cmd = new CommandLine(command);
        cmd.parseArgs(args);

        // With --help, usage is printed and the process exits with 0 before Quarkus starts, so no
        // server or browser is launched.
        if (cmd.isUsageHelpRequested()) {
            cmd.usage(System.out);
            System.exit(0);
        } else {
            // With no arguments the picocli default applies, so this sets quarkus.http.port to
            // "16316" before the server reads its configuration.
            System.setProperty("quarkus.http.port", String.valueOf(command.port));
            Quarkus.run(MainApp.class, args);
        }
    }

    /**
     * Runs the Quarkus application.
     * @param args Command line arguments
     * @return Exit code
     * @throws Exception If an error occurs
     */
    @Override
    public int run(String... args) throws Exception {
        Logger logger = Logger.getLogger(MainApp.class);
        AppCommand command = new AppCommand();
        CommandLine cmd = new CommandLine(command);
        // Parsing again rebuilds the options from the same args, because the AppCommand filled in
        // main is not shared with this instance.
        cmd.parseArgs(args);


        if (!command.noBrowser) {
            try {
                String url = "http://localhost:" + command.port;
                logger.info("Opening browser at: " + url);
                // On hosts without a desktop this call throws, and the catch below only logs, so
                // startup still goes on.
                Desktop.getDesktop().browse(new URI(url));
            } catch (Exception e) {
                logger.error("Desktop is not supported. Please open a browser manually at http://localhost:" + command.port, e);
            }
        }

        // Reads back the property that main set, so the logged port matches the bound port only
        // when the app was launched through main.
        logger.info("PCP Problem Provider started on http://localhost:" + System.getProperty("quarkus.http.port"));
        // Blocks until Quarkus shuts down, and only then returns exit code 0.
        Quarkus.waitForExit();
        return 0;
    }


    /**
     * Command line arguments.
     */
    public static class AppCommand {
        /**
         * Both main and run read this value, the first for the HTTP port and the second for the
         * browser URL.
         */
        @CommandLine.Option(names = "--port", description = "Port to run the application", defaultValue = "16316")
        public int port;

        @CommandLine.Option(names = "--help", usageHelp = true, description = "Display this help message")
        boolean usageHelpRequested;

        @CommandLine.Option(names = "--no-browser", description = "Do not open the browser", defaultValue = "false")
        public boolean noBrowser;
    }
}
