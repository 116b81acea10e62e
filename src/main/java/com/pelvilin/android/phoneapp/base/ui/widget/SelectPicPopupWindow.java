package com.pelvilin.android.phoneapp.base.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import cn.calmeria.foreign.R;

/**
 * A pop-up over the screen, which dims while it shows. By default it offers two choices
 * (btn_take_photo, btn_pick_photo: take a photo or pick one) and a cancel button; the texts of
 * the two choices can be given, and the second left out. It can also show any layout, whose views
 * getView finds.
 */
public class SelectPicPopupWindow extends PopupWindow {
    private final Activity activity;
    private final View view;

    public SelectPicPopupWindow(Activity activity, View.OnClickListener itemsOnClick) {
        this(activity, activity.getString(R.string.select_pic_take_photo), activity.getString(R.string.select_pic_pick_photo), false, itemsOnClick);
    }

    /**
     * firstText goes on btn_take_photo and secondText on btn_pick_photo; with onlyFirst the second
     * button is hidden. Both report to itemsOnClick, the cancel button just closes.
     */
    public SelectPicPopupWindow(Activity activity, String firstText, String secondText, boolean onlyFirst, View.OnClickListener itemsOnClick) {
        super(activity);
        this.activity = activity;
        view = LayoutInflater.from(activity).inflate(R.layout.pop_select_pic, null);
        Button first = view.findViewById(R.id.btn_take_photo);
        Button second = view.findViewById(R.id.btn_pick_photo);
        first.setText(firstText);
        second.setText(secondText);
        second.setVisibility(onlyFirst ? View.GONE : View.VISIBLE);
        first.setOnClickListener(itemsOnClick);
        second.setOnClickListener(itemsOnClick);
        view.findViewById(R.id.btn_cancel_select_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        init(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Shows the given layout instead; its buttons are wired by the caller through getView.
     */
    public SelectPicPopupWindow(Activity activity, int layoutId) {
        super(activity);
        this.activity = activity;
        view = LayoutInflater.from(activity).inflate(layoutId, null);
        init(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public View getView(int id) {
        return view.findViewById(id);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setBackgroundAlpha(0.5f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackgroundAlpha(1f);
    }

    private void init(int width) {
        setContentView(view);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
