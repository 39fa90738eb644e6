/*
 * Starts the program by setting up logging, the locale and an optional port, then building one
 * problem container that a server and the JavaFX application share. Both objects reach the
 * application through static setters that must be called before launch. The server is started only
 * by the callback the application runs after its initialization, and a shutdown hook stops it when
 * the JVM exits.
 */
package ch.teltalia.pcp.prolog.java.problemprovider;

import ch.teltalia.pcp.prolog.java.problemprovider.common.Configuration;
import ch.teltalia.pcp.prolog.java.problemprovider.common.ConfigurationProperty;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemContainer;
import ch.teltalia.pcp.prolog.java.problemprovider.gui.ProblemProviderApplication;
import ch.teltalia.pcp.prolog.java.problemprovider.server.ProblemProviderServer;

import java.util.Locale;

import javafx.application.Application;

public final class ProblemProviderStartup {
    private final ProblemProviderServer problemProviderServer;
    private final ProblemContainer problemContainer;

    private ProblemProviderStartup() {
        this.problemContainer = new ProblemContainer();
        this.problemProviderServer = new ProblemProviderServer(this.problemContainer);

        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                problemProviderServer.stop();
            }
        });
    }

    /**
     * Main method to start ProblemProviderServer.
     *
     * @param args optionally an integer, determining the server port (default: 16316)
     */
    public static void main(String[] args) {
        setupEnvironment(args);

        new ProblemProviderStartup().start(args);
    }

    /**
     * Any argument count other than one keeps the default port of 16316.
     */
    private static void setupEnvironment(String[] args) {
        // setup logger format
        String formatProperty = Configuration.getProperty(ConfigurationProperty.LOGGER_FORMAT);
        System.setProperty("java.util.logging.SimpleFormatter.format", formatProperty);
        Locale.setDefault(Locale.ENGLISH);
        System.setProperty("user.language", "");
        // Records reach only handlers attached to this logger, not those of parent loggers.
        Configuration.LOGGER.setUseParentHandlers(false);

        // in case a port is provided as argument, use this one
        if (args.length == 1) {
            try {
                // For example, "8080" sets port 8080, while "abc" throws NumberFormatException,
                // which is swallowed, so the default stays.
                int port = Integer.parseInt(args[0], 10);
                Configuration.setPort(port);
            } catch (Exception e) {
                // argument is not a valid port => runs with defaults
            }
        }
    }

    private void start(String[] args) {
        // Application.launch creates the application instance itself and blocks until it exits, so
        // its dependencies must be stored statically first.
        this.setStaticDependencies();

        Application.launch(ProblemProviderApplication.class, args);
    }

    private void setStaticDependencies() {
        ProblemProviderApplication.setProblemProviderServer(this.problemProviderServer);
        ProblemProviderApplication.setProblemContainer(this.problemContainer);
        ProblemProviderApplication.setRunAfterInitialization(new Runnable() {
            @Override
            public void run() {
                problemProviderServer.start();
            }
        });
    }
}
