// Stand-in for io.realm.RealmQuery of Realm Java 5 (the real engine ships Android-only native code): see RealmStore.
// Conditions are ANDed; or() starts another alternative of the current group, so AND binds tighter than OR, and
// not() negates the next condition or group. Dotted paths follow links; through a list, any element may match.
// Sorting puts nulls first when ascending. findAll() keeps the conditions as they are then.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

public class RealmQuery<E> {
    final Realm realm;
    final Class<E> clazz;
    private final Supplier<List<Object>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<UnaryOperator<List<Object>>> ordering = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz, Supplier<List<Object>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group(false));
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        // Case.INSENSITIVE folds letters of any alphabet here, through equalsIgnoreCase, as
        // contains() does through toLowerCase. In Realm, ignoring case works only for Latin-1
        // characters.
        boolean sensitive = casing != Case.INSENSITIVE;
        return add(fieldName, v -> same(v, value, sensitive));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return add(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, v -> !same(v, value, true));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return add(fieldName, v -> !same(v, value, true));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, v -> !same(v, value, true));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(fieldName, v -> {
            for (String value : values) {
                if (same(v, value, true)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        boolean sensitive = casing != Case.INSENSITIVE;
        return add(fieldName, v -> v instanceof String && value != null && (sensitive
                ? ((String) v).contains(value) : ((String) v).toLowerCase().contains(value.toLowerCase())));
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return add(fieldName, v -> v instanceof Number && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        // Any field is accepted here, and a row matches when its value is null. Realm throws
        // IllegalArgumentException when the field is not nullable.
        return add(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, v -> v != null);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        }
        Group group = groups.pop();
        Predicate<Object> condition = group.freeze();
        groups.peek().add(group.negated ? condition.negate() : condition);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // ---- ordering ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[] {fieldName}, new Sort[] {Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[] {fieldName1, fieldName2}, new Sort[] {sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        ordering.add(sorter(fieldNames, sortOrders));
        return this;
    }

    /** Keeps the first row of each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        ordering.add(rows -> {
            Set<List<Object>> seen = new HashSet<>();
            List<Object> kept = new ArrayList<>();
            for (Object row : rows) {
                if (seen.add(values(row, fieldName))) {
                    kept.add(row);
                }
            }
            return kept;
        });
        return this;
    }

    // ---- results ----

    public Number sum(String fieldName) {
        Class<?> type = RealmStore.fieldType(clazz, fieldName);
        boolean integral = type == int.class || type == long.class || type == short.class || type == byte.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class;
        long longSum = 0;
        double doubleSum = 0;
        for (Object row : findAll().snapshot()) {
            for (Object value : values(row, fieldName)) {
                if (value instanceof Number) {
                    longSum += ((Number) value).longValue();
                    doubleSum += ((Number) value).doubleValue();
                }
            }
        }
        return integral ? (Number) longSum : (Number) doubleSum;
    }

    public long count() {
        return findAll().size();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, source, groups.getLast().freeze(), new ArrayList<>(ordering));
    }

    /** Runs at once; the results are loaded when they are returned. */
    public RealmResults<E> findAllAsync() {
        // Realm returns results that load later, and their isLoaded() is false until then.
        return findAll();
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    // ---- evaluation, shared with RealmResults ----

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Predicate<Object> condition = row -> {
            for (Object value : values(row, fieldName)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        };
        groups.peek().add(negateNext ? condition.negate() : condition);
        negateNext = false;
        return this;
    }

    /** The values at the end of a dotted path: one, or one for each element of a list on the way. */
    static List<Object> values(Object row, String path) {
        List<Object> out = new ArrayList<>();
        collect(row, path.split("\\."), 0, out);
        return out;
    }

    private static void collect(Object object, String[] names, int index, List<Object> out) {
        if (object == null || index == names.length) {
            out.add(object);
        } else if (object instanceof List) {
            for (Object item : (List<?>) object) {
                collect(item, names, index, out);
            }
        } else {
            collect(RealmStore.get(RealmStore.field(object.getClass(), names[index]), object), names, index + 1, out);
        }
    }

    static boolean same(Object a, Object b, boolean caseSensitive) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        if (!caseSensitive && a instanceof String && b instanceof String) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        return a.equals(b);
    }

    /** Orders values as Realm sorts them: null first, numbers by value, text ignoring case first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            boolean integral = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
            return integral ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            int c = ((String) a).compareToIgnoreCase((String) b);
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        return ((Comparable) a).compareTo(b);
    }

    static UnaryOperator<List<Object>> sorter(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> order = (x, y) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            Comparator<Object> byField = (x, y) -> compare(first(x, fieldName), first(y, fieldName));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        Comparator<Object> finalOrder = order;
        return rows -> {
            List<Object> sorted = new ArrayList<>(rows);
            Collections.sort(sorted, finalOrder);
            return sorted;
        };
    }

    private static Object first(Object row, String fieldName) {
        List<Object> values = values(row, fieldName);
        // Where the path crosses a list, the value of its first element is the sort key, and an
        // empty list sorts as null. Realm refuses to sort on a path through a list.
        return values.isEmpty() ? null : values.get(0);
    }

    /** One level of parentheses: alternatives joined by OR, each a list of conditions joined by AND. */
    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        void add(Predicate<Object> condition) {
            alternatives.get(alternatives.size() - 1).add(condition);
        }

        Predicate<Object> freeze() {
            List<List<Predicate<Object>>> frozen = new ArrayList<>();
            for (List<Predicate<Object>> alternative : alternatives) {
                frozen.add(new ArrayList<>(alternative));
            }
            return row -> {
                for (List<Predicate<Object>> alternative : frozen) {
                    boolean all = true;
                    for (Predicate<Object> condition : alternative) {
                        if (!condition.test(row)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) {
                        return true;
                    }
                }
                return false;
            };
        }
    }
}
