/*
 * Creates the main router from the Vert.x supplier under proxykey51 and publishes it under
 * proxykey58. It then derives a Mutiny router from it and publishes that under proxykey59.
 * VertxHttpProcessor$finalizeRouter992900573 reads both keys, and
 * VertxHttpProcessor$initializeRouter938601780 reads proxykey58, so this step has to run before
 * both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

/**
 * Startup step that creates the router and its Mutiny variant.
 */
public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {


    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        Object[] givenParams = $quarkus$createArray();
deploy_0(context, givenParams);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        io.quarkus.runtime.RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        io.quarkus.runtime.RuntimeValue managementConfigurationValue = new RuntimeValue(managementConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        java.util.function.Supplier vertxSupplier = (java.util.function.Supplier) context.getValue("proxykey51");
        io.quarkus.runtime.RuntimeValue routerValue = recorder.initializeRouter(vertxSupplier);
        // The router is stored before createMutinyRouter runs, because the next line reads it back
        // from the context instead of using routerValue directly.
        context.putValue("proxykey58", routerValue);
        // The result is cast to RuntimeValue so that it matches the type the finalize step expects
        // under proxykey59.
        io.quarkus.runtime.RuntimeValue mutinyRouterValue = (io.quarkus.runtime.RuntimeValue) recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey58"));
        context.putValue("proxykey59", mutinyRouterValue);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
