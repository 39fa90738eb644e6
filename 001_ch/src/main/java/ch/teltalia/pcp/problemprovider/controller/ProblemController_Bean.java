/*
 * Lets the dependency-injection container build and hand out the single ProblemController. The
 * constructor stores suppliers for three container providers and records the bean types.
 * get(CreationalContext) asks the active Singleton context for the instance, and that context
 * calls create when it holds none yet. create delegates to doCreate, which instantiates the
 * controller and injects activityContainer, problemContainer and solutionContainer in that order,
 * each under its own child creational context. Equality between bean descriptors depends on a
 * fixed identifier string rather than object identity.
 */
package ch.teltalia.pcp.problemprovider.controller;

import ch.teltalia.pcp.problemprovider.containers.ActivityContainer;
import ch.teltalia.pcp.problemprovider.containers.HistoryContainer;
import ch.teltalia.pcp.problemprovider.containers.SolutionContainer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ProblemController_Bean implements InjectableBean, Supplier
{
    private final Set types;
    /**
     * Supplier of the HistoryContainer provider that fills the problemContainer field; it is
     * resolved only in doCreate.
     */
    private final Supplier problemContainerProvider;
    /**
     * Supplier of the ActivityContainer provider; it is resolved only in doCreate.
     */
    private final Supplier activityContainerProvider;
    /**
     * Supplier of the SolutionContainer provider; it is resolved only in doCreate.
     */
    private final Supplier solutionContainerProvider;

    /**
     * Argument order is activity, then history, then solution, which is not the field order above;
     * the casts in doCreate depend on callers passing them this way.
     */
    public ProblemController_Bean(Supplier supplier, Supplier supplier2, Supplier supplier3) {
        try {
            // The context class loader resolves the controller class in the application's loader;
            // passing false to forName skips its static initializers.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.activityContainerProvider = supplier;
            this.problemContainerProvider = supplier2;
            this.solutionContainerProvider = supplier3;
            // The bean can be injected under these two types; the array feeds a set, so its order
            // has no effect.
            Object[] typeArray = new Object[2];
            typeArray[0] = Class.forName("ch.teltalia.pcp.problemprovider.controller.ProblemController", false, classLoader);
            typeArray[1] = Object.class;
            this.types = Sets.of(typeArray);
        } catch (Throwable throwable) {
            // reThrow passes any failure on unchanged, so construction fails with the original
            // exception.
            throw reThrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "SH4EEhGzjiQNMcrn43y7WrnGI8M";
    }

    /**
     * Satisfies Supplier by returning this descriptor itself, not a controller instance.
     */
    public Object get() {
        return this;
    }

    private ProblemController doCreate(CreationalContext creationalContext) {
        try {
            ProblemController problemController = new ProblemController();
            // Dependencies are injected one after another; the first lookup that throws stops the
            // rest, and no controller is returned.
            try {
                Supplier supplier = this.activityContainerProvider;
                Object provider = supplier.get();
                // The child context ties each dependency's dependent objects to the controller's
                // creation, so they share its lifecycle.
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
                InjectableReferenceProvider referenceProvider = (InjectableReferenceProvider) provider;
                CreationalContextImpl childContextImpl = (CreationalContextImpl) childContext;
                ActivityContainer activityContainer = (ActivityContainer) referenceProvider.get(childContextImpl);
                problemController.activityContainer = activityContainer;
            } catch (RuntimeException exception) {
                // The message names the exact field, so a log shows which of the three injections
                // failed.
                throw new RuntimeException("Error injecting ch.teltalia.pcp.problemprovider.containers.ActivityContainer ch.teltalia.pcp.problemprovider.controller.ProblemController.activityContainer", exception);
            }
            // Same steps with the HistoryContainer provider; the result is stored in the field
            // named problemContainer.
            try {
                Supplier supplier = this.problemContainerProvider;
                Object provider = supplier.get();
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
                InjectableReferenceProvider referenceProvider = (InjectableReferenceProvider) provider;
                CreationalContextImpl childContextImpl = (CreationalContextImpl) childContext;
                HistoryContainer historyContainer = (HistoryContainer) referenceProvider.get(childContextImpl);
                problemController.problemContainer = historyContainer;
            } catch (RuntimeException exception) {
                throw new RuntimeException("Error injecting ch.teltalia.pcp.problemprovider.containers.HistoryContainer ch.teltalia.pcp.problemprovider.controller.ProblemController.problemContainer", exception);
            }
            // Same steps again with the SolutionContainer provider, filling solutionContainer
            // last.
            try {
                Supplier supplier = this.solutionContainerProvider;
                Object provider = supplier.get();
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
                InjectableReferenceProvider referenceProvider = (InjectableReferenceProvider) provider;
                CreationalContextImpl childContextImpl = (CreationalContextImpl) childContext;
                SolutionContainer solutionContainer = (SolutionContainer) referenceProvider.get(childContextImpl);
                problemController.solutionContainer = solutionContainer;
            } catch (RuntimeException exception) {
                throw new RuntimeException("Error injecting ch.teltalia.pcp.problemprovider.containers.SolutionContainer ch.teltalia.pcp.problemprovider.controller.ProblemController.solutionContainer", exception);
            }
            return problemController;
        } catch (Throwable throwable) {
            throw reThrow(throwable);
        }
    }

    /**
     * Runtime exceptions pass through unchanged, and other exceptions become CreationException;
     * the outer catch then rethrows anything, including errors, unchanged.
     */
    public ProblemController create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (RuntimeException exception) {
                throw exception;
            } catch (Exception exception) {
                throw new CreationException(exception);
            }
        } catch (Throwable throwable) {
            throw reThrow(throwable);
        }
    }

    /**
     * Goes through the Singleton context instead of calling create, so every request handler
     * shares one controller while that context holds it.
     */
    public ProblemController get(CreationalContext creationalContext) {
        ArcContainer arcContainer = Arc.container();
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        Object instance = arcContainer.getActiveContext(Singleton.class).get(this, creationalContextImpl);
        return (ProblemController) instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ProblemController.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Another descriptor counts as equal when it is any InjectableBean with the same identifier
     * string, which is why hashCode returns a constant.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (!(other instanceof InjectableBean))
            return false;
        return "SH4EEhGzjiQNMcrn43y7WrnGI8M".equals(((InjectableBean)other).getIdentifier());
    }

    public int hashCode() {
        return 1722502787;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws the given throwable unwrapped; the unchecked generic cast lets checked exceptions
     * escape with no throws clause, and the return type lets callers write throw reThrow(...).
     */
    private static <T extends Throwable> RuntimeException reThrow(Throwable exception) throws T {
        throw ((T)exception);
    }

}
