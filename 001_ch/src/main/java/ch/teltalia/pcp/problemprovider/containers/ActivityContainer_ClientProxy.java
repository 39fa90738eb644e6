/*
 * Subclass of ActivityContainer handed out in place of the real instance. Each override forwards
 * to the application-scoped instance from the container context, so every caller shares one
 * activity list and one broadcast path. The synchronized methods of the real instance lock that
 * instance, not this proxy.
 */
package ch.teltalia.pcp.problemprovider.containers;

import ch.teltalia.pcp.problemprovider.model.Activity;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class ActivityContainer_ClientProxy extends ActivityContainer implements ClientProxy {
   private final InjectableBean bean;
   private final InjectableContext context;

   public ActivityContainer_ClientProxy(String beanId) {
      ArcContainer container = Arc.container();
      this.bean = container.bean(beanId);
      // Uses the first context the container returns for the application scope.
      this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
   }

   private ActivityContainer arc$delegate() {
      InjectableBean bean = this.bean;
      // Each call fetches the delegate from the context again, and this proxy holds no reference
      // to the instance itself.
      return (ActivityContainer)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public String toString() {
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   public Activity[] getActivities() {
      // Returns whatever array the delegate builds; the proxy adds no copying or locking of its
      // own.
      return this.bean != null ? this.arc$delegate().getActivities() : super.getActivities();
   }

   /**
    * Takes an Object array, which matches the varargs signature of the superclass method, so
    * callers using the varargs form reach this override.
    */
   public void addActivity(String message, Object[] objects) {
      if (this.bean != null) {
         this.arc$delegate().addActivity(message, objects);
      } else {
         super.addActivity(message, objects);
      }
   }
}
