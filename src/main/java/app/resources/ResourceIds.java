/*
 * Exposes one fixed integer view identifier through a non-instantiable nested holder.
 */
package app.resources;

public final class ResourceIds {

    public static final class id {

        public static final int view_tree_saved_state_registry_owner = 0x7f0a0255;

        private id() {}
    }

    private ResourceIds() {}
}
