/*
 * Lets the dependency-injection container build and hand out the single ActivityController. The
 * constructor stores a supplier for the ActivityContainer provider and records the bean types.
 * get(CreationalContext) asks the active Singleton context for the instance, and that context
 * calls create when it holds none yet. create delegates to doCreate, which instantiates the
 * controller and fills its activityContainer field from the provider under a child creational
 * context. Equality between bean descriptors depends on a fixed identifier string, not on object
 * identity.
 */
package ch.teltalia.pcp.problemprovider.controller;

import ch.teltalia.pcp.problemprovider.containers.ActivityContainer;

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

public class ActivityController_Bean implements InjectableBean, Supplier
{
    private final Set types;
    /**
     * Holds a supplier of the provider rather than the ActivityContainer itself; it is resolved
     * only when doCreate runs.
     */
    private final Supplier activityContainerProvider;

    public ActivityController_Bean(Supplier supplier) {
        try {
            // The context class loader resolves the controller class in the application's loader;
            // passing false to forName skips running its static initializers here.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.activityContainerProvider = supplier;
            // The bean can be injected under these two types, Object and ActivityController.
            Object[] typeArray = new Object[2];
            typeArray[0] = Object.class;
            typeArray[1] = Class.forName("ch.teltalia.pcp.problemprovider.controller.ActivityController", false, classLoader);
            this.types = Sets.of(typeArray);
        } catch (Throwable throwable) {
            // reThrow passes any failure on unchanged, checked or not, so bean construction fails
            // with the original exception.
            throw reThrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "5997LT-RGOiXV3oltQXwPWoo4LQ";
    }

    /**
     * Satisfies Supplier by returning this descriptor itself, not a controller instance.
     */
    public Object get() {
        return this;
    }

    private ActivityController doCreate(CreationalContext creationalContext) {
        try {
            ActivityController activityController = new ActivityController();
            try {
                Supplier supplier = this.activityContainerProvider;
                Object provider = supplier.get();
                // The child context ties the container instance's dependent objects to this
                // controller's creation, so they share its lifecycle.
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
                InjectableReferenceProvider referenceProvider = (InjectableReferenceProvider) provider;
                CreationalContextImpl childContextImpl = (CreationalContextImpl) childContext;
                ActivityContainer activityContainer = (ActivityContainer) referenceProvider.get(childContextImpl);
                activityController.activityContainer = activityContainer;
            } catch (RuntimeException exception) {
                // Wrapping names the injection point in the message, so a failing container lookup
                // shows which field could not be filled.
                throw new RuntimeException("Error injecting ch.teltalia.pcp.problemprovider.containers.ActivityContainer ch.teltalia.pcp.problemprovider.controller.ActivityController.activityContainer", exception);
            }
            return activityController;
        } catch (Throwable throwable) {
            throw reThrow(throwable);
        }
    }

    /**
     * Runtime exceptions pass through unchanged, and other exceptions become CreationException;
     * the outer catch then rethrows whatever comes out, including errors, unchanged.
     */
    public ActivityController create(CreationalContext creationalContext) {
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
     * Goes through the Singleton context instead of calling create directly, so repeated calls
     * return the same controller while that context holds it.
     */
    public ActivityController get(CreationalContext creationalContext) {
        ArcContainer arcContainer = Arc.container();
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        Object instance = arcContainer.getActiveContext(Singleton.class).get(this, creationalContextImpl);
        return (ActivityController) instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ActivityController.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Another descriptor counts as equal when it is any InjectableBean reporting the same
     * identifier string, which is why hashCode below is a constant.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (!(other instanceof InjectableBean))
            return false;
        return "5997LT-RGOiXV3oltQXwPWoo4LQ".equals(((InjectableBean)other).getIdentifier());
    }

    public int hashCode() {
        return -1071944778;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws the given throwable without wrapping it. The unchecked generic cast lets checked
     * exceptions escape with no throws clause, and the declared return type lets callers write
     * throw reThrow(...).
     */
    private static <T extends Throwable> RuntimeException reThrow(Throwable exception) throws T {
        throw ((T)exception);
    }
}
