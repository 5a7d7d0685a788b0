/*
 * Holds integer resource id constants; private constructors keep both classes from being
 * instantiated.
 */
package app.ids;

/**
 * 存放资源id常量的类。
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    // values/ids.xml 中的视图id
    public static final class ViewIds {
        private ViewIds() {
        }

        public static final int view_tree_lifecycle_owner = 2131362388;
    }
}
