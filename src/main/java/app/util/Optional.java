/*
 * Holds at most one non-null value. The absent case is one shared EMPTY instance with a null
 * field, and the present case is a new instance whose constructor rejects null. ofNullable chooses
 * between the two, and get, isPresent, equals, hashCode and toString each branch on whether the
 * field is null. The field is final, so an instance never changes after construction.
 */
package app.util;

import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * 一个容器对象，其中可能包含也可能不包含非空的值。如果一个值在这个对象中存在，
 * <code>isPresent()</code>将返回true，而<code>get()</code>将返回该值。
 *
 */
public final class Optional<T> {
    /**
     * Shared by every empty() call across element types; its field is null, so no value can be
     * read from it as any type.
     */
    private static final Optional<?> EMPTY = new Optional<>();
    private final T value;

    /**
     * 构建一个空的实例。
     */
    private Optional() {
        this.value = null;
    }

    /**
     * 构建具有非空值的实例。
     *
     * @param value 要存储在这个Optional中的非空值
     *
     * @throws NullPointerException 如果value是空的
     */
    private Optional(T value) {
        this.value = Objects.requireNonNull(value);
    }

    /**
     * 返回一个空的可选实例。没有值存在于这个Optional中。
     */
    public static<T> Optional<T> empty() {
        // The cast only changes the static type; the object returned is always EMPTY.
        @SuppressWarnings("unchecked")
        Optional<T> t = (Optional<T>) EMPTY;
        return t;
    }

    /**
     * 用非空值返回一个Optional的实例。
     */
    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    /**
     * 带有一个可能为空的值，返回一个Optional的实例。
     */
    public static <T> Optional<T> ofNullable(T value) {
        // Null maps to the shared empty instance; any other value is wrapped in a new instance.
        return value == null ? empty() : of(value);
    }

    /**
     * 指示一些其他对象是否“等于”这个Optional。
     * 只有当另一个对象也是一个Optional，而且两个对象的值都是相等的，或者两个对象都没有值，
     * 结果才是true。
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Optional)) {
            return false;
        }

        Optional<?> other = (Optional<?>) obj;
        // The reference check covers two empty Optionals (null == null); otherwise the values'
        // equals decides, so a present Optional never equals an empty one.
        return this.value == other.value || (this.value != null && this.value.equals(other.value));
    }

    /**
     * 返回给定的值，如果该值不为空。
     *
     * @return 非空值
     *
     * @throws NoSuchElementException 如果不存在值。
     */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    @Override
    public int hashCode() {
        // An empty Optional hashes to 0 and a present one to its value's hash, which keeps
        // hashCode consistent with equals.
        return value == null ? 0 : value.hashCode();
    }

    /**
     * 如果这个Optional中存在一个值，则返回true，
     * 否则为假。
     */
    public boolean isPresent() {
        return value != null;
    }

    /**
     * 返回这个Optional的非空字符串描述。
     */
    @Override
    public String toString() {
        // Example: value 5 gives "Optional[5]".
        return value != null
                ? String.format("Optional[%s]", value)
                : "Optional.empty";
    }
}
