/*
 * Student-side announcement panel that inflates a read-only layout, shows announcement text pushed
 * by the presenter, and routes the close button through the presenter's router. setPresenter must
 * run before the close button is clicked or the edit listener fires, because both use mPresenter.
 * Most contract callbacks are left empty here. The child-fragment helpers add and remove fragments
 * inside the fl_announcement container.
 */
package com.baijiayun.live.ui.announcement;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.announcement.modelui.EditAnnContract;
import com.baijiayun.live.ui.base.BaseFragment;
import com.baijiayun.live.ui.base.BasePresenter;
import com.baijiayun.live.ui.base.BaseView;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;

public class AnnouncementStudentFragment extends BaseFragment implements AnnouncementContract.View{
    private AnnouncementContract.Presenter mPresenter;
    private ImageView closeAnnouncementLayout;
    /**
     * Cancelling an edit switches the presenter's UI; success and error are ignored.
     */
    private EditAnnContract.OnAnnEditListener mAnnEditListener = new EditAnnContract.OnAnnEditListener() {
        @Override
        public void cannel() {
            mPresenter.switchUI();
        }

        @Override
        public void Success() {

        }

        @Override
        public void onError() {

        }
    };

    /**
     * The fragment is given an empty arguments Bundle.
     */
    public static AnnouncementStudentFragment newInstance(){
        Bundle bundle = new Bundle();
        AnnouncementStudentFragment fragment = new AnnouncementStudentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPresenter(AnnouncementContract.Presenter mPresenter) {
        // Also registers the presenter with the base class, so both hold the same presenter.
        super.setBasePresenter(mPresenter);
        this.mPresenter = mPresenter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_announcement_student;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // view is the root inflated by the base class from getLayoutId, so the id must exist in
        // that layout.
        closeAnnouncementLayout = (ImageView) view.findViewById(R.id.closeAnnouncementLayout);
        // The lambda reads mPresenter at click time, not when the listener is attached.
        closeAnnouncementLayout.setOnClickListener(view -> mPresenter.getRouter().closeAnnouncement());
    }


    /**
     * Uses add rather than replace, so repeated calls stack fragments in the same container.
     */
    private void showFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_announcement, fragment)
                .commit();
    }

    /**
     * A null fragment is ignored. Allowing state loss lets the removal commit after state is
     * saved, but the removal may not survive a restore.
     */
    protected void removeFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Gives the child presenter this fragment's router before attaching it to its view.
     */
    private <V extends BaseView, P extends BasePresenter> void bindVP(V view, P presenter) {
        presenter.setRouter(mPresenter.getRouter());
        view.setPresenter(presenter);
    }

    @Override
    public void showCurrUI(int target, int type) {
    }

    @Override
    public void editButtonEnable(boolean enable, int state) {

    }

    @Override
    public void showBlankTips() {

    }

    @Override
    public void setNoticeInfo(IAnnouncementModel model) {
        // The text view is looked up on every call, and model must be non-null.
        TextView textView = (TextView) view.findViewById(R.id.textAnnouncementText);
        textView.setText(model.getContent());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
