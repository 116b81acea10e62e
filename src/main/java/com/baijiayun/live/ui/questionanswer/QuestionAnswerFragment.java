/*
 * Shows questions as a chat-style list with an input bar for asking new ones. The presenter owns
 * all data: the adapter reads the count and each row through presenter.getCount and getQuestion,
 * and a null row is drawn as a loading spinner. setPresenter must run before any row binds,
 * because it caches the current user whose number decides whether a question appears on the right
 * as the user's own. Taps go to the presenter (open input, send, resize), and the presenter calls
 * back notifyDataChange, toBottom, sendSuccess, showEmpty and forbidQuestion to update this view.
 */
package com.baijiayun.live.ui.questionanswer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.glide.Glide;
import com.baijiayun.glide.load.engine.DiskCacheStrategy;
import com.baijiayun.glide.request.RequestOptions;
import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.base.BaseFragment;
import com.baijiayun.live.ui.utils.LinearLayoutWrapManager;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.pelvanex.baselib.HandleUtils;
import com.pelvanex.baselib.chat.ChatView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QuestionAnswerFragment extends BaseFragment implements QuestionAnswerContract.View {

    /**
     * Set in setPresenter; onBindViewHolder compares its number with each question's sender number
     * to pick the right-hand or left-hand layout.
     */
    private IUserModel iUserModel;

    private ImageView imageResizeLayout;

    private TextView textInputAnswer;

    private RelativeLayout rootView;

    /**
     * Called once in init; protected so a subclass can supply a different manager.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutWrapManager(getContext());
    }

    protected RecyclerView mRecyclerView;

    private NestedScrollView nestedScrollView;

    private QuestionAdapter adapter;

    private QuestionAnswerContract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question_answer;
    }

    private boolean isFullBlank = false;

    private int normalHeight = 0;

    private TextView inputTextNumber;

    /**
     * Written by forbidQuestion and read only by the input-root click handler.
     */
    private boolean isForbidQuestion;

    @Override
    protected void init(Bundle savedInstanceState) {
        // A clickable root consumes taps on empty areas, so they do not reach views lying
        // underneath the fragment.
        view.setClickable(true);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_question_answer_list);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedScrollView);

        imageResizeLayout = view.findViewById(R.id.imageResizeQuestion);
        rootView = view.findViewById(R.id.questionAnswerRoot);

        // The adapter must be built after mRecyclerView is assigned, because its constructor adds
        // a scroll listener to mRecyclerView; reversing these lines would throw a
        // NullPointerException.
        adapter = new QuestionAdapter();
        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setNestedScrollingEnabled(true);

        textInputAnswer = view.findViewById(R.id.textInputAnswer);

        // When questions are forbidden a toast is shown and the input is not opened; otherwise the
        // presenter opens it.
        view.findViewById(R.id.textInputRoot).setOnClickListener(view1 -> {
            if (isForbidQuestion) {
                Toast.makeText(getActivity(), "已经被禁止提问", Toast.LENGTH_SHORT).show();
                return;
            }
            presenter.showQuestionInput();
        });

        // Null or empty text is ignored; the field is cleared later in sendSuccess, not here.
        view.findViewById(R.id.answerQuestionSend).setOnClickListener(view1 -> {
            if (TextUtils.isEmpty(textInputAnswer.getText())) {
                return;
            }
            presenter.sendQuestion(textInputAnswer.getText().toString());
        });

        // The resize flag is static, so a new fragment starts from the last state; when it is true
        // the close icon replaces the layout's default image.
        if (LiveSDKWithUI.resizeQuestionAnswer) {
            imageResizeLayout.setImageResource(R.mipmap.icon_question_close);
        }
        // Toggles the static flag and keeps icon and router in step: true becomes false with the
        // open icon and resize(false), and false becomes true with the close icon and
        // resize(true).
        view.findViewById(R.id.relativeResize).setOnClickListener(view1 -> {
            if (LiveSDKWithUI.resizeQuestionAnswer) {
                LiveSDKWithUI.resizeQuestionAnswer = false;
                imageResizeLayout.setImageResource(R.mipmap.icon_question_open);
                presenter.getRouterListener().resizeQuestionAnswerFragment(false);
            } else {
                LiveSDKWithUI.resizeQuestionAnswer = true;
                imageResizeLayout.setImageResource(R.mipmap.icon_question_close);
                presenter.getRouterListener().resizeQuestionAnswerFragment(true);
            }
        });
    }

    @Override
    public void notifyDataChange() {
        // Nothing is passed in; a full rebind makes the adapter re-read count and rows from the
        // presenter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void toBottom() {
        scrollToBottom();
    }

    public void scrollToBottom() {
        // Posting defers the first scroll to a later pass of the UI thread, after work already
        // queued such as a pending layout; the delayed second pass covers content whose height
        // changes after that.
        nestedScrollView.post(() -> {
            // Scroll once now and once more after 500 ms.
            nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            HandleUtils.sUiHandler.postDelayed(() -> nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN), 500);
        });
    }

    @Override
    public void showToast(String s) {
        // A detached fragment has no activity, and the toast needs one as its context.
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendSuccess() {
        // Clears the input before scrolling so the bar is ready for the next question.
        textInputAnswer.setText("");
        scrollToBottom();
    }

    public void setInputQuestion(String question) {
        // The text is set even when empty; the hint is reset only in that empty case.
        textInputAnswer.setText(question);
        if (TextUtils.isEmpty(question)) {
            textInputAnswer.setHint("说点什么");
        }
    }

    public String getInputQuestion() {
        return textInputAnswer.getText().toString();
    }

    @Override
    public void showEmpty(boolean isShow) {
        // Only the list's visibility changes; this view draws no separate empty-state widget.
        if (isShow) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void forbidQuestion(boolean isForbid) {
        this.isForbidQuestion = isForbid;
    }

    @Override
    public void setPresenter(QuestionAnswerContract.Presenter presenter) {
        // Registers the presenter with the base class as well; the router listener and its live
        // room must already be available, since the current user is read from them here.
        super.setBasePresenter(presenter);
        this.presenter = presenter;
        this.iUserModel = presenter.getRouterListener().getLiveRoom().getCurrentUser();
    }

    private String getTime(long time) {
        Date date = new Date(time * 1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(date);
    }

    @Override
    public void onDestroy() {
        // Detaching the adapter drops the list's reference to it before the list and presenter
        // references are cleared.
        super.onDestroy();
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
            mRecyclerView = null;
        }
        this.presenter = null;
    }

    /**
     * Reads every row from the presenter on demand and holds no list of its own.
     */
    private class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int VIEW_TYPE_QUESTION = 1;
        private static final int VIEW_TYPE_LOADING = 2;

        private int lastVisibleItem, totalItemCount;
        private int visibleThreshold = 100;

        /**
         * Runs inside the fragment's init, so it depends on mRecyclerView already being assigned
         * there.
         */
        QuestionAdapter() {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // getItemViewType only yields 1 or 2; any other value falls through to null.
            if (viewType == VIEW_TYPE_QUESTION) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_question_answer_new, viewGroup, false);
                return new QuestionItem(view);
            } else if (viewType == VIEW_TYPE_LOADING) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_online_user_loadmore, viewGroup, false);
                return new LoadingViewHolder(view);
            } else {
                return null;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The question is fetched before the holder type is checked; a null here matches the
            // loading row that getItemViewType chose.
            LPQuestionPullListItemCustom question = presenter.getQuestion(position);
            if (viewHolder instanceof QuestionItem) {
                QuestionItem vh = (QuestionItem) viewHolder;
                if (question == null) { // 此时要么正在加载，要么正要自动上拉加载更多，
                    return;
                }
                // Requires from and from.number to be non-null. Own questions show the right block
                // with the sender's avatar and hide the left block.
                if (question.from.number.equals(iUserModel.getNumber())) {
                    vh.right.setVisibility(View.VISIBLE);
                    vh.left.setVisibility(View.GONE);
                    vh.questionContentRight.setText(question.content);
                    Glide.with(getContext()).load(question.from.avatar).into(vh.imageAvatarRight);
                } else {
                    // Teacher or Assistant senders get the teacher bubble; a non-empty global
                    // teacher avatar overrides the sender's avatar, with an error placeholder and
                    // full disk caching.
                    if (question.from.type == LPConstants.LPUserType.Teacher || question.from.type == LPConstants.LPUserType.Assistant) {
                        vh.getQuestionContentTeacher.setText(question.content);
                        if (TextUtils.isEmpty(LiveSDKWithUI.teacherAvatarLive)) {
                            Glide.with(getContext()).load(question.from.avatar).into(vh.imageAvatar);
                        } else {
                            Glide.with(getContext())
                                    .load(LiveSDKWithUI.teacherAvatarLive)
                                    .apply(new RequestOptions()
                                            .error(R.mipmap.icon_live_avatar_teacher))
                                    .apply(new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                                    .into(vh.imageAvatar);
                        }
                        // Visibility is set in every branch because holders are recycled; without
                        // this a row could keep the bubble of the item it showed before.
                        vh.teacherChatView.setVisibility(View.VISIBLE);
                        vh.leftChatView.setVisibility(View.GONE);
                    } else {
                        vh.questionContent.setText(question.content);
                        Glide.with(getContext()).load(question.from.avatar).into(vh.imageAvatar);
                        vh.teacherChatView.setVisibility(View.GONE);
                        vh.leftChatView.setVisibility(View.VISIBLE);
                    }
                    vh.right.setVisibility(View.GONE);
                    vh.left.setVisibility(View.VISIBLE);
                }
                // The reply section is hidden for every question row.
                vh.questionReply.setVisibility(View.GONE);
            } else if (viewHolder instanceof LoadingViewHolder) {
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
                // The loading row shows an indeterminate spinner rather than a progress value.
                loadingViewHolder.progressBar.setIndeterminate(true);
            }
        }

        @Override
        public int getItemCount() {
            // The count includes loading slots, which are the rows where getQuestion returns null.
            return presenter.getCount();
        }

        @Override
        public int getItemViewType(int position) {
            // Must agree with onBindViewHolder: null means the loading type (2), anything else the
            // question type (1).
            LPQuestionPullListItemCustom question = presenter.getQuestion(position);
            if (question == null) {
                return VIEW_TYPE_LOADING;
            } else {
                return VIEW_TYPE_QUESTION;
            }
        }
    }

    /**
     * Looks up the view references once so binding does not repeat findViewById; left and right
     * are the two layout blocks that binding toggles.
     */
    private class QuestionItem extends RecyclerView.ViewHolder {

        TextView questionContent;
        LinearLayout questionReply;

        private ImageView imageAvatar;
        private ImageView imageAvatarRight;

        LinearLayout left;
        LinearLayout right;

        TextView questionContentRight;
        TextView getQuestionContentTeacher;

        private ChatView leftChatView;
        private ChatView teacherChatView;

        public QuestionItem(View itemView) {
            super(itemView);
            questionContent = (TextView) itemView.findViewById(R.id.fragment_question_answer_content);
            questionReply = (LinearLayout) itemView.findViewById(R.id.fragment_question_answer_reply);
            imageAvatar = itemView.findViewById(R.id.imageAvatar);
            left = itemView.findViewById(R.id.left);
            right = itemView.findViewById(R.id.right);
            leftChatView = itemView.findViewById(R.id.otherView);
            teacherChatView = itemView.findViewById(R.id.teacherView);
            questionContentRight = itemView.findViewById(R.id.fragment_question_answer_content_right);
            imageAvatarRight = itemView.findViewById(R.id.imageAvatarRight);
            getQuestionContentTeacher = itemView.findViewById(R.id.fragment_question_answer_content_teacher);
        }
    }

    /**
     * Static because it uses no fragment state, unlike QuestionItem.
     */
    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.item_online_user_progress);
        }
    }
}
