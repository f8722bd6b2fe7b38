// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 2.x API), which no registry serves here:
// a pie chart view that draws one slice per entry in the data set's colours, the hole and the
// centre text, or the no-data text. No value labels, legend, touch or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;

public class PieChart extends View {
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private String noDataText = "No chart data available.";
    private CharSequence centerText;
    private float centerTextSize = 12f, holeRadius = 50f, transparentCircleRadius = 55f, rotationAngle = 270f;
    private float[] extraOffsets = new float[4];
    private int transparentCircleAlpha = 100;
    private boolean drawHole = true, drawCenterText = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /** 清除数据, 改画无数据文字 */
    public void clear() {
        data = null;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    /** 中间文字大小 (dp) */
    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** 中间圆半径, 占饼图半径的百分比 */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setRotationAngle(float degrees) {
        rotationAngle = degrees;
    }

    /** 四周留白 (dp) */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets = new float[]{left, top, right, bottom};
    }

    // 以下设置替身不用: 中间圆总是透明, 不画描述、扇区文字和数值, 不能触摸旋转或选中
    public void setHoleColorTransparent(boolean enabled) {
    }

    public void setUsePercentValues(boolean enabled) {
    }

    public void setDescription(String desc) {
    }

    public void setDrawSliceText(boolean enabled) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void highlightValues(Object[] highs) {
    }

    /** 替身不做动画, 直接重画 */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    /**
     * Unlike MPAndroidChart, which also draws value labels, x labels, the legend and the
     * description here, this stub draws only the slices, the transparent ring, the hole and the
     * centre text, so the PieData value formatter, text size and colour and the Legend settings
     * never change what appears on screen.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        List<Entry> entries = data == null ? null : data.getDataSet().getYVals();
        float total = 0;
        if (entries != null) {
            for (Entry e : entries) {
                total += e.getVal();
            }
        }
        if (total <= 0) {
            textPaint.setColor(0xFFF7BD33);
            textPaint.setTextSize(12 * dp);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float left = extraOffsets[0] * dp, top = extraOffsets[1] * dp;
        float right = getWidth() - extraOffsets[2] * dp, bottom = getHeight() - extraOffsets[3] * dp;
        float cx = (left + right) / 2, cy = (top + bottom) / 2;
        float r = Math.min(right - left, bottom - top) / 2;
        float inner = drawHole ? r * holeRadius / 100f : 0;
        // 扇区画成圆环, 中间圆自然透明
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r - inner);
        float mid = (r + inner) / 2;
        RectF oval = new RectF(cx - mid, cy - mid, cx + mid, cy + mid);
        PieDataSet set = data.getDataSet();
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getVal() / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, Math.max(0, sweep - set.getSliceSpace()), false, paint);
            angle += sweep;
        }
        if (!drawHole) {
            return;
        }
        if (transparentCircleRadius > holeRadius) {
            float outer = r * transparentCircleRadius / 100f;
            paint.setColor(0xFFFFFF | (transparentCircleAlpha << 24));
            paint.setStrokeWidth(outer - inner);
            canvas.drawCircle(cx, cy, (outer + inner) / 2, paint);
        }
        if (drawCenterText && centerText != null && inner > 0) {
            textPaint.setColor(0xFF000000);
            textPaint.setTextSize(centerTextSize * dp);
            textPaint.setTextAlign(Paint.Align.LEFT);
            int width = (int) (inner * 2);
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
