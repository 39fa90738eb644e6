package ch.teltalia.pcp.prolog.problemprovider.server;

/**
 * The interface for observing the ProblemProviderServer.
 *
 */
public interface ProblemProviderServerObserver {

    /**
     * Called on registration and after each start and stop, with no state passed.
     */
    void update();

}
