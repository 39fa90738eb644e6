/*
 * Turns the REST layer's generic call into createProblem on the given ProblemController.
 * parameters[0] is cast to String and parameters[1] to Long, which is then unboxed to long.
 */
package ch.teltalia.pcp.problemprovider.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProblemController$quarkusrestinvoker$createProblem_0d6c64e5900c36762a1de5035aac25694eb2a744 implements EndpointInvoker {


    @Override
    public Object invoke(Object instance, Object[] parameters) {
        java.lang.String p1 = (java.lang.String) parameters[0];
        java.lang.Long p2 = (java.lang.Long) parameters[1];
                return ((ProblemController) instance).createProblem(p1, p2);
    }
}
