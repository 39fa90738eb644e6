/*
 * Serves GET /activity as JSON, returning whatever activity array the injected ActivityContainer
 * holds. A wildcard CORS origin header lets a page from any origin read it.
 */
package ch.teltalia.pcp.problemprovider.controller;

import ch.teltalia.pcp.problemprovider.containers.ActivityContainer;
import ch.teltalia.pcp.problemprovider.model.Activity;

import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.jboss.resteasy.reactive.ResponseHeader;

@Path("/activity")
public class ActivityController {

    @Inject
    ActivityContainer activityContainer;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @ResponseHeader(name = "Access-Control-Allow-Origin", value = "*")
    public Activity[] getActivities() {
        // Delegates entirely: no filtering or copying happens here, so the response reflects the
        // container's array as returned.
        return activityContainer.getActivities();
    }

}
