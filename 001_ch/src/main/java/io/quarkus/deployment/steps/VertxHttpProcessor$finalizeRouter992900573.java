/*
 * Assembles the final HTTP router. It creates a graceful-shutdown filter and builds four request
 * filters from handlers that earlier steps stored in the startup context. It then passes these to
 * VertxHttpRecorder.finalizeRouter together with the routers, the Vert.x supplier, the bean
 * container, the executor and the configuration. It relies on values put by other steps: the CORS
 * handler (proxykey21), the body handler (proxykey56), and the router and Mutiny router
 * (proxykey58, proxykey59). Those steps therefore have to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;

/**
 * Startup step that registers the filters and finalizes the HTTP router.
 */
public class VertxHttpProcessor$finalizeRouter992900573 implements StartupTask {


    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        // The cast is needed because finalizeRouter takes a GracefulShutdownFilter rather than a
        // plain Handler.
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter shutdownFilter = (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) recorder.createGracefulShutdownHandler();
        // The filter is put into the context here and fetched again below as
        // gracefulShutdownFilter, so the call receives whatever proxykey175 holds.
        context.putValue("proxykey175", shutdownFilter);
        // The initial capacity of 4 matches the four filters added below.
        java.util.ArrayList filters = new java.util.ArrayList(4);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter1 = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) new Filters.SimpleFilter();
        // Each filter gets three settings: whether it handles failures, a handler looked up in the
        // context by key, and an integer priority.
        simpleFilter1.setFailureHandler(false);
        simpleFilter1.setHandler((io.vertx.core.Handler) context.getValue("proxykey21"));
        // The CORS handler from proxykey21 gets 300, the largest of the four priorities used here
        // (300, 199, 100, -2147483647).
        simpleFilter1.setPriority(300);
        filters.add(simpleFilter1);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter2 = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) new Filters.SimpleFilter();
        simpleFilter2.setFailureHandler(false);
        // The handler from proxykey102 is a normal, non-failure filter with priority 100.
        simpleFilter2.setHandler((io.vertx.core.Handler) context.getValue("proxykey102"));
        simpleFilter2.setPriority(100);
        filters.add(simpleFilter2);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter3 = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) new Filters.SimpleFilter();
        // This is the only filter marked as a failure handler. Its priority, -2147483647, is
        // Integer.MIN_VALUE + 1 and the smallest of the four.
        simpleFilter3.setFailureHandler(true);
        simpleFilter3.setHandler((io.vertx.core.Handler) context.getValue("proxykey167"));
        simpleFilter3.setPriority(-2147483647);
        filters.add(simpleFilter3);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter4 = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) new Filters.SimpleFilter();
        simpleFilter4.setFailureHandler(false);
        // The handler from proxykey173 gets priority 199, which sits between the CORS filter at
        // 300 and the proxykey102 filter at 100.
        simpleFilter4.setHandler((io.vertx.core.Handler) context.getValue("proxykey173"));
        simpleFilter4.setPriority(199);
        filters.add(simpleFilter4);
        // No further filters are supplied, because otherFilters stays empty.
        java.util.ArrayList otherFilters = new java.util.ArrayList();
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        // The same empty Optional is passed twice to finalizeRouter, in the 7th and the last
        // (24th) argument positions.
        java.util.Optional emptyOptional = java.util.Optional.empty();
        // This zero-length array gives finalizeRouter no conditions.
        java.util.function.BooleanSupplier[] conditions = new java.util.function.BooleanSupplier[]{};
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        java.util.ArrayList extraList = new java.util.ArrayList();
        // The bean container under proxykey90 is also read by the WebSocket deploy step.
        io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey90");
        java.util.function.Consumer consumer = (java.util.function.Consumer) context.getValue("proxykey99");
        java.util.function.Supplier vertxSupplier = (java.util.function.Supplier) context.getValue("proxykey51");
        // proxykey58 and proxykey59 hold the router and the Mutiny router that the pre-initialize
        // step stored.
        io.quarkus.runtime.RuntimeValue routerValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey58");
        io.quarkus.runtime.RuntimeValue mutinyRouterValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey59");
        // valueOf resolves the enum constant by name and throws IllegalArgumentException for a
        // name it does not know.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        io.vertx.core.Handler bodyHandler = (io.vertx.core.Handler) context.getValue("proxykey56");
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter gracefulShutdownFilter = (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey175");
        java.util.concurrent.Executor executor = (java.util.concurrent.Executor) context.getValue("proxykey41");
        // All arguments are positional. "/" and "/q/" fill positions 12 and 13, and positions 10,
        // 11, 21 and 22 are null. Reordering these values can still type-check while binding them
        // to the wrong parameters.
        recorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) beanContainer, (java.util.function.Consumer) consumer, (java.util.List) filters, (java.util.List) otherFilters, (java.util.function.Supplier) vertxSupplier, (io.quarkus.runtime.LiveReloadConfig) liveReloadConfig, (java.util.Optional) emptyOptional, (io.quarkus.runtime.RuntimeValue) routerValue, (io.quarkus.runtime.RuntimeValue) mutinyRouterValue, null, null, (String) "/", (String) "/q/", (io.quarkus.runtime.LaunchMode) launchMode, (java.util.function.BooleanSupplier[]) conditions, (io.vertx.core.Handler) bodyHandler, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) gracefulShutdownFilter, (io.quarkus.runtime.shutdown.ShutdownConfig) shutdownConfig, (java.util.concurrent.Executor) executor, (io.quarkus.runtime.logging.LogBuildTimeConfig) logBuildTimeConfig, null, null, (java.util.List) extraList, (java.util.Optional) emptyOptional);
    }
    /**
     * deploy_0 never reads args, so this returns an empty array.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
