/*
 * Configures Mutiny's infrastructure. It takes the executor under proxykey41 (published by
 * ThreadPoolSetup.createExecutor), the shutdown context and the context handler under proxykey22,
 * and passes them to configureMutinyInfrastructure. Nothing is written back to the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.mutiny.runtime.MutinyInfrastructure recorder = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        // The proxykey41 value is cast to ScheduledExecutorService here, while other steps cast
        // the same value to ExecutorService, so the stored object must implement both.
        ScheduledExecutorService scheduledExecutorService = (java.util.concurrent.ScheduledExecutorService) context
                .getValue("proxykey41");
        ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        ContextHandler contextHandler = (org.jboss.threads.ContextHandler) context.getValue("proxykey22");
        recorder.configureMutinyInfrastructure(scheduledExecutorService, shutdownContext, contextHandler);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
