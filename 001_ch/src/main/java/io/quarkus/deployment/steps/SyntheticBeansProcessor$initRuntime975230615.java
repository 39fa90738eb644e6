/*
 * Registers runtime-initialized synthetic beans with ArC. It first wraps ten values left by
 * earlier steps into functions with ArcRecorder.createFunction and stores them under the new keys
 * proxykey74 to proxykey83. It then reads those keys back to fill a map from bean identifiers to
 * functions. That map, with an empty proxy map, goes to initRuntimeSupplierBeans, so every step
 * that produces a source key (Vert.x, thread pool, context propagation, certificates and others)
 * must have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // The command-line arguments are read from a fixed context key rather than a proxykey, and
        // their function is stored under proxykey74.
        Object supplier = recorder
                .createFunction(
                        (java.util.function.Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        context.putValue("proxykey74", supplier);
        supplier = recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey43"));
        context.putValue("proxykey75", supplier);
        // No cast is applied to the proxykey41 executor, so this call is resolved against the
        // static type Object, unlike the Supplier and RuntimeValue casts around it.
        supplier = recorder.createFunction(context.getValue("proxykey41"));
        context.putValue("proxykey76", supplier);
        supplier = recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey49"));
        context.putValue("proxykey77", supplier);
        supplier = recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey51"));
        context.putValue("proxykey78", supplier);
        supplier = recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey53"));
        context.putValue("proxykey79", supplier);
        supplier = recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey52"));
        context.putValue("proxykey80", supplier);
        // proxykey58 and proxykey59 are cast to RuntimeValue rather than Supplier; a value of the
        // other kind fails here with ClassCastException.
        supplier = recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey58"));
        context.putValue("proxykey81", supplier);
        supplier = recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey59"));
        context.putValue("proxykey82", supplier);
        supplier = recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey70"));
        context.putValue("proxykey83", supplier);
        // Each identifier begins with a type name spelled with underscores and ends with a suffix.
        // The two EventLoopGroup entries differ only in that suffix, which keeps them as distinct
        // HashMap keys.
        Map runtimeSuppliers = new HashMap();
        // Values are read back from the context because the local supplier variable now holds only
        // the last function created, the one for proxykey83.
        Object managedExecutorFunction = context.getValue("proxykey77");
        runtimeSuppliers.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", managedExecutorFunction);
        Object bossEventLoopFunction = context.getValue("proxykey79");
        runtimeSuppliers.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", bossEventLoopFunction);
        Object mainEventLoopFunction = context.getValue("proxykey80");
        runtimeSuppliers.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", mainEventLoopFunction);
        Object tlsRegistryFunction = context.getValue("proxykey83");
        runtimeSuppliers.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", tlsRegistryFunction);
        Object commandLineArgsFunction = context.getValue("proxykey74");
        runtimeSuppliers.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", commandLineArgsFunction);
        Object scheduledExecutorFunction = context.getValue("proxykey76");
        runtimeSuppliers.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutorFunction);
        Object routerFunction = context.getValue("proxykey81");
        runtimeSuppliers.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", routerFunction);
        Object executorFunction = context.getValue("proxykey75");
        runtimeSuppliers.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", executorFunction);
        Object mutinyRouterFunction = context.getValue("proxykey82");
        runtimeSuppliers.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouterFunction);
        Object vertxFunction = context.getValue("proxykey78");
        runtimeSuppliers.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertxFunction);
        // The proxy map is passed empty, so initRuntimeSupplierBeans gets no proxy entries.
        Map runtimeProxies = new HashMap();
        recorder.initRuntimeSupplierBeans(runtimeSuppliers, runtimeProxies);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
