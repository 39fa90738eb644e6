package ch.teltalia.pcp.prolog.java.problemprovider.server;

import ch.teltalia.pcp.prolog.java.problemprovider.common.Configuration;
import ch.teltalia.pcp.prolog.java.problemprovider.common.ConfigurationProperty;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemProvider;
import ch.teltalia.pcp.prolog.java.problemprovider.smoketest.SmokeTest;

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
 * Represents the main server of the problem provider basi. Implements the subject component of the observer pattern.
 *
 * Handles the registered services, starts and stops the server and provides state information to the problem provider manager.
 *
 */
public final class ProblemProviderServer implements ProblemProviderServerSubject {

    private HttpServer httpServer;
    private final List<ProblemProviderServerObserver> observers;
    private final ProblemProvider problemProvider;

    /**
     * Constructs a server for the provided problem provider core.
     *
     * @param problemProvider the problem provider instance to be used by the service classes registered.
     */
    public ProblemProviderServer(ProblemProvider problemProvider) {
        this.problemProvider = problemProvider;
        observers = new ArrayList<>();
    }

    /**
     * Dynamically loads all further rest service interface classes from {@link Configuration} and registers them via {@link ResourceConfig} (Jersey).
     * Uses Reflection to instantiate the configured service classes.
     *
     * @return servlet resource configuration / Jersey
     */
    private ResourceConfig createRestfulServices() {
        ResourceConfig resourceConfig = new ResourceConfig();
        List<String> propertyList = Configuration.getPropertyList(ConfigurationProperty.PROBLEMS_LIST);

        // An empty list is only logged, and the server still starts with just the smoke test.
        if (propertyList.isEmpty()) {
            Configuration.LOGGER.log(Level.SEVERE, "no problem service classes specified in configuration properties file (expected property: {0})", ConfigurationProperty.PROBLEMS_LIST);
        }

        Set<Object> allRestServices = new HashSet<>();
        // The smoke test is always registered, whatever the configuration lists.
        allRestServices.add(new SmokeTest());

        for (String restService : propertyList) {
            try {
                // Each configured class needs a constructor taking exactly one ProblemProvider.
                // All services share this provider instance, so keys are shared across problem
                // types.
                allRestServices.add(Class.forName(restService).getDeclaredConstructor(ProblemProvider.class).newInstance(this.problemProvider));
                // Logs the simple class name. For example, "a.b.WordFromDigitService" split on
                // dots gives "WordFromDigitService".
                Configuration.LOGGER.log(Level.INFO, "registered rest service: {0}", lastArrayElement(restService.split("\\.")));
            } catch (ClassNotFoundException | IllegalAccessException | IllegalArgumentException | InstantiationException | NoSuchMethodException | SecurityException | InvocationTargetException ex) {
                Configuration.LOGGER.log(Level.SEVERE, "rest service could not be instantiated: {0}", lastArrayElement(restService.split("\\.")));
            }
        }

        resourceConfig.registerInstances(allRestServices);

        return resourceConfig;
    }

    private static <T> T lastArrayElement(T[] array) {
        return array[array.length-1];
    }

    /**
     * Uses a Restful-HTTP factory - Grizzly in Jersey2 - to start a http server, provide the registered rest services and
     * inform the manager.
     *
     */
    public void start() {
        // Services are instantiated anew on every start. Observers are notified only after the
        // server has been created.
        httpServer = GrizzlyHttpServerFactory.createHttpServer(URI.create(Configuration.getProperty(ConfigurationProperty.BASI_URI)), createRestfulServices());
        notifyObservers();
    }

    /**
     * Stops the http server forcefully (shutdownNow) and informs the manager.
     */
    public void stop() {
        // Does nothing if start was never called.
        if (httpServer != null) {
            // shutdownNow does not wait for requests in progress. httpServer stays non-null
            // afterwards, so isRunning depends on isStarted.
            httpServer.shutdownNow();
            notifyObservers();
        }
    }

    /**
     * Checks if the server is started at the moment.
     *
     * @return true if server is started
     */
    public boolean isRunning() {
        // httpServer is null until the first start.
        if(httpServer == null) {
            return false;
        }

        return httpServer.isStarted();
    }

    @Override
    public void registerObserver(ProblemProviderServerObserver observer) {
        observers.add(observer);
        // The subject contract requires a new observer to be updated immediately.
        observer.update();
    }

    @Override
    public void removeObserver(ProblemProviderServerObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void notifyObservers() {
        // Observers must not register or remove observers from inside update, since that changes
        // this list during iteration.
        for (ProblemProviderServerObserver observer : observers) {
            observer.update();
        }
    }
}
