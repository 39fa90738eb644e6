/*
 * Turns the REST layer's generic call into solveProblem on the given ProblemController.
 * parameters[0] carries the path type and parameters[1] the raw request body, both cast to String.
 */
package ch.teltalia.pcp.problemprovider.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProblemController$quarkusrestinvoker$solveProblem_72ff5fd1407cda7ed98e553c5c79f83f929be324 implements EndpointInvoker {


    @Override
    public Object invoke(Object instance, Object[] parameters) {
        java.lang.String p1 = (java.lang.String) parameters[0];
        java.lang.String p2 = (java.lang.String) parameters[1];
                return ((ProblemController) instance).solveProblem(p1, p2);
    }
}
