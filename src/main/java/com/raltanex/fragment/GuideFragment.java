/*
 * Shows a three-page swipeable image guide, with a button that appears only on the last page and
 * ends the guide. onCreateView keeps the inflated root in rootView. onViewCreated then calls
 * initViews, which finds the banner and button on that root, so initViews must not run before
 * onCreateView. Tapping the button stores false under the "isFirstOpen" preference key and posts
 * an Event with code 2002 through EventBusUtil. Whatever happens after that is up to the event's
 * subscribers.
 */
package com.raltanex.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.calmeria.foreign.R;

import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.raltanex.activities.BaseFragment;

import java.util.Arrays;
import java.util.List;

public class GuideFragment extends BaseFragment {

    private BGABanner mBGABanner;
    private Button mBtnGoHome;
    /**
     * Root returned by onCreateView; initViews looks up every child view on it, so it must be set
     * before initViews runs.
     */
    private View rootView;

    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_guide, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        mBGABanner = rootView.findViewById(R.id.banner_guide_content);
        mBtnGoHome = rootView.findViewById(R.id.btn_inter_hone);
        // The button writes the preference and then posts the event; it does not close or remove
        // this fragment itself.
        mBtnGoHome.setOnClickListener((view) -> {
            SharedPreferencesUtil.setBoolean(getActivity(),"isFirstOpen",false);
            EventBusUtil.sendEvent(new Event<>(2002));
        });
        // Each page inflates the same item layout with no parent, so the item root's layout_
        // attributes are not applied; the banner gets three detached views.
        View one = LayoutInflater.from(getActivity()).inflate(R.layout.item_guide_pic, null);
        ImageView ivOne = one.findViewById(R.id.iv_guide_pic);
        ivOne.setImageResource(R.drawable.guide_1);
        View two = LayoutInflater.from(getActivity()).inflate(R.layout.item_guide_pic, null);
        ImageView ivTwo = two.findViewById(R.id.iv_guide_pic);
        ivTwo.setImageResource(R.drawable.guide_2);
        View three = LayoutInflater.from(getActivity()).inflate(R.layout.item_guide_pic, null);
        ImageView ivThree = three.findViewById(R.id.iv_guide_pic);
        ivThree.setImageResource(R.drawable.guide_3);

        // Fixed-size list whose size the page listener reads, so adding a page here also moves
        // where the button shows up.
        List<View> views = Arrays.asList(one, two, three);
        mBGABanner.setData(views);
        mBGABanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The button is hidden on every selection and shown again only for the last index.
                // With three pages that index is 2, so swiping back from page 3 to page 2 hides it
                // again.
                mBtnGoHome.setVisibility(View.GONE);
                if (position == views.size() - 1) {
                    mBtnGoHome.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The hint toast is shown every time the views are initialised, that is, each time the
        // fragment's view is created.
        Toast.makeText(getActivity(), "小贴士：向左滑动，可快速跳过引导页！", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * 获得版本号
     */
    private int getVersionCode(Context context) {
        // Asks the package manager for this app's own package info and returns its versionCode, or
        // 0 when the package cannot be found by name.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
