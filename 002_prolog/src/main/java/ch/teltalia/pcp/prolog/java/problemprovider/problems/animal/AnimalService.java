/*
 * REST endpoints under problem/animal. GET /new/ generates and stores a fresh problem, and GET
 * /get/{problemKey} returns a stored one. POST /solve accepts a JSON AnimalSolution and hands it
 * to the base class's general check. The base class obtains its generator through the two factory
 * hooks, and the generator built here shares this service's provider.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.animal;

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
 * Provides a Animal REST service.
 *
 */
@Path("problem/animal")
public final class AnimalService extends AbstractRestService {

    /**
     * Constructor.
     *
     * @param problemProvider the problem provider.
     */
    public AnimalService(final ProblemProvider problemProvider) {
        // The provider passed here is the one the generator and the key lookups use.
        super(problemProvider);
    }

    @Override
    protected ProblemGenerator buildProblemGenerator() {
        // Passing the same provider means problems generated here are stored where
        // getProblemByProblemKey looks them up.
        return new AnimalProblemGenerator(getProblemProvider());
    }

    @Override
    protected Class<? extends ProblemGenerator> typeOfProblemGenerator() {
        // Reports the concrete generator type to the base class.
        return AnimalProblemGenerator.class;
    }

    /**
     * Gets a new generated Animal problem.
     *
     * @return the problem.
     */
    @GET
    @Path("/new/")
    @Produces(MediaType.APPLICATION_JSON)
    public AnimalProblem getProblem() {
        // By the time generate returns, the problem is already stored and carries its key, so the
        // log line shows the real key.
        final Problem problem = getProblemGenerator().generate();

        Configuration.LOGGER.log(Level.INFO, "new Problem {0} requested", problem.getProblemKey());

        // The generator built by buildProblemGenerator returns an AnimalProblem, which this cast
        // relies on.
        return (AnimalProblem) problem;
    }

    @GET
    @Path("/get/{problemKey}")
    @Override
    @Produces(MediaType.APPLICATION_JSON)
    public AnimalProblem getProblemByProblemKey(@PathParam("problemKey") final Integer problemKey) {
        // Returns the stored problem object of the pair found for the key.
        final Problem problem = getProblemProvider().getProblemSolutionPairByKey(problemKey).getProblem();

        Configuration.LOGGER.log(Level.INFO, "existing Problem {0} requested", problem.getProblemKey());

        // Assumes the pair under this key holds an AnimalProblem; a key from another problem type
        // would make the cast throw.
        return (AnimalProblem) problem;
    }

    /**
     * Solves a Animal problem.
     *
     * @param solution the solution.
     *
     * @return true if it's a correct solution; false otherwise.
     */
    @POST
    @Path("/solve")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public boolean solveProblem(final AnimalSolution solution) {
        // The JSON body is bound to AnimalSolution, whose Object setter wraps the incoming string
        // in an AnimalSolutionResult before the check runs.
        return solveGeneralProblem(solution);
    }
}
