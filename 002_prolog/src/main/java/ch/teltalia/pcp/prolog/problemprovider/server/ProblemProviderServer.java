package ch.teltalia.pcp.prolog.problemprovider.server;

import ch.teltalia.pcp.prolog.problemprovider.common.Configuration;
import ch.teltalia.pcp.prolog.problemprovider.common.ConfigurationProperty;
import ch.teltalia.pcp.prolog.problemprovider.core.model.ProblemProvider;
import ch.teltalia.pcp.prolog.problemprovider.smoketest.SmokeTest;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import org.glassfish.grizzly.http.server.HttpServer;
import org.glassfish.jersey.grizzly2.httpserver.GrizzlyHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * This class is used to start up the local server.
 *
 */
public final class ProblemProviderServer implements ProblemProviderServerSubject {

    /**
     * Executable http server.
     */
    private HttpServer httpServer;

    /**
     * List of subscribed observers.
     */
    private final List<ProblemProviderServerObserver> observers;

    /**
     * ProblemProvider instance the server is linked to.
     */
    private final ProblemProvider problemProvider;

    /**
     * Provides the problem ProblemProvider instance.
     *
     * @param problemProvider ProblemProvider used from server.
     */
    public ProblemProviderServer(final ProblemProvider problemProvider) {
        this.problemProvider = problemProvider;
        this.observers = new ArrayList<>();
    }

    /**
     * Creates all problem services defined in the properties.
     *
     * @return The problem services.
     */
    private ResourceConfig createRestfulServices() {
        final ResourceConfig resourceConfig = new ResourceConfig();
        final List<String> propertyList = Configuration.getPropertyList(ConfigurationProperty.PROBLEMS_LIST);

        // An empty list is only logged. The server still starts, serving just the smoke test.
        if (propertyList.isEmpty()) {
            Configuration.LOGGER.log(Level.SEVERE, "no problem service classes specified in configuration properties file (expected property: {0})",
                    ConfigurationProperty.PROBLEMS_LIST);
        }

        final Set<Object> allRestServices = new HashSet<>();
        // The smoke test is registered regardless of the configured list.
        allRestServices.add(new SmokeTest());
        for (final String service : propertyList) {
            try {
                // Each configured class needs an accessible constructor taking exactly one
                // ProblemProvider. All services share this server's provider instance.
                allRestServices.add(Class.forName(service).getDeclaredConstructor(ProblemProvider.class).newInstance(this.problemProvider));
                Configuration.LOGGER.log(Level.INFO, "registered rest service: {0}",
                        lastArrayElement(service.split("\\.")));
            } catch (final ClassNotFoundException | IllegalAccessException | IllegalArgumentException | InstantiationException | NoSuchMethodException | SecurityException | InvocationTargetException ex) {
                // A failing class is logged and skipped, and the remaining services are still
                // registered.
                Configuration.LOGGER.log(Level.SEVERE, "rest service could not be instantiated: {0}",
                        lastArrayElement(service.split("\\.")));
            }
        }

        resourceConfig.registerInstances(allRestServices);
        return resourceConfig;
    }

    /**
     * Returns the last element of the given array.
     */
    private static <T> T lastArrayElement(T[] array) {
        // Precondition: the array is non-empty, because an empty array throws
        // ArrayIndexOutOfBoundsException. A name made only of dots splits into an empty array.
        return array[array.length - 1];
    }

    /**
     * Starts http server.
     */
    public void start() {
        // The Grizzly factory starts the server on creation. Observers are notified afterwards, so
        // isRunning already reports true to them.
        this.httpServer = GrizzlyHttpServerFactory.createHttpServer(URI.create(Configuration.getProperty(ConfigurationProperty.BASI_URI)), this.createRestfulServices());
        this.notifyObservers();
    }

    /**
     * Shuts down the http server.
     */
    public void stop() {
        if (this.httpServer != null) {
            // shutdownNow does not wait for requests in progress. Calling stop before start does
            // nothing and notifies no one.
            this.httpServer.shutdownNow();
            this.notifyObservers();
        }
    }

    /**
     * Returns whether the server is currently running or not.
     *
     * @return True if server is running.
     */
    public boolean isRunning() {
        // The server is null until the first start.
        if (httpServer == null) {
            return false;
        }

        return this.httpServer.isStarted();
    }

    /**
     * Registers a new observer.
     *
     * @param observer the observer to register
     */
    @Override
    public void registerObserver(final ProblemProviderServerObserver observer) {
        this.observers.add(observer);
        // The new observer gets one immediate update, so it learns the current state without
        // waiting for the next start or stop.
        observer.update();
    }

    /**
     * Removes observer.
     *
     * @param observer the observer to remove
     */
    @Override
    public void removeObserver(final ProblemProviderServerObserver observer) {
        // Removes only the first occurrence. An observer added twice is updated twice per
        // notification until removed twice.
        this.observers.remove(observer);
    }

    /**
     * Cascades status update to all observers.
     */
    @Override
    public void notifyObservers() {
        // Observers must not register or remove observers from inside update. Changing the list
        // during this loop throws ConcurrentModificationException.
        for (final ProblemProviderServerObserver observer : this.observers) {
            observer.update();
        }
    }
}
