/*
 * Describes MainApp to the ArC container: the types it can be resolved by, application scope, how
 * a new instance is built, and a stable identifier. Injection points are given a single shared
 * client proxy from get(CreationalContext), and not the instance itself. The proxy looks up the
 * real instance through the container's scope context, which in turn calls create. Equality and
 * hashing rest only on the identifier string.
 */
package ch.teltalia.pcp.problemprovider;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class MainApp_Bean implements InjectableBean, Supplier {
   /**
    * Holds the QuarkusApplication, MainApp and Object types, so lookups by any of the three
    * resolve to this bean.
    */
   private final Set types;
   /**
    * Volatile so that a proxy published by one thread is fully visible to other threads reading
    * it.
    */
   private volatile MainApp_ClientProxy proxy;

   private MainApp_ClientProxy proxy() {
      // Reading the field once into a local avoids a second volatile read on the common path.
      MainApp_ClientProxy proxy = this.proxy;
      if (proxy != null) {
         return proxy;
      } else {
         this.proxy = new MainApp_ClientProxy("f-2XUL0-jV6hyiO1Tl8sJEiJ90A");
         return this.proxy;
      }
   }

   public MainApp_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Passing false to Class.forName loads each class without running its static
         // initializers, and uses the thread's context class loader.
         this.types = Sets.of(Class.forName("io.quarkus.runtime.QuarkusApplication", false, contextClassLoader), Class.forName("ch.teltalia.pcp.problemprovider.MainApp", false, contextClassLoader), Object.class);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "f-2XUL0-jV6hyiO1Tl8sJEiJ90A";
   }

   /**
    * The bean acts as its own Supplier and returns itself.
    */
   public Object get() {
      return this;
   }

   private MainApp doCreate(CreationalContext context) {
      return new MainApp();
   }

   public MainApp create(CreationalContext arg) {
      try {
         try {
            return this.doCreate(arg);
         } catch (Exception e) {
            // Unchecked exceptions pass through unchanged, and checked ones are wrapped in
            // CreationException.
            throw e instanceof RuntimeException ? (RuntimeException)e : new CreationException(e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public MainApp get(CreationalContext context) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return MainApp.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object o) {
      // Any InjectableBean with the same identifier counts as equal, even if it is a different
      // object.
      return this == o ? true : (o != null ? (!(o instanceof InjectableBean) ? false : "f-2XUL0-jV6hyiO1Tl8sJEiJ90A".equals(((InjectableBean)o).getIdentifier())) : false);
   }

   public int hashCode() {
      // A constant value, consistent with equals, since every equal bean shares the one
      // identifier.
      return 333571018;
   }

   public String toString() {
      return Beans.toString(this);
   }

   /**
    * Declares a generic throws T, which lets a checked Throwable be rethrown without wrapping or a
    * throws clause on callers.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T)t;
   }
}
