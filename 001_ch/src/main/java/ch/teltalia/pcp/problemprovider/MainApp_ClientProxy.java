/*
 * Subclass of MainApp handed out in place of the real instance. Each call to run or toString
 * fetches the application-scoped instance from the container's context and forwards to it.
 */
package ch.teltalia.pcp.problemprovider;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class MainApp_ClientProxy extends MainApp implements ClientProxy {
   private final InjectableBean bean;
   private final InjectableContext context;

   public MainApp_ClientProxy(String beanId) {
      ArcContainer container = Arc.container();
      this.bean = container.bean(beanId);
      // Takes the first context registered for the bean's scope.
      this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
   }

   private MainApp arc$delegate() {
      InjectableBean bean = this.bean;
      return (MainApp)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public int run(String[] args) throws Exception {
      // Falls back to the inherited method when bean is null, which is the case for any call made
      // while the superclass constructor runs, before the fields are assigned.
      return this.bean != null ? this.arc$delegate().run(args) : super.run(args);
   }

   public String toString() {
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }
}
