/*
 * Sets up virtual threads from the VirtualThreadsConfig_2 configuration, the shutdown context and
 * the NORMAL launch mode. Only after setupVirtualThreads returns does it read the recorder's
 * current supplier and store it under proxykey43.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

/**
 * Startup step that sets up virtual threads and stores the current supplier.
 */
public class VirtualThreadsProcessor$setup282338138 implements StartupTask {


    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        Object[] givenParams = $quarkus$createArray();
deploy_0(context, givenParams);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        io.quarkus.virtual.threads.VirtualThreadsRecorder recorder = new VirtualThreadsRecorder();
        io.quarkus.virtual.threads.VirtualThreadsConfig virtualThreadsConfig = io.quarkus.runtime.generated.Config.VirtualThreadsConfig_2;
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // The shutdown context is passed along, so any registrations the recorder makes go to the
        // context shared with the other startup steps.
        recorder.setupVirtualThreads((io.quarkus.virtual.threads.VirtualThreadsConfig) virtualThreadsConfig, (io.quarkus.runtime.ShutdownContext) shutdownContext, (io.quarkus.runtime.LaunchMode) launchMode);
        // The supplier is fetched after setupVirtualThreads, so moving this line above that call
        // would read it from a recorder that has not been set up yet.
        java.util.function.Supplier currentSupplier = recorder.getCurrentSupplier();
        context.putValue("proxykey43", currentSupplier);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
