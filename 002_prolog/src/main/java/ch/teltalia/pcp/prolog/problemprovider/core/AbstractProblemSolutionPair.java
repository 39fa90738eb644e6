package ch.teltalia.pcp.prolog.problemprovider.core;

/**
 * Abstract base class for a pair of Problem and Solution.
 * Can be used to generate according problem-solution-pairs and handling them.
 * Should be overwritten in order to use it for an own set of problems and solutions
 * with an according check if the problem is solved.
 */
public abstract class AbstractProblemSolutionPair {

    /**
     * Both parts are fixed at construction. Subclasses define equality of solutions only through
     * isProblemSolvedBySolution.
     */
    private final Problem problem;
    private final Solution solution;

    /**
     * Normal constructor.
     * @param problem the problem of the pair
     * @param solution the according solution of the problem
     */
    public AbstractProblemSolutionPair(final Problem problem, final Solution solution) {
        this.problem = problem;
        this.solution = solution;
    }

    /**
     * Returns the "problem" which is part of this pair.
     *
     * @return Problem instance of this pair.
     */
    public final Problem getProblem() {
        return problem;
    }

    /**
     * Returns the problem key of this pair.
     *
     * @return Problem key.
     */
    public final Integer getProblemKey() {
        // The key is always read from the problem, so a key assigned to the problem later also
        // becomes the pair's key.
        return problem.getProblemKey();
    }

    /**
     * Returns the solution of this pair in order to check it against the problem.
     * The expected usage is that a SolutionService finds a solution and a ProblemSolutionPair
     * validates the solution for the according problem.
     *
     * @return Solution instance of this pair.
     */
    public final Solution getSolution() {
        return solution;
    }

    /**
     * returns a string representation of the problem.
     * @return String which should represent the problem. default method returns the problem's toString().
     */
    public String problemToString() {
        return getProblem().toString();
    }

    /**
     * returns a string representation of the solution.
     * @return String which should represent the solution. default method returns the solution's toString().
     */
    public String solutionToString() {
        return getSolution().toString();
    }

    /**
     * Creates a deep copy of this problem-solution-pair.
     * Should be overwritten to create a deep copy.
     * @return a deep copy of this problem-solution-pair
     */
    public abstract AbstractProblemSolutionPair deepCopy();

    /**
     * checks whether the given solution solves the problem.
     * The local solution is not affected hereby.
     * Should be overwritten to perform an individual check.
     *
     * @param solution Solution to test.
     * @return true if the solution correctly solves the problem, else false.
     */
    public abstract boolean isProblemSolvedBySolution(Solution solution);
}
