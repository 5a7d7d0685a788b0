package app.level;

/**
 * Abstraction for a source of a level value.
 *
 * @hide
 */
public interface LevelProvider {

    /**
     * Returns the current level value.
     *
     * @return the current level
     */
    int getLevel();

}
