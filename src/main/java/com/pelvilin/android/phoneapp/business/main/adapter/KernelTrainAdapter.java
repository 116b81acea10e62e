/*
 * Binds core-training course rows (the three type codes below) and turns taps on the study and
 * challenge areas into numbered start codes for a listener. convert reads the item's model once
 * per bind. From it convert sets the study title and colour, progress visibility and value, the
 * challenge title, the level badge and both click handlers. The listener must be set through
 * setTodayCourseListener to receive taps. It is read at click time, so it may be set after rows
 * are bound.
 */
package com.pelvilin.android.phoneapp.business.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemCourseCoreTrainingBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 核心训练模块Adapter,typed by type
 */

public class KernelTrainAdapter extends BaseQuickAdapter<TodayCourseItem, BaseViewHolder> {

    /**
     * Type codes compared against the model's getType, both when choosing the title text and when
     * mapping clicks.
     */
    public static final int TYPE_WORD_STROBE = 1;
    public static final int TYPE_WHOLE_IMITATE = 2;
    public static final int TYPE_THOUGHT_MOVE = 3;
    private boolean wordStrobeFinish;

    @Override
    protected void convert(BaseViewHolder helper, TodayCourseItem item) {
        ItemCourseCoreTrainingBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(12, item);

        final int type = item.model.get().getType();
        boolean isConfigLearn = item.model.get().isConfigLearn();
        boolean isConfigChallenge = item.model.get().isConfigChallenge();
        // A type-1 item with learning configured and zero words sets the flag true, and any other
        // type resets it to false. A type-1 item that fails the condition leaves the value from
        // the previous bind unchanged.
        if (type == TYPE_WORD_STROBE) {
            if (isConfigLearn && item.model.get().getWordNum() == 0) {
                wordStrobeFinish = true;
            }
        } else {
            wordStrobeFinish = false;
        }

        // Example: type 1, zero words, learning not configured shows the finished text in grey
        // CCCCCC. Any other unconfigured row shows the no-course text in the same grey. A
        // configured row shows the model's study title in color_99.
        if (item.model.get().getWordNum() == 0 && type == TYPE_WORD_STROBE && !isConfigLearn) {
            binding.tvStudyTitle.setText(binding.tvStudyTitle.getResources().getString(R.string.you_finish_course));
            binding.tvStudyTitle.setTextColor(binding.tvStudyTitle.getResources().getColor(com.ixdaro.ai.R.color.color_CCCCCC));
        } else if (!isConfigLearn) {
            binding.tvStudyTitle.setText(binding.tvStudyTitle.getResources().getString(R.string.you_hasno_course));
            binding.tvStudyTitle.setTextColor(binding.tvStudyTitle.getResources().getColor(com.ixdaro.ai.R.color.color_CCCCCC));
        } else {
            binding.tvStudyTitle.setText(item.model.get().getStudyTitle());
            binding.tvStudyTitle.setTextColor(binding.tvStudyTitle.getResources().getColor(com.ixdaro.ai.R.color.color_99));
        }

        // The progress bar shows only when learning is configured. Its value is still written
        // further down either way.
        binding.progressView.setVisibility(isConfigLearn ? View.VISIBLE : View.GONE);

        // With a challenge configured, the challenge title is formatted into the
        // today_course_challenge string. Otherwise a grey no-challenge text is shown.
        if (isConfigChallenge) {
            binding.tvChallengeTitle.setTextColor(binding.tvChallengeTitle.getResources().getColor(com.ixdaro.ai.R.color.color_99));
            binding.tvChallengeTitle.setText(mContext.getResources().getString(R.string.today_course_challenge,  item.model.get().getChallengeTitle() + ""));
        } else {
            binding.tvChallengeTitle.setTextColor(binding.tvChallengeTitle.getResources().getColor(com.ixdaro.ai.R.color.color_CCCCCC));
            binding.tvChallengeTitle.setText(binding.tvStudyTitle.getResources().getString(R.string.you_hasno_challenge));
        }

        // Study taps map type 1 to 1, 2 to 3 and 3 to 5, and any other type sends 0. The
        // configured flag is passed along so the receiver decides what to do with an unconfigured
        // row. With no listener set, the tap is ignored.
        binding.linearLayoutCourseStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int start_type = 0;
                if (onTodayCourseClickListener != null) {
                    switch (type) {
                        case TYPE_WORD_STROBE:
                            start_type = 1;
                            break;
                        case TYPE_WHOLE_IMITATE:
                            start_type = 3;
                            break;
                        case TYPE_THOUGHT_MOVE:
                            start_type = 5;
                            break;
                        default:
                            break;
                    }
                    onTodayCourseClickListener.startCourseStudy(start_type, isConfigLearn);
                }
            }
        });

        // Challenge taps use the even codes: type 1 to 2, 2 to 4 and 3 to 6. An unknown type sends
        // 0, as for study taps.
        binding.linearLayoutCourseChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int start_type = 0;
                if (onTodayCourseClickListener != null) {
                    switch (type) {
                        case TYPE_WORD_STROBE:
                            start_type = 2;
                            break;
                        case TYPE_WHOLE_IMITATE:
                            start_type = 4;
                            break;
                        case TYPE_THOUGHT_MOVE:
                            start_type = 6;
                            break;
                        default:
                            break;
                    }
                    onTodayCourseClickListener.startCourseChallenge(start_type, isConfigChallenge);
                }

            }
        });

        binding.progressView.setProgress(item.model.get().getLearnProgress());
        showLevel(binding.ivLevel, item.model.get().getLevel());

    }

    public KernelTrainAdapter() {
        super(R.layout.item_course_core_training);
    }

    private OnTodayCourseClickListener onTodayCourseClickListener;

    /**
     * Uses the same level-to-badge mapping as the competitive-training rows: 1 to 4 show a badge
     * and anything else hides it.
     */
    private void showLevel(ImageView imageView, int level) {
        switch (level) {
            case 1:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.my_course_perfect);
                break;
            case 2:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.my_course_great);
                break;
            case 3:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.my_course_good);
                break;
            case 4:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.my_course_retry);
                break;
            default:
                imageView.setVisibility(View.GONE);
                break;
        }
    }

    public void setTodayCourseListener(OnTodayCourseClickListener listener) {
        this.onTodayCourseClickListener = listener;
    }

    /**
     * Study codes are odd and challenge codes even for the same type, so one code identifies both
     * the training type and the action.
     */
    public interface OnTodayCourseClickListener {
        void startCourseStudy(int studyType, boolean isConfigLearn);

        void startCourseChallenge(int challengeType, boolean isConfigChallenge);
    }
}
