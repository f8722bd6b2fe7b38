package org.valrono.dribsearch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Search control of the top bar: a search glass (SEARCH) that, once tapped, the screen turns into
 * a line (LINE) under its search field. White strokes 2dp wide.
 */
public class DribSearchView extends View {

    public enum State {
        SEARCH, LINE
    }

    public interface OnClickSearchListener {
        void onClickSearch();
    }

    public interface OnChangeListener {
        void onChange(State state);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private State state = State.SEARCH;
    private OnClickSearchListener onClickSearchListener;
    private OnChangeListener onChangeListener;

    public DribSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnClickSearchListener(OnClickSearchListener listener) {
        onClickSearchListener = listener;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    /**
     * 变成横线 (搜索框打开)
     */
    public void changeLine() {
        changeState(State.LINE);
    }

    /**
     * 变回搜索图标 (搜索框关闭)
     */
    public void changeSearch() {
        changeState(State.SEARCH);
    }

    private void changeState(State newState) {
        state = newState;
        invalidate();
        if (onChangeListener != null)
            onChangeListener.onChange(state);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        if (state == State.LINE) {
            float y = top + h * 3 / 4;
            canvas.drawLine(left, y, left + w, y, paint);
        } else {
            // A circle in the upper left of a centred square, its handle running to the lower
            // right corner.
            float size = Math.min(w, h) * 0.6f;
            float x0 = left + (w - size) / 2;
            float y0 = top + (h - size) / 2;
            float r = size * 0.35f;
            float cx = x0 + r;
            float cy = y0 + r;
            float edge = r * 0.7071f;
            canvas.drawCircle(cx, cy, r, paint);
            canvas.drawLine(cx + edge, cy + edge, x0 + size, y0 + size, paint);
        }
    }

    /**
     * A tap in SEARCH clicks the view; in LINE touches pass through.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (state != State.SEARCH)
            return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP)
            performClick();
        return true;
    }

    /**
     * In SEARCH a click calls the OnClickSearchListener.
     */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (state == State.SEARCH && onClickSearchListener != null) {
            onClickSearchListener.onClickSearch();
            return true;
        }
        return handled;
    }
}
