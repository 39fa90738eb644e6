/*
 * Describes the application-scoped WebSocketController to the Arc container. Callers of
 * get(context) receive a shared client proxy rather than the controller itself. create builds the
 * real controller and fills its ObjectMapper field from a provider obtained through the supplier
 * given to the constructor. The proxy later asks the application context for the real instance,
 * which leads back to create. Equality depends only on the identifier string.
 */
package ch.teltalia.pcp.problemprovider.controller;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class WebSocketController_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * The proxy is created on first request and then kept. The field is volatile so that other
     * threads see the stored reference.
     */
    private volatile WebSocketController_ClientProxy proxy;
    private final Supplier objectMapperProviderSupplier;

    private WebSocketController_ClientProxy proxy() {
        WebSocketController_ClientProxy currentProxy = this.proxy;
        if (currentProxy == null) {
            // The proxy is built from the same identifier that getIdentifier returns, which is how
            // it finds this bean in the container.
            currentProxy = new WebSocketController_ClientProxy("lRqXqrt5tLWpdxyhVyjFXuHbpVo");
            this.proxy = currentProxy;
        }

        return currentProxy;
    }

    public WebSocketController_Bean(Supplier objectMapperProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.objectMapperProviderSupplier = objectMapperProviderSupplier;
            // Injection points of type WebSocketController or Object match this bean. The class is
            // loaded through the context class loader without being initialized.
            this.types = Sets.of(new Object[]{ Class.forName("ch.teltalia.pcp.problemprovider.controller.WebSocketController", false, classLoader), Object.class });
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "lRqXqrt5tLWpdxyhVyjFXuHbpVo";
    }

    public Object get() {
        return this;
    }

    private WebSocketController doCreate(CreationalContext context) {
        try {
            WebSocketController controller = new WebSocketController();

            try {
                // The supplier is called on each creation to get the provider. The ObjectMapper is
                // obtained under a child creational context tied to the one passed in, so
                // dependent objects made for it are tracked along with the controller.
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.objectMapperProviderSupplier.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                controller.objectMapper = (ObjectMapper)provider.get(childContext);
            } catch (RuntimeException e) {
                // Any unchecked failure is wrapped with a message naming the target field, so the
                // error shows which injection went wrong.
                throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper ch.teltalia.pcp.problemprovider.controller.WebSocketController.objectMapper", e);
            }

            return controller;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public WebSocketController create(CreationalContext context) {
        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
                // Unchecked exceptions pass through as they are, while checked ones become a
                // CreationException.
                if (e instanceof RuntimeException) {
                    throw (Throwable)e;
                } else {
                    throw (Throwable)(new CreationException(e));
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public WebSocketController get(CreationalContext context) {
        return (WebSocketController)this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return WebSocketController.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            return other instanceof InjectableBean ? "lRqXqrt5tLWpdxyhVyjFXuHbpVo".equals(((InjectableBean)other).getIdentifier()) : false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -819701520;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
