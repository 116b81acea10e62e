/*
 * Lists live lessons on the home screen and lets the user join a lesson's live room or open its
 * review material. The presenter is created in onCreate and asked for lessons at once, and
 * pull-to-refresh asks it again. Results come back through the contract methods:
 * showLiveLessonList builds the list the first time and swaps its data after that. Tapping join
 * goes to the presenter's openClass, and openClassSuccess enters the room through
 * LiveSDKGameWithUI.
 */
package com.raltanex.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmeria.foreign.R;

import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;
import com.pelvilin.android.phoneapp.business.main.fragment.LazyFragment;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.pelvanex.baselib.model.bean.home.HomeLessonBean;
import com.pelvanex.baselib.model.bean.home.LessonClassRoomInfo;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.ixdaro.livegame.game.LiveSDKGameWithUI;
import com.raltanex.activities.FullScreenActivity;
import com.raltanex.adapter.For360HomeLessonAdapter;
import com.raltanex.mvp.contract.LiveLessonContract;
import com.raltanex.mvp.presenter.LiveClassPresenter;

import java.util.List;

public class FragmentLiveLesson extends LazyFragment implements LiveLessonContract.View {


    @BindView(R.id.recycleLiveLesson)
    RecyclerView recycleLiveLesson;

    @BindView(R.id.mRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Created and attached in onCreate; the refresh listener and the item click handler both call
     * into it, and onDestroyView calls its onDestroy.
     */
    private LiveClassPresenter liveClassPresenter;
    /**
     * Null until the first list arrives and again after onDestroyView, which is how
     * showLiveLessonList decides whether to build the list or only replace its data.
     */
    private For360HomeLessonAdapter for360HomeLessonAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_lesson_native, container, false);
        // Has to run before initView, which reaches mRefreshLayout through the bound field.
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView() {
        mRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getActivity(), com.ixdaro.ai.R.color.white));
        mRefreshLayout.setColorSchemeResources(com.ixdaro.ai.R.color.black_0);
        // A pull asks the presenter for lessons again; showLiveLessonList calls stopSwipeRefresh
        // when the new list arrives.
        mRefreshLayout.setOnRefreshListener(() -> {
            liveClassPresenter.getLiveLesson();
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveClassPresenter = new LiveClassPresenter();
        liveClassPresenter.onAttach(this,getActivity());

        // Loads the first list as soon as the fragment is created, without waiting for fetchData.
        liveClassPresenter.getLiveLesson();

    }


    @Override
    public void fetchData() {

    }

    @Override
    public void showLiveLessonList(List<HomeLessonBean> lessonBeans) {
        // On the first result for this view, sets up a vertical layout and an adapter with its
        // click handler; later results, such as those from a refresh, go to setNewData instead.
        if (for360HomeLessonAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycleLiveLesson.setLayoutManager(layoutManager);
            for360HomeLessonAdapter = new For360HomeLessonAdapter(lessonBeans);
            recycleLiveLesson.setAdapter(for360HomeLessonAdapter);
            for360HomeLessonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Read from the adapter so refreshed data is used after setNewData
                HomeLessonBean bean = (HomeLessonBean) adapter.getItem(position);
                // Only the join and review buttons are handled; clicks on any other child id do
                // nothing.
                switch (view.getId()){
                    case R.id.toHomeLessonClass:
                        liveClassPresenter.openClass(bean);
                        break;
                    case R.id.toReviewHomeLessonClass:
                        // Review opens FullScreenActivity in landscape with document A passed as
                        // videoAddress; a null or empty value shows a toast instead.
                        String documentA = bean.getDocumentA();
                        if(!TextUtils.isEmpty(documentA)){
                            if(!TextUtils.isEmpty(documentA)){
                                Intent intent=new Intent(getActivity(), FullScreenActivity.class);
                                intent.putExtra("videoAddress",documentA);
                                intent.putExtra("landscape",true);
                                startActivity(intent);
                            }
                        }else {
                            ToastUtil.showToastMsg("暂无资料");
                        }
                        break;
                }


            });
        } else {
            for360HomeLessonAdapter.setNewData(lessonBeans);
        }
        stopSwipeRefresh(mRefreshLayout);
    }

    @Override
    public void openClassSuccess(LessonClassRoomInfo lessonClassRoomInfo) {
        // The domain goes into the SDK's static prefix before enterRoom runs, so it is already in
        // place for that call.
        LiveSDK.customEnvironmentPrefix = lessonClassRoomInfo.getDomain();
        if (!TextUtils.isEmpty("0")) {
            SharedPreferencesUtil.setString(getActivity(), "isShowCamera", "0");
        }
        String roomId = lessonClassRoomInfo.getRoomId();
        String sign = lessonClassRoomInfo.getSign();
        String userName = lessonClassRoomInfo.getUserName();
        String userAvatar = lessonClassRoomInfo.getUserAvatar();
        String userNumber = lessonClassRoomInfo.getUserNumber();
        // Throws NullPointerException if the room info has no lesson classroom.
        String lessonId = lessonClassRoomInfo.getLessonClassroom().getLessonId();

        int groupId = -1;
        // The sign is written as *** in this log, and the other values are written as they are.
        Log.e("进入直播参数", "roomId  "
                + roomId
                + "  --签名  "
                + "***"
                + "  --用户名  "
                + userName
                + "--用户头像  "
                + userAvatar
                + "  -userNumber  "
                + userNumber
                + "   --groupId  "
                + groupId);

        // roomId must be a decimal number, for example "12345" becomes 12345L; Long.parseLong
        // throws NumberFormatException for null or non-numeric text. The user enters as a student
        // with groupId -1 and the lessonId, and the result callback ignores its value.
        LiveSDKGameWithUI.enterRoom(getActivity(), Long.parseLong(roomId), sign, new LiveSDKGameWithUI.LiveRoomUserModel(userName, userAvatar, userNumber, LPConstants.LPUserType.Student,
                groupId,lessonId), s -> {

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        liveClassPresenter.onDestroy();
        // Cleared so that the next onCreateView builds a fresh adapter on the new RecyclerView
        // instead of calling setNewData on one tied to the destroyed view.
        for360HomeLessonAdapter = null;
    }
}
