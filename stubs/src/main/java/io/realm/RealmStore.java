// In-memory stand-in for the Realm Java 5 storage engine. The real engine ships native libraries for Android devices
// only, so it can't run on a desktop JVM or under Robolectric. Here the rows of a configuration are the model objects
// themselves: copyToRealm/insert deep-copy the given objects into the store (updating rows in place by @PrimaryKey),
// the stored copies are the "managed" objects that queries return, and copyFromRealm copies them out again.
// One lock guards a store; writes from any thread are seen by the next query. Not rebuilt: files, encryption,
// migrations, thread confinement and rollback of a failed transaction.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    /** The store that holds each managed object. */
    private static final Map<Object, RealmStore> OWNERS = Collections.synchronizedMap(new IdentityHashMap<>());
    /** Managed objects that were deleted: they stay managed and are no longer valid. */
    private static final Set<Object> DELETED = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final RealmConfiguration configuration;
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private long version;

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Drops every store and what it held. */
    static synchronized void forgetAll() {
        STORES.clear();
        OWNERS.clear();
        DELETED.clear();
    }

    static synchronized RealmStore of(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.name);
        if (store == null) {
            store = new RealmStore(configuration);
            STORES.put(configuration.name, store);
        }
        return store;
    }

    static RealmStore ownerOf(Object object) {
        return OWNERS.get(object);
    }

    static boolean isDeleted(Object object) {
        return DELETED.contains(object);
    }

    // ---- transactions and change listeners ----

    /** Runs a write transaction: one writer at a time, and listeners hear of it once it ends. */
    void write(Runnable transaction) {
        try {
            synchronized (this) {
                transaction.run();
                version++;
            }
        } finally {
            for (Runnable listener : listeners) {
                listener.run();
            }
        }
    }

    synchronized long version() {
        return version;
    }

    void addListener(Runnable listener) {
        listeners.add(listener);
    }

    void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    // ---- rows ----

    /** A snapshot of the rows of one class, in insertion order. */
    synchronized List<Object> rows(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    private List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    /**
     * Copies an object graph in. Objects with a primary key that is stored already update that row (or fail when
     * update is false); the others become new rows. Objects that this store manages already are kept as they are.
     */
    synchronized Object copyIn(Object source, boolean update, Map<Object, Object> done) {
        if (source == null) {
            return null;
        }
        if (OWNERS.get(source) == this) {
            return source;
        }
        Object copied = done.get(source);
        if (copied != null) {
            return copied;
        }
        Class<?> clazz = source.getClass();
        List<Object> table = table(clazz);
        Field primaryKey = primaryKey(clazz);
        Object target = null;
        if (primaryKey != null) {
            Object key = get(primaryKey, source);
            for (Object row : table) {
                if (RealmQuery.same(get(primaryKey, row), key, true)) {
                    target = row;
                    break;
                }
            }
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            table.add(target);
            OWNERS.put(target, this);
        }
        done.put(source, target);
        for (Field field : fields(clazz)) {
            Object value = get(field, source);
            if (value instanceof RealmModel) {
                value = copyIn(value, update, done);
            } else if (value instanceof RealmList) {
                Object current = get(field, target);
                @SuppressWarnings("unchecked")
                RealmList<Object> list = current instanceof RealmList && current != value
                        ? (RealmList<Object>) current : new RealmList<>();
                List<Object> items = new ArrayList<>((RealmList<?>) value);
                list.clear();
                for (Object item : items) {
                    list.add(item instanceof RealmModel ? copyIn(item, update, done) : item);
                }
                value = list;
            }
            set(field, target, value);
        }
        version++;
        return target;
    }

    /** Copies a managed object graph out into new unmanaged objects. */
    static Object copyOut(Object source, Map<Object, Object> done) {
        if (source == null) {
            return null;
        }
        Object copied = done.get(source);
        if (copied != null) {
            return copied;
        }
        Class<?> clazz = source.getClass();
        Object target = newInstance(clazz);
        done.put(source, target);
        for (Field field : fields(clazz)) {
            Object value = get(field, source);
            if (value instanceof RealmModel) {
                value = copyOut(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : new ArrayList<>((RealmList<?>) value)) {
                    list.add(item instanceof RealmModel ? copyOut(item, done) : item);
                }
                value = list;
            }
            set(field, target, value);
        }
        return target;
    }

    /** Removes rows; links to them become null and lists drop them. */
    synchronized void delete(Collection<?> rows) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object row : rows) {
            if (OWNERS.get(row) == this) {
                gone.add(row);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (List<Object> table : tables.values()) {
            table.removeIf(gone::contains);
        }
        for (Object row : gone) {
            OWNERS.remove(row);
            DELETED.add(row);
        }
        for (List<Object> table : tables.values()) {
            for (Object row : table) {
                for (Field field : fields(row.getClass())) {
                    Object value = get(field, row);
                    if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(gone::contains);
                    } else if (value instanceof RealmModel && gone.contains(value)) {
                        set(field, row, null);
                    }
                }
            }
        }
        version++;
    }

    synchronized void deleteAll() {
        List<Object> all = new ArrayList<>();
        for (List<Object> table : tables.values()) {
            all.addAll(table);
        }
        delete(all);
    }

    // ---- reflection over the model classes ----

    /** The stored fields of a model class: all but static, final, transient and @Ignore ones. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || Modifier.isFinal(modifiers)
                            || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class) || field.getName().contains("$")) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    /** The type of the value at the end of a dotted path; for a list, its element type. */
    static Class<?> fieldType(Class<?> clazz, String path) {
        Class<?> type = clazz;
        for (String name : path.split("\\.")) {
            Field field = field(type, name);
            type = field.getType();
            if (RealmList.class.isAssignableFrom(type)) {
                Type generic = field.getGenericType();
                type = generic instanceof ParameterizedType
                        ? (Class<?>) ((ParameterizedType) generic).getActualTypeArguments()[0] : Object.class;
            }
        }
        return type;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + clazz.getName() + " must have a public no-arg constructor", e);
        }
    }
}
