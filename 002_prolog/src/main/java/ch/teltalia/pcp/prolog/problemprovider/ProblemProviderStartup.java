package ch.teltalia.pcp.prolog.problemprovider;

import ch.teltalia.pcp.prolog.problemprovider.common.Configuration;
import ch.teltalia.pcp.prolog.problemprovider.common.ConfigurationProperty;
import ch.teltalia.pcp.prolog.problemprovider.core.model.ProblemContainer;
import ch.teltalia.pcp.prolog.problemprovider.gui.ProblemProviderApplication;
import ch.teltalia.pcp.prolog.problemprovider.server.ProblemProviderServer;

import java.util.Locale;

import javafx.application.Application;

/**
 * Main class of the ProblemProvider, handles the logic for startup.
 */
public final class ProblemProviderStartup {

    private final ProblemProviderServer problemProviderServer;
    private final ProblemContainer problemContainer = new ProblemContainer();

    /**
     * The server and the GUI share this one container, so problems registered through either are
     * seen by both.
     */
    private ProblemProviderStartup() {
        problemProviderServer = new ProblemProviderServer(problemContainer);
        // also stop the server upon shutting down the virtual machine
        Runtime.getRuntime().addShutdownHook(new Thread() {

            @Override
            public void run() {
                problemProviderServer.stop();
            }

        });
    }

    /**
     * main method, starting point for the complete application.
     *
     * @param args optional single argument with the port number to use
     */
    public static void main(final String[] args) {
        setupEnvironment(args);
        new ProblemProviderStartup().start(args);
    }

    private static void setupEnvironment(final String[] args) {

        // This must come before any SimpleFormatter is used, because that class reads the format
        // property only once. The pattern prints the time as hour:minute:second with AM/PM, then
        // the level, then the message.
        System.setProperty("java.util.logging.SimpleFormatter.format", Configuration.getProperty(ConfigurationProperty.LOGGER_FORMAT));

        // setup locale
        Locale.setDefault(Locale.ENGLISH);
        System.setProperty("user.language", "");

        // setup logger
        Configuration.LOGGER.setUseParentHandlers(false);

        // handle port
        if (args.length == 1) {
            // The getProperty call above has already built the properties, which setPort then
            // writes into. Keep that call first.
            try {
                // A non-numeric argument such as "abc" throws NumberFormatException, which is
                // caught, so the port stays 16316.
                int port = Integer.parseInt(args[0], 10);
                Configuration.setPort(port);
            } catch (Exception ex) {
                // ignore an invalid port, keep the default
            }
        }
    }


    /**
     * starts all the infrastructure, the GUI and the server.
     *
     * @param args arguments passed on to the GUI
     */
    private void start(final String[] args) {
        // JavaFX creates ProblemProviderApplication itself, so its dependencies can only be handed
        // over through static setters. These must be set before launch.
        setStaticDependencies();

        // start GUI, server is started via GUI
        Application.launch(ProblemProviderApplication.class, args);
    }

    /**
     * The server is not started here. It is handed to the GUI as a callback.
     */
    private void setStaticDependencies() {
        ProblemProviderApplication.setProblemProviderServer(problemProviderServer);
        ProblemProviderApplication.setProblemContainer(problemContainer);
        ProblemProviderApplication.setRunAfterInitialization(new Runnable() {
            @Override
            public void run() {
                problemProviderServer.start();
            }

        });
    }

}
