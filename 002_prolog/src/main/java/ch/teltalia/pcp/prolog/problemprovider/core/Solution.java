package ch.teltalia.pcp.prolog.problemprovider.core;

/**
 * Entity class for a solution.
 */
public interface Solution {

    /**
     * returns the key of the problem this is a solution for.
     *
     * @return problem key for the problem this is a solution for
     */
    Integer getProblemKey();

    /**
     * sets the problem key of this solution.
     *
     * @param problemKey key of the problem this solution is for
     */
    void setProblemKey(Integer problemKey);

    /**
     * returns the result of this solution.
     *
     * @return result of this solution
     */
    SolutionResult getResult();

    /**
     * sets the result of this solution.
     *
     * @param result object(s) that represent the result of the solution for the problem
     */
    void setResult(Object result);

    /**
     * sets the result of this solution.
     *
     * @param result SolutionResult instance that represent the result of the solution for the problem
     */
    void setResult(SolutionResult result);

    /**
     * generates and returns a deep copy of this solution object.
     * deep copy means the generated instance will not have any references to any objects inside this instance.
     *
     * @return new solution instance that has the same values as this solution
     */
    Solution deepCopy();
}
