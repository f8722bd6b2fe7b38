/*
 * Draws a vertical list of strings with the entry at mCurrentSelected centred, offset by mMoveLen
 * while a drag is in progress. Text size and alpha scale with each row's distance from the centre.
 * Touch MOVE events add to mMoveLen, limited so that neither end can pass the centre. On release
 * the offset is rounded to whole rows to pick the new entry, mMoveLen returns to 0, and the
 * listener hears of any change.
 */
package com.example.jjt.jingjvtangboss.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器: 选中的文字居中, 字体最大并着色, 其余文字离中心越远越小越淡.
 * 上下拖动滚动, 松手时选中离中心最近的一项.
 */
public class PickerView extends View {

    /**
     * Colour of the text within half a row of the centre.
     */
    private static final int SELECTED_COLOR = 0xFF3399FF;

    private List<String> mDataList = new ArrayList<>();
    /**
     * Index of the entry drawn at the centre when mMoveLen is 0.
     */
    private int mCurrentSelected;
    /**
     * 拖动的距离(像素), 向下为正
     */
    private float mMoveLen;
    /**
     * Y of the previous touch event. Each MOVE adds the change from it.
     */
    private float mLastY;
    private final float mMaxTextSize;
    private final float mMinTextSize;
    /**
     * 行高(像素)
     */
    private final float mRowHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSelectListener mSelectListener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp scaled by density. At density 2 that is 44 px and 28 px text and 72 px
        // rows.
        float density = context.getResources().getDisplayMetrics().density;
        mMaxTextSize = 22 * density;
        mMinTextSize = 14 * density;
        mRowHeight = 36 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置数据, 选中中间一项 (index size/2)
     */
    public void setData(List<String> datas) {
        mDataList = datas;
        // Five entries select index 2. An empty list selects 0.
        mCurrentSelected = datas.size() / 2;
        mMoveLen = 0;
        invalidate();
    }

    public List<String> getmDataList() {
        return mDataList;
    }

    /**
     * 选中第selected项, 不通知监听器
     */
    public void setSelected(int selected) {
        mCurrentSelected = selected;
        mMoveLen = 0;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * Five rows high unless the layout says otherwise.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted width is three times the largest text size. resolveSize keeps the wanted
        // sizes unless the parent's spec is exact or smaller.
        setMeasuredDimension(resolveSize((int) (mMaxTextSize * 3), widthMeasureSpec),
                resolveSize((int) (mRowHeight * 5), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        for (int i = 0; i < mDataList.size(); i++) {
            // With centerY 180, rows of 72, mCurrentSelected 2 and no drag, entry 4 sits at y =
            // 180 + 2·72 = 324.
            float y = centerY + (i - mCurrentSelected) * mRowHeight + mMoveLen;
            float distance = Math.abs(y - centerY);
            // Skips rows lying more than one row beyond an edge.
            if (distance > centerY + mRowHeight)
                continue;
            // 1 at the centre, falling to 0 at the top and bottom edges.
            float scale = Math.max(0f, 1f - distance / Math.max(centerY, mRowHeight));
            // scale is 1 at the centre, giving the largest text, and 0 at the edge, giving the
            // smallest.
            mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * scale);
            mPaint.setColor(distance < mRowHeight / 2 ? SELECTED_COLOR : Color.GRAY);
            // Comes after setColor, because setColor also replaces the alpha. Alpha runs from 80
            // at the edges to 255 at the centre.
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Moves the baseline by half of ascent plus descent, so the text is vertically centred
            // on y.
            canvas.drawText(mDataList.get(i), centerX, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastY;
                mLastY = event.getY();
                // Stops at the first and the last entry.
                mMoveLen = Math.min(mMoveLen, mCurrentSelected * mRowHeight);
                mMoveLen = Math.max(mMoveLen, (mCurrentSelected - mDataList.size() + 1) * mRowHeight);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A downward drag of 100 px with rows of 72 gives round(1.39) = 1, so selection
                // moves from 2 to 1. Dragging down brings earlier entries to the centre.
                int selected = mCurrentSelected - Math.round(mMoveLen / mRowHeight);
                mMoveLen = 0;
                invalidate();
                if (selected != mCurrentSelected) {
                    mCurrentSelected = selected;
                    // The listener is optional and is called only when the selection actually
                    // changed.
                    if (mSelectListener != null)
                        mSelectListener.onSelect(this, mDataList.get(selected));
                }
                break;
        }
        // Claims every event, including ACTION_DOWN, so that the MOVE and UP events that follow
        // are delivered to this view.
        return true;
    }

    /**
     * Receives the picker and the text of the newly selected entry.
     */
    public interface onSelectListener {
        void onSelect(View view, String text);
    }
}
