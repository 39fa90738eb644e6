package ch.teltalia.pcp.prolog.problemprovider.problems.addition;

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
 * A REST service that provides the functionality to query the provided problem
 * providers.
 *
 */
@Path("problem/addition")
public final class AdditionService extends AbstractRestService {

    /**
     * Creates a new instance of the {@link AdditionService} class.
     *
     * @param problemProvider the {@link ProblemProvider} to use
     */
    public AdditionService(final ProblemProvider problemProvider) {
        super(problemProvider);
    }

    @Override
    protected ProblemGenerator buildProblemGenerator() {
        return new AdditionProblemGenerator(getProblemProvider());
    }

    @Override
    protected Class<? extends ProblemGenerator> typeOfProblemGenerator() {
        return AdditionProblemGenerator.class;
    }

    /**
     * Gets a new problem.
     *
     * @return the {@link AdditionProblem}
     */
    @GET
    @Path("/new/")
    @Produces(MediaType.APPLICATION_JSON)
    public AdditionProblem getProblem() {
        // Generating also stores the problem in the provider, so its key works with
        // /get/{problemKey} and /solve afterwards.
        final Problem problem = getProblemGenerator().generate();

        // logging
        Configuration.LOGGER.log(Level.INFO, "new Problem {0} requested", problem.getProblemKey());

        // The cast relies on the generator being the AdditionProblemGenerator from
        // buildProblemGenerator, whose generate only returns AdditionProblem.
        return (AdditionProblem) problem;
    }

    @Override
    @GET
    @Path("/get/{problemKey}")
    @Produces(MediaType.APPLICATION_JSON)
    public AdditionProblem getProblemByProblemKey(@PathParam("problemKey") final Integer problemKey) {
        // The cast assumes the key belongs to an addition problem.
        final Problem problem = getProblemProvider().getProblemSolutionPairByKey(problemKey).getProblem();

        // logging
        Configuration.LOGGER.log(Level.INFO, "existing Problem {0} requested", problem.getProblemKey());

        return (AdditionProblem) problem;
    }

    /**
     * Gets a specific new problem
     *
     * @param sameLetters Same digits should get same letters
     *
     * @return the {@link AdditionProblem}
     */
    @GET
    @Path("/getspecific/sameletters/{sameletters}")
    @Produces(MediaType.APPLICATION_JSON)
    public AdditionProblem getProblemSpecific(@PathParam("sameletters") final Integer sameLetters) {
        // Any non-zero path value means same letters, which limits the mapping to A..J.
        final Problem problem = ((AdditionProblemGenerator) getProblemGenerator()).generateSpecific(sameLetters != 0);

        // logging
        Configuration.LOGGER.log(Level.INFO, "new Problem {0} requested", problem.getProblemKey());

        return (AdditionProblem) problem;
    }

    /**
     * Gets a specific new problem
     *
     * @param sameLetters Same digits should get same letters
     * @param letterCount how many digits per Addend
     *
     * @return the {@link AdditionProblem}
     */
    @GET
    @Path("/getspecific/sameletters/{sameletters}/lettercount/{letterCount}/")
    @Produces(MediaType.APPLICATION_JSON)
    public AdditionProblem getProblemSpecific(
            @PathParam("sameletters") final Integer sameLetters,
            @PathParam("letterCount") final Integer letterCount) {
        // letterCount outside 3..9 falls back to 9 digits per number, while a negative value
        // imposes no digit count at all.
        final Problem problem = ((AdditionProblemGenerator) getProblemGenerator()).generateSpecific(sameLetters != 0, letterCount);

        // logging
        Configuration.LOGGER.log(Level.INFO, "new Problem {0} requested", problem.getProblemKey());

        return (AdditionProblem) problem;
    }

    /**
     * Solves the problem with the given solution.
     *
     * @param solution the {@link AdditionSolution}
     *
     * @return true if the problem can be solved with this solution, otherwise
     * false.
     */
    @POST
    @Path("/solve")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public boolean solveProblem(final AdditionSolution solution) {
        // The incoming "solution" element reaches AdditionSolution.setResult(Object) and is parsed
        // into an AdditionSolutionResult there.
        return solveGeneralProblem(solution);
    }
}
