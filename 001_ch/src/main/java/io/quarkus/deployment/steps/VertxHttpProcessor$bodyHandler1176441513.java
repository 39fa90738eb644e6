/*
 * Builds the HTTP body handler and publishes it under the startup-context key proxykey56, where
 * VertxHttpProcessor$finalizeRouter992900573 reads it back. deploy records the step name and then
 * delegates to deploy_0 with an empty argument array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

/**
 * Startup step that creates the HTTP body handler and stores it in the startup context.
 */
public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {


    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set first, so the context already holds it while deploy_0 runs.
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        Object[] givenParams = $quarkus$createArray();
deploy_0(context, givenParams);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        // All four configuration objects come from static fields of the Config class. The recorder
        // constructor takes both the HTTP and the management settings, even though only the body
        // handler is built here.
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        // The runtime configurations are wrapped in RuntimeValue to fit the recorder constructor.
        // The build-time configs are passed as they are.
        io.quarkus.runtime.RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        io.quarkus.runtime.RuntimeValue managementConfigurationValue = new RuntimeValue(managementConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        io.vertx.core.Handler bodyHandler = recorder.createBodyHandler();
        // The finalize-router step reads this exact key, so renaming it here needs the same change
        // there.
        context.putValue("proxykey56", bodyHandler);
    }
    /**
     * deploy_0 never reads its args parameter in this step, so this array is always empty.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
