/*
 * A checkable preference item that carries a string value read from XML. Change callbacks go to an
 * optional internal listener before the standard one, and user clicks get a check animation plus
 * haptic feedback. performClick raises hapticPending, callChangeListener clears it if a change is
 * refused, and the next bind either restarts the checkbox animation or just shows its end state.
 * With accessibility on, binding merges the title and summary into one checkbox-like node on the
 * item view.
 */
package miuix.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.preference.PreferenceViewHolder;

import miuix.view.HapticCompat;

public class MultiChoicePreference extends BaseCheckBoxPreference implements Checkable {
    private PreferenceChangeListener changeListener;
    /**
     * Set at the start of each click and cleared when a change is refused or when a checked bind
     * uses it. It decides both the haptic at the end of performClick and whether the bind
     * animation restarts.
     */
    private boolean hapticPending;
    /**
     * Item view from the most recent bind. It stays null until the first bind, so performClick
     * plays no haptic before then.
     */
    private View itemView;
    /**
     * Kept apart from the checked state; it is read from the android:value attribute or replaced
     * through setValue.
     */
    private String value;

    public MultiChoicePreference(Context context) {
        this(context, null);
    }

    public MultiChoicePreference(Context context, AttributeSet attrs) {
        this(context, attrs, ResourceIds.AttrIds.multiChoicePreferenceStyle);
    }

    public MultiChoicePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MultiChoicePreference(@NonNull Context context, @Nullable AttributeSet attrs,
                                 int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Stays null when the attribute is absent; the TypedArray must be recycled after the read.
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, ResourceIds.StyleableIds.ChoicePreference, defStyleAttr, defStyleRes);
        value = typedArray.getString(ResourceIds.StyleableIds.ChoicePreference_android_value);
        typedArray.recycle();
    }

    /**
     * Hides the title and summary from accessibility so the item view is announced once, as a
     * checkbox. The description joins the texts of the visible TextViews with a space, so "Wi-Fi"
     * and "Connected" give "Wi-Fi Connected". If neither adds text, no description is set. It
     * relies on itemView having been assigned by the bind that calls it.
     */
    private void setupAccessibility(final View titleView, final View summaryView) {
        if (titleView != null) {
            titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (summaryView != null) {
            summaryView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        ViewCompat.setAccessibilityDelegate(itemView,
                new androidx.core.view.AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setClickable(true);
                        info.setCheckable(true);
                        // Read each time the node is built, so the reported state follows later
                        // changes without a rebind.
                        info.setChecked(isChecked());
                        info.setClassName(CheckBox.class.getName());

                        StringBuilder description = new StringBuilder();
                        if (titleView != null && titleView.getVisibility() == View.VISIBLE) {
                            if (titleView instanceof TextView) {
                                description.append(((TextView) titleView).getText());
                            }
                        }
                        if (summaryView != null && summaryView.getVisibility() == View.VISIBLE) {
                            if (summaryView instanceof TextView) {
                                if (description.length() > 0) {
                                    description.append(" ");
                                }
                                description.append(((TextView) summaryView).getText());
                            }
                        }
                        if (description.length() > 0) {
                            info.setContentDescription(description.toString());
                        }
                    }
                });
    }

    /**
     * Acts only when the button drawable is a StateListDrawable whose current state is an
     * AnimatedVectorDrawable. With haptic, a running animation is reset and replayed from the
     * start. Without it, start followed at once by stop moves an idle drawable to its end frame
     * without visible motion.
     */
    private void animateCheckButton(CompoundButton checkBox, boolean haptic) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Drawable btnDrawable = checkBox.getButtonDrawable();
            if (!(btnDrawable instanceof StateListDrawable)) {
                return;
            }
            Drawable drawable = btnDrawable.getCurrent();
            if (drawable instanceof AnimatedVectorDrawable) {

                AnimatedVectorDrawable anim = (AnimatedVectorDrawable) drawable;
                if (haptic) {
                    if (anim.isRunning()) {
                        anim.stop();
                        anim.reset();
                    }
                    anim.start();
                } else {
                    if (!anim.isRunning()) {
                        anim.start();
                        anim.stop();
                    }
                }
            }
        }
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    void setChangeListener(PreferenceChangeListener listener) {
        this.changeListener = listener;
    }

    @Override
    public boolean callChangeListener(Object newValue) {
        // The internal listener decides first. If it refuses, the standard path in super is
        // skipped; otherwise super gives the result.
        boolean success = true;
        if (changeListener != null &&
                !changeListener.onPreferenceChangeInternal(this, newValue)) {
            success = false;
        } else {
            success = super.callChangeListener(newValue);
        }

        // A refused change clears the flag, so performClick skips the haptic and the next bind
        // does not replay the animation.
        if (!success && hapticPending) {
            hapticPending = false;
        }
        return success;
    }

    public String getValue() {
        return value;
    }

    @Override
    protected void notifyChanged() {
        // The internal listener hears of the change after the superclass has handled it.
        super.notifyChanged();
        if (changeListener != null) {
            changeListener.notifyPreferenceChangeInternal(this);
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Kept for performClick's haptic and for the accessibility delegate.
        itemView = holder.itemView;
        View titleView = itemView.findViewById(android.R.id.title);
        // Title and summary views that implement Checkable mirror the checked state.
        if (titleView instanceof Checkable) {
            ((Checkable) titleView).setChecked(isChecked());
        }
        View summaryView = itemView.findViewById(android.R.id.summary);
        if (summaryView instanceof Checkable) {
            ((Checkable) summaryView).setChecked(isChecked());
        }
        final View widgetView = itemView.findViewById(android.R.id.checkbox);
        if (widgetView != null && widgetView instanceof CompoundButton) {
            final CompoundButton checkBox = (CompoundButton) widgetView;
            // Only checked binds animate; unchecked binds leave the flag as it is.
            if (isChecked()) {
                animateCheckButton(checkBox, hapticPending);
                // Consumes the flag so later rebinds, such as on scrolling, show the end frame
                // instead of replaying.
                hapticPending = false;
            }
        }

        if (isAccessibilityEnabled()) {
            if (widgetView != null) {
                // Keeps the checkbox out of the tree so only the item view's node is announced.
                widgetView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
            setupAccessibility(titleView, summaryView);
        }
    }

    @Override
    protected void performClick() {
        // Raised before super so a refusal during the click can clear it.
        hapticPending = true;
        super.performClick();
        // The haptic plays only if no refusal cleared the flag and a view has been bound.
        if (hapticPending && itemView != null) {
            HapticCompat.performHapticFeedbackAsync(itemView,
                    miuix.view.HapticFeedbackConstants.TOGGLE_FEEDBACK,
                    miuix.view.HapticFeedbackConstants.TOGGLE_FEEDBACK_FALLBACK);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
    }

    /**
     * Sets the value of this preference.
     *
     * @param newValue The new value of the preference.
     */
    public void setValue(String newValue) {
        // Only replaces the field; it neither notifies listeners nor rebinds.
        value = newValue;
    }

    @Override
    public void toggle() {
        // Does not raise hapticPending, so a rebind after a toggle shows the end frame without
        // replaying.
        setChecked(!isChecked());
    }
}
