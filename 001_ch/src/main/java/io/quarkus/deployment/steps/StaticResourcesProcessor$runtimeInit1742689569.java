/*
 * Starts static resource handling. It builds StaticResourcesRecorder from the generated runtime
 * HTTP configuration and the build-time HTTP config, passes it the fixed set of resource paths
 * below, and stores the result of start under proxykey99.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpConfiguration config = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // Only the runtime configuration is wrapped in a RuntimeValue; the build-time
        // configuration goes to the constructor as it is.
        io.quarkus.runtime.RuntimeValue httpConfigValue = new io.quarkus.runtime.RuntimeValue(config);
        final io.quarkus.vertx.http.runtime.StaticResourcesRecorder recorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder(
                httpConfigValue, httpBuildConfig);
        // A HashSet ignores the order of the adds and would drop a repeated path, so the twelve
        // entries reach start as an unordered set. Every path begins with a slash.
        Set files = new HashSet();
        files.add("/static/css/main.e3cf3ab7.css.map");
        files.add("/manifest.json");
        files.add("/static/js/main.f54159bb.js.map");
        files.add("/static/js/main.f54159bb.js.LICENSE.txt");
        files.add("/static/js/main.f54159bb.js");
        files.add("/static/css/main.e3cf3ab7.css");
        files.add("/static/js/453.732d5513.chunk.js.map");
        files.add("/static/js/453.732d5513.chunk.js");
        files.add("/asset-manifest.json");
        files.add("/index.html");
        files.add("/robots.txt");
        files.add("/logo.png");
        Object returnValue = recorder.start(files);
        context.putValue("proxykey99", returnValue);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
