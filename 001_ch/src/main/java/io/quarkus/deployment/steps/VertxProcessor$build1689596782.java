/*
 * Configures Vert.x through VertxEventBusConsumerRecorder using the supplier under proxykey51, the
 * NORMAL launch mode and the shutdown context. It then calls forceStart with the same supplier and
 * stores the returned supplier under proxykey67. configureVertx is always called before forceStart
 * in this method.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

/**
 * Startup step that configures Vert.x and forces it to start.
 */
public class VertxProcessor$build1689596782 implements StartupTask {


    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] givenParams = $quarkus$createArray();
deploy_0(context, givenParams);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        // Both lists and the map are empty, so configureVertx gets no entries in those three
        // positions.
        java.util.ArrayList firstList = new java.util.ArrayList();
        java.util.Map emptyMap = new java.util.HashMap();
        java.util.ArrayList secondList = new java.util.ArrayList();
        java.util.function.Supplier vertxSupplier = (java.util.function.Supplier) context.getValue("proxykey51");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // The shutdown context is read under its class name, the same key the HTTP server step
        // uses.
        recorder.configureVertx((java.util.function.Supplier) vertxSupplier, (java.util.List) firstList, (io.quarkus.runtime.LaunchMode) launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext, (java.util.Map) emptyMap, (java.util.List) secondList);
        // The supplier is fetched again from proxykey51 rather than reusing vertxSupplier, but
        // both reads use the same key.
        java.util.function.Supplier startedSupplier = (java.util.function.Supplier) recorder.forceStart((java.util.function.Supplier) context.getValue("proxykey51"));
        context.putValue("proxykey67", startedSupplier);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
