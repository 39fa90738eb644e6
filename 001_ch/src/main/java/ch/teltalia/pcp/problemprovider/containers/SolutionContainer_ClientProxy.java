/*
 * Stands in for SolutionContainer wherever it is injected: each verifySolution or toString call
 * looks up the current application-scoped instance from the context and forwards the call to it.
 */
package ch.teltalia.pcp.problemprovider.containers;

import ch.teltalia.pcp.problemprovider.model.solution.BaseSolution;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class SolutionContainer_ClientProxy extends SolutionContainer implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Needs a running Arc container; it takes the first context registered for the bean's scope.
     */
    public SolutionContainer_ClientProxy(final String beanId) {
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The lookup runs on every call rather than being cached; the context creates the instance on
     * first use.
     */
    private SolutionContainer delegate() {
        InjectableBean bean = this.bean;
        return (SolutionContainer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // bean is still null while the superclass constructor runs, so any call made then uses
        // this object's own inherited code.
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }

    public boolean verifySolution(BaseSolution solution) {
        if (bean != null) {
            return delegate().verifySolution(solution);
        }
        return super.verifySolution(solution);
    }
}
