/*
 * Shows a block of text as a preference row, read from android:text in XML or set later, with
 * vertical margins that depend on whether the theme uses card style. Every constructor ends in the
 * four-argument form, which lets BasePreference fill its flags and then overwrites clickable, card
 * style and touch animation with false defaults. On each bind the text and margins are pushed into
 * the row's content TextView.
 */
package miuix.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceViewHolder;

import miuix.core.util.HyperOsUtils;

/**
 * A helper class to add a comment as a {@link androidx.preference.Preference}.
 */
public class CommentPreference extends BasePreference {
    private CharSequence text;

    public CommentPreference(@NonNull Context context) {
        this(context, null);
    }

    public CommentPreference(@NonNull Context context, @Nullable AttributeSet atSet) {
        this(context, atSet, ResourceIds.AttrIds.commentPreferenceStyle);
    }

    public CommentPreference(@NonNull Context context, @Nullable AttributeSet atSet, int defStyleAttr) {
        this(context, atSet, defStyleAttr, ResourceIds.StyleIds.Miuix_Preference_CommentPreference);
    }

    public CommentPreference(@NonNull Context context, @Nullable AttributeSet atSet, int defStyleAttr, int defStyleRes) {
        super(context, atSet, defStyleAttr, defStyleRes);
        text = "";

        TypedArray a = context.obtainStyledAttributes(atSet, ResourceIds.StyleableIds.CommentPreference,
                defStyleAttr, defStyleRes);
        int resId = a.getResourceId(ResourceIds.StyleableIds.CommentPreference_android_text, 0);
        // A resource reference is resolved to a string; otherwise the raw text is used, which is
        // null when the attribute is absent.
        if (resId != 0) {
            text = context.getString(resId);
        } else {
            text = a.getText(ResourceIds.StyleableIds.CommentPreference_android_text);
        }
        setClickable(a.getBoolean(ResourceIds.StyleableIds.BasePreference_clickable, false));
        setCardStyleEnable(a.getBoolean(ResourceIds.StyleableIds.BasePreference_cardEnable, false));
        setTouchAnimationEnable(a.getBoolean(ResourceIds.StyleableIds.BasePreference_touchAnimationEnable,
                false));
        a.recycle();
    }

    @Override
    public void onBindViewHolder(@NonNull PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        TextView v = holder.itemView.findViewById(ResourceIds.ViewIds.content);
        if (v != null) {
            // The content view must sit in a LinearLayout for this cast to succeed.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
            // Card mode is recomputed from the theme with the same rule as BasePreference rather
            // than taken from enabledCardStyle, so setCardStyleEnable does not change these
            // margins; theme value 1 on HyperOS version 2 picks the card margin.
            TypedArray ta = getContext().obtainStyledAttributes(new int[]{ResourceIds.AttrIds.preferenceCardStyleEnable});
            int cardStyle = ta.getInt(0, 1);
            ta.recycle();
            boolean material3 = cardStyle == 2 || (HyperOsUtils.getHyperOsVersion() > 1 && cardStyle == 1);
            int commenIndent = material3 ? ResourceIds.DimenIds.miuix_preference_comment_margin_vertical_card : ResourceIds.DimenIds.miuix_preference_comment_margin_vertical_traditional;
            int indentTopBottom = getContext().getResources().getDimensionPixelSize(commenIndent);
            // Only top and bottom are set; horizontal margins are reset to zero.
            lp.setMargins(0, indentTopBottom, 0, indentTopBottom);
            v.setText(text);
        }
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(int resId) {
        setText(getContext().getString(resId));
    }

    public void setText(String text) {
        // TextUtils.equals accepts nulls, so the call after the assignment runs only when the text
        // actually changes.
        if (!TextUtils.equals(text, this.text)) {
            this.text = text;
            n();
        }
    }
}
