/*
 * Handles requests under /problem/{type}, where type must name a HistoricProblem.Type constant,
 * matched regardless of case. POST /create and GET /{id} both register the id in the history store
 * if it is absent. GET then returns the ProblemFactory model for that type and id. POST to the
 * base path parses a solution body through ProblemFactory, checks it with SolutionContainer, and
 * records the outcome as an activity.
 */
package ch.teltalia.pcp.problemprovider.controller;

import ch.teltalia.pcp.problemprovider.containers.ActivityContainer;
import ch.teltalia.pcp.problemprovider.containers.HistoryContainer;
import ch.teltalia.pcp.problemprovider.containers.SolutionContainer;
import ch.teltalia.pcp.problemprovider.logic.ProblemFactory;
import ch.teltalia.pcp.problemprovider.model.HistoricProblem;
import ch.teltalia.pcp.problemprovider.model.solution.BaseSolution;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.jboss.logging.Logger;
import org.jboss.resteasy.reactive.ResponseHeader;

@Path("/problem/{type}")
public class ProblemController {

    private static final Logger logger = Logger.getLogger(ProblemController.class.getName());

    @Inject
    HistoryContainer problemContainer;

    @Inject
    SolutionContainer solutionContainer;

    @Inject
    ActivityContainer activityContainer;

    @POST
    @Path("/create")
    @Produces(MediaType.APPLICATION_JSON)
    public boolean createProblem(@PathParam("type") String type, long id) {
        // Upper-casing first lets any letter case match an enum constant; an unknown name makes
        // valueOf throw IllegalArgumentException before anything is stored.
        HistoricProblem.Type problemType = HistoricProblem.Type.valueOf(type.toUpperCase());
        // Returns the store's answer directly; no range check on id is applied on this path.
        return problemContainer.createIfNotExists(id, problemType);
    }

    @GET
    @Path("/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @ResponseHeader(name = "Access-Control-Allow-Origin", value = "*")
    public Object getProblem(@PathParam("type") String type, @PathParam("id") long id) {
        logger.info(String.format("GET problem %s#%d", type, id));
        // Ids outside 0..9999 return null before the type is parsed or anything is stored, so for
        // example 10000 or -1 leaves history untouched.
        if (id < 0 || id > 9999) {
            return null;
        }
        HistoricProblem.Type problemType = HistoricProblem.Type.valueOf(type.toUpperCase());
        // Reading a problem also records it, so every in-range id fetched with a valid type ends
        // up in the history.
        problemContainer.createIfNotExists(id, problemType);
        // Receives the raw type string from the path, not the upper-cased enum value.
        return ProblemFactory.createProblem(type, id).asModel();
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public boolean solveProblem(@PathParam("type") String type, String incomingSolution) {
        // The type selects how the raw JSON body is parsed; the id checked comes from the parsed
        // solution, not from the path.
        BaseSolution solution = ProblemFactory.parseSolution(type, incomingSolution);
        boolean solvedCorrect = solutionContainer.verifySolution(solution);
        // Logs each attempt, right or wrong; for example "Solved %s#%d correctly" with the path
        // type and the solution's id.
        activityContainer.addActivity("Solved %s#%d %s", type, solution.getId(), (solvedCorrect ? "correctly" : "incorrectly"));
        return solvedCorrect;
    }

}
