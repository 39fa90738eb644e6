package ch.teltalia.pcp.prolog.problemprovider.core;

/**
 * Interface for problem.
 */
public interface Problem {

    /**
     * returns the problem key of this problem.
     *
     * @return problem key of this specific problem
     */
    Integer getProblemKey();

    /**
     * Sets the key for the problem.
     * The problem provider generates automatically an unique problem key upon registering a problem.
     *
     * @param problemKey key of this specific instance of the problem.
     *                   can be assigned by another application (e.g. Prolog); pass null to let the
     *                   ProblemProvider automatically generate a unique problem key upon registering the problem.
     */
    void setProblemKey(Integer problemKey);

    /**
     * generates and returns a deep copy of this problem object.
     * deep copy means the generated instance will not have any references to any objects inside this instance.
     *
     * @return new problem instance that has the same values as this problem
     */
    Problem deepCopy();

    /**
     * returns a String that describes the type of the problem.
     * @return type of problem
     */
    String getProblemType();
}
