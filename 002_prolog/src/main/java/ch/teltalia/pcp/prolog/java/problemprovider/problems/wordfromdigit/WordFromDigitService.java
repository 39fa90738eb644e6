package ch.teltalia.pcp.prolog.java.problemprovider.problems.wordfromdigit;

import ch.teltalia.pcp.prolog.java.problemprovider.common.Configuration;
import ch.teltalia.pcp.prolog.java.problemprovider.core.AbstractRestService;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.java.problemprovider.core.ProblemGenerator;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemProvider;

import java.util.logging.Level;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * REST service interface for problems of the WordFromDigit Benchmark problem type. Uses registered {@link AbstractRestService}
 * to enable uniform access through the REST API.
 *
 * @see AbstractRestService
 */
@Path("problem/wordfromdigit")
public final class WordFromDigitService extends AbstractRestService {

    /**
     * Creates a new WordFromDigit REST service instance. To be instantiated via reflection and added to grizzly http server of the {@link ProblemProviderServer}.
     *
     * @param problemProvider the instance of the ProblemProvider to be used by the service
     */
    public WordFromDigitService(ProblemProvider problemProvider) {
        super(problemProvider);
    }

    /**
     * Each call to problem/wordfromdigit/new/ generates and registers a new problem under a new
     * key.
     */
    @GET
    @Path("/new/")
    @Produces(MediaType.APPLICATION_JSON)
    public WordFromDigitProblem getProblem() {
        Problem problem = getProblemGenerator().generate();
        Configuration.LOGGER.log(Level.INFO, "new Problem {0} requested", problem.getProblemKey());
        // The cast relies on the generator being the WordFromDigitProblemGenerator built in
        // buildProblemGenerator.
        return (WordFromDigitProblem)problem;
    }

    @Override
    @GET
    @Path("/get/{problemKey}")
    @Produces(MediaType.APPLICATION_JSON)
    public WordFromDigitProblem getProblemByProblemKey(@PathParam("problemKey") Integer problemKey) {
        // The key comes from the URL path. It must belong to a WordFromDigit problem, or the cast
        // below fails.
        Problem problem = getProblemProvider().getProblemSolutionPairByKey(problemKey).getProblem();
        Configuration.LOGGER.log(Level.INFO, "existing Problem {0} requested", problem.getProblemKey());
        return (WordFromDigitProblem)problem;
    }

    /**
     * This must name the same class that buildProblemGenerator returns.
     */
    @Override
    protected Class<? extends ProblemGenerator> typeOfProblemGenerator() {
        return WordFromDigitProblemGenerator.class;
    }

    @Override
    protected ProblemGenerator buildProblemGenerator() {
        return new WordFromDigitProblemGenerator(getProblemProvider());
    }

    /**
     * The JSON body carries problemKey and solution fields. It is bound to WordFromDigitSolution,
     * and the result tells whether the answer is correct.
     */
    @POST
    @Path("/solve")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public boolean solveProblem(WordFromDigitSolution solution) {
        return solveGeneralProblem(solution);
    }

}
