/*
 * Builds the JacksonSupport supplier and stores it under proxykey63, where
 * SyntheticBeansProcessor.initStatic wraps it into a bean function.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class JacksonProcessor$jacksonSupport1959914842 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // An empty Optional is passed, so the supplier is built without a value for that argument.
        Object returnValue = new io.quarkus.jackson.runtime.JacksonSupportRecorder()
                .supplier(java.util.Optional.empty());
        context.putValue("proxykey63", returnValue);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
