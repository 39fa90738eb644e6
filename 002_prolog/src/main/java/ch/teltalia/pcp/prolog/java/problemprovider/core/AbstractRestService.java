package ch.teltalia.pcp.prolog.java.problemprovider.core;

import ch.teltalia.pcp.prolog.java.problemprovider.common.Configuration;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemProvider;

import java.util.logging.Level;

/**
 * Abstract REST service class, which defines basic functionalities of a REST Service,
 * to be used as provider for a problem-solution service.
 */
public abstract class AbstractRestService {
    /**
     * Injected once in the constructor and never replaced.
     */
    private final ProblemProvider problemProvider;

    // problem generator can be provided externally
    private ProblemGenerator problemGenerator;

    /**
     * Constructor which requires a problem provider (introduced via Dependency injection).
     *
     * @param problemProvider problem provider as dependency
     */
    public AbstractRestService(ProblemProvider problemProvider) {
        this.problemProvider = problemProvider;
    }

    /**
     * Returns a problem by its problem key from provider.
     *
     * @param problemKey problem key to return problem of
     * @return problem object
     */
    public abstract Problem getProblemByProblemKey(Integer problemKey);

    /**
     * Returns the problem provider.
     *
     * @return problem provider
     */
    protected final ProblemProvider getProblemProvider() {
        return this.problemProvider;
    }

    /**
     * Returns the problem generator. If it was not set already, will create a standard
     * problem generator.
     *
     * @return actual problem generator
     */
    protected final ProblemGenerator getProblemGenerator() {
        // Lazy creation under the instance lock, so concurrent callers share one generator.
        synchronized (this) {
            if (this.problemGenerator == null) {
                // The subclass factory runs only when no generator was set or built before.
                this.problemGenerator = buildProblemGenerator();
            }

            return this.problemGenerator;
        }
    }

    /**
     * Router to return the correct type of problem generator to require, depending on usage.
     *
     * @return correct problem generator type
     */
    protected abstract Class<? extends ProblemGenerator> typeOfProblemGenerator();

    /**
     * Return correct type of problem generator, depending on usage.
     *
     * @return new problem generator instance
     */
    protected abstract ProblemGenerator buildProblemGenerator();

    /**
     * Shall be used to set a problem generator.
     *
     * @param problemGenerator the problem generator, which shall be set
     */
    public final void setProblemGenerator(ProblemGenerator problemGenerator) {
        // The check runs before the lock, and isInstance is false for null, so null is rejected as
        // well.
        if (!this.typeOfProblemGenerator().isInstance(problemGenerator)) {
            throw new IllegalArgumentException("problem generator has to be of type " + this.typeOfProblemGenerator());
        }
        synchronized (this) {
            this.problemGenerator = problemGenerator;
        }
    }

    /**
     * Retrieves the solution, checks, whether it solves the problem.
     *
     * @param solution solution of the problem
     * @return true, when the problem is solved correctly
     */
    protected final boolean solveGeneralProblem(Solution solution) {
        // The provider returns null for an unknown key, and no stored problem is solved. The pair
        // returned is a deep copy.
        AbstractProblemSolutionPair problemSolutionPair = this.getProblemProvider()
                .getProblemSolutionPairByKey(solution.getProblemKey());
        if (problemSolutionPair == null) {
            return false;
        }

        // check solution and return information, whether the problem was solved correctly
        boolean solved = problemSolutionPair.isProblemSolvedBySolution(solution);

        // {0} is filled with the problem key by the logger's message formatting. Keys from
        // ProblemContainer are below 1000, so no grouping separator appears.
        String logMessage = "Problem {0} successfully solved";
        if (!solved) {
            logMessage = "Problem {0} solved incorrectly";
        }
        Configuration.LOGGER.log(Level.INFO, logMessage, problemSolutionPair.getProblemKey());

        // return the information, if the problem was solved correctly
        return solved;
    }
}
