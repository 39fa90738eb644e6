/*
 * Turns the REST layer's generic endpoint call into a direct call of clearHistory on the given
 * HistoryController, ignoring the parameter array.
 */
package ch.teltalia.pcp.problemprovider.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class HistoryController$quarkusrestinvoker$clearHistory_2b800edb13cb9e69d156ce7c9107674c91a45f6c implements EndpointInvoker {


    @Override
    public Object invoke(Object instance, Object[] parameters) {
                return ((HistoryController) instance).clearHistory();
    }
}
