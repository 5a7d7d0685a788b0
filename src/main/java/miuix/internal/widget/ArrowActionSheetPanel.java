/*
 * Lays out a panel made of a content view group and a small arrow image, so that the arrow sits
 * just outside one edge of the content. The arrow is either centered on that edge or set in from a
 * corner, for the direction given by setArrowMode. During measure, onMeasure picks the arrow
 * drawable for the mode and lets FrameLayout measure both children. It then caps the content
 * height and sizes the panel as content plus arrow along the arrow's axis. During layout,
 * computeArrowPosition places the arrow from the content's measured size, then
 * computeContentPosition places the content back from the arrow's corner, with horizontal
 * placements mirrored in right-to-left layouts.
 */
package miuix.internal.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import resources.R;

import miuix.internal.util.ViewUtils;

public class ArrowActionSheetPanel extends FrameLayout {
    /**
     * Arrow image child, found in onFinishInflate and moved again on every layout pass.
     */
    private AppCompatImageView arrowView;
    /**
     * Kept so updateArrowDrawable can read night mode and load the arrow drawables.
     */
    private Context context;
    /**
     * Content group found in onFinishInflate; its measured size drives both the panel size and the
     * arrow position.
     */
    private ViewGroup contentView;
    private int contentPanelRadius;
    /**
     * Pixel distance from the content's corner to the near side of the arrow in corner modes such
     * as TOP_LEFT or RIGHT_BOTTOM; the centered modes ignore it.
     */
    private int arrowLinkOffset;
    private int arrowLongSide;
    private int arrowShortSide;
    /**
     * Height cap in pixels: for top and bottom arrows it bounds content plus arrow, for side
     * arrows it bounds the content alone.
     */
    private int contentMaxHeight;
    /**
     * Direction set through setArrowMode and read on each measure and layout pass.
     */
    private ArrowActionSheet.ArrowMode arrowMode;
    /**
     * Mode the current arrow drawable was picked for; it starts null, so the first measure with a
     * mode set picks a drawable.
     */
    private ArrowActionSheet.ArrowMode drawableArrowMode;

    public ArrowActionSheetPanel(@NonNull Context context) {
        this(context, null);
    }

    public ArrowActionSheetPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sizes are resolved to whole pixels once here; getDimensionPixelSize rounds, so the offset
     * math below works on ints.
     */
    public ArrowActionSheetPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        contentPanelRadius = context.getResources().getDimensionPixelSize(R.dimen.miuix_appcompat_action_sheet_content_panel_radius);
        arrowLinkOffset = context.getResources().getDimensionPixelSize(R.dimen.miuix_appcompat_action_sheet_arrow_icon_link_offset);
        arrowLongSide = context.getResources().getDimensionPixelSize(R.dimen.miuix_appcompat_action_sheet_arrow_icon_long_side);
        arrowShortSide = context.getResources().getDimensionPixelSize(R.dimen.miuix_appcompat_action_sheet_arrow_icon_short_side);
        contentMaxHeight = context.getResources().getDimensionPixelSize(R.dimen.miuix_appcompat_action_sheet_arrow_content_panel_max_height);
    }

    // Top-left corner of the arrow view for the given mode, mirrored in RTL layouts
    private Point computeArrowPosition(ArrowActionSheet.ArrowMode arrowMode) {
        // A mode that matches no case leaves the point at (0, 0), since a new Point starts there.
        Point arrowPosition = new Point();
        // In RTL the left and right variants swap sides and the corner offsets are measured from
        // the right edge; TOP_MODE and BOTTOM_MODE are symmetric and do not read this flag.
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(this);

        switch (arrowMode) {
            case ARROW_TOP_MODE:
                // Centers the arrow over the content: content width 300 and arrow width 40 give x
                // = 150 - 20 = 130, with the arrow in the top strip at y = 0.
                int contentOffsetXDown1 = contentView.getMeasuredWidth() / 2;
                int arrowOffsetXDown1 = arrowView.getWidth() / 2;
                arrowPosition.x = contentOffsetXDown1 - arrowOffsetXDown1;
                arrowPosition.y = 0;
                break;
            case ARROW_LEFT_MODE:
                if (isLayoutRtl) {
                    // Under RTL a left arrow moves to the content's right edge; the panel was made
                    // contentWidth + arrowWidth wide, so x = contentWidth keeps it inside.
                    arrowPosition.x = contentView.getMeasuredWidth();
                    int contentOffsetYLeft2 = contentView.getMeasuredHeight() / 2;
                    int arrowOffsetYLeft2 = arrowView.getHeight() / 2;
                    arrowPosition.y = contentOffsetYLeft2 - arrowOffsetYLeft2;
                } else {
                    arrowPosition.x = 0;
                    // Vertically centered: content height 200 and arrow height 40 give y = 100 -
                    // 20 = 80.
                    int contentOffsetYLeft1 = contentView.getMeasuredHeight() / 2;
                    int arrowOffsetYLeft1 = arrowView.getHeight() / 2;
                    arrowPosition.y = contentOffsetYLeft1 - arrowOffsetYLeft1;
                }
                break;
            case ARROW_TOP_LEFT_MODE:
                if (isLayoutRtl) {
                    // Mirrors the LTR corner offset from the right edge: width 300, offset 24 and
                    // arrow 40 give x = 300 - 24 - 40 = 236, leaving the arrow's right side 24 px
                    // from the content's right edge.
                    int contentOffsetXLeft2 = contentView.getMeasuredWidth() - arrowLinkOffset;
                    int arrowOffsetXLeft2 = arrowView.getWidth();
                    arrowPosition.x = contentOffsetXLeft2 - arrowOffsetXLeft2;
                    arrowPosition.y = 0;
                } else {
                    // LTR top-left: the arrow's left side is arrowLinkOffset in from the content's
                    // left edge, in the top strip.
                    arrowPosition.x = arrowLinkOffset;
                    arrowPosition.y = 0;
                }
                break;
            case ARROW_LEFT_TOP_MODE:
                if (isLayoutRtl) {
                    arrowPosition.x = contentView.getMeasuredWidth();
                    arrowPosition.y = arrowLinkOffset;
                } else {
                    arrowPosition.x = 0;
                    arrowPosition.y = arrowLinkOffset;
                }
                break;
            case ARROW_LEFT_BOTTOM_MODE:
                if (isLayoutRtl) {
                    arrowPosition.x = contentView.getMeasuredWidth();
                    // The arrow's bottom sits arrowLinkOffset above the content's bottom: height
                    // 200, offset 24 and arrow 40 give y = 200 - 24 - 40 = 136.
                    int contentOffsetYLeft3 = contentView.getMeasuredHeight() - arrowLinkOffset;
                    // getMeasuredHeight here and getHeight in the other branch agree once
                    // super.onLayout has laid the arrow out at its measured size.
                    int arrowOffsetYLeft3 = arrowView.getMeasuredHeight();
                    arrowPosition.y = contentOffsetYLeft3 - arrowOffsetYLeft3;
                } else {
                    arrowPosition.x = 0;
                    int contentOffsetYLeft3 = contentView.getMeasuredHeight() - arrowLinkOffset;
                    int arrowOffsetYLeft3 = arrowView.getHeight();
                    arrowPosition.y = contentOffsetYLeft3 - arrowOffsetYLeft3;
                }
                break;
            case ARROW_TOP_RIGHT_MODE:
                if (isLayoutRtl) {
                    arrowPosition.x = arrowLinkOffset;
                    arrowPosition.y = 0;
                } else {
                    // Top-right in LTR uses the same right-edge offset that TOP_LEFT uses under
                    // RTL.
                    int contentOffsetXDown2 = contentView.getMeasuredWidth() - arrowLinkOffset;
                    int arrowOffsetXDown2 = arrowView.getWidth();
                    arrowPosition.x = contentOffsetXDown2 - arrowOffsetXDown2;
                    arrowPosition.y = 0;
                }
                break;
            case ARROW_RIGHT_MODE:
                if (isLayoutRtl) {
                    arrowPosition.x = 0;
                    int contentOffsetYRight2 = contentView.getMeasuredHeight() / 2;
                    int arrowOffsetYRight2 = arrowView.getHeight() / 2;
                    arrowPosition.y = contentOffsetYRight2 - arrowOffsetYRight2;
                } else {
                    // A right arrow in LTR sits past the content's right edge, in the extra
                    // arrowWidth that the panel width allows.
                    arrowPosition.x = contentView.getMeasuredWidth();
                    int contentOffsetYRight1 = contentView.getMeasuredHeight() / 2;
                    int arrowOffsetYRight1 = arrowView.getHeight() / 2;
                    arrowPosition.y = contentOffsetYRight1 - arrowOffsetYRight1;
                }
                break;
            case ARROW_RIGHT_TOP_MODE:
                if (isLayoutRtl) {
                    arrowPosition.x = 0;
                    arrowPosition.y = arrowLinkOffset;
                } else {
                    // Right-top: the arrow is beside the content's right edge, its top
                    // arrowLinkOffset below the content's top.
                    arrowPosition.x = contentView.getMeasuredWidth();
                    arrowPosition.y = arrowLinkOffset;
                }
                break;
            case ARROW_RIGHT_BOTTOM_MODE:
                if (isLayoutRtl) {
                    arrowPosition.x = 0;
                    int contentOffsetYRight3 = contentView.getMeasuredHeight() - arrowLinkOffset;
                    int arrowOffsetYRight3 = arrowView.getHeight();
                    arrowPosition.y = contentOffsetYRight3 - arrowOffsetYRight3;
                } else {
                    arrowPosition.x = contentView.getMeasuredWidth();
                    int contentOffsetYRight3 = contentView.getMeasuredHeight() - arrowLinkOffset;
                    int arrowOffsetYRight3 = arrowView.getMeasuredHeight();
                    arrowPosition.y = contentOffsetYRight3 - arrowOffsetYRight3;
                }
                break;
            case ARROW_BOTTOM_MODE:
                int contentOffsetX = contentView.getMeasuredWidth() / 2;
                int arrowOffsetX = arrowView.getWidth() / 2;
                arrowPosition.x = contentOffsetX - arrowOffsetX;
                // Bottom arrows start at the content's bottom edge, inside the extra arrowHeight
                // added to the panel height.
                arrowPosition.y = contentView.getMeasuredHeight();
                break;
            case ARROW_BOTTOM_LEFT_MODE:
                if (isLayoutRtl) {
                    int contentOffsetXLeft1 = contentView.getMeasuredWidth() - arrowLinkOffset;
                    int arrowOffsetXLeft1 = arrowView.getWidth();
                    arrowPosition.x = contentOffsetXLeft1 - arrowOffsetXLeft1;
                    arrowPosition.y = contentView.getMeasuredHeight();
                } else {
                    // Bottom-left LTR: the arrow is arrowLinkOffset in from the left, in the strip
                    // below the content.
                    arrowPosition.x = arrowLinkOffset;
                    arrowPosition.y = contentView.getMeasuredHeight();
                }
                break;
            case ARROW_BOTTOM_RIGHT_MODE:
                if (isLayoutRtl) {
                    arrowPosition.x = arrowLinkOffset;
                    arrowPosition.y = contentView.getMeasuredHeight();
                } else {
                    int contentOffsetXRight1 = contentView.getMeasuredWidth() - arrowLinkOffset;
                    int arrowOffsetXRight1 = arrowView.getWidth();
                    arrowPosition.x = contentOffsetXRight1 - arrowOffsetXRight1;
                    arrowPosition.y = contentView.getMeasuredHeight();
                }
                break;
        }
        return arrowPosition;
    }

    // Top-left corner of the content view, derived from the arrow's top-left corner
    private Point computeContentPosition(ArrowActionSheet.ArrowMode arrowMode, Point leftTop) {
        Point contentPosition = new Point();
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(this);

        // Each case inverts the matching case of computeArrowPosition. Feeding it that method's
        // point lands the content at (0, 0), or at (arrowWidth, 0) or (0, arrowHeight) when the
        // arrow comes before it on the left or top. Centered modes can be a pixel off when the
        // integer halving of odd sizes does not cancel.
        switch (arrowMode) {
            case ARROW_BOTTOM_LEFT_MODE:
                if (isLayoutRtl) {
                    int contentOffsetXLeft1 = leftTop.x;
                    // RTL bottom-left example: an arrow at x = 236 for width 300, arrow 40 and
                    // offset 24 gives 236 - (300 - 40 - 24) = 0.
                    int arrowOffsetXLeft1 = contentView.getMeasuredWidth() - arrowView.getMeasuredWidth() - arrowLinkOffset;
                    contentPosition.x = contentOffsetXLeft1 - arrowOffsetXLeft1;
                    int contentOffsetYLeft1 = leftTop.y - contentView.getMeasuredHeight();
                    contentPosition.y = contentOffsetYLeft1;
                } else {
                    // Undoes the LTR corner offset, so an arrow at x = 24 puts the content at 0;
                    // the content ends exactly where the arrow starts, one content height above
                    // it.
                    contentPosition.x = leftTop.x - arrowLinkOffset;
                    int contentOffsetYLeft1 = leftTop.y - contentView.getMeasuredHeight();
                    contentPosition.y = contentOffsetYLeft1;
                }
                break;
            case ARROW_LEFT_MODE:
                if (isLayoutRtl) {
                    int contentOffsetXLeft2 = leftTop.x - contentView.getMeasuredWidth();
                    contentPosition.x = contentOffsetXLeft2;
                    // Undoes the vertical centering: arrow y = 80 for content 200 and arrow 40
                    // gives 80 - (200 - 40) / 2 = 0.
                    int contentOffsetYLeft2 = leftTop.y - (contentView.getMeasuredHeight() - arrowView.getMeasuredHeight()) / 2;
                    contentPosition.y = contentOffsetYLeft2;
                } else {
                    // The content begins just past the arrow, which occupies the left arrowWidth
                    // columns.
                    contentPosition.x = leftTop.x + arrowView.getMeasuredWidth();
                    int contentOffsetYLeft2 = leftTop.y - (contentView.getMeasuredHeight() - arrowView.getMeasuredHeight()) / 2;
                    contentPosition.y = contentOffsetYLeft2;
                }
                break;
            case ARROW_LEFT_TOP_MODE:
                if (isLayoutRtl) {
                    int contentOffsetXLeft4 = leftTop.x - contentView.getMeasuredWidth();
                    contentPosition.x = contentOffsetXLeft4;
                    int contentOffsetYLeft3 = leftTop.y - arrowLinkOffset;
                    contentPosition.y = contentOffsetYLeft3;
                } else {
                    contentPosition.x = leftTop.x + arrowView.getMeasuredWidth();
                    int contentOffsetYLeft3 = leftTop.y - arrowLinkOffset;
                    contentPosition.y = contentOffsetYLeft3;
                }

                break;
            case ARROW_LEFT_BOTTOM_MODE:
                if (isLayoutRtl) {
                    int contentOffsetXLeft5 = leftTop.x - contentView.getMeasuredWidth();
                    contentPosition.x = contentOffsetXLeft5;
                    // Undoes the bottom offset: arrow y = 136 for height 200, arrow 40 and offset
                    // 24 gives 136 - 136 = 0.
                    int contentOffsetYLeft4 = leftTop.y - (contentView.getMeasuredHeight() - arrowView.getMeasuredHeight() - arrowLinkOffset);
                    contentPosition.y = contentOffsetYLeft4;
                } else {
                    int contentOffsetXLeft5 = leftTop.x + arrowView.getMeasuredWidth();
                    contentPosition.x = contentOffsetXLeft5;
                    int contentOffsetYLeft4 = leftTop.y - (contentView.getMeasuredHeight() - arrowView.getMeasuredHeight() - arrowLinkOffset);
                    contentPosition.y = contentOffsetYLeft4;
                }
                break;
            case ARROW_TOP_LEFT_MODE:
                if (isLayoutRtl) {
                    int contentOffsetXUpLeft1 = leftTop.x - (contentView.getMeasuredWidth() - arrowView.getMeasuredWidth() - arrowLinkOffset);
                    contentPosition.x = contentOffsetXUpLeft1;
                    int contentOffsetYUpLeft1 = leftTop.y + arrowView.getMeasuredHeight();
                    contentPosition.y = contentOffsetYUpLeft1;
                } else {
                    int contentOffsetXBottomLeft = leftTop.x - arrowLinkOffset;
                    contentPosition.x = contentOffsetXBottomLeft;
                    int contentOffsetYUpLeft1 = leftTop.y + arrowView.getMeasuredHeight();
                    contentPosition.y = contentOffsetYUpLeft1;
                }
                break;
            case ARROW_RIGHT_BOTTOM_MODE:
                if (isLayoutRtl) {
                    contentPosition.x = leftTop.x + arrowView.getMeasuredWidth();
                    int contentOffsetYRight3 = leftTop.y - (contentView.getMeasuredHeight() - arrowView.getMeasuredHeight() - arrowLinkOffset);
                    contentPosition.y = contentOffsetYRight3;
                } else {
                    // In LTR a right arrow sits at x = contentWidth, so subtracting that width
                    // returns the content to x = 0.
                    contentPosition.x = leftTop.x - contentView.getMeasuredWidth();
                    int contentOffsetYRight3 = leftTop.y - (contentView.getMeasuredHeight() - arrowView.getMeasuredHeight() - arrowLinkOffset);
                    contentPosition.y = contentOffsetYRight3;
                }
                break;
            case ARROW_RIGHT_TOP_MODE:
                if (isLayoutRtl) {
                    contentPosition.x = leftTop.x + arrowView.getMeasuredWidth();
                    int contentOffsetYRight1 = leftTop.y - arrowLinkOffset;
                    contentPosition.y = contentOffsetYRight1;
                } else {
                    contentPosition.x = leftTop.x - contentView.getMeasuredWidth();
                    int contentOffsetYRight1 = leftTop.y - arrowLinkOffset;
                    contentPosition.y = contentOffsetYRight1;
                }
                break;
            case ARROW_RIGHT_MODE:
                if (isLayoutRtl) {
                    contentPosition.x = leftTop.x + arrowView.getMeasuredWidth();
                    int contentOffsetYRight2 = leftTop.y - (contentView.getMeasuredHeight() - arrowView.getMeasuredHeight()) / 2;
                    contentPosition.y = contentOffsetYRight2;
                } else {
                    contentPosition.x = leftTop.x - contentView.getMeasuredWidth();
                    int contentOffsetYRight2 = leftTop.y - (contentView.getMeasuredHeight() - arrowView.getMeasuredHeight()) / 2;
                    contentPosition.y = contentOffsetYRight2;
                }
                break;
            case ARROW_TOP_RIGHT_MODE:
                if (isLayoutRtl) {
                    contentPosition.x = leftTop.x - arrowLinkOffset;
                    contentPosition.y = leftTop.y + arrowView.getMeasuredHeight();
                } else {
                    int arrowOffsetXUPLeft1 = contentView.getMeasuredWidth() - arrowView.getMeasuredWidth() - arrowLinkOffset;
                    contentPosition.x = leftTop.x - arrowOffsetXUPLeft1;
                    contentPosition.y = leftTop.y + arrowView.getMeasuredHeight();
                }
                break;
            case ARROW_TOP_MODE:
                // Round trip for TOP_MODE: an arrow at (130, 0) for content 300 and arrow 40 gives
                // x = 130 - 130 = 0 and y = arrowHeight, so the content sits below the arrow.
                int arrowOffsetX = leftTop.x - (contentView.getMeasuredWidth() - arrowView.getMeasuredWidth()) / 2;
                contentPosition.x = arrowOffsetX;
                contentPosition.y = leftTop.y + arrowView.getMeasuredHeight();
                break;
            case ARROW_BOTTOM_MODE:
                contentPosition.x = leftTop.x - (contentView.getMeasuredWidth() - arrowView.getMeasuredWidth()) / 2;
                // The arrow starts at the content's bottom, so the content starts one content
                // height above it.
                contentPosition.y = leftTop.y - contentView.getMeasuredHeight();
                break;
            case ARROW_BOTTOM_RIGHT_MODE:
                if (isLayoutRtl) {
                    contentPosition.x = leftTop.x - arrowLinkOffset;
                    contentPosition.y = leftTop.y - contentView.getMeasuredHeight();
                } else {
                    // LTR bottom-right: an arrow at x = 236 for width 300, arrow 40 and offset 24
                    // gives 236 - 236 = 0.
                    int contentOffsetXRight2 = leftTop.x - (contentView.getMeasuredWidth() - arrowView.getMeasuredWidth() - arrowLinkOffset);
                    contentPosition.x = contentOffsetXRight2;
                    contentPosition.y = leftTop.y - contentView.getMeasuredHeight();
                }
                break;
        }
        return contentPosition;
    }

    /**
     * Lays out the arrow at its measured size and returns its top-left corner, so that
     * layoutContent can place the content from it.
     */
    private Point layoutArrow() {
        Point startPoint = computeArrowPosition(arrowMode);
        arrowView.layout(startPoint.x,
                startPoint.y,
                startPoint.x + arrowView.getMeasuredWidth(),
                startPoint.y + arrowView.getMeasuredHeight());
        return startPoint;
    }

    /**
     * Needs the point returned by layoutArrow, since the content's position is derived from the
     * arrow's and not from the panel's bounds.
     */
    private void layoutContent(Point arrowStartPoint) {
        Point startPoint = computeContentPosition(arrowMode, arrowStartPoint);
        contentView.layout(startPoint.x,
                startPoint.y,
                startPoint.x + contentView.getMeasuredWidth(),
                startPoint.y + contentView.getMeasuredHeight());
    }

    // Picks the arrow image by direction, night mode and layout direction
    private void updateArrowDrawable(ArrowActionSheet.ArrowMode arrowMode) {
        Drawable arrowDrawable = null;
        boolean isNightMode = ViewUtils.isNightMode(context);
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(this);
        // The image follows the edge the arrow sits on, and the three modes of each edge share one
        // image set.
        switch (arrowMode) {
            case ARROW_TOP_MODE:
            case ARROW_TOP_LEFT_MODE:
            case ARROW_TOP_RIGHT_MODE:
                // Top arrows stay on the top edge in RTL, so layout direction does not change
                // their image.
                arrowDrawable = isNightMode ? AppCompatResources.getDrawable(context, R.drawable.miuix_appcompat_arrow_action_sheet_top_dark)
                        : AppCompatResources.getDrawable(context, R.drawable.miuix_appcompat_arrow_action_sheet_top_light);
                break;
            case ARROW_LEFT_MODE:
            case ARROW_LEFT_TOP_MODE:
            case ARROW_LEFT_BOTTOM_MODE:
                // computeArrowPosition puts an RTL left-mode arrow on the content's right edge, so
                // it takes the right-side image set.
                if (isLayoutRtl) {
                    arrowDrawable = isNightMode ? AppCompatResources.getDrawable(context, R.drawable.miuix_appcompat_arrow_action_sheet_right_dark)
                            : AppCompatResources.getDrawable(context, R.drawable.miuix_appcompat_arrow_action_sheet_right_light);
                } else {
                    arrowDrawable = isNightMode ? AppCompatResources.getDrawable(context, R.drawable.miuix_appcompat_arrow_action_sheet_left_dark)
                            : AppCompatResources.getDrawable(context, R.drawable.miuix_appcompat_arrow_action_sheet_left_light);
                }
                break;
            case ARROW_RIGHT_MODE:
            case ARROW_RIGHT_TOP_MODE:
            case ARROW_RIGHT_BOTTOM_MODE:
                if (isLayoutRtl) {
                    arrowDrawable = isNightMode ? AppCompatResources.getDrawable(context, R.drawable.miuix_appcompat_arrow_action_sheet_left_dark)
                            : AppCompatResources.getDrawable(context, R.drawable.miuix_appcompat_arrow_action_sheet_left_light);
                } else {
                    arrowDrawable = isNightMode ? AppCompatResources.getDrawable(context, R.drawable.miuix_appcompat_arrow_action_sheet_right_dark)
                            : AppCompatResources.getDrawable(context, R.drawable.miuix_appcompat_arrow_action_sheet_right_light);
                }
                break;
            case ARROW_BOTTOM_MODE:
            case ARROW_BOTTOM_LEFT_MODE:
            case ARROW_BOTTOM_RIGHT_MODE:
                // Both branches load the same images; bottom arrows, like top ones, do not move
                // sides under RTL.
                if (isLayoutRtl) {
                    arrowDrawable = isNightMode ? AppCompatResources.getDrawable(context, R.drawable.miuix_appcompat_arrow_action_sheet_bottom_dark)
                            : AppCompatResources.getDrawable(context, R.drawable.miuix_appcompat_arrow_action_sheet_bottom_light);
                } else {
                    arrowDrawable = isNightMode ? AppCompatResources.getDrawable(context, R.drawable.miuix_appcompat_arrow_action_sheet_bottom_dark)
                            : AppCompatResources.getDrawable(context, R.drawable.miuix_appcompat_arrow_action_sheet_bottom_light);
                }
                break;
        }
        // If no case matched, the image is cleared, and onMeasure's null-drawable check calls this
        // method again on the next measure.
        arrowView.setImageDrawable(arrowDrawable);
    }

    // Caps the content height and sizes the panel to hold both content and arrow
    private void updateMeasuredSize() {
        int adjustWidth;
        int adjustHeight;

        int arrowWidth = arrowView.getMeasuredWidth();
        int arrowHeight = arrowView.getMeasuredHeight();
        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();

        // Top and bottom arrows stack with the content vertically, so the content may use only
        // contentMaxHeight - arrowHeight of the cap.
        if (arrowMode == ArrowActionSheet.ArrowMode.ARROW_TOP_LEFT_MODE || arrowMode == ArrowActionSheet.ArrowMode.ARROW_TOP_RIGHT_MODE
                || arrowMode == ArrowActionSheet.ArrowMode.ARROW_BOTTOM_LEFT_MODE || arrowMode == ArrowActionSheet.ArrowMode.ARROW_BOTTOM_RIGHT_MODE
                || arrowMode == ArrowActionSheet.ArrowMode.ARROW_TOP_MODE || arrowMode == ArrowActionSheet.ArrowMode.ARROW_BOTTOM_MODE) {
            // Example: a cap of 600 and an arrow of 30 allow 570, so a content measured at 700 is
            // measured again, while a content of 500 keeps its size.
            if (contentHeight > contentMaxHeight - arrowHeight) {
                // The width stays EXACTLY the first-pass content width, while AT_MOST lets the
                // content settle at any height up to the cap; both are passed as parent specs to
                // measureChild.
                int contentNewWidth = View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY);
                int contentNewHeight = View.MeasureSpec.makeMeasureSpec(contentMaxHeight - arrowHeight, View.MeasureSpec.AT_MOST);
                measureChild(contentView, contentNewWidth, contentNewHeight);
                // Re-read so the panel height below uses the capped height rather than the
                // first-pass one.
                contentHeight = contentView.getMeasuredHeight();
            }
        } else if (arrowMode == ArrowActionSheet.ArrowMode.ARROW_LEFT_MODE || arrowMode == ArrowActionSheet.ArrowMode.ARROW_RIGHT_MODE
                || arrowMode == ArrowActionSheet.ArrowMode.ARROW_LEFT_TOP_MODE || arrowMode == ArrowActionSheet.ArrowMode.ARROW_LEFT_BOTTOM_MODE
                || arrowMode == ArrowActionSheet.ArrowMode.ARROW_RIGHT_TOP_MODE || arrowMode == ArrowActionSheet.ArrowMode.ARROW_RIGHT_BOTTOM_MODE) {
            // Side arrows sit beside the content, so the content alone may reach contentMaxHeight.
            if (contentHeight > contentMaxHeight) {
                int contentNewWidth = View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY);
                int contentNewHeight = View.MeasureSpec.makeMeasureSpec(contentMaxHeight, View.MeasureSpec.AT_MOST);
                measureChild(contentView, contentNewWidth, contentNewHeight);
                contentHeight = contentView.getMeasuredHeight();
            }
        }

        // These sizes replace what FrameLayout set in super.onMeasure; a mode in neither group
        // keeps that earlier size.
        if (arrowMode == ArrowActionSheet.ArrowMode.ARROW_TOP_LEFT_MODE || arrowMode == ArrowActionSheet.ArrowMode.ARROW_TOP_RIGHT_MODE
                || arrowMode == ArrowActionSheet.ArrowMode.ARROW_BOTTOM_LEFT_MODE || arrowMode == ArrowActionSheet.ArrowMode.ARROW_BOTTOM_RIGHT_MODE
                || arrowMode == ArrowActionSheet.ArrowMode.ARROW_TOP_MODE || arrowMode == ArrowActionSheet.ArrowMode.ARROW_BOTTOM_MODE) {
            // Top and bottom arrows add to the height: content of 300 x 570 with an arrow height
            // of 30 gives a 300 x 600 panel.
            adjustWidth = contentWidth;
            adjustHeight = contentHeight + arrowHeight;
            setMeasuredDimension(adjustWidth, adjustHeight);
        } else if (arrowMode == ArrowActionSheet.ArrowMode.ARROW_LEFT_MODE || arrowMode == ArrowActionSheet.ArrowMode.ARROW_RIGHT_MODE
                || arrowMode == ArrowActionSheet.ArrowMode.ARROW_LEFT_TOP_MODE || arrowMode == ArrowActionSheet.ArrowMode.ARROW_LEFT_BOTTOM_MODE
                || arrowMode == ArrowActionSheet.ArrowMode.ARROW_RIGHT_TOP_MODE || arrowMode == ArrowActionSheet.ArrowMode.ARROW_RIGHT_BOTTOM_MODE) {
            // Side arrows add to the width: content of 300 x 400 with an arrow width of 30 gives a
            // 330 x 400 panel.
            adjustWidth = contentWidth + arrowWidth;
            adjustHeight = contentHeight;
            setMeasuredDimension(adjustWidth, adjustHeight);
        }
    }

    @Override
    protected void onFinishInflate() {
        //called after the view has finished inflating its xml layout
        super.onFinishInflate();
        // Both children come from the inflated layout by id and must be an AppCompatImageView and
        // a ViewGroup for the casts. If either id is absent, its field stays null and the first
        // measure fails on it.
        arrowView = (AppCompatImageView) findViewById(R.id.action_sheet_arrow_view);
        contentView = (ViewGroup) findViewById(R.id.action_sheet_content);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout first places both children at their measured sizes, which makes the
        // getWidth and getHeight reads in computeArrowPosition valid before both views are moved
        // again.
        super.onLayout(changed, l, t, r, b);
        // The arrow goes first because layoutContent positions the content from the arrow's
        // corner.
        Point startPoint = layoutArrow();
        layoutContent(startPoint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The drawable must be set before super.onMeasure so the image view measures to its size.
        // It is chosen again only when none is set or the mode has changed since it was chosen.
        // arrowMode must be set by then, since a switch on a null enum throws
        // NullPointerException.
        if (arrowView.getDrawable() == null || drawableArrowMode != arrowMode) {
            updateArrowDrawable(arrowMode);
            drawableArrowMode = arrowMode;
        }
        // FrameLayout measures both children here, giving the measured sizes that
        // updateMeasuredSize reads.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Must follow super.onMeasure, because it reads the children's measured sizes and
        // overrides the panel's own.
        updateMeasuredSize();
    }

    /**
     * Only stores the mode and does not request a layout, so the mode takes effect on the next
     * measure and layout pass. onMeasure then also swaps the drawable, because the mode now
     * differs from drawableArrowMode.
     */
    public void setArrowMode(ArrowActionSheet.ArrowMode arrowMode) {
        this.arrowMode = arrowMode;
    }
}
