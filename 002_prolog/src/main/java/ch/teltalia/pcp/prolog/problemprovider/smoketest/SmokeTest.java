/*
 * Answers plain-text GET and POST requests on /test with a fixed message containing the configured
 * BASI_URI value, so a client can check the server responds.
 */
package ch.teltalia.pcp.prolog.problemprovider.smoketest;

import ch.teltalia.pcp.prolog.problemprovider.common.Configuration;
import ch.teltalia.pcp.prolog.problemprovider.common.ConfigurationProperty;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("/test")
public final class SmokeTest {
    
    @GET
    @Produces("text/plain")
    public String smokeTestGet() {
        return "PCPProblemProvider server up and running at " + Configuration.getProperty(ConfigurationProperty.BASI_URI) + ", reached via HTTP GET";
    }
    
    @POST
    @Produces("text/plain")
    public String smokeTestPost(final String postData) {
        return "PCPProblemProvider server up and running at " + Configuration.getProperty(ConfigurationProperty.BASI_URI) + ", reached via HTTP POST - POSTed data: "+postData;
    }
}
