package ch.teltalia.pcp.prolog.java.problemprovider.core;

/**
 * The SolutionResult interface defines the basic methods to be used from a solution result object.
 * It is used to hold the values to solve a problem in the solution object.
 */
public interface SolutionResult {
    /**
     * Returns the result of the solution.
     *
     * @return result of the solution
     */
    Object getResult();

    /**
     * Creates a deep copy of this object.
     *
     * @return deep copy
     */
    SolutionResult deepCopy();
}
