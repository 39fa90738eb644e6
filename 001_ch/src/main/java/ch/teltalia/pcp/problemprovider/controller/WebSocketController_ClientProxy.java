/*
 * Stands in for the application-scoped WebSocketController. Each overridden method looks up the
 * current contextual instance through the application context and forwards the call to it, so
 * every holder of the proxy reaches the same controller and its session set. The bean and context
 * are resolved once, at construction, from the identifier passed in.
 */
package ch.teltalia.pcp.problemprovider.controller;

import ch.teltalia.pcp.problemprovider.model.SocketMessage;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.websocket.Session;

public class WebSocketController_ClientProxy extends WebSocketController implements ClientProxy {
   private final InjectableBean bean;
   private final InjectableContext context;

   public WebSocketController_ClientProxy(String identifier) {
      ArcContainer container = Arc.container();
      this.bean = (InjectableBean)container.bean(identifier);
      // Only the first context registered for the bean's scope is used.
      InjectableContext scopeContext = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
      this.context = scopeContext;
   }

   private WebSocketController delegate() {
      InjectableBean currentBean = this.bean;
      // The instance is fetched on every call rather than cached, so the context decides which
      // instance is current.
      return (WebSocketController) ClientProxies.getApplicationScopedDelegate(this.context, currentBean);
   }

   public Object arc_contextualInstance() {
      return this.delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public void onError(Session session, Throwable throwable) {
      // bean is null only while the superclass constructor runs, before this constructor assigns
      // it. Calls made in that window fall back to the inherited code.
      if (this.bean != null) {
         this.delegate().onError(session, throwable);
      } else {
         super.onError(session, throwable);
      }
   }

   public void broadcast(SocketMessage<?> message) {
      if (this.bean != null) {
         this.delegate().broadcast(message);
      } else {
         super.broadcast(message);
      }
   }

   public void onMessage(String message) {
      if (this.bean != null) {
         this.delegate().onMessage(message);
      } else {
         super.onMessage(message);
      }
   }

   public String toString() {
      return this.bean != null ? this.delegate().toString() : super.toString();
   }

   public void onOpen(Session session) {
      if (this.bean != null) {
         this.delegate().onOpen(session);
      } else {
         super.onOpen(session);
      }
   }

   public void onClose(Session session) {
      if (this.bean != null) {
         this.delegate().onClose(session);
      } else {
         super.onClose(session);
      }
   }
}
