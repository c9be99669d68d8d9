// Stand-in for Realm Java (io.realm): the native Realm engine cannot load on a desktop JVM, so this small Realm keeps the objects itself.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * A query on the objects of one model class. Conditions are ANDed; sort and distinct steps apply to the matching objects
 * in the order they were added. Each call changes this query and returns it.
 */
public class RealmQuery<E> {

    private final RealmStore store;
    private final Class<E> type;
    private final RealmStore.Model model;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private final List<UnaryOperator<List<Object>>> steps = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> type) {
        this.store = store;
        this.type = type;
        this.model = RealmStore.model(type);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(field(fieldName, String.class), v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        return where(field(fieldName, Number.class), v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, long value) {
        return where(field(fieldName, Number.class), v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, double value) {
        return where(field(fieldName, Number.class), v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, boolean value) {
        return where(field(fieldName, Boolean.class), v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(field(fieldName, Boolean.class), v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return where(field(fieldName, String.class), v -> !RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, boolean value) {
        return where(field(fieldName, Boolean.class), v -> !RealmStore.sameValue(v, value));
    }

    /** String field neither null nor "". */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        return where(field(fieldName, String.class), v -> v != null && !((String) v).isEmpty());
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** Stable sort (null first when ascending); a later sort decides first, an earlier one breaks its ties. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = model.field(fieldName);
        int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
        steps.add(rows -> {
            List<Object> sorted = new ArrayList<>(rows);
            sorted.sort((a, b) -> sign * RealmStore.compare(model.get(a, field), model.get(b, field)));
            return sorted;
        });
        return this;
    }

    /** Keeps the first object of each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        Field field = model.field(fieldName);
        steps.add(rows -> {
            Set<Object> seen = new HashSet<>();
            List<Object> kept = new ArrayList<>();
            for (Object row : rows) {
                Object value = model.get(row, field);
                if (value instanceof Number) {
                    value = RealmStore.isWholeNumber(value) ? (Object) ((Number) value).longValue() : (Object) ((Number) value).doubleValue();
                }
                if (seen.add(value)) {
                    kept.add(row);
                }
            }
            return kept;
        });
        return this;
    }

    /** Largest value of a number field among the matches (Long for whole numbers, else Double); null when none. */
    public Number max(String fieldName) {
        Field field = field(fieldName, Number.class);
        Number max = null;
        for (E row : rows()) {
            Number value = (Number) model.get(row, field);
            if (value != null && (max == null || RealmStore.compare(value, max) > 0)) {
                max = value;
            }
        }
        if (max == null) {
            return null;
        }
        return RealmStore.isWholeNumber(max) ? (Number) max.longValue() : (Number) max.doubleValue();
    }

    /** Sum of a number field over the matches (Long for whole-number fields, else Double); 0 when none. */
    public Number sum(String fieldName) {
        Field field = field(fieldName, Number.class);
        boolean whole = field.getType() != double.class && field.getType() != float.class
                && field.getType() != Double.class && field.getType() != Float.class;
        long wholeSum = 0;
        double sum = 0;
        for (E row : rows()) {
            Number value = (Number) model.get(row, field);
            if (value != null) {
                wholeSum += value.longValue();
                sum += value.doubleValue();
            }
        }
        return whole ? (Number) wholeSum : (Number) sum;
    }

    /** Live results: the query runs again whenever they are read. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(store, type, new ArrayList<>(conditions), new ArrayList<>(steps));
    }

    /** First match (after sorting), or null. */
    public E findFirst() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<E> rows() {
        return findAll().snapshot();
    }

    private RealmQuery<E> where(Field field, Predicate<Object> test) {
        conditions.add(row -> test.test(model.get(row, field)));
        return this;
    }

    /** The field, checked to hold the kind of value given (String, Boolean or Number). */
    private Field field(String fieldName, Class<?> kind) {
        Field field = model.field(fieldName);
        Class<?> fieldType = field.getType();
        boolean fits = kind == Number.class ? RealmStore.isNumber(fieldType)
                : kind == Boolean.class ? fieldType == boolean.class || fieldType == Boolean.class
                : fieldType == kind;
        if (!fits) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of " + type.getSimpleName() + " is a "
                    + fieldType.getSimpleName() + ", not a " + kind.getSimpleName() + ".");
        }
        return field;
    }
}
