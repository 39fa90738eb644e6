/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it under proxykey21.
 * VertxHttpProcessor$finalizeRouter992900573 later wraps that handler in a non-failure filter with
 * priority 300.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * Startup step that creates the CORS handler and stores it in the startup context.
 */
public class VertxHttpProcessor$cors1355075351 implements StartupTask {


    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] givenParams = $quarkus$createArray();
deploy_0(context, givenParams);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        // Unlike the VertxHttpRecorder steps, this one needs only the runtime HTTP configuration.
        io.quarkus.vertx.http.runtime.cors.CORSRecorder recorder = new CORSRecorder(httpConfiguration);
        io.vertx.core.Handler corsHandler = recorder.corsHandler();
        // The key has to match the one read back when the router filters are assembled.
        context.putValue("proxykey21", corsHandler);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
