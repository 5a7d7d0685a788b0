// Stand-in for the UI library's object pools (miuix.core.util.Pools): only the StringBuilder pool
// that app.digits.DigitFormatter uses. A released builder is emptied and handed out again.
package miuix.core.util;

import java.util.ArrayDeque;

public class Pools {
    private static final Pool STRING_BUILDER_POOL = new Pool();

    public static Pool getStringBuilderPool() {
        return STRING_BUILDER_POOL;
    }

    public static class Pool {
        private final ArrayDeque<StringBuilder> free = new ArrayDeque<>();

        public synchronized StringBuilder acquire() {
            StringBuilder builder = free.poll();
            return builder != null ? builder : new StringBuilder();
        }

        public synchronized void release(StringBuilder builder) {
            builder.setLength(0);
            free.push(builder);
        }
    }
}
