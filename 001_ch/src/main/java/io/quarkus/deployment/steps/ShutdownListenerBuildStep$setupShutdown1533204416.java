/*
 * Registers the system shutdown listeners. It builds a ShutdownRecorder from the generated
 * ShutdownConfig, collects the listeners under proxykey65 and proxykey175 in that order, and
 * passes the list to setListeners with false.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.runtime.shutdown.ShutdownConfig config = io.quarkus.runtime.generated.Config.ShutdownConfig;
        final io.quarkus.runtime.shutdown.ShutdownRecorder recorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(config);
        // The capacity of 2 matches the two add calls, and their order fixes the order of the
        // list.
        java.util.List systemShutdownListeners = new java.util.ArrayList(2);
        // Listeners are taken as plain Objects with no cast, so this step itself never throws
        // ClassCastException for them.
        Object listener = context.getValue("proxykey65");
        systemShutdownListeners.add(listener);
        Object listener2 = context.getValue("proxykey175");
        systemShutdownListeners.add(listener2);
        recorder.setListeners(systemShutdownListeners, false);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
