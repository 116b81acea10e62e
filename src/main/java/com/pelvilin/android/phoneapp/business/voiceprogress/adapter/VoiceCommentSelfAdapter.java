/*
 * Binds the rows of a comment list that uses the item_voice_my_comment layout, and sends like or
 * unlike requests for a comment. Each row is filled from its VoiceCommentItemVm, and its like
 * button leads to updateLikeStatus, which runs the repository call on an IO thread and its result
 * on the main thread. A single status flag blocks new requests from every row until the current
 * one answers. A successful reply adjusts the count and flag, notifies the optional listener and
 * redraws all rows; updateLike performs that adjustment for an id with no network call.
 */
package com.pelvilin.android.phoneapp.business.voiceprogress.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemVoiceMyCommentBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.business.voiceprogress.impl.OnUpdateLikeListener;
import com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentItemVm;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VoiceCommentSelfAdapter extends BaseQuickAdapter<VoiceCommentItemVm, BaseViewHolder> {
    /**
     * Optional callback for successful like changes; null leaves it out.
     */
    private OnUpdateLikeListener onUpdateLikeListener;
    /**
     * Set when a request starts; cleared on success or error, so one request at a time for the
     * whole list.
     */
    private boolean status;

    public VoiceCommentSelfAdapter() {
        super(R.layout.item_voice_my_comment);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VoiceCommentItemVm item) {
        final int p = helper.getLayoutPosition();
        ItemVoiceMyCommentBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVm(item);
        // Unlike the other comment adapter, the title shows at layout position 0; other rows hide
        // it because views are reused.
        if (p == 0) {
            binding.tvCommentTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvCommentTitle.setVisibility(View.GONE);
        }

        binding.tvTime.setText(DateUtil.changeTimeZone(item.model.get().getCreateTime(),DateUtil.PATTERN_DATETIME));
        // With a reply target the text reads "@name：content", for example "@Ann：hi".
        if (item.model.get().getAtAccountName()!=null){
            binding.tvComment.setText("@"+item.model.get().getAtAccountName()+"："+item.model.get().getContent());
        }else{
            binding.tvComment.setText(item.model.get().getContent());
        }
        // Caps the label: 12000 likes display "9999+赞", 7 display "7赞".
        if (item.model.get().getLikeNum()> 9999) {
            binding.tvZanNum.setText("9999+赞");
        } else {
            binding.tvZanNum.setText(item.model.get().getLikeNum() + "赞");
        }
        binding.btnClickLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox box = helper.getView(R.id.check_box_zan);
                if (!status) {
                    status = true;
                    // The request asks for the reverse of the checkbox's current state: unchecked
                    // sends true.
                    updateLikeStatus(item, item.model.get().getId(), !box.isChecked());
                }
            }
        });

        binding.executePendingBindings();
    }

    private void updateLikeStatus(final VoiceCommentItemVm item, final int id, final boolean isRight) {
        AppRepository.getHomeIndexRepository().updateCommentIsLike(id, isRight).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetRespObserver<Object>() {
            @Override
            public void onNext(Object integerNetResp) {
                status = false;
                // Adds or removes exactly one like; the reply's content is not read.
                if (!isRight) {
                    item.model.get().setLikeNum(item.model.get().getLikeNum() - 1);
                    item.model.get().setLike(false);
                } else {
                    item.model.get().setLikeNum(item.model.get().getLikeNum() + 1);
                    item.model.get().setLike(true);
                }
                if (onUpdateLikeListener != null) {
                    onUpdateLikeListener.onUpdateData(id, isRight);
                }
                // Rebinds all rows so the new count and flag appear.
                notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure leaves the model as it was.
                status = false;
                LogUtils.loge("点赞失败" + e.getMessage());
            }
        });
    }

    /**
     * Mirrors onNext's ±1 change for the first row whose id equals id, without a request or
     * listener call; no redraw when nothing matched.
     */
    public void updateLike(int id, boolean isRight) {
        boolean isUpdate = false;
        for (VoiceCommentItemVm vm : getData()) {
            if (vm.model.get().getId() == id) {
                if (!isRight) {
                    vm.model.get().setLikeNum(vm.model.get().getLikeNum() - 1);
                    vm.model.get().setLike(false);
                } else {
                    vm.model.get().setLikeNum(vm.model.get().getLikeNum() + 1);
                    vm.model.get().setLike(true);
                }
                isUpdate = true;
                break;
            }
        }
        if (isUpdate) {
            notifyDataSetChanged();
        }
    }

    public void setOnUpdateLikeListener(OnUpdateLikeListener onUpdateLikeListener) {
        this.onUpdateLikeListener = onUpdateLikeListener;
    }
}
