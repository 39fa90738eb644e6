/*
 * Tells the dependency-injection container how to build and expose SolutionContainer: the types it
 * matches, its application scope and its identifier. create() builds a real instance and fills its
 * historyContainer and wsController fields from the two suppliers. get() never returns that
 * instance but one shared client proxy, which fetches the real instance from the scope's context
 * when it is used.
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

public class SolutionContainer_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Made lazily by proxy(); volatile so a reference written by one thread is seen by others.
    */
   private volatile SolutionContainer_ClientProxy proxy;
   private final Supplier historyContainerSupplier;
   private final Supplier wsControllerSupplier;

   private SolutionContainer_ClientProxy proxy() {
      // Reads the field once so the null check and the return use the same reference.
      SolutionContainer_ClientProxy proxy = this.proxy;
      if(proxy == null) {
         proxy = new SolutionContainer_ClientProxy("SrogpeM3WEIs7AxzNusd3v2cAhM");
         this.proxy = proxy;
      }
      return proxy;
   }
   /**
    * The suppliers are stored unresolved and only asked for their providers inside doCreate, each
    * time an instance is built.
    */
   public SolutionContainer_Bean(final Supplier historyContainerSupplier, final Supplier wsControllerSupplier) {
          try {
          ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
       this.historyContainerSupplier = historyContainerSupplier;
       this.wsControllerSupplier = wsControllerSupplier;
       final Object[] typeArray = new Object[2];
       // Passing false loads the class through the thread's context class loader without running
       // its static initializers.
       typeArray[0] = Class.forName("ch.teltalia.pcp.problemprovider.containers.SolutionContainer", false, classLoader);
       typeArray[1] = Object.class;
       this.types = Sets.of(typeArray);
       } catch (Throwable throwable) {
          // Rethrows any failure, such as a missing class, as it is, without wrapping it.
          throw sneakyThrow(throwable);
       }

   }

   public String getIdentifier() {
      return "SrogpeM3WEIs7AxzNusd3v2cAhM";
   }

   public Object get() {
      return this;
   }

   /**
    * Builds the object first, then injects historyContainer before wsController; each provider
    * gets a child of the given creational context.
    */
   private SolutionContainer doCreate(final CreationalContext creationalContext) {
          try {
          SolutionContainer instance = new SolutionContainer();

         try {
             InjectableReferenceProvider historyProvider = (InjectableReferenceProvider)this.historyContainerSupplier.get();
             CreationalContextImpl historyContext = CreationalContextImpl.child(historyProvider, creationalContext);
             instance.historyContainer = (HistoryContainer)historyProvider.get(historyContext);
          } catch (RuntimeException e) {
             // The message names the field that failed, while the cause stays attached.
             throw new RuntimeException("Error injecting ch.teltalia.pcp.problemprovider.containers.HistoryContainer ch.teltalia.pcp.problemprovider.containers.SolutionContainer.historyContainer", e);
          }

         try {
             InjectableReferenceProvider wsProvider = (InjectableReferenceProvider)this.wsControllerSupplier.get();
             CreationalContextImpl wsContext = CreationalContextImpl.child(wsProvider, creationalContext);
             instance.wsController = (WebSocketController)wsProvider.get(wsContext);
          } catch (RuntimeException e) {
             throw new RuntimeException("Error injecting ch.teltalia.pcp.problemprovider.controller.WebSocketController ch.teltalia.pcp.problemprovider.containers.SolutionContainer.wsController", e);
          }

         return instance;
          } catch (Throwable throwable) {
          throw sneakyThrow(throwable);
          }
   }

   /**
    * Runtime exceptions pass through unchanged; checked ones are wrapped in CreationException.
    */
   public SolutionContainer create(final CreationalContext creationalContext) {
          try {
          try {
          return this.doCreate(creationalContext);
          } catch (Exception e) {
             if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
             } else {
                throw new CreationException(e);
             }
          }
          } catch (Throwable throwable) {
          throw sneakyThrow(throwable);
          }
   }

   /**
    * Every caller gets the same proxy; the real instance is made through create() when the context
    * first needs it.
    */
   public SolutionContainer get(final CreationalContext creationalContext) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return SolutionContainer.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Two beans are equal when their identifiers match, whatever their class; this fits the fixed
    * hashCode below.
    */
   public boolean equals(final Object obj) {
      if(this == obj) {
         return true;
      } else if(obj == null) {
         return false;
      } else if(!(obj instanceof InjectableBean)) {
         return false;
      } else {
         return "SrogpeM3WEIs7AxzNusd3v2cAhM".equals(((InjectableBean)obj).getIdentifier());
      }
   }

   public int hashCode() {
      return 1915314052;
   }

   public String toString() {
      return Beans.toString((InjectableBean)this);
   }

   /**
    * The cast inside sneakyThrow0 is to an erased type variable, so the original throwable is
    * thrown unchanged; the RuntimeException return type only lets callers write "throw".
    */
   private static RuntimeException sneakyThrow(final Throwable throwable) {
          return SolutionContainer_Bean.<RuntimeException>sneakyThrow0(throwable);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow0(final Throwable t) throws T {
          throw (T)t;
   }
}
