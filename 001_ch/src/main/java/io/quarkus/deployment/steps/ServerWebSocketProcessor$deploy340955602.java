/*
 * Builds the WebSocket server handler from the two runtime values under proxykey96 and proxykey100
 * using WebsocketServerRecorder.createHandler, and publishes it under proxykey102. Both inputs
 * must already be in the StartupContext when this step runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            final io.quarkus.websockets.runtime.WebsocketServerRecorder recorder = new io.quarkus.websockets.runtime.WebsocketServerRecorder();
            RuntimeValue runtimeValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey96");
            RuntimeValue runtimeValue2 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey100");
            Object returnValue = recorder.createHandler(runtimeValue, runtimeValue2);
            context.putValue("proxykey102", returnValue);
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves deploy_0 unwrapped, so callers see the
            // exception that createHandler or a cast threw.
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown without a throws clause, and
        // the return type exists only to allow throw rethrow(t).
        throw (T) x;
    }
}
