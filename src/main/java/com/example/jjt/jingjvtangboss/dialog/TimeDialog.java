/*
 * Year-month-day picker dialog built on BaseDialog. The constructor fills the year list (1970 to
 * the current year), the month list (1–12) and the day list, and it stores today as the selection.
 * show() connects three PickerViews to those lists, moves each picker to the stored value, and
 * installs one listener that keeps the year, month and day strings current. Picking a month
 * rebuilds the day list. Confirming passes getTime() to the getTimeListener, and both buttons
 * dismiss the dialog. Call setTime before show() if a preset date should be preselected.
 */
package com.example.jjt.jingjvtangboss.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.example.jjt.jingjvtangboss.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeDialog extends BaseDialog {
    /**
     * These hold the current selection as unpadded text. getTime joins them, and setNewMonthData
     * parses year and month as integers.
     */
    private String year = "";
    private String month = "";
    private String day = "";
    private PickerView pvYear;
    private PickerView pvMonth;
    private PickerView pvDay;
    private Button btnFunction;
    private Button btnCancel;
    private String time;
    /**
     * These are the lists handed to the pickers. setNewMonthData clears and refills this same
     * dayList object.
     */
    List<String> monthList = new ArrayList<>();
    List<String> dayList = new ArrayList<>();
    private final List<String> yearList = new ArrayList<>();
    /**
     * This callback must be non-null, because onClick calls it directly on confirm.
     */
    private final getTimeListener getTimeListener;
    /**
     * These are the positions of the stored values in the picker lists, found by text match in
     * show(). A value stays 0 when no entry matches.
     */
    private int monthIndex;
    private int dayIndex;
    private int yearIndex;

    public TimeDialog(Context context, getTimeListener getTimeListener) {
        super(context);
        layoutRid = R.layout.dialog_time;
        Calendar mCalendar = Calendar.getInstance();    //获取系统时间
        mCalendar.setTimeInMillis(System.currentTimeMillis());  //时间设为当前时间
        // Today's date, unpadded as the pickers list it, e.g. "2026", "12", "17".
        year = mCalendar.get(Calendar.YEAR) + "";
        month = mCalendar.get(Calendar.MONTH) + 1 + "";
        day = mCalendar.get(Calendar.DAY_OF_MONTH) + "";
        monthIndex = 0;
        dayIndex = 0;
        yearIndex = 0;
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy");
        Date curDate = new Date(System.currentTimeMillis());
        String nowYearStr = formatter.format(curDate);
        // This is the upper bound of the year list: if the current year is Y, the list holds
        // Y-1969 entries, with 1970 first.
        Integer nowYear = Integer.valueOf(nowYearStr);
        for (int i = 1970; i <=nowYear;i++ ){
            yearList.add(i+"");
        }

        for (int i = 1; i <=12;i++ ){
            monthList.add(i+"");
        }
        // The day list starts with this month's days; setNewMonthData resizes it once a month is
        // picked.
        for (int i = 1;i <=mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);i++){
            dayList.add(i+"");
        }
        this.getTimeListener = getTimeListener;
    }
    @Override
    public void show() {
        super.show();
        // If BaseDialog left no dialog, there is no window to size or search, so no picker is set
        // up.
        if (dialog == null)
            return;
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_anim2);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        params.width = wm.getDefaultDisplay().getWidth();
        params.y = wm.getDefaultDisplay().getHeight()/2;
        window.setAttributes(params);
        pvMonth = (PickerView) window.findViewById(R.id.pvmonth);
        pvYear = (PickerView) window.findViewById(R.id.pv);
        pvDay = (PickerView)window.findViewById(R.id.pvday);
        btnFunction = (Button) window.findViewById(R.id.tvFunction2);
        btnCancel = (Button) window.findViewById(R.id.tvFunction1);
        btnFunction.setOnClickListener(TimeDialog.this);
        btnCancel.setOnClickListener(this);
        pvMonth.setData(monthList);
        pvDay.setData(dayList);
        pvYear.setData(yearList);
        // One listener serves all three pickers and tells them apart by view identity.
        PickerView.onSelectListener listener = new PickerView.onSelectListener() {
            @Override
            public void onSelect(View view, String text) {
                if (view==pvMonth) {
                    month = text;
                    // Only a month change refreshes the days. Selecting a year keeps the current
                    // day list.
                    setNewMonthData();
                } else if (view==pvDay) {
                    day = text;
                } else if (view==pvYear) {
                    year = text;
                }
            }
        };
        pvMonth.setOnSelectListener(listener);
        pvDay.setOnSelectListener(listener);
        pvYear.setOnSelectListener(listener);
        // The stored values are located by exact text. An unpadded month "3" matches index 2,
        // while "03" matches nothing and leaves the index at 0.
        List<String> list = pvMonth.getmDataList();
        for (int i=0;i<list.size();i++){
            if (month.equals(list.get(i))){
                monthIndex = i;
            }
        }

        List<String> list2 = pvDay.getmDataList();
        for (int i=0;i<list2.size();i++){
            if (day.equals(list2.get(i))){
                dayIndex = i;
            }
        }

        List<String> yearList= pvYear.getmDataList();
        for (int i=0;i<yearList.size();i++){
            if (year.equals(yearList.get(i))){
                yearIndex = i;
            }
        }
        pvMonth.setSelected(monthIndex);
        pvDay.setSelected(dayIndex);
        pvYear.setSelected(yearIndex);
    }
    /**
     * Rebuilds dayList in place for the stored month and year, then hands it to pvDay again.
     * Months 1, 3, 5, 7, 8, 10 and 12 get 31 days, February gets 28 or 29, and the rest get 30.
     * The leap test is divisible by 4 but not by 100, or divisible by 400, so 2000 gets 29 and
     * 1900 gets 28. The day is then reset to the middle entry: 31 entries give index 15, which is
     * "16".
     */
    private void setNewMonthData(){
        Integer year = Integer.valueOf(this.year);
        switch (Integer.valueOf(month)){
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                dayList.clear();
                for (int i=1;i<=31;i++){
                    dayList.add(i+"");
                }break;
            case 2:
                dayList.clear();
                for (int i=1;i<=28;i++){
                    dayList.add(i+"");
                }
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))
                {
                    dayList.add(29+"");
                }break;
            default:dayList.clear();
                for (int i=1;i<=30;i++){
                    dayList.add(i+"");
                }
                break;
        }
        pvDay.setData(dayList);
        day = dayList.get(dayList.size()/2);
    }
    /**
     * Skips leading '0' characters and parses the rest. Copying starts at the first non-zero
     * character, so "0105" gives 105, "007" gives 7, and "000" or "" gives 0. Non-digit text
     * throws NumberFormatException.
     */
    private int cltime(String time){
        String val = "";
        boolean isn = false;
        for (int i=0;i<time.length();i++){
            if (time.charAt(i)!='0')
                isn = true;
            if (isn)
            val+=time.charAt(i);
        }
        if (!("".equals(val)))
            return Integer.parseInt(val);
        return 0;
    }
    /**
     * Joins the fields without padding, so year 2020, month 3, day 16 gives "2020-3-16". The
     * result is also kept in time.
     */
    public String getTime(){
        time = year+"-"+month+"-"+day;
        return time;
    }
    /**
     * Expects year, month and day separated by '-'. An empty string keeps the current fields, and
     * fewer than three parts throws ArrayIndexOutOfBoundsException. show() reads these fields, so
     * call this first.
     */
    public void setTime(String time){
        this.time = time;
        if (!"".equals(time)) {
            String[] split = time.split("-");

            year = split[0];
            month = split[1];
            day = split[2];
        }
    }

    public interface getTimeListener{
        void getTime(String time);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFunction1:
                break;
            case R.id.tvFunction2:
                if (listener != null)
                    listener.onClick(this);
                getTimeListener.getTime(this.getTime());
                break;
        }
        dialog.dismiss();
        super.onClick(v);
    }
}
