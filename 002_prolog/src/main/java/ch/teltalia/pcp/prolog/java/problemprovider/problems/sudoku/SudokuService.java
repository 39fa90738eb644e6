/*
 * Exposes Sudoku problems over REST under problem/sudoku: a GET returns a stored problem by key,
 * and a POST checks a submitted grid. The two protected hooks give AbstractRestService the
 * generator class and a generator bound to this service's problem provider.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.problems.sudoku;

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

@Path("problem/sudoku")
public final class SudokuService extends AbstractRestService {

    public SudokuService(ProblemProvider problemProvider) {
        super(problemProvider);
    }

    @Override
    @GET
    @Path("{problemKey}")
    @Produces({MediaType.APPLICATION_JSON})
    public SudokuProblem getProblemByProblemKey(@PathParam("problemKey") Integer problemKey) {
        // Fetches the stored pair for the key and logs the key of its problem.
        Problem problem = getProblemProvider().getProblemSolutionPairByKey(problemKey).getProblem();
        Configuration.LOGGER.log(Level.INFO, "existing Problem {0} requested", problem.getProblemKey());
        // Throws ClassCastException if the key holds a problem that is not a SudokuProblem.
        return (SudokuProblem) problem;
    }

    @Override
    protected Class<? extends ProblemGenerator> typeOfProblemGenerator() {
        return SudokuProblemGenerator.class;
    }

    @Override
    protected ProblemGenerator buildProblemGenerator() {
        return new SudokuProblemGenerator(getProblemProvider());
    }

    @POST
    @Consumes({MediaType.APPLICATION_JSON})
    @Produces({MediaType.APPLICATION_JSON})
    public boolean solveProblem(SudokuSolution solution) {
        // The submission's problem is selected first and then evaluated by solveGeneralProblem.
        // Only after that is it marked solved or not through setSolved, and the same flag is
        // returned.
        getProblemProvider().selectProblem(solution.getProblemKey());
        boolean solved = solveGeneralProblem(solution);
        getProblemProvider().setSolved(solved);
        return solved;
    }

}
