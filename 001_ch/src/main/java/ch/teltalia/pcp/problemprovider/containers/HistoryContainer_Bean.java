/*
 * Describes HistoryContainer to the ArC container, and builds instances with both of their
 * injected fields filled in. The constructor stores two suppliers of reference providers. doCreate
 * reads the first for activityContainer and the second for wsController, in that order, each
 * through its own child creational context. Callers get a shared client proxy from
 * get(CreationalContext), and the proxy reaches the real instance through the application scope
 * context, which calls create.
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

public class HistoryContainer_Bean implements InjectableBean, Supplier {
   private final Set types;
   private volatile HistoryContainer_ClientProxy proxy;
   /**
    * Supplies the provider for wsController, the second field to be injected.
    */
   private final Supplier injectProviderSupplier2;
   /**
    * Supplies the provider for activityContainer, the first field to be injected.
    */
   private final Supplier injectProviderSupplier1;

   private HistoryContainer_ClientProxy proxy() {
      HistoryContainer_ClientProxy proxy = this.proxy;
      if (proxy != null) {
         return proxy;
      } else {
         this.proxy = new HistoryContainer_ClientProxy("Bw6d0BH71HwsHyTIP_WbfLJ129E");
         return this.proxy;
      }
   }

   /**
    * The first parameter feeds activityContainer and the second feeds wsController, so swapping
    * the arguments would inject each field from the other's provider.
    */
   public HistoryContainer_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
         // Lookup types are HistoryContainer and Object only.
         this.types = Sets.of(Class.forName("ch.teltalia.pcp.problemprovider.containers.HistoryContainer", false, contextClassLoader), Object.class);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "Bw6d0BH71HwsHyTIP_WbfLJ129E";
   }

   public Object get() {
      return this;
   }

   private HistoryContainer doCreate(CreationalContext context) {
      try {
         // Fields are set after the constructor runs, so HistoryContainer's field initializers
         // cannot rely on either dependency.
         HistoryContainer result = new HistoryContainer();

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            // What gets injected here is whatever the provider returns, which for an
            // application-scoped ActivityContainer is its client proxy.
            result.activityContainer = (ActivityContainer)provider.get((CreationalContext)childContext);
         } catch (RuntimeException e) {
            // If this injection fails, the second block is never reached and wsController is left
            // unset; the error names the activityContainer field.
            throw new RuntimeException("Error injecting ch.teltalia.pcp.problemprovider.containers.ActivityContainer ch.teltalia.pcp.problemprovider.containers.HistoryContainer.activityContainer", e);
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
            // Each dependency gets its own child of the same parent context.
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            result.wsController = (WebSocketController)provider.get((CreationalContext)childContext);
            // The result is returned only after both fields are assigned.
            return result;
         } catch (RuntimeException e) {
            // Wraps the failure with a message naming the wsController field, and keeps the
            // original as the cause.
            throw new RuntimeException("Error injecting ch.teltalia.pcp.problemprovider.controller.WebSocketController ch.teltalia.pcp.problemprovider.containers.HistoryContainer.wsController", e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public HistoryContainer create(CreationalContext arg) {
      try {
         try {
            return this.doCreate(arg);
         } catch (Exception e) {
            // Checked exceptions become CreationException, and runtime exceptions pass through
            // unchanged.
            throw e instanceof RuntimeException ? (RuntimeException)e : new CreationException(e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public HistoryContainer get(CreationalContext context) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return HistoryContainer.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object o) {
      // Equality depends only on the identifier, as with the other beans.
      return this == o ? true : (o != null ? (!(o instanceof InjectableBean) ? false : "Bw6d0BH71HwsHyTIP_WbfLJ129E".equals(((InjectableBean)o).getIdentifier())) : false);
   }

   public int hashCode() {
      return -1034020742;
   }

   public String toString() {
      return Beans.toString(this);
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T)t;
   }
}
