/*
 * Binds comment rows and sends like or unlike requests for a comment. convert fills each row from
 * its VoiceCommentItemVm and wires the like button to updateLikeStatus. updateLikeStatus calls the
 * repository on an IO thread and handles the reply on the main thread. One status flag covers
 * every row, so taps on any row are ignored while a request is pending. On success the count and
 * like flag change locally, the optional listener is told, and the list is redrawn; updateLike
 * applies the same change by id without a request.
 */
package com.pelvilin.android.phoneapp.business.voiceprogress.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemVoiceCommentBinding;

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

public class VoiceCommentAdapter extends BaseQuickAdapter<VoiceCommentItemVm, BaseViewHolder> {
    /**
     * Optional receiver of successful like changes; when null, nobody is told.
     */
    private OnUpdateLikeListener onUpdateLikeListener;
    /**
     * True while a like request is pending; cleared in both onNext and onError.
     */
    private boolean status;

    public VoiceCommentAdapter() {
        super(R.layout.item_voice_comment);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VoiceCommentItemVm item) {
        final int p = helper.getLayoutPosition();
        ItemVoiceCommentBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVm(item);
        // Only the row at layout position 1 shows the comment title; the else branch hides it
        // again on recycled views.
        if (p == 1) {
            binding.tvCommentTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvCommentTitle.setVisibility(View.GONE);
        }

        binding.tvTime.setText(DateUtil.changeTimeZone(item.model.get().getCreateTime(),DateUtil.PATTERN_DATETIME));
        // A reply target becomes a prefix with a full-width colon, e.g. name Ann and content hi
        // gives "@Ann：hi".
        if (item.model.get().getAtAccountName()!=null){
            binding.tvComment.setText("@"+item.model.get().getAtAccountName()+"："+item.model.get().getContent());
        }else{
            binding.tvComment.setText(item.model.get().getContent());
        }
        // Counts above 9999 are capped in the label: 10000 shows "9999+赞", 42 shows "42赞".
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
                    // Requests the opposite of the checkbox's current checked state, so a checked
                    // box sends false.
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
                // The count moves by exactly one in the requested direction; the response object
                // is not read.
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
                // Redraws every row, not only the tapped one.
                notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure nothing changes locally, so the row keeps its old count and flag.
                status = false;
                LogUtils.loge("点赞失败" + e.getMessage());
            }
        });
    }

    /**
     * Applies the same ±1 change as onNext to the first row with a matching id, with no request
     * and no listener call; the list is redrawn only when a row matched.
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
