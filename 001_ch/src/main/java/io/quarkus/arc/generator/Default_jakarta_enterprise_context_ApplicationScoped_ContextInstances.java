/*
 * Holds up to eight context instance handles, each in its own volatile slot that is picked by
 * matching a fixed identifier string in a switch. computeIfAbsent first reads the slot without
 * locking. Only when the slot is empty does it take a per-slot lock, which is itself created
 * lazily by compare-and-set. Concurrent callers for one identifier therefore share one stored
 * handle, and callers for different identifiers never contend. getIfPresent reads slots without
 * locking, while remove and removeEach clear them under the same per-slot lock. Any identifier
 * outside the eight cases makes computeIfAbsent, getIfPresent and remove throw
 * IllegalArgumentException.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A holder of {@link ContextInstanceHandle}s.
 * 
 * @see ContextInstances
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {

    /**
     * Slot 0: null means no instance is held. It is volatile so that a handle stored under the
     * lock by one thread is seen by the unlocked fast-path reads in create0, getIfPresent and
     * getAllPresent on other threads.
     */
    private volatile ContextInstanceHandle _0 = null;
    /**
     * Lock guarding writes to _0. It starts null and is only allocated by lazy0l the first time a
     * thread must create or remove the slot's handle, so slots that are never touched hold no lock
     * object.
     */
    private volatile Lock _0l = null;
    /**
     * Updater used by lazy0l to compare-and-set the _0l field in place. The field name string must
     * match a volatile Lock field of this class, or newUpdater fails when the class is
     * initialised.
     */
    private final static AtomicReferenceFieldUpdater LAZY_0L_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_0l");

    /**
     * Returns the single lock for slot 0, creating it on first use. If _0l is already set it is
     * returned directly. Otherwise a candidate ReentrantLock is built and installed only if the
     * field is still null. For example, threads A and B may both see null and both build a lock:
     * A's compare-and-set succeeds and A returns its own lock, while B's fails and B returns A's
     * lock read back from _0l, so both end up locking the same object.
     */
    private Lock lazy0l() {
        if (_0l == null) {
            Lock newLock = new ReentrantLock();
            // A failed compare-and-set means another thread installed a lock first. Nothing shown
            // ever resets _0l to null, so re-reading the field yields that winner's lock and the
            // local candidate is simply dropped.
            if (!LAZY_0L_UPDATER.compareAndSet(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.this, null, newLock)) {
                return _0l;
            }
            return newLock;
        } else {
            return _0l;
        }
    }
    /**
     * Slot 1 repeats slot 0's layout: a volatile handle, its own lazily created lock and an
     * updater bound to the "_1l" field name.
     */
    private volatile ContextInstanceHandle _1 = null;
    private volatile Lock _1l = null;
    private final static AtomicReferenceFieldUpdater LAZY_1L_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_1l");

    /**
     * Same lazy compare-and-set creation as lazy0l, applied to _1l.
     */
    private Lock lazy1l() {
        if (_1l == null) {
            Lock newLock = new ReentrantLock();
            if (!LAZY_1L_UPDATER.compareAndSet(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.this, null, newLock)) {
                return _1l;
            }
            return newLock;
        } else {
            return _1l;
        }
    }
    /**
     * Slot 2, with the same handle, lock and updater pattern as slot 0.
     */
    private volatile ContextInstanceHandle _2 = null;
    private volatile Lock _2l = null;
    private final static AtomicReferenceFieldUpdater LAZY_2L_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_2l");

    private Lock lazy2l() {
        if (_2l == null) {
            Lock newLock = new ReentrantLock();
            if (!LAZY_2L_UPDATER.compareAndSet(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.this, null, newLock)) {
                return _2l;
            }
            return newLock;
        } else {
            return _2l;
        }
    }
    /**
     * Slot 3. Each slot having a separate lock lets one slot's supplier run without blocking
     * creation in any other slot.
     */
    private volatile ContextInstanceHandle _3 = null;
    private volatile Lock _3l = null;
    private final static AtomicReferenceFieldUpdater LAZY_3L_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_3l");

    private Lock lazy3l() {
        if (_3l == null) {
            Lock newLock = new ReentrantLock();
            if (!LAZY_3L_UPDATER.compareAndSet(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.this, null, newLock)) {
                return _3l;
            }
            return newLock;
        } else {
            return _3l;
        }
    }
    /**
     * Slot 4, following the slot 0 pattern.
     */
    private volatile ContextInstanceHandle _4 = null;
    private volatile Lock _4l = null;
    private final static AtomicReferenceFieldUpdater LAZY_4L_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_4l");

    private Lock lazy4l() {
        if (_4l == null) {
            Lock newLock = new ReentrantLock();
            if (!LAZY_4L_UPDATER.compareAndSet(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.this, null, newLock)) {
                return _4l;
            }
            return newLock;
        } else {
            return _4l;
        }
    }
    /**
     * Slot 5, following the slot 0 pattern.
     */
    private volatile ContextInstanceHandle _5 = null;
    private volatile Lock _5l = null;
    private final static AtomicReferenceFieldUpdater LAZY_5L_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_5l");

    private Lock lazy5l() {
        if (_5l == null) {
            Lock newLock = new ReentrantLock();
            if (!LAZY_5L_UPDATER.compareAndSet(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.this, null, newLock)) {
                return _5l;
            }
            return newLock;
        } else {
            return _5l;
        }
    }
    /**
     * Slot 6, following the slot 0 pattern.
     */
    private volatile ContextInstanceHandle _6 = null;
    private volatile Lock _6l = null;
    private final static AtomicReferenceFieldUpdater LAZY_6L_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_6l");

    private Lock lazy6l() {
        if (_6l == null) {
            Lock newLock = new ReentrantLock();
            if (!LAZY_6L_UPDATER.compareAndSet(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.this, null, newLock)) {
                return _6l;
            }
            return newLock;
        } else {
            return _6l;
        }
    }
    /**
     * Slot 7, the last slot. Adding a slot would mean adding a field trio like this one plus a
     * case in every switch below and a line in getAllPresent and removeEach.
     */
    private volatile ContextInstanceHandle _7 = null;
    private volatile Lock _7l = null;
    private final static AtomicReferenceFieldUpdater LAZY_7L_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "_7l");

    private Lock lazy7l() {
        if (_7l == null) {
            Lock newLock = new ReentrantLock();
            if (!LAZY_7L_UPDATER.compareAndSet(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.this, null, newLock)) {
                return _7l;
            }
            return newLock;
        } else {
            return _7l;
        }
    }

    @Override
    public ContextInstanceHandle computeIfAbsent(String id, Supplier supplier) {
        // The switch on a String compares by hash code and then by equals. A null id therefore
        // throws NullPointerException before any case is tested.
        switch (id) {
            case "lRqXqrt5tLWpdxyhVyjFXuHbpVo":
                return create0(supplier);
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return create1(supplier);
            case "f-2XUL0-jV6hyiO1Tl8sJEiJ90A":
                return create2(supplier);
            case "cPWFT9wwy5bgZXNJ0tqMBso3CFw":
                return create3(supplier);
            case "Bw6d0BH71HwsHyTIP_WbfLJ129E":
                return create4(supplier);
            case "SrogpeM3WEIs7AxzNusd3v2cAhM":
                return create5(supplier);
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return create6(supplier);
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return create7(supplier);
            default:
                // Only the eight identifiers above are accepted. Any other string fails here
                // rather than creating a new slot.
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Double-checked creation for slot 0. The unlocked read returns quickly once a handle exists.
     * Otherwise the lock is taken and _0 is read again, because another thread may have stored a
     * handle while this one waited; without that recheck the supplier could run twice and
     * overwrite the first handle.
     */
    private ContextInstanceHandle create0(Supplier supplier) {
        ContextInstanceHandle existing = _0;
        if (existing != null) {
            return existing;
        }
        Lock lock = lazy0l();
        lock.lock();
        existing = _0;
        if (existing != null) {
            // This early exit sits outside the try/finally, so it must unlock explicitly or the
            // lock would stay held by this thread.
            lock.unlock();
            return existing;
        }
        try {
            // If supplier.get throws, or returns something that is not a ContextInstanceHandle and
            // the cast fails, _0 stays unchanged and finally still unlocks. If the supplier
            // returns null, the slot stays empty and the next call invokes the supplier again.
            _0 = (ContextInstanceHandle) supplier.get();
            // Reading _0 back is consistent because every write to the slot happens under this
            // same lock, which is still held here.
            return _0;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same double-checked creation as create0, using slot 1 and its lock.
     */
    private ContextInstanceHandle create1(Supplier supplier) {
        ContextInstanceHandle existing = _1;
        if (existing != null) {
            return existing;
        }
        Lock lock = lazy1l();
        lock.lock();
        existing = _1;
        if (existing != null) {
            lock.unlock();
            return existing;
        }
        try {
            _1 = (ContextInstanceHandle) supplier.get();
            return _1;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same double-checked creation as create0, for slot 2.
     */
    private ContextInstanceHandle create2(Supplier supplier) {
        ContextInstanceHandle existing = _2;
        if (existing != null) {
            return existing;
        }
        Lock lock = lazy2l();
        lock.lock();
        existing = _2;
        if (existing != null) {
            lock.unlock();
            return existing;
        }
        try {
            _2 = (ContextInstanceHandle) supplier.get();
            return _2;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same double-checked creation as create0, for slot 3.
     */
    private ContextInstanceHandle create3(Supplier supplier) {
        ContextInstanceHandle existing = _3;
        if (existing != null) {
            return existing;
        }
        Lock lock = lazy3l();
        lock.lock();
        existing = _3;
        if (existing != null) {
            lock.unlock();
            return existing;
        }
        try {
            _3 = (ContextInstanceHandle) supplier.get();
            return _3;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same double-checked creation as create0, for slot 4.
     */
    private ContextInstanceHandle create4(Supplier supplier) {
        ContextInstanceHandle existing = _4;
        if (existing != null) {
            return existing;
        }
        Lock lock = lazy4l();
        lock.lock();
        existing = _4;
        if (existing != null) {
            lock.unlock();
            return existing;
        }
        try {
            _4 = (ContextInstanceHandle) supplier.get();
            return _4;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same double-checked creation as create0, for slot 5.
     */
    private ContextInstanceHandle create5(Supplier supplier) {
        ContextInstanceHandle existing = _5;
        if (existing != null) {
            return existing;
        }
        Lock lock = lazy5l();
        lock.lock();
        existing = _5;
        if (existing != null) {
            lock.unlock();
            return existing;
        }
        try {
            _5 = (ContextInstanceHandle) supplier.get();
            return _5;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same double-checked creation as create0, for slot 6.
     */
    private ContextInstanceHandle create6(Supplier supplier) {
        ContextInstanceHandle existing = _6;
        if (existing != null) {
            return existing;
        }
        Lock lock = lazy6l();
        lock.lock();
        existing = _6;
        if (existing != null) {
            lock.unlock();
            return existing;
        }
        try {
            _6 = (ContextInstanceHandle) supplier.get();
            return _6;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same double-checked creation as create0, for slot 7.
     */
    private ContextInstanceHandle create7(Supplier supplier) {
        ContextInstanceHandle existing = _7;
        if (existing != null) {
            return existing;
        }
        Lock lock = lazy7l();
        lock.lock();
        existing = _7;
        if (existing != null) {
            lock.unlock();
            return existing;
        }
        try {
            _7 = (ContextInstanceHandle) supplier.get();
            return _7;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public ContextInstanceHandle getIfPresent(String id) {
        // Lock-free lookup. It returns null for an empty slot, and during a concurrent create or
        // remove it sees either the old or the new value of the volatile field, never a partly
        // built state.
        switch (id) {
            case "lRqXqrt5tLWpdxyhVyjFXuHbpVo":
                return _0;
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return _1;
            case "f-2XUL0-jV6hyiO1Tl8sJEiJ90A":
                return _2;
            case "cPWFT9wwy5bgZXNJ0tqMBso3CFw":
                return _3;
            case "Bw6d0BH71HwsHyTIP_WbfLJ129E":
                return _4;
            case "SrogpeM3WEIs7AxzNusd3v2cAhM":
                return _5;
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return _6;
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return _7;
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    @Override
    public ContextInstanceHandle remove(String id) {
        // Dispatches to the per-slot remover, which returns the handle it cleared or null if the
        // slot was empty.
        switch (id) {
            case "lRqXqrt5tLWpdxyhVyjFXuHbpVo":
                return remove0();
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return remove1();
            case "f-2XUL0-jV6hyiO1Tl8sJEiJ90A":
                return remove2();
            case "cPWFT9wwy5bgZXNJ0tqMBso3CFw":
                return remove3();
            case "Bw6d0BH71HwsHyTIP_WbfLJ129E":
                return remove4();
            case "SrogpeM3WEIs7AxzNusd3v2cAhM":
                return remove5();
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return remove6();
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return remove7();
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * The unlocked null check skips locking when slot 0 is empty, and in that case no lock is
     * allocated. The value is then read again under the lock because another remover may have
     * cleared the slot between the check and lock(). In that case result is null, and only one of
     * two racing removers receives the handle.
     */
    private ContextInstanceHandle remove0() {
        if (_0 != null) {
            Lock lock = lazy0l();
            lock.lock();
            try {
                ContextInstanceHandle result = _0;
                _0 = null;
                return result;
            } finally {
                lock.unlock();
            }
        }
        return null;
    }

    /**
     * Same locked take-and-clear as remove0, for slot 1.
     */
    private ContextInstanceHandle remove1() {
        if (_1 != null) {
            Lock lock = lazy1l();
            lock.lock();
            try {
                ContextInstanceHandle result = _1;
                _1 = null;
                return result;
            } finally {
                lock.unlock();
            }
        }
        return null;
    }

    /**
     * Same locked take-and-clear as remove0, for slot 2.
     */
    private ContextInstanceHandle remove2() {
        if (_2 != null) {
            Lock lock = lazy2l();
            lock.lock();
            try {
                ContextInstanceHandle result = _2;
                _2 = null;
                return result;
            } finally {
                lock.unlock();
            }
        }
        return null;
    }

    /**
     * Same locked take-and-clear as remove0, for slot 3.
     */
    private ContextInstanceHandle remove3() {
        if (_3 != null) {
            Lock lock = lazy3l();
            lock.lock();
            try {
                ContextInstanceHandle result = _3;
                _3 = null;
                return result;
            } finally {
                lock.unlock();
            }
        }
        return null;
    }

    /**
     * Same locked take-and-clear as remove0, for slot 4.
     */
    private ContextInstanceHandle remove4() {
        if (_4 != null) {
            Lock lock = lazy4l();
            lock.lock();
            try {
                ContextInstanceHandle result = _4;
                _4 = null;
                return result;
            } finally {
                lock.unlock();
            }
        }
        return null;
    }

    /**
     * Same locked take-and-clear as remove0, for slot 5.
     */
    private ContextInstanceHandle remove5() {
        if (_5 != null) {
            Lock lock = lazy5l();
            lock.lock();
            try {
                ContextInstanceHandle result = _5;
                _5 = null;
                return result;
            } finally {
                lock.unlock();
            }
        }
        return null;
    }

    /**
     * Same locked take-and-clear as remove0, for slot 6.
     */
    private ContextInstanceHandle remove6() {
        if (_6 != null) {
            Lock lock = lazy6l();
            lock.lock();
            try {
                ContextInstanceHandle result = _6;
                _6 = null;
                return result;
            } finally {
                lock.unlock();
            }
        }
        return null;
    }

    /**
     * Same locked take-and-clear as remove0, for slot 7.
     */
    private ContextInstanceHandle remove7() {
        if (_7 != null) {
            Lock lock = lazy7l();
            lock.lock();
            try {
                ContextInstanceHandle result = _7;
                _7 = null;
                return result;
            } finally {
                lock.unlock();
            }
        }
        return null;
    }

    /**
     * Each volatile field is copied into a local once, so the null check and the add use the same
     * value even if another thread clears the slot in between. The result is a per-slot snapshot
     * taken without locks, not an atomic view of all eight slots. The reading order has no effect
     * on the set's contents.
     */
    @Override
    public Set getAllPresent() {
        ContextInstanceHandle _0 = this._0;
        ContextInstanceHandle _4 = this._4;
        ContextInstanceHandle _6 = this._6;
        ContextInstanceHandle _3 = this._3;
        ContextInstanceHandle _2 = this._2;
        ContextInstanceHandle _1 = this._1;
        ContextInstanceHandle _7 = this._7;
        ContextInstanceHandle _5 = this._5;
        // A fresh HashSet is built on every call, so callers may change it without touching the
        // slots. Handles that are equal to each other would be stored once.
        Set result = new HashSet<>();
        if (_0 != null) {
            result.add(_0);
        }
        if (_4 != null) {
            result.add(_4);
        }
        if (_6 != null) {
            result.add(_6);
        }
        if (_3 != null) {
            result.add(_3);
        }
        if (_2 != null) {
            result.add(_2);
        }
        if (_1 != null) {
            result.add(_1);
        }
        if (_7 != null) {
            result.add(_7);
        }
        if (_5 != null) {
            result.add(_5);
        }
        return result;
    }

    /**
     * Every slot is cleared first, each under its own lock, and only then is the consumer called.
     * The consumer therefore runs with no slot lock held and sees all slots already empty.
     */
    @Override
    public void removeEach(Consumer consumer) {
        ContextInstanceHandle handle0 = remove0();
        ContextInstanceHandle handle1 = remove1();
        ContextInstanceHandle handle2 = remove2();
        ContextInstanceHandle handle3 = remove3();
        ContextInstanceHandle handle4 = remove4();
        ContextInstanceHandle handle5 = remove5();
        ContextInstanceHandle handle6 = remove6();
        ContextInstanceHandle handle7 = remove7();
        // A null consumer turns this into a plain clear of all slots. If the consumer throws part
        // way, the handles after that point are not passed to it, but their slots have already
        // been emptied.
        if (consumer != null) {
            if (handle0 != null) {
                consumer.accept(handle0);
            }
            if (handle1 != null) {
                consumer.accept(handle1);
            }
            if (handle2 != null) {
                consumer.accept(handle2);
            }
            if (handle3 != null) {
                consumer.accept(handle3);
            }
            if (handle4 != null) {
                consumer.accept(handle4);
            }
            if (handle5 != null) {
                consumer.accept(handle5);
            }
            if (handle6 != null) {
                consumer.accept(handle6);
            }
            if (handle7 != null) {
                consumer.accept(handle7);
            }
        }
    }
}
