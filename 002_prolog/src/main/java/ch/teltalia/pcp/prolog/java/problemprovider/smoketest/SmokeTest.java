package ch.teltalia.pcp.prolog.java.problemprovider.smoketest;

import ch.teltalia.pcp.prolog.java.problemprovider.common.Configuration;
import ch.teltalia.pcp.prolog.java.problemprovider.common.ConfigurationProperty;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

/**
 * class used as test class to check if the server is up and running and prints out a useful message.
 */
@Path("test")
public final class SmokeTest {

    /**
     * method called via GET that prints out a useful message that the server is up and running.
     *
     * @return String used to check if the server is up and running
     */
    @GET
    @Produces("text/plain")
    public String smokeTestGet() {
        return "PCPProblemProvider server up and running at "
                + Configuration.getProperty(ConfigurationProperty.BASI_URI) + ", reached via HTTP GET";
    }

    /**
     * method called via POST that prints out a useful message that the server is up and running.
     *
     * @param postData any string
     * @return String used to check if the server is up and running
     */
    @POST
    @Produces("text/plain")
    public String smokeTestPost(final String postData) {
        // The request body is appended exactly as received. An empty POST ends the message with
        // "POSTed data: ".
        return "PCPProblemProvider server up and running at "
                + Configuration.getProperty(ConfigurationProperty.BASI_URI) + ", reached via HTTP POST"
                + " - POSTed data: " + postData;
    }

}
