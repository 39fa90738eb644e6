/*
 * Asks WebsocketServerRecorder.createFactory for a factory and stores it under proxykey29. It
 * takes no input from earlier steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ServerWebSocketProcessor$factory2008023653 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ServerWebSocketProcessor.factory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // This recorder instance is separate from the one created in
        // ServerWebSocketProcessor.deploy.
        final io.quarkus.websockets.runtime.WebsocketServerRecorder recorder = new io.quarkus.websockets.runtime.WebsocketServerRecorder();
        Object returnValue = recorder.createFactory();
        context.putValue("proxykey29", returnValue);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
