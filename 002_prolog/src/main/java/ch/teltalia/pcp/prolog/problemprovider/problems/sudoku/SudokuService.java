/*
 * Exposes sudoku problems over REST under problem/sudoku. A GET by key returns the stored problem
 * as JSON. A POST takes a SudokuSolution, judges it and records the outcome in the shared
 * ProblemProvider. The two protected overrides give AbstractRestService the generator type and a
 * generator built on the same provider.
 */
package ch.teltalia.pcp.prolog.problemprovider.problems.sudoku;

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
 * REST-service for sudoku problems. Is the endpoint of the registered uri.
 */
@Path("problem/sudoku")
public final class SudokuService extends AbstractRestService{

    /**
     * A sudoku service. All its methods are available with the uri
     * "/problem/sudoku".
     * @param problemProvider contains references to all problem specific objects.
     */
    public SudokuService(ProblemProvider problemProvider) {
        super(problemProvider);
    }

    @Override
    @GET
    @Path("{problemKey}")
    @Produces(MediaType.APPLICATION_JSON)
    public SudokuProblem getProblemByProblemKey(@PathParam("problemKey") Integer problemKey) {
        // The stored pair for the key supplies the problem; the cast below throws
        // ClassCastException if that key holds a problem that is not a SudokuProblem.
        final Problem problem = getProblemProvider().getProblemSolutionPairByKey(problemKey).getProblem();
        Configuration.LOGGER.log(Level.INFO, "existing Problem {0} requested", problem.getProblemKey());
        return (SudokuProblem) problem;
    }

    @Override
    protected Class<? extends ProblemGenerator> typeOfProblemGenerator() {
        // Matches the class that buildProblemGenerator instantiates, so the type and the instance
        // handed to the base class agree.
        return SudokuProblemGenerator.class;
    }

    @Override
    protected ProblemGenerator buildProblemGenerator() {
        return new SudokuProblemGenerator(getProblemProvider());
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public boolean solveProblem(SudokuSolution solution) {
        // The problem named by the solution's key is selected before solveGeneralProblem runs; the
        // resulting boolean is then stored with setSolved and returned as the response body.
        getProblemProvider().selectProblem(solution.getProblemKey());
        final boolean solved = solveGeneralProblem(solution);
        getProblemProvider().setSolved(solved);
        return solved;
    }
}
