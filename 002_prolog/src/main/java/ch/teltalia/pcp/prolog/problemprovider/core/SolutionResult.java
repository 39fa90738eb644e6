package ch.teltalia.pcp.prolog.problemprovider.core;

/**
 * interface for the result of a solution.
 */
public interface SolutionResult {

    /**
     * returns the result as an object that then can be retrieved by the client (Prolog) via the REST-API.
     *
     * @return Object that represents the result of the solution.
     */
    Object getResult();

    /**
     * generates and returns a deep copy of this solution object.
     * deep copy means the generated instance will not have any references to any objects inside this instance.
     *
     * @return deep copy of the solutionresult.
     */
    SolutionResult deepCopy();
}
