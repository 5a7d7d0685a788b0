/*
 * Declares an empty final class that has no fields or methods.
 */
package miuix.animation;

public final class AnimationPlaceholder {
}
