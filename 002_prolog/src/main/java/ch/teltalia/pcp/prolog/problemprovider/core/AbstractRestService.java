package ch.teltalia.pcp.prolog.problemprovider.core;

import ch.teltalia.pcp.prolog.problemprovider.common.Configuration;
import ch.teltalia.pcp.prolog.problemprovider.core.model.ProblemProvider;

import java.util.logging.Level;

/**
 * Abstract RESTService that prepares different attributes.
 * It is important that this class is NOT annotated with @Path.
 */
public abstract class AbstractRestService {

    private final ProblemProvider problemProvider;
    private ProblemGenerator problemGenerator;

    /**
     * Constructs a new service.
     * @param problemProvider provider containing the problems and solutions
     */
    public AbstractRestService(final ProblemProvider problemProvider) {
        this.problemProvider = problemProvider;
    }

    /**
     * Implementations resolve a key to the stored problem, typically through the shared
     * ProblemProvider.
     */
    public abstract Problem getProblemByProblemKey(Integer problemKey);

    protected final ProblemProvider getProblemProvider() {
        return problemProvider;
    }

    protected final ProblemGenerator getProblemGenerator() {
        // The generator is built lazily, at most once. It shares the lock on this with
        // setProblemGenerator, so a replacement is never overwritten by the lazy build.
        synchronized (this) {
            if (problemGenerator == null) {
                problemGenerator = buildProblemGenerator();
            }
            return problemGenerator;
        }
    }

    protected abstract Class<? extends ProblemGenerator> typeOfProblemGenerator();

    protected abstract ProblemGenerator buildProblemGenerator();

    /**
     * sets the problem generator of this service to the provided instance.
     *
     * @param problemGenerator an instance of problemGenerator that should be used in this service
     * @throws IllegalArgumentException when problem generator is not an instance
     *                                  of the correct class implementing the problem generator
     */
    public final void setProblemGenerator(final ProblemGenerator problemGenerator) {
        // null fails isInstance, so passing null throws instead of resetting to the lazily built
        // generator.
        if (!typeOfProblemGenerator().isInstance(problemGenerator)) {
            throw new IllegalArgumentException("problem generator has to be of type " + typeOfProblemGenerator());
        }
        synchronized (this) {
            this.problemGenerator = problemGenerator;
        }
    }

    /**
     * checks if the solution solves the current problem correctly.
     *
     * @param solution the solution to check
     * @return true if the problem gets solved by the provided solution, otherwise false
     */
    protected final boolean solveGeneralProblem(final Solution solution) {
        // The pair is found by the key carried in the solution; a key of no registered problem
        // finds none, and nothing is solved.
        AbstractProblemSolutionPair problemSolutionPair = getProblemProvider().getProblemSolutionPairByKey(solution.getProblemKey());
        if (problemSolutionPair == null) {
            return false;
        }
        boolean solved = problemSolutionPair.isProblemSolvedBySolution(solution);
        String logMessage = "Problem {0} successfully solved";
        if (!solved) {
            logMessage = "Problem {0} solved incorrectly";
        }
        // {0} is filled by the logger's MessageFormat with the pair's problem key.
        Configuration.LOGGER.log(Level.INFO, logMessage, problemSolutionPair.getProblemKey());
        return solved;
    }

}
