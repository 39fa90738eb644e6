/*
 * Registers the JacksonSupport synthetic bean at static init. It wraps the supplier that
 * JacksonProcessor.jacksonSupport stored under proxykey63 into a function and stores it under
 * proxykey72. It then puts it into a one-entry map keyed by the bean identifier and passes that
 * map, with an empty proxy map, to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        Object supplier = recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey63"));
        context.putValue("proxykey72", supplier);
        Map runtimeSuppliers = new HashMap();
        // The map entry is taken from the context key written just above, not from the local
        // variable.
        Object jacksonSupportFunction = context.getValue("proxykey72");
        runtimeSuppliers.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupportFunction);
        Map runtimeProxies = new HashMap();
        recorder.initStaticSupplierBeans(runtimeSuppliers, runtimeProxies);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
