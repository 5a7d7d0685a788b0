package app.util;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * 表示一个由两个元素组成的不可变元组。
 */
public final class Pair2<L, R> implements Map.Entry<L, R>, Serializable {

    /**
     * Fixed serial id. Changing it stops previously serialized pairs from being read back.
     */
    private static final long serialVersionUID = 4954918890077093841L;

    /**
     * 此对的第一个元素
     */
    public final L left;

    /**
     * 这一对的第二个元素
     */
    public final R right;

    /**
     * 创建一个新的对。
     *
     * @param left 左元素
     * @param right 右元素
     */
    public Pair2(L left, R right) {
        // Neither element is checked, so both may be null.
        this.left = left;
        this.right = right;
    }

    /**
     * 由给定的两个元素创建一个新的对。
     */
    public static <L, R> Pair2<L, R> of(L left, R right) {
        return new Pair2<L, R>(left, right);
    }

    /**
     * <p>获取左元素，此与{@link #getLeft()}相同。
     *
     * @return the left element, may be null
     */
    @Override
    public L getKey() {
        return left;
    }

    /**
     * <p>获取左元素，此与{@link #getKey()}相同。
     *
     * @return the left element, may be null
     */
    public L getLeft() {
        return left;
    }

    /**
     * Gets the right element return the element stored on the right。
     *
     * @return the right element, may be null
     */
    public R getRight() {
        return right;
    }

    /**
     * <p>Gets the right element return the element stored on the right,
     * 此与{@link #getRight()}相同。
     *
     * @return the right element, may be null
     */
    @Override
    public R getValue() {
        return right;
    }

    /**
     * <p>不支持的操作并总是抛出
     * {@code UnsupportedOperationException}。</p>
     *
     * @param value  this parameter is ignored
     * @return 永远不会返回。
     * @throws UnsupportedOperationException 总是抛出。
     * @see Map.Entry#setValue
     */
    @Override
    public R setValue(R value) {
        // Always throws, so the pair stays immutable even through the Map.Entry interface.
        throw new UnsupportedOperationException();
    }

    /**
     * Compares this pair with another map entry by key and value, as {@link Map.Entry#equals} requires.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> other = (Map.Entry<?, ?>) obj;
        return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
    }

    /**
     * Returns the hash code defined by {@link Map.Entry#hashCode}.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }
}
