/*
 * Binds rows of a ranked list of VoiceRankProgressVm items and sends like or unlike requests for
 * them. convert picks a rank badge from the row's layout position, shows the like count and wires
 * the like button to updateLikeStatus. The request runs on an IO thread and its result on the main
 * thread, where the count and flag change and all rows redraw. A single status flag ignores taps
 * on every row while a request is pending.
 */
package com.pelvilin.android.phoneapp.business.voiceprogress.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemVoiceProgressContentBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceRankProgressVm;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VoiceProgressAdapter extends BaseQuickAdapter<VoiceRankProgressVm, BaseViewHolder> {
    /**
     * True between sending a like request and getting its success or error; shared by all rows.
     */
    private boolean status;

    public VoiceProgressAdapter() {
        super(R.layout.item_voice_progress_content);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VoiceRankProgressVm item) {
        ItemVoiceProgressContentBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVm(item);

        // Layout positions 1 to 3 show a rank image and hide the number text; each case sets both
        // views because rows are recycled.
        switch (helper.getLayoutPosition()) {
            case 1:
                binding.ivRanking.setVisibility(View.VISIBLE);
                binding.tvRanking.setVisibility(View.GONE);
                binding.ivRanking.setImageResource(R.drawable.ic_rank_first);
                break;
            case 2:
                binding.ivRanking.setVisibility(View.VISIBLE);
                binding.tvRanking.setVisibility(View.GONE);
                binding.ivRanking.setImageResource(R.drawable.ic_rank_second);
                break;
            case 3:
                binding.ivRanking.setVisibility(View.VISIBLE);
                binding.tvRanking.setVisibility(View.GONE);
                binding.ivRanking.setImageResource(R.drawable.ic_rank_third);
                break;
            // Any other position shows its number as text, e.g. position 5 shows "5".
            default:
                binding.ivRanking.setVisibility(View.GONE);
                binding.tvRanking.setVisibility(View.VISIBLE);
                binding.tvRanking.setText(String.valueOf(helper.getLayoutPosition()));
                break;
        }

        // Labels above 9999 are capped: 10000 shows "9999+赞", 12 shows "12赞".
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
                    // Requests the opposite of the checkbox's current checked state.
                    updateLikeStatus(item, item.model.get().getId(), !box.isChecked());
                }
            }
        });

        binding.executePendingBindings();

    }

    private void updateLikeStatus(final VoiceRankProgressVm item, final int id, final boolean isRight) {
        // Uses updateIsLike rather than the comment endpoint, and no listener is told of the
        // change.
        AppRepository.getHomeIndexRepository().updateIsLike(id, isRight).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetRespObserver<Object>() {
            @Override
            public void onNext(Object integerNetResp) {
                status = false;
                // Moves the count by one toward the requested state; the reply content is not
                // read.
                if (!isRight) {
                    item.model.get().setLikeNum(item.model.get().getLikeNum() - 1);
                    item.model.get().setLike(false);
                } else {
                    item.model.get().setLikeNum(item.model.get().getLikeNum() + 1);
                    item.model.get().setLike(true);
                }
                // Redraws every row so the new count and flag appear.
                notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Clearing the flag lets the user retry; the model stays unchanged.
                status = false;
                LogUtils.loge("点赞失败" + e.getMessage());
            }
        });
    }
}
