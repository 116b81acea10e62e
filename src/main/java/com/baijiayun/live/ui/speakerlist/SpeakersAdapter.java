/*
 * Feeds a RecyclerView with the camera video views held by CameraVideo items, moving each item's
 * existing view into a recycled FrameLayout cell rather than creating new video views on each
 * bind.
 */
package com.baijiayun.live.ui.speakerlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.speakerlist.item.CameraVideo;

import java.util.List;

public class SpeakersAdapter extends RecyclerView.Adapter<SpeakersAdapter.ViewHolder> {

    private List<CameraVideo> viewList;
    private Context mContext;

    public SpeakersAdapter(List<CameraVideo> viewList, Context context) {
        this.viewList = viewList;
        this.mContext = context;
    }

    /**
     * Swaps in the new list by reference and rebinds every row, since no item-level change
     * notifications are computed.
     */
    public void updateViews(List<CameraVideo> viewList) {
        this.viewList = viewList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speak_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CameraVideo cameraVideo = viewList.get(position);
        View video = cameraVideo.getCameraView();
        // A View can have only one parent, so the video is detached from its previous cell first,
        // or addView would throw. The root of item_speak_list is cast to FrameLayout.
        if(video.getParent()!=null)
            ((ViewGroup)video.getParent()).removeView(video);
        ((FrameLayout) holder.itemView).removeAllViews();
        ((FrameLayout) holder.itemView).addView(video);
    }

    @Override
    public int getItemCount() {
        return viewList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
