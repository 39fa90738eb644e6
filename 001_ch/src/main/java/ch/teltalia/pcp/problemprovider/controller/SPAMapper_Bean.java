/*
 * Describes the SPAMapper singleton to the Arc container by reporting its bean types, scope, class
 * and identifier, and builds instances on demand. The container calls get(context), which asks the
 * active Singleton context for the instance. That context calls create the first time, and create
 * goes through doCreate, which simply constructs a SPAMapper. Equality rests only on the
 * identifier string, so any InjectableBean that reports the same identifier counts as equal.
 */
package ch.teltalia.pcp.problemprovider.controller;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class SPAMapper_Bean implements InjectableBean, Supplier {
    private final Set types;

    public SPAMapper_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The bean types are Object, SPAMapper and the parameterized
            // ExceptionMapper<NotFoundException>, so injection points of any of these three types
            // resolve here. The classes load through the thread's context class loader without
            // being initialized, and a lookup failure escapes unchecked through rethrow.
            Object[] beanTypes = new Object[3];
            beanTypes[0] = Object.class;
            beanTypes[1] = Class.forName("ch.teltalia.pcp.problemprovider.controller.SPAMapper", false, classLoader);
            beanTypes[2] = new ParameterizedTypeImpl(
                Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, classLoader),
                new Type[]{ Class.forName("jakarta.ws.rs.NotFoundException", false, classLoader)
            }, null);
            this.types = Sets.of(beanTypes);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "SJllTWwI1C3-pAydIp8WkS_7N2Q";
    }

    public Object get() {
        return this;
    }

    private SPAMapper doCreate(CreationalContext context) {
        return new SPAMapper();
    }

    public SPAMapper create(CreationalContext context) {
        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
                // Unchecked exceptions pass through unchanged, while checked ones are wrapped in a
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

    public SPAMapper get(CreationalContext context) {
        ArcContainer container = Arc.container();
        CreationalContextImpl impl = new CreationalContextImpl<>(this);
        // Each call makes a new creational context, but the Singleton context keeps the instance
        // it already holds, so later calls return the same SPAMapper.
        return (SPAMapper) ((Context)container.getActiveContext(Singleton.class)).get(this, impl);
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return SPAMapper.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            return other instanceof InjectableBean ? "SJllTWwI1C3-pAydIp8WkS_7N2Q".equals(((InjectableBean)other).getIdentifier()) : false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -619935597;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
