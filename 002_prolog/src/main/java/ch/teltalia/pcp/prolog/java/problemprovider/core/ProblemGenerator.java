package ch.teltalia.pcp.prolog.java.problemprovider.core;

/**
 * AbstractRestService accepts only generators of the type its typeOfProblemGenerator returns.
 */
public interface ProblemGenerator {
    /**
     * Generates a new problem instance.
     *
     * @return new problem instance
     */
    Problem generate();
}
