/*
 * Wraps the ArC container in a bean container. It reads the container that
 * ArcProcessor.initializeContainer stored under proxykey88 and passes it to
 * ArcRecorder.initBeanContainer. The result is stored under proxykey90, and failures propagate
 * unchanged through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
            ArcContainer arcContainer = (io.quarkus.arc.ArcContainer) context.getValue("proxykey88");
            // The list is new and empty, so initBeanContainer receives no listeners.
            List beanContainerListeners = new java.util.ArrayList();
            Object returnValue = recorder.initBeanContainer(arcContainer, beanContainerListeners);
            context.putValue("proxykey90", returnValue);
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
        throw (T) x;
    }
}
