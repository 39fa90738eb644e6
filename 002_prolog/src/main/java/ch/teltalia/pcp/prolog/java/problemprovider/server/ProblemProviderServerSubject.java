package ch.teltalia.pcp.prolog.java.problemprovider.server;

/**
 * Interface for observed subjects, i.e. {@link ProblemProviderServer}. This follows the observer pattern.
 *
 */
public interface ProblemProviderServerSubject {

    /**
     * Registers an observer to be notified of state changes of the server. An observer is to be notified immediately after registration.
     *
     * @param observer the observer to be registered.
     */
    void registerObserver(ProblemProviderServerObserver observer);

    /**
     * Removes / unregisters an observer from being notified of state changes of the server.
     *
     * @param observer the observer to be removed.
     */
    void removeObserver(ProblemProviderServerObserver observer);

    /**
     * Notifies all registered observers about potential or actual state changes of the server instance.
     */
    void notifyObservers();
}
