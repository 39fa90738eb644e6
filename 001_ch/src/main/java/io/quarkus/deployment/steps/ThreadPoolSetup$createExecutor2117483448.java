/*
 * Creates the main executor. It builds ExecutorRecorder from the generated ThreadPoolConfig and
 * passes setupRunTime the shutdown context, the NORMAL launch mode, the thread factory under
 * proxykey26 and the context handler under proxykey22. The result is stored under proxykey41,
 * which the Mutiny, context propagation, Vert.x and synthetic bean steps read, so this step must
 * run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.runtime.ThreadPoolConfig config = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        final io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(config);
        ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed by name here rather than read from the context; valueOf throws
        // IllegalArgumentException if no constant has that name.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ThreadFactory threadFactory = (java.util.concurrent.ThreadFactory) context.getValue("proxykey26");
        ContextHandler contextHandler = (org.jboss.threads.ContextHandler) context.getValue("proxykey22");
        Object returnValue = recorder.setupRunTime(shutdownContext, launchMode, threadFactory, contextHandler);
        context.putValue("proxykey41", returnValue);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
