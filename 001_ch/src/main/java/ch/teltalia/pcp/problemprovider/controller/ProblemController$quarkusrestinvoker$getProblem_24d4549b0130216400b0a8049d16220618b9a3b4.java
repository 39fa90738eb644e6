/*
 * Turns the REST layer's generic call into getProblem on the given ProblemController.
 * parameters[0] must be the type String and parameters[1] a Long id, which is unboxed to long.
 */
package ch.teltalia.pcp.problemprovider.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProblemController$quarkusrestinvoker$getProblem_24d4549b0130216400b0a8049d16220618b9a3b4 implements EndpointInvoker {


    @Override
    public Object invoke(Object instance, Object[] parameters) {
        java.lang.String p1 = (java.lang.String) parameters[0];
        java.lang.Long p2 = (java.lang.Long) parameters[1];
                return ((ProblemController) instance).getProblem(p1, p2);
    }
}
