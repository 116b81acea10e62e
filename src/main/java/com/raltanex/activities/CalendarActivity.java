/*
 * Shows a scrolling month picker and returns the chosen month to the caller as the "date" extra
 * with RESULT_OK, then closes. The picker calls onMonthOfYearSelected because setUpView registers
 * this activity as its controller.
 */
package com.raltanex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.calmeria.foreign.R;

import com.raltanex.util.calendarutils.ScrollerCalendar;
import com.raltanex.util.calendarutils.ScrollerCalendarController;

public class CalendarActivity extends BaseActivity implements ScrollerCalendarController {

    /**
     * Empty until a month is chosen or back is pressed.
     */
    private String select="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void setUpView(Bundle savedInstanceState) {
        ScrollerCalendar inflate = findViewById(R.id.pickerView);
        inflate.setController(this);
    }

    @Override
    public void onMonthOfYearSelected(int year, int monthOfYear) {
        // monthOfYear is zero-based, so one is added and single digits are padded: monthOfYear 8
        // gives "-09", monthOfYear 9 gives "-10".
        if (monthOfYear+1<10)
            select=year+"-"+"0"+(monthOfYear+1);
        else
            select=year+"-"+(monthOfYear+1);

        callBackResult();
    }

    /**
     * Always reports RESULT_OK, whatever select holds.
     */
    public void callBackResult(){
        Intent intent = new Intent();
        intent.putExtra("date",select );
        setResult(RESULT_OK,intent);
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and returns RESULT_OK with the literal
        // "hideLoading" as "date", so callers must check for that value.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        select="hideLoading";
        callBackResult();
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.for_activity_calendar;
    }
}
