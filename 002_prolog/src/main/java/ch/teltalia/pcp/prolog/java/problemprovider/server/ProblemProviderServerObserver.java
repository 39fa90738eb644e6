package ch.teltalia.pcp.prolog.java.problemprovider.server;

/**
 * Interface for observers of the {@link ProblemProviderServer} instance. To be used in the observer pattern.
 *
 */
public interface ProblemProviderServerObserver {

    /**
     * Method to be called on an observed server instance in case of relevant state change. 
     */
    void update();
}
