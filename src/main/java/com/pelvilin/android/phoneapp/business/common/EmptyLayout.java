/*
 * A FrameLayout that swaps its whole content between a loading view, an empty view and an error
 * view. The loading view is inflated in the constructor. The empty and error views must be
 * supplied through setEmptyLayout and setErrorLayoutAndCallback before their status calls;
 * otherwise those calls do nothing and the current children stay. Each status call clears all
 * children and adds one view filling the frame.
 */
package com.pelvilin.android.phoneapp.business.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.calmeria.foreign.R;

public class EmptyLayout extends FrameLayout implements IEmptyLayout {
    private View loadingLayout;
    private View emptyLayout;
    private View errorLayout;

    public EmptyLayout(Context context) {
        this(context,null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view is inflated with attachToRoot false, so it only appears once setLoadingStatus
        // adds it.
        loadingLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_loading, this, false);
    }

    public void setEmptyLayout(int layoutID){
        emptyLayout = LayoutInflater.from(getContext()).inflate(layoutID, this, false);
    }

    /**
     * A click anywhere on the error view calls listener.onRetry, and a null listener turns the
     * click into a no-op.
     */
    public void setErrorLayoutAndCallback(int layoutID, final EmptyLayoutEventListener listener){
        errorLayout = LayoutInflater.from(getContext()).inflate(layoutID, this, false);
        errorLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onRetry();
                }
            }
        });
    }

    @Override
    public void setEmptyStatus() {
        if(null == emptyLayout){
            return;
        }
        // Removing every child first, including any declared in XML, leaves exactly one state view
        // on screen.
        removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(emptyLayout,layoutParams);
    }

    @Override
    public void setErrorStatus() {
        if(null == errorLayout){
            return;
        }
        removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(errorLayout,layoutParams);
    }

    @Override
    public void setLoadingStatus() {
        if(null == loadingLayout){
            return;
        }
        removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(loadingLayout,layoutParams);
    }


    public interface EmptyLayoutEventListener {
       void onRetry();
    }
}
