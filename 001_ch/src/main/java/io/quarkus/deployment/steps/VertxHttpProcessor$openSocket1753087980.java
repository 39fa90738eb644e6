/*
 * Starts the HTTP server. It builds a VertxHttpRecorder from the HTTP and management
 * configurations and calls startServer with the Vert.x supplier from proxykey51, the shutdown
 * context and the supplier from proxykey27. The whole body runs inside a try block, and the catch
 * hands any Throwable to rethrow$. That lets checked exceptions from startServer leave deploy_0
 * without a throws clause.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

/**
 * Startup step that starts the HTTP server.
 */
public class VertxHttpProcessor$openSocket1753087980 implements StartupTask {


    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] givenParams = $quarkus$createArray();
deploy_0(context, givenParams);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        try {
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
            io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
            io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
            io.quarkus.runtime.RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
            io.quarkus.runtime.RuntimeValue managementConfigurationValue = new RuntimeValue(managementConfiguration);
            io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
            // This empty list fills the seventh parameter of startServer.
            java.util.ArrayList extraList = new java.util.ArrayList();
            io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
            // The shutdown context is stored under its class name rather than under a proxykey.
            // The Vert.x build step and the virtual-thread step read it under the same name.
            io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            java.util.function.Supplier vertxSupplier = (java.util.function.Supplier) context.getValue("proxykey51");
            java.util.function.Supplier valueSupplier = (java.util.function.Supplier) context.getValue("proxykey27");
            // The four boolean flags are positional: false, true, false, false at positions 4, 5,
            // 8 and 9. Swapping them still compiles but changes what the server is asked to do.
            recorder.startServer((java.util.function.Supplier) vertxSupplier, (io.quarkus.runtime.ShutdownContext) shutdownContext, (io.quarkus.runtime.LaunchMode) launchMode, (boolean) false, (boolean) true, (java.util.function.Supplier) valueSupplier, (java.util.List) extraList, (boolean) false, (boolean) false);
        } catch(java.lang.Throwable $ex) {
            // rethrow$ never returns normally because it throws itself. The outer throw is there
            // only so the catch block ends in a throw under Java's reachability rules.
            throw rethrow$($ex);
        }
    }

    // Rethrows any throwable without declaring it, as checked exceptions are not declared by deploy_0
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T{ throw (T)t; }
    /**
     * deploy_0 leaves its args parameter unused, so this array is empty.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
