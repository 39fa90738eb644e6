/*
 * Builds WebSocket deployment information for one endpoint class and then a server container from
 * it. The deployment info is put under proxykey96 and read straight back. It is then combined with
 * the bean container from proxykey90 and the container factory from proxykey29 in
 * createServerContainer, and the result is stored under proxykey100. Any Throwable goes through
 * rethrow$, so checked exceptions leave deploy_0 without being declared.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.client.runtime.WebsocketCoreRecorder;

/**
 * Startup step that creates the WebSocket deployment info and server container.
 */
public class WebsocketClientProcessor$deploy1070688649 implements StartupTask {


    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("WebsocketClientProcessor.deploy");
        Object[] givenParams = $quarkus$createArray();
deploy_0(context, givenParams);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        try {
            io.quarkus.websockets.client.runtime.WebsocketCoreRecorder recorder = new WebsocketCoreRecorder();
            // 65536 and false are passed as the fourth and fifth arguments of
            // createDeploymentInfo.
            int sizeLimit = 65536;
            boolean enabledFlag = false;
            java.util.HashSet endpointClasses = new java.util.HashSet();
            // The endpoint set holds fully qualified class names as strings, while the other two
            // sets stay empty.
            endpointClasses.add("ch.teltalia.pcp.problemprovider.controller.WebSocketController");
            java.util.HashSet otherClasses = new java.util.HashSet();
            java.util.HashSet moreClasses = new java.util.HashSet();
            io.quarkus.runtime.RuntimeValue deploymentInfo = recorder.createDeploymentInfo((java.util.Set<String>) endpointClasses, (java.util.Set<String>) otherClasses, (java.util.Set<String>) moreClasses, (int) sizeLimit, (boolean) enabledFlag);
            context.putValue("proxykey96", deploymentInfo);
            // The value is read back by key rather than reused, so createServerContainer gets
            // whatever proxykey96 holds in the context.
            io.quarkus.runtime.RuntimeValue storedDeploymentInfo = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey96");
            io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey90");
            io.quarkus.websockets.client.runtime.ServerWebSocketContainerFactory containerFactory = (io.quarkus.websockets.client.runtime.ServerWebSocketContainerFactory) context.getValue("proxykey29");
            // The container factory comes from proxykey29 and the bean container from proxykey90,
            // so both must already be in the context when this step runs.
            io.quarkus.runtime.RuntimeValue serverContainer = recorder.createServerContainer((io.quarkus.arc.runtime.BeanContainer) beanContainer, (io.quarkus.runtime.RuntimeValue) storedDeploymentInfo, (io.quarkus.websockets.client.runtime.ServerWebSocketContainerFactory) containerFactory);
            context.putValue("proxykey100", serverContainer);
        } catch(java.lang.Throwable $ex) {
            // rethrow$ throws the original Throwable unchanged, so callers see the exact exception
            // type raised by the recorder calls.
            throw rethrow$($ex);
        }
    }

    // Rethrows any throwable without declaring it, as checked exceptions are not declared by deploy_0
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T{ throw (T)t; }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
