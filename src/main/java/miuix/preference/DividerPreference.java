/*
 * Renders a divider row that is not clickable by default and stays visible only when the theme
 * resolves to card style. Its constructor chain ends in the four-argument form, where
 * BasePreference reads its flags first and readAttributes then replaces three of them.
 */
package miuix.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceViewHolder;

import miuix.core.util.HyperOsUtils;

/**
 * A helper class to add a divider as a {@link androidx.preference.Preference}.
 */
public class DividerPreference extends BasePreference {
    public DividerPreference(@NonNull Context context) {
        this(context, null);
    }

    public DividerPreference(@NonNull Context context, @Nullable AttributeSet atSet) {
        this(context, atSet, ResourceIds.AttrIds.dividerPreferenceStyle);
    }

    public DividerPreference(@NonNull Context context, @Nullable AttributeSet atSet, int styleAttr) {
        this(context, atSet, styleAttr, ResourceIds.StyleIds.Miuix_Preference_DividerPreference);
    }

    public DividerPreference(@NonNull Context context, @Nullable AttributeSet atSet, int styleAttr, int defStyle) {
        super(context, atSet, styleAttr, defStyle);
        readAttributes(atSet);
    }

    /**
     * Reads only the XML attributes, not the default style, and defaults clickable, card style and
     * touch animation to false instead of the base class's defaults.
     */
    private void readAttributes(AttributeSet atSet) {
        TypedArray ta = getContext().obtainStyledAttributes(atSet, ResourceIds.StyleableIds.BasePreference);
        setClickable(ta.getBoolean(ResourceIds.StyleableIds.BasePreference_clickable, false));
        setCardStyleEnable(ta.getBoolean(ResourceIds.StyleableIds.BasePreference_cardEnable, false));
        setTouchAnimationEnable(ta.getBoolean(ResourceIds.StyleableIds.BasePreference_touchAnimationEnable,false));
        ta.recycle();
    }

    @Override
    public void onBindViewHolder(@NonNull PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View v = holder.itemView;

        TypedArray ta = getContext().obtainStyledAttributes(new int[]{ResourceIds.AttrIds.preferenceCardStyleEnable});
        int cardStyle = ta.getInt(0, 1);
        // Same rule as BasePreference: value 2, or value 1 on HyperOS above version 1, means card
        // style. For example, value 0 hides the divider by setting the whole item view to GONE.
        boolean material3 = cardStyle == 2 || (HyperOsUtils.getHyperOsVersion() > 1 && cardStyle == 1);
        ta.recycle();
        if(!material3) {
            v.setVisibility(View.GONE);
        }
    }
}
