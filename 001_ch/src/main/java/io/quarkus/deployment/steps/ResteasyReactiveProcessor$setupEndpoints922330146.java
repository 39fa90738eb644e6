/*
 * Creates bean factories for the three resource controllers and invoker suppliers for their five
 * endpoint methods, storing each under a proxykey that the deployment step reads when it assembles
 * the resource classes. Factories are made from the bean container under proxykey90, so that value
 * must be set before this step runs, and this step must finish before the deployment step, which
 * reads proxykey139 and proxykey141 through proxykey148.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$setupEndpoints922330146 implements StartupTask {
    public ResteasyReactiveProcessor$setupEndpoints922330146() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        Object[] values = this.$quarkus$createArray();
        this.deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        Object problemContainer = startupContext.getValue("proxykey90");
        // proxykey139 becomes the factory of the ProblemController resource class at
        // /problem/{type} in the deployment step.
        startupContext.putValue("proxykey139", recorder.factory("ch.teltalia.pcp.problemprovider.controller.ProblemController", (BeanContainer)problemContainer));
        // proxykey141, proxykey142 and proxykey143 are read there as the createProblem,
        // solveProblem and getProblem invokers, so each key must stay paired with the method whose
        // invoker class name it holds.
        startupContext.putValue("proxykey141", recorder.invoker("ch.teltalia.pcp.problemprovider.controller.ProblemController$quarkusrestinvoker$createProblem_0d6c64e5900c36762a1de5035aac25694eb2a744"));
        startupContext.putValue("proxykey142", recorder.invoker("ch.teltalia.pcp.problemprovider.controller.ProblemController$quarkusrestinvoker$solveProblem_72ff5fd1407cda7ed98e553c5c79f83f929be324"));
        startupContext.putValue("proxykey143", recorder.invoker("ch.teltalia.pcp.problemprovider.controller.ProblemController$quarkusrestinvoker$getProblem_24d4549b0130216400b0a8049d16220618b9a3b4"));
        Object historyContainer = startupContext.getValue("proxykey90");
        // proxykey144 is the HistoryController factory, and proxykey145 and proxykey146 feed the
        // clearHistory and getHistory invokers.
        startupContext.putValue("proxykey144", recorder.factory("ch.teltalia.pcp.problemprovider.controller.HistoryController", (BeanContainer)historyContainer));
        startupContext.putValue("proxykey145", recorder.invoker("ch.teltalia.pcp.problemprovider.controller.HistoryController$quarkusrestinvoker$clearHistory_2b800edb13cb9e69d156ce7c9107674c91a45f6c"));
        startupContext.putValue("proxykey146", recorder.invoker("ch.teltalia.pcp.problemprovider.controller.HistoryController$quarkusrestinvoker$getHistory_9f5a37b87f4bf43c1146a29a1ffd8226452dcf2c"));
        Object activityContainer = startupContext.getValue("proxykey90");
        // proxykey147 is the ActivityController factory, and proxykey148 is the getActivities
        // invoker.
        startupContext.putValue("proxykey147", recorder.factory("ch.teltalia.pcp.problemprovider.controller.ActivityController", (BeanContainer)activityContainer));
        startupContext.putValue("proxykey148", recorder.invoker("ch.teltalia.pcp.problemprovider.controller.ActivityController$quarkusrestinvoker$getActivities_d48b7077b5f90eb197d768fa1b7bf80ee3e8f957"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
