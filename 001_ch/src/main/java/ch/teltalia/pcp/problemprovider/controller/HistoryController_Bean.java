/*
 * Lets the dependency-injection container build and hand out the single HistoryController. The
 * constructor stores suppliers for the ActivityContainer and HistoryContainer providers and
 * records the bean types. get(CreationalContext) asks the active Singleton context for the
 * instance, and that context calls create when it holds none yet. create delegates to doCreate,
 * which instantiates the controller and injects activityContainer first and historyContainer
 * second, each under its own child creational context. Equality between bean descriptors depends
 * on a fixed identifier string.
 */
package ch.teltalia.pcp.problemprovider.controller;

import ch.teltalia.pcp.problemprovider.containers.ActivityContainer;
import ch.teltalia.pcp.problemprovider.containers.HistoryContainer;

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

public class HistoryController_Bean implements InjectableBean, Supplier
{
    private final Set types;
    /**
     * Supplier of the ActivityContainer provider; it is resolved only when doCreate runs.
     */
    private final Supplier activityContainerProvider;
    /**
     * Supplier of the HistoryContainer provider; it is resolved only when doCreate runs.
     */
    private final Supplier historyContainerProvider;

    /**
     * Argument order matters: the first supplier must yield the ActivityContainer provider and the
     * second the HistoryContainer provider, since the casts in doCreate rely on it.
     */
    public HistoryController_Bean(Supplier supplier, Supplier supplier2) {
        try {
            // The context class loader resolves the controller class in the application's loader;
            // passing false to forName skips its static initializers.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.activityContainerProvider = supplier;
            this.historyContainerProvider = supplier2;
            // The bean can be injected under these two types; a set is built, so the order in this
            // array has no effect.
            Object[] typeArray = new Object[2];
            typeArray[0] = Class.forName("ch.teltalia.pcp.problemprovider.controller.HistoryController", false, classLoader);
            typeArray[1] = Object.class;
            this.types = Sets.of(typeArray);
        } catch (Throwable throwable) {
            // reThrow passes any failure on unchanged, so bean construction fails with the
            // original exception.
            throw reThrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "tyH59igOCZkrAnN4NSV0w1R77h8";
    }

    /**
     * Satisfies Supplier by returning this descriptor itself, not a controller instance.
     */
    public Object get() {
        return this;
    }

    private HistoryController doCreate(CreationalContext creationalContext) {
        try {
            HistoryController historyController = new HistoryController();
            // The activity container is injected first; if its lookup throws, the history
            // container is never looked up and no controller is returned.
            try {
                Supplier supplier = this.activityContainerProvider;
                Object provider = supplier.get();
                // The child context ties this dependency's dependent objects to the controller's
                // creation, so they share its lifecycle.
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
                InjectableReferenceProvider referenceProvider = (InjectableReferenceProvider) provider;
                CreationalContextImpl childContextImpl = (CreationalContextImpl) childContext;
                ActivityContainer activityContainer = (ActivityContainer) referenceProvider.get(childContextImpl);
                historyController.activityContainer = activityContainer;
            } catch (RuntimeException exception) {
                // The message names the exact field, which tells apart a failure of the first
                // injection from one of the second.
                throw new RuntimeException("Error injecting ch.teltalia.pcp.problemprovider.containers.ActivityContainer ch.teltalia.pcp.problemprovider.controller.HistoryController.activityContainer", exception);
            }
            // Same steps as the block above, with the HistoryContainer provider and the
            // historyContainer field.
            try {
                Supplier supplier = this.historyContainerProvider;
                Object provider = supplier.get();
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
                InjectableReferenceProvider referenceProvider = (InjectableReferenceProvider) provider;
                CreationalContextImpl childContextImpl = (CreationalContextImpl) childContext;
                HistoryContainer historyContainer = (HistoryContainer) referenceProvider.get(childContextImpl);
                historyController.historyContainer = historyContainer;
            } catch (RuntimeException exception) {
                // Names the historyContainer field so this failure can be told apart from the
                // activity one.
                throw new RuntimeException("Error injecting ch.teltalia.pcp.problemprovider.containers.HistoryContainer ch.teltalia.pcp.problemprovider.controller.HistoryController.historyContainer", exception);
            }
            return historyController;
        } catch (Throwable throwable) {
            throw reThrow(throwable);
        }
    }

    /**
     * Runtime exceptions pass through unchanged, and other exceptions become CreationException;
     * the outer catch then rethrows anything, including errors, unchanged.
     */
    public HistoryController create(CreationalContext creationalContext) {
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
     * Goes through the Singleton context instead of calling create, so callers share one
     * controller while that context holds it.
     */
    public HistoryController get(CreationalContext creationalContext) {
        ArcContainer arcContainer = Arc.container();
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        Object instance = arcContainer.getActiveContext(Singleton.class).get(this, creationalContextImpl);
        return (HistoryController) instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return HistoryController.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Another descriptor counts as equal when it is any InjectableBean reporting the same
     * identifier, which is why hashCode is a constant.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (!(other instanceof InjectableBean))
            return false;
        return "tyH59igOCZkrAnN4NSV0w1R77h8".equals(((InjectableBean)other).getIdentifier());
    }

    public int hashCode() {
        return 1837813422;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws the given throwable unwrapped; the unchecked generic cast lets checked exceptions
     * escape without a throws clause, and the return type allows throw reThrow(...).
     */
    private static <T extends Throwable> RuntimeException reThrow(Throwable exception) throws T {
        throw ((T)exception);
    }
}
