/*
 * Passes the Executor stored under proxykey41 to WebsocketCoreRecorder.setupWorker.
 * VertxHttpProcessor$finalizeRouter992900573 reads the same key for the executor it gives to
 * finalizeRouter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.client.runtime.WebsocketCoreRecorder;

/**
 * Startup step that hands the worker executor to the WebSocket recorder.
 */
public class WebsocketClientProcessor$setupWorker1276944251 implements StartupTask {


    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("WebsocketClientProcessor.setupWorker");
        Object[] givenParams = $quarkus$createArray();
deploy_0(context, givenParams);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        io.quarkus.websockets.client.runtime.WebsocketCoreRecorder recorder = new WebsocketCoreRecorder();
        // A new recorder is created for this call, and the step reads proxykey41 without storing
        // anything in the context.
        java.util.concurrent.Executor executor = (java.util.concurrent.Executor) context.getValue("proxykey41");
        recorder.setupWorker((java.util.concurrent.Executor) executor);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
