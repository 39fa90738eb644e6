package ch.teltalia.pcp.prolog.java.problemprovider.core;

/**
 * Holds a problem together with its reference solution. Subclasses supply copying and the check of
 * submitted solutions.
 */
public abstract class AbstractProblemSolutionPair {
    private final Problem problem;
    private final Solution solution;

    /**
     * Constructor with problem and related solution.
     *
     * @param problem  problem element of pair
     * @param solution related solution of pair
     */
    public AbstractProblemSolutionPair(Problem problem, Solution solution) {
        this.problem = problem;
        this.solution = solution;
    }

    /**
     * Get the problem from this pair.
     *
     * @return problem of pair
     */
    public final Problem getProblem() {
        return problem;
    }

    /**
     * Get the problem key of this pair.
     *
     * @return problem key of the problem from this pair
     */
    public final Integer getProblemKey() {
        // Requires a non-null problem.
        return this.problem.getProblemKey();
    }

    /**
     * Get the solution of this pair.
     *
     * @return solution of pair
     */
    public final Solution getSolution() {
        return solution;
    }

    /**
     * Returns the problem elements as string representation (Prolog syntax),
     * to be used from Prolog.
     *
     * @return problem element as string
     */
    public String problemToString() {
        // Relies on the problem's toString producing Prolog syntax. NullProblem yields "".
        return this.getProblem().toString();
    }

    /**
     * Returns the solution elements as string representation (Prolog syntax),
     * to be used from Prolog.
     *
     * @return solution element as string
     */
    public String solutionToString() {
        return this.getSolution().toString();
    }

    /**
     * Returns a deep copy of the actual problem solution pair.
     *
     * @return Returns a new problem solution pair with same content
     */
    public abstract AbstractProblemSolutionPair deepCopy();

    /**
     * Checks the submitted solution and returns the information, whether the submitted
     * solution solves the problem or not (independent of the solution value of this pair!).
     *
     * @param submittedSolution submitted solution object to verify
     * @return true, when the problem was solved correctly
     */
    public abstract boolean isProblemSolvedBySolution(Solution submittedSolution);
}
