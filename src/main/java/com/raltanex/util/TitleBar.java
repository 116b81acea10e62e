/*
 * A title bar view inflated from a layout, with a back icon, a centred title and optional right
 * text. The attribute constructor reads plain XML attributes to set both texts and, optionally, to
 * clear the background. It also wires the back icon to finish whatever activity was passed to
 * setParentActivity; until that call, tapping the icon does nothing.
 */
package com.raltanex.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calmeria.foreign.R;

/**
 * 自定义titlebar
 *
 */
public class TitleBar extends LinearLayout {

	private ImageView iv_left;
	private TextView tv_center;
	private TextView tv_right;
	/**父级activity**/
	private Activity parentActivity;
	
	/**
	 * This constructor inflates the layout and finds the child views that the setters below need.
	 */
	public TitleBar(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.plugin_titlebar, this);
		iv_left=(ImageView) findViewById(R.id.titlebar_iv_left);
		tv_center=(TextView) findViewById(R.id.titlebar_tv_center);
		tv_right=(TextView) findViewById(R.id.titlebar_tv_right);
	}

	/**
	 * Attributes are read with a null namespace, so they must appear in the layout XML without a
	 * prefix. A missing centerText yields null, which the TextView shows as empty text.
	 */
	public TitleBar(final Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.plugin_titlebar, this); // 绑定布局文件
		
		String centerText = attrs.getAttributeValue(null, "centerText"); // 获取自定义属性的值
        String rightText = attrs.getAttributeValue(null, "rightText"); // 获取自定义属性的值
        boolean noback = attrs.getAttributeBooleanValue(null, "noback", false);
        iv_left=(ImageView) findViewById(R.id.titlebar_iv_left);
        tv_center=(TextView) findViewById(R.id.titlebar_tv_center);
        tv_right=(TextView) findViewById(R.id.titlebar_tv_right);
        
        setCenterText(centerText);
        // Right text is set only when present; otherwise the right view keeps the visibility its
        // layout defines.
        if(!TextUtils.isEmpty(rightText))
        	setRightText(rightText);
        
        // Alpha 00 makes the background fully transparent.
        if(noback)
        	findViewById(R.id.titlebar).setBackgroundColor(Color.parseColor("#00ffffff"));
		iv_left.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(parentActivity!=null)
					parentActivity.finish();
			}
		});
	}
	
	public void setParentActivity(Activity parentActivity) {
		this.parentActivity = parentActivity;
	}


	public void setLeftImageResource(int src){
		iv_left.setImageResource(src);
	}
	
	public void setCenterText(String Text){
		tv_center.setText(Text);
	}
	
	public void setRightText(String Text){
		tv_right.setText(Text);
		// INVISIBLE hides the empty right text but keeps its space in the layout.
		if (TextUtils.isEmpty(Text)) {
			tv_right.setVisibility(View.INVISIBLE);
		}
		else {
			tv_right.setVisibility(View.VISIBLE);
		}
	}
	
	public ImageView getLeftImageView(){
		return iv_left;
	}
	public TextView getCenterTextView(){
		return tv_center;
	}
	public TextView getRightTextView(){
		return tv_right;
	}
}
