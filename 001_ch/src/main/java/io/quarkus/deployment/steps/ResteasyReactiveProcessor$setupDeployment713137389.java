/*
 * Assembles the full REST deployment description and turns it into the deployment and its HTTP
 * handlers. deploy_0 first creates factories for six exception mappers and an init bean, then
 * fills a DeploymentInfo with three resource classes and their methods, parameters and response
 * header customizers, plus exception mapping, serialisers, fixed limits and empty interceptor
 * containers. It reads values stored by the endpoint step (proxykey139 to proxykey148) and the
 * serialiser step (proxykey104), so both must run first. The deployment goes under proxykey163,
 * read by the auth-failure, runtime-configuration and handler-configuration steps; the handlers go
 * under proxykey164, proxykey166 and proxykey167.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;

import jakarta.ws.rs.core.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.handlers.PublisherResponseHandler;
import org.jboss.resteasy.reactive.server.handlers.ResponseHandler;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.FixedResponseBuilderAndStreamingResponseCustomizer;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

public class ResteasyReactiveProcessor$setupDeployment713137389 implements StartupTask {
    public ResteasyReactiveProcessor$setupDeployment713137389() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        Object[] values = this.$quarkus$createArray();
        this.deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        try {
            ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
            Object beanContainer1 = startupContext.getValue("proxykey90");
            // Each exception mapper factory is made from the bean container under proxykey90 and
            // stored under its own key, proxykey150 to proxykey155; the ResourceExceptionMapper
            // objects built further down read them back by key, so each key and class name pair
            // must stay matched in both places.
            startupContext.putValue("proxykey150", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle", (BeanContainer)beanContainer1));
            Object beanContainer2 = startupContext.getValue("proxykey90");
            startupContext.putValue("proxykey151", recorder.factory("ch.teltalia.pcp.problemprovider.controller.SPAMapper", (BeanContainer)beanContainer2));
            Object beanContainer3 = startupContext.getValue("proxykey90");
            startupContext.putValue("proxykey152", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper", (BeanContainer)beanContainer3));
            Object beanContainer4 = startupContext.getValue("proxykey90");
            startupContext.putValue("proxykey153", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle", (BeanContainer)beanContainer4));
            Object beanContainer5 = startupContext.getValue("proxykey90");
            startupContext.putValue("proxykey154", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper", (BeanContainer)beanContainer5));
            Object beanContainer6 = startupContext.getValue("proxykey90");
            startupContext.putValue("proxykey155", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper", (BeanContainer)beanContainer6));
            Object beanContainer7 = startupContext.getValue("proxykey90");
            // The init factory under proxykey156 is not set on the DeploymentInfo; it is passed
            // straight to createDeployment near the end.
            startupContext.putValue("proxykey156", recorder.factory("io.quarkus.rest.runtime.__QuarkusInit", (BeanContainer)beanContainer7));
            // The client proxy unwrapper stored under proxykey158 is read back a few lines down
            // and set on the DeploymentInfo.
            startupContext.putValue("proxykey158", recorder.clientProxyUnwrapper());
            // The base jakarta.ws.rs.core.Application class is loaded through the thread context
            // class loader and handed to handleApplication; Class.forName throws a checked
            // exception, one reason the whole body sits inside the try with rethrow.
            Class applicationClass = Class.forName("jakarta.ws.rs.core.Application", true, Thread.currentThread().getContextClassLoader());
            startupContext.putValue("proxykey160", recorder.handleApplication((Class<? extends Application>)applicationClass, true));
            // The factory creator is stored under proxykey161 and later set on the DeploymentInfo
            // via setFactoryCreator.
            startupContext.putValue("proxykey161", recorder.factoryCreator((BeanContainer)startupContext.getValue("proxykey90")));
            DeploymentInfo info = new DeploymentInfo();
            info.setClientProxyUnwrapper((Function)startupContext.getValue("proxykey158"));
            // Sized for the three resource classes added below, in order ProblemController,
            // HistoryController and ActivityController.
            List resourceClasses = new ArrayList(3);
            ResourceClass problemResource = new ResourceClass();
            // The class path "/problem/{type}" declares one template variable, so the path
            // parameter set holds only "type"; the history and activity classes have no template
            // variables and take the shared empty set.
            Set problemPathParameters = new HashSet();
            problemPathParameters.add("type");
            problemResource.setPathParameters(problemPathParameters);
            // proxykey139 is the ProblemController factory stored by the endpoint step.
            problemResource.setFactory((BeanFactory)startupContext.getValue("proxykey139"));
            problemResource.setPath("/problem/{type}");
            // One empty mapper map is given to all three resource classes; since it is the same
            // instance, anything put into it would apply to all three.
            Map classLevelExceptionMappers = new HashMap();
            problemResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
            problemResource.setFormParamRequired(false);
            Set createProblemAnnotations = new HashSet();
            createProblemAnnotations.add("jakarta.ws.rs.POST");
            createProblemAnnotations.add("jakarta.ws.rs.Produces");
            createProblemAnnotations.add("jakarta.ws.rs.PathParam");
            createProblemAnnotations.add("jakarta.ws.rs.Path");
            // emptyList and emptySet are single instances reused in many slots below, such as
            // customizer lists, file form names, path parameters and locatable classes; mutating
            // either would change every holder at once.
            List emptyList = new ArrayList();
            Set emptySet = new HashSet();
            String[] createProblemProduces = new String[1];
            createProblemProduces[0] = "application/json";
            MethodParameter[] createProblemParameters = new MethodParameter[2];
            ParameterType typeParameterType = ParameterType.valueOf("PATH");
            // The type parameter is built once and reused as the first parameter of createProblem,
            // solveProblem and getProblem, each binding it from the {type} path segment;
            // "Ljava/lang/String;" is the JVM descriptor of String.
            ServerMethodParameter typeParameter = new ServerMethodParameter("type", "java.lang.String", "java.lang.String", "java.lang.String", typeParameterType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
            typeParameter.partFileName = null;
            createProblemParameters[0] = typeParameter;
            ParameterType idBodyParameterType = ParameterType.valueOf("BODY");
            // The createProblem id is a primitive long, as the "J" descriptor shows, with the
            // default "0", and is taken from the request body rather than the path.
            ServerMethodParameter idBodyParameter = new ServerMethodParameter("id", "long", "long", "long", idBodyParameterType, true, "J", null, "0", false, false, false, null, null, null);
            idBodyParameter.partFileName = null;
            createProblemParameters[1] = idBodyParameter;
            Object createProblemInvoker = startupContext.getValue("proxykey141");
            // createProblem answers POST /problem/{type}/create, produces application/json and
            // returns a boolean, given by the "Z" descriptor; its invoker comes from proxykey141.
            ServerResourceMethod createProblem = new ServerResourceMethod("POST", "/create", createProblemProduces, null, null, emptySet, "createProblem", "Z", "boolean", createProblemParameters, true, false, false, false, null, (Supplier)createProblemInvoker, createProblemAnnotations, emptyList, null, false);
            createProblem.setRunOnVirtualThread(false);
            createProblem.setActualDeclaringClassName("ch.teltalia.pcp.problemprovider.controller.ProblemController");
            createProblem.setFileFormNames(emptySet);
            Set solveProblemAnnotations = new HashSet();
            solveProblemAnnotations.add("jakarta.ws.rs.Consumes");
            solveProblemAnnotations.add("jakarta.ws.rs.POST");
            solveProblemAnnotations.add("jakarta.ws.rs.Produces");
            solveProblemAnnotations.add("jakarta.ws.rs.PathParam");
            // solveProblem is the only method here that declares a consumed media type,
            // application/json; its path is empty, so it answers POST on the class path
            // /problem/{type} itself and receives the body as a String.
            String[] solveProblemConsumes = new String[1];
            solveProblemConsumes[0] = "application/json";
            String[] solveProblemProduces = new String[1];
            solveProblemProduces[0] = "application/json";
            MethodParameter[] solveProblemParameters = new MethodParameter[2];
            solveProblemParameters[0] = typeParameter;
            ParameterType solutionParameterType = ParameterType.valueOf("BODY");
            ServerMethodParameter solutionParameter = new ServerMethodParameter("solutionString", "java.lang.String", "java.lang.String", "java.lang.String", solutionParameterType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
            solutionParameter.partFileName = null;
            solveProblemParameters[1] = solutionParameter;
            Object solveProblemInvoker = startupContext.getValue("proxykey142");
            // solveProblem's invoker is read from proxykey142.
            ServerResourceMethod solveProblem = new ServerResourceMethod("POST", "", solveProblemProduces, null, solveProblemConsumes, emptySet, "solveProblem", "Z", "boolean", solveProblemParameters, true, false, false, false, null, (Supplier)solveProblemInvoker, solveProblemAnnotations, emptyList, null, false);
            solveProblem.setRunOnVirtualThread(false);
            solveProblem.setActualDeclaringClassName("ch.teltalia.pcp.problemprovider.controller.ProblemController");
            solveProblem.setFileFormNames(emptySet);
            Set getProblemAnnotations = new HashSet();
            getProblemAnnotations.add("jakarta.ws.rs.Produces");
            getProblemAnnotations.add("jakarta.ws.rs.GET");
            getProblemAnnotations.add("org.jboss.resteasy.reactive.ResponseHeader");
            getProblemAnnotations.add("jakarta.ws.rs.PathParam");
            getProblemAnnotations.add("jakarta.ws.rs.Path");
            // Each customizer pairs a streaming customizer and a response builder customizer with
            // the same headers, so the header is added whichever of the two paths writes the
            // response.
            List getProblemCustomizers = new ArrayList(1);
            FixedResponseBuilderAndStreamingResponseCustomizer getProblemCustomizer = new FixedResponseBuilderAndStreamingResponseCustomizer();
            PublisherResponseHandler.StreamingResponseCustomizer.AddHeadersCustomizer getProblemStreamingCustomizer = new PublisherResponseHandler.StreamingResponseCustomizer.AddHeadersCustomizer();
            // One header map, with Access-Control-Allow-Origin set to "*", is shared by the
            // customizers of getProblem, clearHistory, getHistory and getActivities; changing it
            // here changes all four endpoints. createProblem and solveProblem get an empty
            // customizer list and so do not add this header.
            Map corsHeaders = new HashMap();
            List allowedOrigins = new ArrayList();
            allowedOrigins.add("*");
            corsHeaders.put("Access-Control-Allow-Origin", allowedOrigins);
            getProblemStreamingCustomizer.setHeaders(corsHeaders);
            getProblemCustomizer.setStreamingResponseCustomizer(getProblemStreamingCustomizer);
            ResponseHandler.ResponseBuilderCustomizer.AddHeadersCustomizer getProblemBuilderCustomizer = new ResponseHandler.ResponseBuilderCustomizer.AddHeadersCustomizer();
            getProblemBuilderCustomizer.setHeaders(corsHeaders);
            getProblemCustomizer.setResponseBuilderCustomizer(getProblemBuilderCustomizer);
            getProblemCustomizers.add(getProblemCustomizer);
            String[] getProblemProduces = new String[1];
            getProblemProduces[0] = "application/json";
            // The path id is converted with a converter class loaded by name, unlike the body id
            // of createProblem, which has none; both parameters are named "id", are longs and
            // default to "0".
            LoadedParameterConverter idConverter = new LoadedParameterConverter();
            idConverter.setClassName("io.quarkus.generated.long$quarkusrestparamConverter$");
            ParameterType idPathParameterType = ParameterType.valueOf("PATH");
            ServerMethodParameter idPathParameter = new ServerMethodParameter("id", "long", "long", "long", idPathParameterType, true, "J", idConverter, "0", false, false, false, null, null, null);
            idPathParameter.partFileName = null;
            MethodParameter[] getProblemParameters = new MethodParameter[2];
            getProblemParameters[0] = typeParameter;
            getProblemParameters[1] = idPathParameter;
            Object getProblemInvoker = startupContext.getValue("proxykey143");
            // getProblem answers GET /problem/{type}/{id}, for example GET /problem/foo/42 binds
            // type to "foo" and id to 42; its declared return type is java.lang.Object and its
            // invoker comes from proxykey143.
            ServerResourceMethod getProblem = new ServerResourceMethod("GET", "/{id}", getProblemProduces, null, null, emptySet, "getProblem", "Ljava/lang/Object;", "java.lang.Object", getProblemParameters, true, false, false, false, null, (Supplier)getProblemInvoker, getProblemAnnotations, getProblemCustomizers, null, false);
            getProblem.setRunOnVirtualThread(false);
            getProblem.setActualDeclaringClassName("ch.teltalia.pcp.problemprovider.controller.ProblemController");
            getProblem.setFileFormNames(emptySet);
            List problemMethods = problemResource.getMethods();
            problemMethods.add(createProblem);
            problemMethods.add(solveProblem);
            problemMethods.add(getProblem);
            problemResource.setClassName("ch.teltalia.pcp.problemprovider.controller.ProblemController");
            problemResource.setPerRequestResource(false);
            resourceClasses.add(problemResource);
            ResourceClass historyResource = new ResourceClass();
            historyResource.setPathParameters(emptySet);
            // proxykey144 is the HistoryController factory stored by the endpoint step.
            historyResource.setFactory((BeanFactory)startupContext.getValue("proxykey144"));
            historyResource.setPath("/history");
            historyResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
            historyResource.setFormParamRequired(false);
            Set clearHistoryAnnotations = new HashSet();
            clearHistoryAnnotations.add("jakarta.ws.rs.POST");
            clearHistoryAnnotations.add("jakarta.ws.rs.Produces");
            clearHistoryAnnotations.add("org.jboss.resteasy.reactive.ResponseHeader");
            List clearHistoryCustomizers = new ArrayList(1);
            FixedResponseBuilderAndStreamingResponseCustomizer clearHistoryCustomizer = new FixedResponseBuilderAndStreamingResponseCustomizer();
            PublisherResponseHandler.StreamingResponseCustomizer.AddHeadersCustomizer clearHistoryStreamingCustomizer = new PublisherResponseHandler.StreamingResponseCustomizer.AddHeadersCustomizer();
            clearHistoryStreamingCustomizer.setHeaders(corsHeaders);
            clearHistoryCustomizer.setStreamingResponseCustomizer(clearHistoryStreamingCustomizer);
            ResponseHandler.ResponseBuilderCustomizer.AddHeadersCustomizer clearHistoryBuilderCustomizer = new ResponseHandler.ResponseBuilderCustomizer.AddHeadersCustomizer();
            clearHistoryBuilderCustomizer.setHeaders(corsHeaders);
            clearHistoryCustomizer.setResponseBuilderCustomizer(clearHistoryBuilderCustomizer);
            clearHistoryCustomizers.add(clearHistoryCustomizer);
            String[] clearHistoryProduces = new String[1];
            clearHistoryProduces[0] = "application/json";
            MethodParameter[] clearHistoryParameters = new MethodParameter[0];
            Object clearHistoryInvoker = startupContext.getValue("proxykey145");
            // clearHistory is POST /history and getHistory is GET /history; both have empty paths,
            // so they share the class path and are told apart only by HTTP method.
            ServerResourceMethod clearHistory = new ServerResourceMethod("POST", "", clearHistoryProduces, null, null, emptySet, "clearHistory", "Z", "boolean", clearHistoryParameters, true, false, false, false, null, (Supplier)clearHistoryInvoker, clearHistoryAnnotations, clearHistoryCustomizers, null, false);
            clearHistory.setRunOnVirtualThread(false);
            clearHistory.setActualDeclaringClassName("ch.teltalia.pcp.problemprovider.controller.HistoryController");
            clearHistory.setFileFormNames(emptySet);
            // This annotation set is reused for both getHistory and getActivities, as the two
            // carry the same Produces, GET and ResponseHeader annotations.
            Set getAnnotations = new HashSet();
            getAnnotations.add("jakarta.ws.rs.Produces");
            getAnnotations.add("jakarta.ws.rs.GET");
            getAnnotations.add("org.jboss.resteasy.reactive.ResponseHeader");
            List getHistoryCustomizers = new ArrayList(1);
            FixedResponseBuilderAndStreamingResponseCustomizer getHistoryCustomizer = new FixedResponseBuilderAndStreamingResponseCustomizer();
            PublisherResponseHandler.StreamingResponseCustomizer.AddHeadersCustomizer getHistoryStreamingCustomizer = new PublisherResponseHandler.StreamingResponseCustomizer.AddHeadersCustomizer();
            getHistoryStreamingCustomizer.setHeaders(corsHeaders);
            getHistoryCustomizer.setStreamingResponseCustomizer(getHistoryStreamingCustomizer);
            ResponseHandler.ResponseBuilderCustomizer.AddHeadersCustomizer getHistoryBuilderCustomizer = new ResponseHandler.ResponseBuilderCustomizer.AddHeadersCustomizer();
            getHistoryBuilderCustomizer.setHeaders(corsHeaders);
            getHistoryCustomizer.setResponseBuilderCustomizer(getHistoryBuilderCustomizer);
            getHistoryCustomizers.add(getHistoryCustomizer);
            String[] getHistoryProduces = new String[1];
            getHistoryProduces[0] = "application/json";
            MethodParameter[] getHistoryParameters = new MethodParameter[0];
            Object getHistoryInvoker = startupContext.getValue("proxykey146");
            // getHistory returns an array of HistoricProblem, named here in both descriptor form
            // (slashes, leading L, trailing semicolon) and the "[L...;" form that Class.getName
            // uses for array classes; its invoker comes from proxykey146.
            ServerResourceMethod getHistory = new ServerResourceMethod("GET", "", getHistoryProduces, null, null, emptySet, "getHistory", "[Lch/teltalia/pcp/problemprovider/model/HistoricProblem;", "[Lch.teltalia.pcp.problemprovider.model.HistoricProblem;", getHistoryParameters, true, false, false, false, null, (Supplier)getHistoryInvoker, getAnnotations, getHistoryCustomizers, null, false);
            getHistory.setRunOnVirtualThread(false);
            getHistory.setActualDeclaringClassName("ch.teltalia.pcp.problemprovider.controller.HistoryController");
            getHistory.setFileFormNames(emptySet);
            List historyMethods = historyResource.getMethods();
            historyMethods.add(clearHistory);
            historyMethods.add(getHistory);
            historyResource.setClassName("ch.teltalia.pcp.problemprovider.controller.HistoryController");
            historyResource.setPerRequestResource(false);
            resourceClasses.add(historyResource);
            ResourceClass activityResource = new ResourceClass();
            activityResource.setPathParameters(emptySet);
            // proxykey147 is the ActivityController factory stored by the endpoint step.
            activityResource.setFactory((BeanFactory)startupContext.getValue("proxykey147"));
            activityResource.setPath("/activity");
            activityResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
            activityResource.setFormParamRequired(false);
            List getActivitiesCustomizers = new ArrayList(1);
            FixedResponseBuilderAndStreamingResponseCustomizer getActivitiesCustomizer = new FixedResponseBuilderAndStreamingResponseCustomizer();
            PublisherResponseHandler.StreamingResponseCustomizer.AddHeadersCustomizer getActivitiesStreamingCustomizer = new PublisherResponseHandler.StreamingResponseCustomizer.AddHeadersCustomizer();
            getActivitiesStreamingCustomizer.setHeaders(corsHeaders);
            getActivitiesCustomizer.setStreamingResponseCustomizer(getActivitiesStreamingCustomizer);
            ResponseHandler.ResponseBuilderCustomizer.AddHeadersCustomizer getActivitiesBuilderCustomizer = new ResponseHandler.ResponseBuilderCustomizer.AddHeadersCustomizer();
            getActivitiesBuilderCustomizer.setHeaders(corsHeaders);
            getActivitiesCustomizer.setResponseBuilderCustomizer(getActivitiesBuilderCustomizer);
            getActivitiesCustomizers.add(getActivitiesCustomizer);
            String[] getActivitiesProduces = new String[1];
            getActivitiesProduces[0] = "application/json";
            MethodParameter[] getActivitiesParameters = new MethodParameter[0];
            Object getActivitiesInvoker = startupContext.getValue("proxykey148");
            // getActivities is GET /activity, invoked through proxykey148, and returns an array of
            // Activity.
            ServerResourceMethod getActivities = new ServerResourceMethod("GET", "", getActivitiesProduces, null, null, emptySet, "getActivities", "[Lch/teltalia/pcp/problemprovider/model/Activity;", "[Lch.teltalia.pcp.problemprovider.model.Activity;", getActivitiesParameters, true, false, false, false, null, (Supplier)getActivitiesInvoker, getAnnotations, getActivitiesCustomizers, null, false);
            getActivities.setRunOnVirtualThread(false);
            getActivities.setActualDeclaringClassName("ch.teltalia.pcp.problemprovider.controller.ActivityController");
            getActivities.setFileFormNames(emptySet);
            List activityMethods = activityResource.getMethods();
            activityMethods.add(getActivities);
            activityResource.setClassName("ch.teltalia.pcp.problemprovider.controller.ActivityController");
            activityResource.setPerRequestResource(false);
            resourceClasses.add(activityResource);
            // The list is set on the DeploymentInfo only after all three resource classes are
            // complete.
            info.setResourceClasses(resourceClasses);
            info.setCtxResolvers(new ContextResolvers());
            // A single global handler customizer is installed, the security context override
            // customizer.
            info.setGlobalHandlerCustomizers(Collections.singletonList(new SecurityContextOverrideHandler.Customizer()));
            info.setServletPresent(false);
            info.setFeatures(new Features());
            // Application path "/" places the three resource paths directly under the root, so
            // clearing history is POST /history.
            info.setApplicationPath("/");
            info.setApplicationSupplier((Supplier)startupContext.getValue("proxykey160"));
            // The exception mapping first lists the two blocking-related exception types as
            // blocking-problem predicates, both loaded by name through the thread context class
            // loader, then maps six exception class names to mapper objects.
            ExceptionMapping exceptionMapping = new ExceptionMapping();
            ExceptionMapping.ExceptionTypePredicate blockingOperationPredicate = new ExceptionMapping.ExceptionTypePredicate();
            Class blockingOperationClass = Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException", true, Thread.currentThread().getContextClassLoader());
            blockingOperationPredicate.setThrowable(blockingOperationClass);
            ExceptionMapping.ExceptionTypePredicate blockingNotAllowedPredicate = new ExceptionMapping.ExceptionTypePredicate();
            Class blockingNotAllowedClass = Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException", true, Thread.currentThread().getContextClassLoader());
            blockingNotAllowedPredicate.setThrowable(blockingNotAllowedClass);
            List blockingProblemPredicates = exceptionMapping.getBlockingProblemPredicates();
            blockingProblemPredicates.add(blockingOperationPredicate);
            blockingProblemPredicates.add(blockingNotAllowedPredicate);
            // Each mapper reads its factory back from proxykey150 to proxykey155 and repeats the
            // class name given to factory above; the five security mappers use priority 5001 and
            // the NotFoundException mapper uses 5000.
            ResourceExceptionMapper unauthorizedMapper = new ResourceExceptionMapper();
            unauthorizedMapper.setFactory((BeanFactory)startupContext.getValue("proxykey150"));
            unauthorizedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle");
            unauthorizedMapper.setPriority(5001);
            ResourceExceptionMapper notFoundMapper = new ResourceExceptionMapper();
            notFoundMapper.setFactory((BeanFactory)startupContext.getValue("proxykey151"));
            notFoundMapper.setClassName("ch.teltalia.pcp.problemprovider.controller.SPAMapper");
            notFoundMapper.setPriority(5000);
            ResourceExceptionMapper forbiddenMapper = new ResourceExceptionMapper();
            forbiddenMapper.setFactory((BeanFactory)startupContext.getValue("proxykey152"));
            forbiddenMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            forbiddenMapper.setPriority(5001);
            ResourceExceptionMapper authenticationFailedMapper = new ResourceExceptionMapper();
            authenticationFailedMapper.setFactory((BeanFactory)startupContext.getValue("proxykey153"));
            authenticationFailedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle");
            authenticationFailedMapper.setPriority(5001);
            ResourceExceptionMapper authenticationRedirectMapper = new ResourceExceptionMapper();
            authenticationRedirectMapper.setFactory((BeanFactory)startupContext.getValue("proxykey154"));
            authenticationRedirectMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            authenticationRedirectMapper.setPriority(5001);
            ResourceExceptionMapper authenticationCompletionMapper = new ResourceExceptionMapper();
            authenticationCompletionMapper.setFactory((BeanFactory)startupContext.getValue("proxykey155"));
            authenticationCompletionMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            authenticationCompletionMapper.setPriority(5001);
            // The map is keyed by exception class name string; Map.put replaces an existing value,
            // so a second entry for the same exception name would replace the first.
            Map mappers = exceptionMapping.getMappers();
            mappers.put("io.quarkus.security.UnauthorizedException", unauthorizedMapper);
            // NotFoundException is the only entry mapped to an application class, SPAMapper; the
            // other five map security exceptions to built-in mappers.
            mappers.put("jakarta.ws.rs.NotFoundException", notFoundMapper);
            mappers.put("io.quarkus.security.ForbiddenException", forbiddenMapper);
            mappers.put("io.quarkus.security.AuthenticationFailedException", authenticationFailedMapper);
            mappers.put("io.quarkus.security.AuthenticationRedirectException", authenticationRedirectMapper);
            mappers.put("io.quarkus.security.AuthenticationCompletionException", authenticationCompletionMapper);
            // Two exception types are recorded by class name in the unwrapped set of this mapping.
            Set unwrappedExceptions = exceptionMapping.getUnwrappedExceptions();
            unwrappedExceptions.add("jakarta.transaction.RollbackException");
            unwrappedExceptions.add("io.quarkus.arc.ArcUndeclaredThrowableException");
            info.setExceptionMapping(exceptionMapping);
            // The registry built by the serialiser step under proxykey104, cast here to
            // ServerSerialisers.
            info.setSerialisers((ServerSerialisers)startupContext.getValue("proxykey104"));
            // Development mode off here agrees with the NORMAL launch mode passed to
            // createDeployment below.
            info.setDevelopmentMode(false);
            info.setParamConverterProviders(new ParamConverterProviders());
            info.setFactoryCreator((Function)startupContext.getValue("proxykey161"));
            info.setLocatableResourceClasses(emptyList);
            info.setDynamicFeatures(new DynamicFeatures());
            // These flags and size limits are literal values in this step rather than values read
            // from a configuration source here, so changing them means changing these lines.
            ResteasyReactiveConfig config = new ResteasyReactiveConfig();
            config.setSingleDefaultProduces(true);
            config.setDefaultProduces(true);
            config.setMinChunkSize(128);
            config.setOutputBufferSize(8191);
            config.setInputBufferSize(10240L);
            info.setResteasyReactiveConfig(config);
            ResourceInterceptors interceptors = new ResourceInterceptors();
            // All four interceptor containers are left empty; the response filters use the
            // Reversed container type.
            InterceptorContainer.Reversed responseFilters = new InterceptorContainer.Reversed();
            interceptors.setContainerResponseFilters(responseFilters);
            InterceptorContainer writerInterceptors = new InterceptorContainer();
            interceptors.setWriterInterceptors(writerInterceptors);
            PreMatchInterceptorContainer requestFilters = new PreMatchInterceptorContainer();
            interceptors.setContainerRequestFilters(requestFilters);
            InterceptorContainer readerInterceptors = new InterceptorContainer();
            interceptors.setReaderInterceptors(readerInterceptors);
            info.setInterceptors(interceptors);
            HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
            Object beanContainer8 = startupContext.getValue("proxykey90");
            // The ShutdownContext is stored under its class name rather than under a proxykey.
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            Object initFactory = startupContext.getValue("proxykey156");
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            // The deployment is created for root "/" with the assembled info, the bean container,
            // shutdown context, HTTP build-time config and init factory, and stored under
            // proxykey163, the key every later handler step reads.
            startupContext.putValue("proxykey163", recorder.createDeployment("/", info, (BeanContainer)beanContainer8, (ShutdownContext)shutdownContext, httpBuildTimeConfig, null, (BeanFactory)initFactory, launchMode, false));
            // The initial handler depends on the deployment, and both the request handler under
            // proxykey166 and the failure handler under proxykey167 are built from that initial
            // handler under proxykey164, so these lines must keep this order.
            startupContext.putValue("proxykey164", recorder.restInitialHandler((RuntimeValue)startupContext.getValue("proxykey163")));
            startupContext.putValue("proxykey166", recorder.handler((RuntimeValue)startupContext.getValue("proxykey164")));
            startupContext.putValue("proxykey167", recorder.failureHandler((RuntimeValue)startupContext.getValue("proxykey164"), true, true, true, true));
        } catch (Throwable undeclared) {
            // Everything thrown in the body, including checked exceptions from Class.forName,
            // leaves through rethrow as the same Throwable.
            throw rethrow(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
