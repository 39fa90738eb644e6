package ch.teltalia.pcp.prolog.problemprovider.problems.wordfromdigit;

import ch.teltalia.pcp.prolog.problemprovider.common.Configuration;
import ch.teltalia.pcp.prolog.problemprovider.core.AbstractRestService;
import ch.teltalia.pcp.prolog.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.problemprovider.core.ProblemGenerator;
import ch.teltalia.pcp.prolog.problemprovider.core.model.ProblemProvider;

import java.util.logging.Level;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The Rest interface for generating a word from digit problem.
 */
@Path("problem/wordfromdigit")
public final class WordFromDigitService extends AbstractRestService {

    /**
     * Constructor which initializes the base class.
     *
     * @param problemProvider the problem provider.
     */
    public WordFromDigitService(final ProblemProvider problemProvider) {
        super(problemProvider);
    }

    /**
     * Gets a new problem.
     *
     * @return Generated problem.
     */
    @GET
    @Path("/new/")
    @Produces(MediaType.APPLICATION_JSON)
    public WordFromDigitProblem getProblem() {
        // Generating also stores a new pair in the provider, so every request to /new/ adds one
        // stored problem.
        final Problem problem = this.getProblemGenerator().generate();
        Configuration.LOGGER.log(Level.INFO, "new Problem {0} requested", problem.getProblemKey());
        // The cast relies on the generator producing WordFromDigitProblem instances, as
        // WordFromDigitProblemGenerator does.
        return (WordFromDigitProblem) problem;
    }

    /**
     * Gets specific problem by key.
     *
     * @param problemKey Key of problem.
     * @return Requested problem.
     */
    @Override
    @GET
    @Path("/get/{problemKey}")
    @Produces(MediaType.APPLICATION_JSON)
    public WordFromDigitProblem getProblemByProblemKey(@PathParam("problemKey") final Integer problemKey) {
        // The key comes from the URL path. The cast assumes that the key belongs to a
        // word-from-digit problem and not to a problem of another service sharing the provider.
        final Problem problem = this.getProblemProvider().getProblemSolutionPairByKey(problemKey).getProblem();
        Configuration.LOGGER.log(Level.INFO, "existing Problem {0} requested", problem.getProblemKey());
        return (WordFromDigitProblem) problem;
    }

    /**
     * Returns the assignable type of problem generators.
     *
     * @return Class of the problem generator.
     */
    @Override
    protected Class<? extends ProblemGenerator> typeOfProblemGenerator() {
        // Must stay consistent with buildProblemGenerator, which creates this same class.
        return WordFromDigitProblemGenerator.class;
    }

    /**
     * Creates a problem generator specific to the problem.
     *
     * @return WordFromDigitProblemGenerator instance.
     */
    @Override
    protected ProblemGenerator buildProblemGenerator() {
        // The generator shares this service's provider, so problems it stores can be found again
        // by key here.
        return new WordFromDigitProblemGenerator(this.getProblemProvider());
    }

    /**
     * Solves requested problem.
     *
     * @param solution Generated solution.
     * @return True if problem solved, false otherwise.
     */
    @POST
    @Path("/solve")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public boolean solveProblem(final WordFromDigitSolution solution) {
        // The JSON body is bound to WordFromDigitSolution, whose "solution" property goes through
        // setResult(Object).
        return this.solveGeneralProblem(solution);
    }
}
