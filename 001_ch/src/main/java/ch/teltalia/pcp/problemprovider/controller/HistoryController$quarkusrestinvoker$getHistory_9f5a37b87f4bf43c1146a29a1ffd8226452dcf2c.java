/*
 * Turns the REST layer's generic endpoint call into a direct call of getHistory on the given
 * HistoryController, ignoring the parameter array.
 */
package ch.teltalia.pcp.problemprovider.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class HistoryController$quarkusrestinvoker$getHistory_9f5a37b87f4bf43c1146a29a1ffd8226452dcf2c implements EndpointInvoker {


    @Override
    public Object invoke(Object instance, Object[] parameters) {
                return ((HistoryController) instance).getHistory();
    }
}
