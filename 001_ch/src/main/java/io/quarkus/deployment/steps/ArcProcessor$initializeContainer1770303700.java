/*
 * Runs the startup step that builds the ArC container. deploy records the step name and calls
 * deploy_0, which creates an ArcRecorder, reads the shutdown context and the runtime value under
 * proxykey23, and passes both to initContainer. The container is published under proxykey88, so
 * any step that reads that key must run after this one. Any failure leaves through rethrow
 * unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
            ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
                    .getValue("io.quarkus.runtime.ShutdownContext");
            RuntimeValue runtimeValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey23");
            Object returnValue = recorder.initContainer(shutdownContext, runtimeValue, false);
            context.putValue("proxykey88", returnValue);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
        // method never returns normally, so its RuntimeException return type exists only so that
        // callers can write throw rethrow(t).
        throw (T) x;
    }
}
