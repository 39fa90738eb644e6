/*
 * Serves /history. GET returns the stored historic problems as JSON. POST empties that store and
 * then appends an activity entry, so the activity list records the clear. Both responses carry a
 * wildcard CORS origin header.
 */
package ch.teltalia.pcp.problemprovider.controller;

import ch.teltalia.pcp.problemprovider.containers.ActivityContainer;
import ch.teltalia.pcp.problemprovider.containers.HistoryContainer;
import ch.teltalia.pcp.problemprovider.model.HistoricProblem;

import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.jboss.resteasy.reactive.ResponseHeader;

@Path("/history")
public class HistoryController {

    @Inject
    HistoryContainer historyContainer;

    @Inject
    ActivityContainer activityContainer;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @ResponseHeader(name = "Access-Control-Allow-Origin", value = "*")
    public HistoricProblem[] getHistory() {
        return historyContainer.getProblemHistory();
    }

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @ResponseHeader(name = "Access-Control-Allow-Origin", value = "*")
    public boolean clearHistory() {
        historyContainer.clearHistory();
        // Logged only after the clear returns, so a clear that throws leaves no activity entry.
        activityContainer.addActivity("Cleared problem list");
        // Always answers true; any failure here surfaces only as an exception from a container.
        return true;
    }
}
