/*
 * Draws a recording indicator centred in the view, in one of three styles chosen by state.
 * setPreState stores the request in paddingState and posts a task for the next animation frame
 * that copies it into state and redraws. setVolume clamps the volume and redraws at once. onDraw
 * reads state and volume and reuses one Paint and one RectF on every frame.
 */
package com.xiaomi.mibrain.speech.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.xiaomi.mibrain.speech.R;

/**
 * Shows the recording state: a ring while no voice is heard, a disc that grows with the volume
 * while there is voice, a quarter arc while loading. A new state is first pending and takes over
 * on the next frame.
 */
public class RecodingStateAnimatorView extends View {

    public enum RecordingState {
        RECORDING_NO_VOICE,
        RECORDING_HAS_VOICE,
        LOADING
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private RecordingState state = RecordingState.RECORDING_NO_VOICE;
    /**
     * Non-null only between setPreState and the next frame. If setPreState runs twice before then,
     * the first posted task applies the second value and clears the field, so the later task finds
     * null and does nothing.
     */
    private RecordingState paddingState;
    private float volume;

    public RecodingStateAnimatorView(Context context) {
        this(context, null);
    }

    public RecodingStateAnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(context.getResources().getColor(R.color.speech_state_color));
        // The stroke is 4dp converted to pixels: at density 2.75 it is 11px.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public RecordingState getState() {
        return state;
    }

    public RecordingState getPaddingState() {
        return paddingState;
    }

    public void setPreState(RecordingState preState) {
        paddingState = preState;
        postOnAnimation(() -> {
            if (paddingState != null) {
                state = paddingState;
                paddingState = null;
                invalidate();
            }
        });
    }

    /**
     * volume is 0..1.
     */
    public void setVolume(float volume) {
        this.volume = Math.max(0, Math.min(1, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius leaves one stroke width of margin inside the smaller half-dimension. A 100x80
        // view with a 4px stroke gets min(50, 40) - 4 = 36.
        float radius = Math.min(cx, cy) - paint.getStrokeWidth();
        switch (state) {
            case RECORDING_HAS_VOICE:
                paint.setStyle(Paint.Style.FILL);
                // The disc goes from half the radius at volume 0 to the full radius at volume 1.
                // At volume 0.5 and radius 36 it is 36 * 0.75 = 27.
                canvas.drawCircle(cx, cy, radius * (0.5f + volume / 2), paint);
                break;
            case LOADING:
                paint.setStyle(Paint.Style.STROKE);
                bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
                // Angles are degrees clockwise from three o'clock, so -90 starts at the top and
                // the 90 sweep covers the upper-right quarter.
                canvas.drawArc(bounds, -90, 90, false, paint);
                break;
            default:
                paint.setStyle(Paint.Style.STROKE);
                // RECORDING_NO_VOICE draws an outline ring at half the radius, the same size as
                // the voice disc at zero volume.
                canvas.drawCircle(cx, cy, radius / 2, paint);
                break;
        }
    }
}
