/*
 * Shows each product's sales over a chosen time span as a pie chart with a matching list below it.
 * initData sets up the chart, the list adapter and two date dialogs, then loads data once. Each
 * date pick stores the time and calls getData again, which posts city, pncode, uid and both times
 * and parses the reply into pcse. A non-zero total is drawn through setDataHandler, which turns
 * each sale count into a percent of the total and gives the same color list to the chart and the
 * adapter. A zero total empties both.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.adapter.ChanPinAdapter;
import com.example.jjt.jingjvtangboss.dialog.TimeDialog;
import com.example.jjt.jingjvtangboss.urlentry.ProductCount;
import com.example.jjt.jingjvtangboss.urlentry.ProductCountClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.ProductCountServiceEntity;
import com.example.jjt.jingjvtangboss.weight.MyListView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class ChanPinXiaoShouActivity extends BaseActivity {
    @Bind(R.id.tv_starttime_chanpinxiaoshou)
    TextView tvStarttimeChanpinxiaoshou;
    @Bind(R.id.tv_endtime_chanpinxiaoshou)
    TextView tvEndtimeChanpinxiaoshou;
    @Bind(R.id.chart)
    PieChart mChart;
    @Bind(R.id.lv_chanpinxiaoshou)
    MyListView lvChanpinxiaoshou;
    private TimeDialog timeDialogStart, timeDialogEnd;
    /**
     * Both times stay null until the matching dialog returns a value, so requests sent before that
     * carry no begin or end time.
     */
    private String startTime, endTime;

    private ChanPinAdapter adapter;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_chanpinxiaoshou);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_main_chanpinxiaoshou));
        initChart();
        adapter = new ChanPinAdapter(this);
        lvChanpinxiaoshou.setAdapter(adapter);
        // Each dialog's callback writes the picked time to its label and field, then reloads, so
        // every change of either bound refreshes the chart.
        timeDialogStart = new TimeDialog(this, new TimeDialog.getTimeListener() {
            @Override
            public void getTime(String time) {
                tvStarttimeChanpinxiaoshou.setText(time);
                startTime = time;
                getData();
            }
        });
        timeDialogEnd = new TimeDialog(this, new TimeDialog.getTimeListener() {
            @Override
            public void getTime(String time) {
                tvEndtimeChanpinxiaoshou.setText(time);
                endTime = time;
                getData();
            }
        });
        // The first load runs with both times still null.
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        tvStarttimeChanpinxiaoshou.setOnClickListener(this);
        tvEndtimeChanpinxiaoshou.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_starttime_chanpinxiaoshou:
                // The dialog opens on the time already shown in the label.
                timeDialogStart.setTime(tvStarttimeChanpinxiaoshou.getText().toString());
                timeDialogStart.show();
                break;
            case R.id.tv_endtime_chanpinxiaoshou:
                timeDialogEnd.setTime(tvEndtimeChanpinxiaoshou.getText().toString());
                timeDialogEnd.show();
                break;
        }
    }

    /**
     * Set by the newest network reply and read later by the handler, setCentenrTextSize and
     * setData, so it must be assigned before the handler message is sent.
     */
    private ProductCountServiceEntity pcse;

    @Override
    public void getData() {
        super.getData();
        ProductCountClientEntity pcce = new ProductCountClientEntity();
        pcce.setCity(search);
        pcce.setPncode(app.getPncode());
        pcce.setUid(app.getUid());
        pcce.setBegintime(startTime);
        pcce.setEndtime(endTime);
        // Each call takes a fresh number. A reply whose number no longer equals requestNo is
        // dropped, so a slow older reply cannot overwrite the result of a newer request.
        final int request = ++requestNo;
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do", pcce.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (request != requestNo) return;
                pcse = Parser.getSingleton().getParserServiceEntity(ProductCountServiceEntity.class, t);
                if (MainActivity.KEY_LOGOUT.equals(pcse.getStatus())) {
                    MainActivity.loginOut(pcse, ChanPinXiaoShouActivity.this, app);
                } else if (pcse.getTotalcount() != 0) {
                    setDataHandler.sendEmptyMessage(1);
                } else {
                    adapter.setData(new ArrayList<ProductCount>(), new ArrayList<Integer>());
                    // With no data set, the chart shows the no-data text set in initChart.
                    mChart.clear();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage(strMsg);
            }
        });
    }

    /**
     * Builds one entry per product, with a rounded percent as its value and the list position as
     * its x-index, plus x labels "0", "1", … of the same count.
     */
    Handler setDataHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            setCentenrTextSize();
            ArrayList<String> dataX = new ArrayList<>();
            ArrayList<Entry> data = new ArrayList<>();
            List<ProductCount> counts = pcse.getResults();
            for (int i = 0; i < counts.size(); i++) {
                ProductCount productCount = counts.get(i);
                data.add(new Entry(getPercent(productCount.getSalecount(), pcse.getTotalcount()), i));
            }
            for (int j = 0; j < data.size(); j++) {
                dataX.add(j + "");
            }
            setData(dataX, data);
            return false;
        }
    });

    /**
     * 总数字体特殊处理
     */
    private void setCentenrTextSize() {
        // For a total of 125 the text is "125\n销售总数" (length 8), so the span covers indices 4 to
        // 8, which is the four-character label only.
        String text = pcse.getTotalcount() + "\n销售总数";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The size is 30 density-independent pixels.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(30, true);
        builder.setSpan(span, text.length() - 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mChart.setCenterText(SpannableString.valueOf(builder));
    }

    private int getPercent(int count, int total) {
        int percent = 0;

        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(0);
        // Rounds to a whole number using the format's default half-even mode. For example, 1 of 3
        // gives 33.33…, formatted as "33" and parsed to 33. The rounded shares need not add up to
        // 100.
        String result = numberFormat.format((float) count / (float) total * 100);
        percent = Integer.parseInt(result);
        return percent;
    }

    private void initChart() {
        // With percent values on, each slice is drawn as its share of the sum of the entry values,
        // not as the raw number.
        mChart.setUsePercentValues(true);//使用百分比
        mChart.setDescription("");
        mChart.setExtraOffsets(5, 10, 5, 5);//偏移量
        mChart.setDrawSliceText(false);//不显示划分文字
        //饼状图中间可以添加文字
        mChart.setDrawHoleEnabled(true);//饼状图中间的圆点
        mChart.setHoleColorTransparent(true);//中间圆点透明
        mChart.setTransparentCircleAlpha(110);//设置透明处的透明度
        // The hole covers 50% of the radius and the translucent ring reaches 55%, so the center
        // text sits inside the hole.
        mChart.setHoleRadius(50f);
        mChart.setTransparentCircleRadius(55f);//设置中间文字可显示的区域大小

        mChart.setDrawCenterText(true);
        mChart.setCenterTextSize(30f);
        mChart.setNoDataText(getResources().getString(R.string.activity_chanpin_nodata));
        //设置 rotationAngle 属性为 0f 可以使第一个图例的中线偏离 0 弧度。
        mChart.setUsePercentValues(true);
        mChart.setRotationAngle(0);
        // 触摸是否可以旋转
        mChart.setRotationEnabled(false);
        // The chart animates along Y for 1000 ms with ease-in-out.
        mChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);//设置动画
        Legend mLegend = mChart.getLegend();  //设置图例
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        mLegend.setFormSize(12f); // set the size of the legend forms/shapes 图示的大小
        mLegend.setXEntrySpace(2f);// 图示离数据的大小设置水平方向图例间间距
        mLegend.setYEntrySpace(2f); // 图示离数据的大小设置垂直方向图例间间距
        mLegend.setWordWrapEnabled(true);//图例自动满屏换行
        mLegend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        // The legend is configured but then hidden, so the list serves in its place.
        mLegend.setEnabled(false);//禁用掉图例
    }

    private void setData(ArrayList<String> xData, ArrayList<Entry> yData) {
        PieDataSet dataSet = new PieDataSet(yData, "");
        dataSet.setSliceSpace(2f);
        dataSet.setSelectionShift(5f);
        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        // The adapter gets the same list in the same order, so the color of row i can match slice
        // i.
        adapter.setData(pcse.getResults(), colors);
        PieData pieData = new PieData(xData, dataSet);
        //设置值改为百分率
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(getResources().getColor(R.color.white));
        mChart.setData(pieData);
        // Clears any selected slice left over from the previous data before the chart is redrawn.
        mChart.highlightValues(null);
        mChart.invalidate();//刷新饼图

    }
}
