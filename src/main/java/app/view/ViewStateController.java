/*
 * The setters always record base values but reach the view only while unsuppressed. The suppress
 * methods either push an override to the view or, when lifting suppression, restore the recorded
 * base.
 */
package app.view;

import android.view.View;

/**
 * 记录 View 的 alpha/visibility 基本值，并可在锁定期间用其他值覆盖，解除锁定后恢复基本值。
 */
public class ViewStateController {
    private final View view;
    // 记录 visibility 基本状态值
    private int visibility;
    // 记录 alpha 基本状态值
    private float alpha;

    private boolean visibilitySuppressed;
    private boolean alphaSuppressed;

    /**
     * Base values start from the view's current state.
     */
    public ViewStateController(View view) {
        this.view = view;
        visibility = view.getVisibility();
        alpha = view.getAlpha();
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        if (!alphaSuppressed) {
            view.setAlpha(alpha);
        }
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        if (!visibilitySuppressed) {
            view.setVisibility(visibility);
        }
    }

    public void suppressAlpha(boolean suppress, float alpha) {
        this.alphaSuppressed = suppress;
        // Example: after suppressAlpha(true, 0), setAlpha(0.5) leaves the view at 0; then
        // suppressAlpha(false, x) shows 0.5 and ignores x.
        view.setAlpha(suppress ? alpha : this.alpha);
    }

    public void suppressVisibility(boolean suppress, int visibility) {
        this.visibilitySuppressed = suppress;
        view.setVisibility(suppress ? visibility : this.visibility);
    }

}
