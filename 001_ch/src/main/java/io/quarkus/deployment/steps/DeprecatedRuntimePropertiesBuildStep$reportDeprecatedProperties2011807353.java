/*
 * Hands a fixed set of deprecated runtime property names to
 * DeprecatedRuntimePropertiesRecorder.reportDeprecatedProperties. It neither reads from nor writes
 * to the StartupContext, so the only trace it leaves there is the build step name. The recorder is
 * built fresh with no arguments, so all its input is the set below.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.LinkedHashSet;

public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DeprecatedRuntimePropertiesBuildStep.reportDeprecatedProperties");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder recorder = new io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder();
        // LinkedHashSet passes the nine paths on in the order they are added and would drop any
        // repeated entry, so a path listed twice is reported once. Both the management and http
        // key-store variants and both console colour paths appear, each as a separate entry.
        java.util.Set deprecatedRuntimeConfigPaths = new LinkedHashSet();
        deprecatedRuntimeConfigPaths.add("quarkus.management.ssl.certificate.key-store-key-password");
        deprecatedRuntimeConfigPaths.add("quarkus.log.handler.console.color");
        deprecatedRuntimeConfigPaths.add("quarkus.http.ssl.certificate.key-store-key-password");
        deprecatedRuntimeConfigPaths.add("quarkus.management.ssl.certificate.key-store-key-password-key");
        deprecatedRuntimeConfigPaths.add("quarkus.management.ssl.certificate.key-store-key-alias");
        deprecatedRuntimeConfigPaths.add("quarkus.http.auth.form.redirect-after-login");
        deprecatedRuntimeConfigPaths.add("quarkus.http.ssl.certificate.key-store-key-password-key");
        deprecatedRuntimeConfigPaths.add("quarkus.http.ssl.certificate.key-store-key-alias");
        deprecatedRuntimeConfigPaths.add("quarkus.log.console.color");
        recorder.reportDeprecatedProperties(deprecatedRuntimeConfigPaths);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
