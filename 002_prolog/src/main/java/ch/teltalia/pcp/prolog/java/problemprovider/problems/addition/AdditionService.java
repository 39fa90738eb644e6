package ch.teltalia.pcp.prolog.java.problemprovider.problems.addition;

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
 * RESTful service for the addition problem type. It provides operations for the
 * retrieval of instances of addition problems as well as operations to check a
 * solution of an addition problem.
 */
@Path("problem/addition")
public final class AdditionService extends AbstractRestService {

    /**
     * Constructor.
     *
     * @param problemProvider the provider which is used by the problem service.
     */
    public AdditionService(final ProblemProvider problemProvider) {

        super(problemProvider);
    }

    @Override
    protected ProblemGenerator buildProblemGenerator() {

        // Generated problems are registered with the same provider this service looks pairs up in.
        return new AdditionProblemGenerator(getProblemProvider());
    }

    @Override
    protected Class<? extends ProblemGenerator> typeOfProblemGenerator() {

        // Must match the class built by buildProblemGenerator, because the specific endpoints cast
        // the generator to it.
        return AdditionProblemGenerator.class;
    }

    /**
     * Creates a new instance of a problem for {@link AdditionProblem} type.
     *
     * @return the newly created AdditionProblem.
     */
    @GET
    @Path("/new/")
    @Produces({MediaType.APPLICATION_JSON})
    public AdditionProblem getProblem() {
        // Served at GET problem/addition/new/. The generator has already registered the problem,
        // so it carries its key.
        final Problem problem = getProblemGenerator().generate();

        Configuration.LOGGER.log(Level.INFO, "new Problem {0} requested", problem.getProblemKey());

        return (AdditionProblem) problem;
    }

    /**
     * Allows access to the problem by {@link AdditionProblem#problemKey}.
     *
     * @param problemKey the key of the problem to be returned.
     * @return the {@link AdditionProblem} with the provided key.
     */
    @GET
    @Path("/get/{problemKey}")
    @Produces({MediaType.APPLICATION_JSON})
    @Override
    public AdditionProblem getProblemByProblemKey(@PathParam("problemKey") final Integer problemKey) {

        // The pair is looked up by key. The cast below assumes it holds an AdditionProblem.
        Problem problem = getProblemProvider().getProblemSolutionPairByKey(problemKey).getProblem();

        Configuration.LOGGER.log(Level.INFO, "existing Problem {0} requested", problem.getProblemKey());

        return (AdditionProblem) problem;
    }

    /**
     * Creates a new instance of a problem for {@link AdditionProblem} type with defined parameters
     *
     * @param sameLetters - 0 => letters from A to Z, otherwise letters from A to J
     * @return the newly created AdditionProblem.
     */
    @GET
    @Path("/getspecific/sameletters/{sameletters}")
    @Produces({MediaType.APPLICATION_JSON})
    public AdditionProblem getProblemSpecific(@PathParam("sameletters") final Integer sameLetters) {

        // Any nonzero value selects A..J and only 0 selects A..Z. No digit count is imposed here.
        final Problem problem = ((AdditionProblemGenerator) getProblemGenerator())
                .generateSpecific(sameLetters == 0 ? false : true);

        Configuration.LOGGER.log(Level.INFO, "new Problem {0} requested", problem.getProblemKey());

        return (AdditionProblem) problem;
    }

    /**
     * Creates a new instance of a problem for {@link AdditionProblem} type with defined parameters
     *
     * @param sameLetters - 0 => letters from A to Z, otherwise letters from A to J
     * @param letterCount - number of digits, 3 to 9; other values fall back to 9, negative values impose no restriction
     * @return the newly created AdditionProblem.
     */
    @GET
    @Path("/getspecific/sameletters/{sameletters}/lettercount/{letterCount}/")
    @Produces({MediaType.APPLICATION_JSON})
    public AdditionProblem getProblemSpecific(@PathParam("sameletters") final Integer sameLetters,
            @PathParam("letterCount") final Integer letterCount) {

        // For example, /getspecific/sameletters/1/lettercount/5/ asks for letters A..J with
        // five-letter addends and sum.
        final Problem problem = ((AdditionProblemGenerator) getProblemGenerator())
                .generateSpecific(sameLetters == 0 ? false : true, letterCount);

        Configuration.LOGGER.log(Level.INFO, "new Problem {0} requested", problem.getProblemKey());

        return (AdditionProblem) problem;
    }

    /**
     * Allows a http post request to solve an addition problem.
     *
     * @param solution the submitted solution
     * @return true if the solution is correct, otherwise false
     */
    @POST
    @Path("/solve")
    @Consumes({MediaType.APPLICATION_JSON})
    @Produces({MediaType.APPLICATION_JSON})
    public boolean solveProblem(AdditionSolution solution) {

        // The posted JSON carries the letter assignments in its "solution" field as a string like
        // "A:1,B:2".
        return solveGeneralProblem(solution);
    }

}
