package ch.teltalia.pcp.prolog.java.problemprovider.core;

/**
 * The Solution interface defines the basic functionality to be used for a solution object.
 * Additional to individual data fields to hold solution data, there are some additional methods defined,
 * to provide formatted information of the object.
 */
public interface Solution {
    /**
     * Get the key for the given solution.
     *
     * @return key to reference problem
     */
    Integer getProblemKey();

    /**
     * Set the key for the given solution.
     *
     * @param problemKey key to reference problem
     */
    void setProblemKey(Integer problemKey);

    /**
     * Get the solution result, which solves the problem.
     *
     * @return solution result, which solves the problem
     */
    SolutionResult getResult();

    /**
     * Set the solution result, which solves the problem. Takes a generic object as param (casted internally).
     *
     * @param result solution result, which solves the problem
     */
    void setResult(Object result);

    /**
     * Set the solution result, which solves the problem.
     *
     * @param result solution result, which solves the problem
     */
    void setResult(SolutionResult result);

    /**
     * Deep copy of actual object. Will create a new object with same content as current object.
     *
     * @return deep copy of solution
     */
    Solution deepCopy();
}
