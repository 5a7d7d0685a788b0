/*
 * Holds four per-preference flags (card style, accessibility, touch animation, clickable) that
 * every constructor fills through readAttributes and that the setters later overwrite. Card style
 * defaults from the theme and the HyperOS version, and the XML attributes win when present. Only
 * the clickable flag is applied to a view here, in onBindViewHolder; the other three are only
 * exposed through the CardStyleable getters.
 */
package miuix.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import miuix.core.util.HyperOsUtils;
import miuix.internal.util.ThemeResolver;

public class BasePreference extends Preference implements CardStyleable {
    private boolean cardEnable;
    private boolean accessibilityEnable;
    private boolean touchAnimationEnable;
    private boolean clickable;

    public BasePreference(@NonNull Context context) {
        super(context);
        readAttributes(null);
    }

    public BasePreference(@NonNull Context context, @Nullable AttributeSet atSet) {
        super(context, atSet);
        readAttributes(atSet);
    }

    public BasePreference(@NonNull Context context, @Nullable AttributeSet atSet, int styleAttr) {
        super(context, atSet, styleAttr);
        readAttributes(atSet);
    }

    public BasePreference(@NonNull Context context, @Nullable AttributeSet atSet, int styleAttr, int defStyle) {
        super(context, atSet, styleAttr, defStyle);
        readAttributes(atSet);
    }

    /**
     * Theme value 2 forces card style. Value 1, which is also the fallback when the theme lacks
     * the attribute, enables it only when the HyperOS version is above 1. Any other value disables
     * it; for example ec 1 with version 1 gives false.
     */
    private void readAttributes(AttributeSet atSet) {
        boolean cardStyle;
        int ec = ThemeResolver.resolveInt(getContext(), ResourceIds.AttrIds.preferenceCardStyleEnable, 1);
        if (ec == 2) {
            cardStyle = true;
        } else {
            cardStyle = HyperOsUtils.getHyperOsVersion() > 1 && ec == 1;
        }

        // The styled attributes are read without the constructor's style arguments, so the default
        // style is not consulted here. With a null set, every flag takes the same defaults as in
        // the else branch below.
        if (atSet != null) {
            TypedArray ta = getContext().obtainStyledAttributes(atSet, ResourceIds.StyleableIds.BasePreference);
            clickable = ta.getBoolean(ResourceIds.StyleableIds.BasePreference_clickable, true);
            touchAnimationEnable = ta.getBoolean(ResourceIds.StyleableIds.BasePreference_touchAnimationEnable, true);
            cardEnable = ta.getBoolean(ResourceIds.StyleableIds.BasePreference_cardEnable, cardStyle);
            accessibilityEnable = ta.getBoolean(ResourceIds.StyleableIds.BasePreference_accessibilityEnable, true);
            ta.recycle();
        } else {
            clickable = true;
            touchAnimationEnable = true;
            cardEnable = cardStyle;
            accessibilityEnable = true;
        }
    }

    @Override
    public boolean enabledCardStyle() {
        return cardEnable;
    }

    @Override
    public void setCardStyleEnable(boolean enable) {
        cardEnable = enable;
    }

    @Override
    public boolean isAccessibilityEnabled() {
        return accessibilityEnable;
    }

    @Override
    public void setAccessibilityEnabled(boolean enable) {
        accessibilityEnable = enable;
    }

    @Override
    public boolean isTouchAnimationEnable() {
        return touchAnimationEnable;
    }

    @Override
    public void setTouchAnimationEnable(boolean enable) {
        touchAnimationEnable = enable;
    }

    @Override
    public void setClickable(boolean clickable){
        this.clickable = clickable;
    }

    @Override
    public void onBindViewHolder(@NonNull PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // This runs after super's binding, so the stored flag is the one the item view keeps,
        // including false for subclasses that default to non-clickable.
        holder.itemView.setClickable(clickable);
    }
}
