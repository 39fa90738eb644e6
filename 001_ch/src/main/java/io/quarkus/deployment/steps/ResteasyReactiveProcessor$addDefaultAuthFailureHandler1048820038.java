/*
 * Builds the default authentication failure handler for the REST deployment and publishes it for
 * later startup steps. deploy records the step name on the shared context, then deploy_0 reads the
 * deployment stored under proxykey163 and stores the recorder's handler under proxykey173, so the
 * step that stores proxykey163 must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {
    public ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        Object[] values = this.$quarkus$createArray();
        this.deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        startupContext.putValue("proxykey173", recorder.defaultAuthFailureHandler((RuntimeValue)startupContext.getValue("proxykey163"), false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
