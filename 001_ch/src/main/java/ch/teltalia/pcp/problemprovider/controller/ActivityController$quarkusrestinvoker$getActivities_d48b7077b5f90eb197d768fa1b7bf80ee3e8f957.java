/*
 * Turns the REST layer's generic endpoint call into a direct call of getActivities on the given
 * ActivityController, ignoring the parameter array.
 */
package ch.teltalia.pcp.problemprovider.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ActivityController$quarkusrestinvoker$getActivities_d48b7077b5f90eb197d768fa1b7bf80ee3e8f957 implements EndpointInvoker {


    @Override
    public Object invoke(Object instance, Object[] parameters) {
                return ((ActivityController) instance).getActivities();
    }
}
