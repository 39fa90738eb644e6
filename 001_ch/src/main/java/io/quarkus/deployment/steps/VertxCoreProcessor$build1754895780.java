/*
 * Builds Vert.x. It reads the VertxConfiguration mapping under quarkus.vertx, the generated
 * ThreadPoolConfig, the NORMAL launch mode, the shutdown context and the executor under
 * proxykey41, and passes them with an empty customizer list to configureVertx. That result goes to
 * proxykey51, and the main and boss event-loop suppliers go to proxykey52 and proxykey53.
 * SyntheticBeansProcessor.initRuntime turns all three into bean functions.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        VertxConfiguration vertxConfiguration = ((io.smallrye.config.SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig config = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        // The list is empty, so configureVertx receives no customizers.
        List customizers = new java.util.ArrayList();
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        // The executor is read as ExecutorService here, while MutinyProcessor.runtimeInit reads
        // the same key as ScheduledExecutorService.
        ExecutorService executorService = (java.util.concurrent.ExecutorService) context.getValue("proxykey41");
        Object returnValue = recorder.configureVertx(vertxConfiguration, config, launchMode, shutdownContext, customizers,
                executorService);
        context.putValue("proxykey51", returnValue);
        // mainSupplier and bossSupplier are called on the same recorder only after configureVertx
        // has returned.
        returnValue = recorder.mainSupplier();
        context.putValue("proxykey52", returnValue);
        returnValue = recorder.bossSupplier();
        context.putValue("proxykey53", returnValue);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
