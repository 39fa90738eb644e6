/*
 * Validates the configured TLS certificates. It looks up the TlsConfig mapping under the
 * quarkus.tls prefix, reads the earlier validation result under proxykey67 and the shutdown
 * context, and calls validateCertificates. The recorder's supplier is then stored under
 * proxykey70, where SyntheticBeansProcessor.initRuntime wraps it into a bean function.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.config.TlsConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class CertificatesProcessor$initializeCertificate877524439 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final io.quarkus.tls.runtime.CertificateRecorder recorder = new io.quarkus.tls.runtime.CertificateRecorder();
        // The cast assumes the active config is a SmallRyeConfig; any other implementation fails
        // here with ClassCastException.
        TlsConfig tlsConfig = ((io.smallrye.config.SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.tls.runtime.config.TlsConfig.class, "quarkus.tls");
        RuntimeValue validationResult = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey67");
        ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        recorder.validateCertificates(tlsConfig, validationResult, shutdownContext);
        // getSupplier is called on the same recorder only after validateCertificates has returned.
        context.putValue("proxykey70", recorder.getSupplier());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
