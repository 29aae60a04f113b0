// Stand-in for io.realm.RealmResults of Realm Java 5 (the real engine ships Android-only native code): see RealmStore.
// Live: the rows are looked up again after each write to the store. Iteration walks a snapshot, so rows may be
// deleted while iterating. asFlowable() emits at once and after each write transaction that changed the results
// (as Realm's change listeners do), so a subscriber that writes back doesn't hear its own write forever.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Supplier<List<Object>> source;
    private final Predicate<Object> filter;
    private final List<UnaryOperator<List<Object>>> ordering;
    private List<E> rows;
    private long version = -1;

    RealmResults(Realm realm, Class<E> clazz, Supplier<List<Object>> source, Predicate<Object> filter,
                 List<UnaryOperator<List<Object>>> ordering) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        this.filter = filter;
        this.ordering = ordering;
    }

    /** Locks the store, not these results, so that a writer and a reader never wait on each other. */
    List<E> snapshot() {
        synchronized (realm.store) {
            return evaluate();
        }
    }

    @SuppressWarnings("unchecked")
    private List<E> evaluate() {
        long current = realm.store.version();
        if (rows == null || current != version) {
            version = current;
            List<Object> found = new ArrayList<>();
            for (Object row : source.get()) {
                if (!RealmStore.isDeleted(row) && filter.test(row)) {
                    found.add(row);
                }
            }
            for (UnaryOperator<List<Object>> step : ordering) {
                found = step.apply(found);
            }
            rows = Collections.unmodifiableList((List<E>) found);
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return snapshot().get(location);
    }

    @Override
    public int size() {
        return snapshot().size();
    }

    @Override
    public Iterator<E> iterator() {
        return snapshot().iterator();
    }

    /** False once the Realm these results came from is closed. */
    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isLoaded() {
        return true;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, () -> new ArrayList<>(snapshot()));
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        List<UnaryOperator<List<Object>>> sorted = new ArrayList<>(ordering);
        sorted.add(RealmQuery.sorter(fieldNames, sortOrders));
        return new RealmResults<>(realm, clazz, source, filter, sorted);
    }

    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    public boolean deleteAllFromRealm() {
        List<E> all = snapshot();
        realm.store.delete(all);
        return !all.isEmpty();
    }

    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            Object[] last = {contents()};
            Runnable listener = () -> {
                if (!realm.isClosed()) {
                    Object now = contents();
                    if (!now.equals(last[0])) {
                        last[0] = now;
                        emitter.onNext(this);
                    }
                }
            };
            // as Realm does, a change is told on the Looper thread that subscribed, whichever thread wrote it
            android.os.Looper looper = android.os.Looper.myLooper();
            Runnable told = () -> { if (looper == null || looper.isCurrentThread()) listener.run(); else new android.os.Handler(looper).post(listener); };
            realm.store.addListener(told);
            emitter.setCancellable(() -> realm.store.removeListener(told));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }

    /** What a change listener compares: each row, and the value of each of its fields (a linked object or list by
     * identity, and a list by its size too). */
    private Object contents() {
        List<Object> rows = new ArrayList<>();
        for (E row : snapshot()) {
            List<Object> values = new ArrayList<>();
            values.add(System.identityHashCode(row));
            for (Class<?> c = row.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    field.setAccessible(true);
                    Object value;
                    try {
                        value = field.get(row);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                    boolean plain = value == null || value instanceof Number || value instanceof CharSequence
                            || value instanceof Boolean || value instanceof Character || value instanceof Enum
                            || value instanceof java.util.Date;
                    values.add(plain ? value : System.identityHashCode(value)
                            + (value instanceof java.util.Collection ? ":" + ((java.util.Collection<?>) value).size() : ""));
                }
            }
            rows.add(values);
        }
        return rows;
    }
}
