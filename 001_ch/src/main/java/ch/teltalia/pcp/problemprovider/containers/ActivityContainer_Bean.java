/*
 * Describes ActivityContainer to the ArC container, and builds instances with their
 * WebSocketController field filled in. The constructor receives a Supplier that yields a reference
 * provider. It is not called until an instance is created, so the dependency is resolved only at
 * that point. Callers obtain a shared client proxy from get(CreationalContext), and the proxy
 * reaches the real instance through the application scope context, which calls create.
 */
package ch.teltalia.pcp.problemprovider.containers;

import ch.teltalia.pcp.problemprovider.controller.WebSocketController;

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

public class ActivityContainer_Bean implements InjectableBean, Supplier {
   private final Set types;
   private volatile ActivityContainer_ClientProxy proxy;
   /**
    * Supplies the reference provider for the wsController field, and is read only inside doCreate.
    */
   private final Supplier injectProviderSupplier1;

   private ActivityContainer_ClientProxy proxy() {
      // Lazily builds one proxy for this bean's identifier and caches it in the volatile field.
      ActivityContainer_ClientProxy proxy = this.proxy;
      if (proxy != null) {
         return proxy;
      } else {
         this.proxy = new ActivityContainer_ClientProxy("cPWFT9wwy5bgZXNJ0tqMBso3CFw");
         return this.proxy;
      }
   }

   public ActivityContainer_Bean(Supplier injectProviderSupplier1) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         // Only ActivityContainer and Object are listed, so the bean can be looked up by exactly
         // these two types.
         this.types = Sets.of(Class.forName("ch.teltalia.pcp.problemprovider.containers.ActivityContainer", false, contextClassLoader), Object.class);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "cPWFT9wwy5bgZXNJ0tqMBso3CFw";
   }

   public Object get() {
      return this;
   }

   private ActivityContainer doCreate(CreationalContext context) {
      try {
         // The field is assigned after the no-argument constructor, so ActivityContainer must not
         // use wsController in its constructor.
         ActivityContainer result = new ActivityContainer();

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            // The provider is given a child of the incoming creational context, not the context
            // itself.
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            result.wsController = (WebSocketController)provider.get((CreationalContext)childContext);
            return result;
         } catch (RuntimeException e) {
            // A failure is rewrapped with a message naming the target field and its type, with the
            // original exception kept as the cause.
            throw new RuntimeException("Error injecting ch.teltalia.pcp.problemprovider.controller.WebSocketController ch.teltalia.pcp.problemprovider.containers.ActivityContainer.wsController", e);
         }
      } catch (Throwable thrown) {
         // Rethrows unchanged, including the RuntimeException built above.
         throw rethrow(thrown);
      }
   }

   public ActivityContainer create(CreationalContext arg) {
      try {
         try {
            return this.doCreate(arg);
         } catch (Exception e) {
            // Exceptions that are not RuntimeException become CreationException; runtime ones pass
            // through as they are.
            throw e instanceof RuntimeException ? (RuntimeException)e : new CreationException(e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public ActivityContainer get(CreationalContext context) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return ActivityContainer.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object o) {
      // Equality depends only on the identifier string, as with the other beans.
      return this == o ? true : (o != null ? (!(o instanceof InjectableBean) ? false : "cPWFT9wwy5bgZXNJ0tqMBso3CFw".equals(((InjectableBean)o).getIdentifier())) : false);
   }

   public int hashCode() {
      return -864336957;
   }

   public String toString() {
      return Beans.toString(this);
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T)t;
   }
}
