/*
 * Wires context propagation to the shared executor. It passes the executor under proxykey41 and
 * the shutdown context to configureRuntime, then builds a managed executor from the same key and
 * stores it under proxykey49. That key feeds the managed-executor bean in
 * SyntheticBeansProcessor.initRuntime.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        ExecutorService executorService = (java.util.concurrent.ExecutorService) context.getValue("proxykey41");
        ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(executorService, shutdownContext);
        // initializeManagedExecutor runs after configureRuntime. The executor is read from the
        // context again rather than reusing the local variable, but nothing is stored in between,
        // so it receives the same object.
        Object returnValue = recorder
                .initializeManagedExecutor((java.util.concurrent.ExecutorService) context.getValue("proxykey41"));
        context.putValue("proxykey49", returnValue);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
