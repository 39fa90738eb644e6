package ch.teltalia.pcp.prolog.problemprovider.problems.animal;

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

/**
 * Manages animal problem generation and solving.
 * <p>
 * All important interaction between the server and a client happen here. This is an example how to
 * build the required REST service.
 */
@Path("problem/animal")
public final class AnimalService extends AbstractRestService {

    public AnimalService(final ProblemProvider problemProvider) {
        super(problemProvider);
    }

    @Override
    protected ProblemGenerator buildProblemGenerator() {
        // The generator stores each new problem in the same provider this service reads from, so
        // generated problems can later be fetched by key.
        return new AnimalProblemGenerator(getProblemProvider());
    }

    @Override
    protected Class<? extends ProblemGenerator> typeOfProblemGenerator() {
        // Must name the class built in buildProblemGenerator.
        return AnimalProblemGenerator.class;
    }

    /**
     * Calls the supplied {@link ProblemGenerator} instance to create a completely new problem.
     *
     * @return the newly created problem
     */
    @GET
    @Path("/new/")
    @Produces("application/json")
    public AnimalProblem getProblem() {
        // The generator has already stored the problem and set its key, so the logged key is the
        // one clients later use for lookups and solutions.
        final Problem problem = getProblemGenerator().generate();
        Configuration.LOGGER.log(Level.INFO, "new Problem {0} requested", problem.getProblemKey());
        // The cast holds because the animal generator only returns AnimalProblem instances.
        return (AnimalProblem) problem;
    }

    /**
     * Fetches a generated problem from the {@link ProblemProvider} via the problem key.
     *
     * @param problemKey the problem key
     * @return the desired problem
     */
    @GET
    @Override
    @Path("/get/{problemKey}")
    @Produces("application/json")
    public AnimalProblem getProblemByProblemKey(@PathParam("problemKey") final Integer problemKey) {
        final Problem problem = getProblemProvider().getProblemSolutionPairByKey(problemKey).getProblem();
        Configuration.LOGGER.log(Level.INFO, "existing Problem {0} requested", problem.getProblemKey());
        return (AnimalProblem) problem;
    }

    /**
     * Posts a solution for a problem, for which the solution key is appended in the solution.
     * <p>
     * The solution is checked and the response indicates success or failure.
     *
     * @param solution to the problem
     * @return whether the problem is solved
     */
    @POST
    @Path("/solve")
    @Consumes("application/json")
    @Produces("application/json")
    public boolean solveProblem(final AnimalSolution solution) {
        return solveGeneralProblem(solution);
    }

}
