/*
 * Builds the REST server's runtime configuration object and stores it under proxykey171, where the
 * handler-configuration step reads it, so this step must run before that one. deploy_0 takes the
 * HTTP configuration from the static Config holder, binds the configuration mapping under the
 * "quarkus.rest" prefix, and passes it with the deployment from proxykey163, so the deployment
 * step must also come first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1462480334 implements StartupTask {
    public ResteasyReactiveProcessor$runtimeConfiguration1462480334() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        Object[] values = this.$quarkus$createArray();
        this.deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(httpConfiguration);
        Object config = ConfigProvider.getConfig();
        // The cast requires ConfigProvider to return a SmallRyeConfig; any other implementation
        // fails here with a ClassCastException before the recorder is called.
        Object configMapping = ((SmallRyeConfig)config).getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
        startupContext.putValue("proxykey171", recorder.runtimeConfiguration((RuntimeValue)startupContext.getValue("proxykey163"), (ResteasyReactiveServerRuntimeConfig)configMapping));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
