package ch.teltalia.pcp.prolog.java.problemprovider.core;

/**
 * The Problem interface defines the basic functionality to be used for a problem object.
 */
public interface Problem {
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
     * Deep copy of actual object. Will create a new object with same content as current object.
     *
     * @return deep copy of problem
     */
    Problem deepCopy();

    /**
     * Returns the problem type. Can be used to identify the problem in later usage and to group problems of same
     * type in for example user interface.
     *
     * @return type of problem
     */
    String getProblemType();
}
