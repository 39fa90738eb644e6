/*
 * Subclass of HistoryContainer handed out in place of the real instance. Each public method is
 * forwarded to the application-scoped instance that the container context holds, so every caller
 * shares one problem map. The overrides take no lock themselves. The synchronized addProblem and
 * createIfNotExists therefore lock the delegate, not this proxy. When createIfNotExists on the
 * delegate calls addProblem, that call goes straight to the delegate and does not come back
 * through here.
 */
package ch.teltalia.pcp.problemprovider.containers;

import ch.teltalia.pcp.problemprovider.model.HistoricProblem;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class HistoryContainer_ClientProxy extends HistoryContainer implements ClientProxy {
   private final InjectableBean bean;
   private final InjectableContext context;

   public HistoryContainer_ClientProxy(String beanId) {
      ArcContainer container = Arc.container();
      this.bean = container.bean(beanId);
      // Uses the first context the container returns for the application scope.
      this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
   }

   private HistoryContainer arc$delegate() {
      InjectableBean bean = this.bean;
      // The instance is looked up from the context again on every call, not stored in this proxy.
      return (HistoryContainer)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public boolean createIfNotExists(long id, HistoricProblem.Type type) {
      // Returns true both when the problem already existed and when it was newly added, so the
      // delegate's result alone cannot tell a newly added problem from an existing one.
      return this.bean != null ? this.arc$delegate().createIfNotExists(id, type) : super.createIfNotExists(id, type);
   }

   public void notifyClients(HistoricProblem problem) {
      if (this.bean != null) {
         this.arc$delegate().notifyClients(problem);
      } else {
         super.notifyClients(problem);
      }
   }

   public String toString() {
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   public boolean hasProblem(String slug) {
      // Each call is forwarded separately, so a hasProblem followed by getProblem is not atomic
      // across the two calls.
      return this.bean != null ? this.arc$delegate().hasProblem(slug) : super.hasProblem(slug);
   }

   public void clearHistory() {
      if (this.bean != null) {
         this.arc$delegate().clearHistory();
      } else {
         super.clearHistory();
      }
   }

   public HistoricProblem getProblem(String slug) {
      return this.bean != null ? this.arc$delegate().getProblem(slug) : super.getProblem(slug);
   }

   public boolean addProblem(HistoricProblem problem) {
      // Returns false when a problem with the same slug already exists, in which case nothing is
      // broadcast.
      return this.bean != null ? this.arc$delegate().addProblem(problem) : super.addProblem(problem);
   }

   public HistoricProblem[] getProblemHistory() {
      // Returns the delegate's array of current values; later changes to the map do not alter an
      // array already returned.
      return this.bean != null ? this.arc$delegate().getProblemHistory() : super.getProblemHistory();
   }
}
