/*
 * Both routes use order 20500, the NORMAL handler type and the handler stored under proxykey166.
 * They are added to the router that VertxHttpProcessor$preinitializeRouter1141331088 stores under
 * proxykey58, so that step must run first. Each route is a BasicRoute handed to
 * VertxHttpRecorder.addRoute as a Function.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

/**
 * Startup step that adds the "/" and "/*" routes to the router.
 */
public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {


    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] givenParams = $quarkus$createArray();
deploy_0(context, givenParams);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        io.quarkus.runtime.RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        io.quarkus.runtime.RuntimeValue managementConfigurationValue = new RuntimeValue(managementConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        // The BasicRoute is cast to Function for addRoute, so its path and order must be set
        // before that call.
        io.quarkus.vertx.http.runtime.BasicRoute rootRoute = new BasicRoute();
        rootRoute.setPath("/");
        // The wildcard route below uses the same order value, 20500.
        rootRoute.setOrder(20500);
        io.quarkus.vertx.http.runtime.HandlerType rootHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        // Router and handler are looked up separately for each route, but both lookups use the
        // same keys, proxykey58 and proxykey166.
        io.quarkus.runtime.RuntimeValue rootRouter = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey58");
        io.vertx.core.Handler rootHandler = (io.vertx.core.Handler) context.getValue("proxykey166");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) rootRouter, (java.util.function.Function) rootRoute, (io.vertx.core.Handler) rootHandler, (io.quarkus.vertx.http.runtime.HandlerType) rootHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute wildcardRoute = new BasicRoute();
        wildcardRoute.setPath("/*");
        wildcardRoute.setOrder(20500);
        io.quarkus.vertx.http.runtime.HandlerType wildcardHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        io.quarkus.runtime.RuntimeValue wildcardRouter = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey58");
        io.vertx.core.Handler wildcardHandler = (io.vertx.core.Handler) context.getValue("proxykey166");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) wildcardRouter, (java.util.function.Function) wildcardRoute, (io.vertx.core.Handler) wildcardHandler, (io.quarkus.vertx.http.runtime.HandlerType) wildcardHandlerType);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
