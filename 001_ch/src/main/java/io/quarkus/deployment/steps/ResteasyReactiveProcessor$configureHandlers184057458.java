/*
 * Hands the REST server's runtime configuration to the deployment's request handlers. deploy_0
 * reads the deployment under proxykey163 and the runtime configuration under proxykey171, so the
 * steps that store those two keys must run before this one. The configuration travels in a map
 * keyed by its interface class, which is loaded by name. Any failure, checked or not, leaves
 * through rethrow unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.HashMap;
import java.util.Map;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {
    public ResteasyReactiveProcessor$configureHandlers184057458() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        Object[] values = this.$quarkus$createArray();
        this.deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        try {
            HttpConfiguration httpConfiguration = Config.HttpConfiguration;
            ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(httpConfiguration);
            Map contextObjects = new HashMap();
            // Loading by name through the thread context class loader, with initialization,
            // resolves the key class in the loader the application runs under; Class.forName
            // throws a checked exception, which is why the body sits in a try.
            Class runtimeConfigurationClass = Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true, Thread.currentThread().getContextClassLoader());
            Object runtimeConfiguration = startupContext.getValue("proxykey171");
            contextObjects.put(runtimeConfigurationClass, runtimeConfiguration);
            recorder.configureHandlers((RuntimeValue)startupContext.getValue("proxykey163"), contextObjects);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
