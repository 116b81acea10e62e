/*
 * Fills FragmentHome's view fields from the inflated root and attaches debounced click listeners
 * to eleven views. Every listener calls the same target.onViewClicked with the clicked view, so
 * FragmentHome must tell them apart by the view's id. getForLessonView and imageAboutFor360 are
 * both fields and click sources; the other click views are held only in this class. Every lookup
 * is required, so a missing id or a view of a different type makes the constructor throw. unbind
 * nulls the fields, detaches every listener, and throws if called twice.
 */
package com.raltanex.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calmeria.foreign.R;

import com.stx.xhb.xbanner.XBanner;

public class FragmentHome_ViewBinding implements Unbinder {
  private FragmentHome target;

  /**
   * These click-source views are held so unbind can remove their listeners. Their names do not
   * always match their ids: headTitleClickView holds the view with id textLetter.
   */
  private View getForLessonClickView;
  private View imageAboutFor360ClickView;
  private View headTitleClickView;
  private View textMoreNewsClickView;
  private View textViewLetterClassClickView;
  private View textViewClassClickView;
  private View imageBottomLogoClickView;
  private View toAiClickView;
  private View toClassClickView;
  private View toReportClickView;
  private View toShareClickView;

  @UiThread
  public FragmentHome_ViewBinding(final FragmentHome target, View source) {
    this.target = target;

    // Reused for each lookup that also needs a click listener, before any cast to the field's
    // type.
    View view;
    target.recyclePopularLesson = Utils.findRequiredViewAsType(source, R.id.recyclePopularLesson, "field 'recyclePopularLesson'", RecyclerView.class);
    // The id and the field name differ here (banner to xBanner), as they do for recycleTeacher and
    // nestScrollView, so renaming either side needs the other changed too.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'xBanner'", XBanner.class);
    target.imageUserIcon = Utils.findRequiredViewAsType(source, R.id.imageUserIcon, "field 'imageUserIcon'", ImageView.class);
    target.textUserInfo = Utils.findRequiredViewAsType(source, R.id.textUserInfo, "field 'textUserInfo'", TextView.class);
    target.aboutFor360 = Utils.findRequiredViewAsType(source, R.id.aboutFor360, "field 'aboutFor360'", LinearLayout.class);
    target.recycleForTeacherShow = Utils.findRequiredViewAsType(source, R.id.recycleTeacher, "field 'recycleForTeacherShow'", RecyclerView.class);
    // This id comes from the com.ixdaro.livegame R class, not the app's own R. The fragment layout
    // must contain a view with that module's id.
    target.teacherView = Utils.findRequiredViewAsType(source, com.ixdaro.livegame.R.id.teacherView, "field 'teacherView'", LinearLayout.class);
    target.recycleNewsFor360 = Utils.findRequiredViewAsType(source, R.id.recycleNewsFor360, "field 'recycleNewsFor360'", RecyclerView.class);
    target.newsFor360 = Utils.findRequiredViewAsType(source, R.id.newsFor360, "field 'newsFor360'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.recycleLetterClass = Utils.findRequiredViewAsType(source, R.id.recycleLetterClass, "field 'recycleLetterClass'", RecyclerView.class);
    target.recycleToHomeLesson = Utils.findRequiredViewAsType(source, R.id.recycleToHomeLesson, "field 'recycleToHomeLesson'", RecyclerView.class);
    target.popularLesson = Utils.findRequiredViewAsType(source, R.id.popularLesson, "field 'popularLesson'", LinearLayout.class);
    // Looked up untyped to attach the listener, then cast for the field; the message names both so
    // a missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.getForLessonView, "field 'getForLessonView' and method 'onViewClicked'");
    target.getForLessonView = Utils.castView(view, R.id.getForLessonView, "field 'getForLessonView'", LinearLayout.class);
    getForLessonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; its id is the only thing that tells this call apart from the
        // other ten.
        target.onViewClicked(p0);
      }
    });
    target.userLesson = Utils.findRequiredViewAsType(source, R.id.userLesson, "field 'userLesson'", LinearLayout.class);
    target.userLetterClass = Utils.findRequiredViewAsType(source, R.id.userLetterClass, "field 'userLetterClass'", LinearLayout.class);
    target.linerNoClass = Utils.findRequiredViewAsType(source, R.id.linerNoClass, "field 'linerNoClass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageAboutFor360, "field 'imageAboutFor360' and method 'onViewClicked'");
    target.imageAboutFor360 = Utils.castView(view, R.id.imageAboutFor360, "field 'imageAboutFor360'", ImageView.class);
    imageAboutFor360ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRefreshLayout and the image views below are plain fields with no listener attached here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.rootAbout360 = Utils.findRequiredViewAsType(source, R.id.rootAbout360, "field 'rootAbout360'", RelativeLayout.class);
    target.imageToClass = Utils.findRequiredViewAsType(source, R.id.imageToClass, "field 'imageToClass'", ImageView.class);
    // The images imageToAi, imageToClass, imageToReport and imageToShare get no listener; clicks
    // are bound to the separate ids to_Ai, to_class, to_report and to_share further down.
    target.imageToAi = Utils.findRequiredViewAsType(source, R.id.imageToAi, "field 'imageToAi'", ImageView.class);
    target.imageToReport = Utils.findRequiredViewAsType(source, R.id.imageToReport, "field 'imageToReport'", ImageView.class);
    target.imageToShare = Utils.findRequiredViewAsType(source, R.id.imageToShare, "field 'imageToShare'", ImageView.class);
    // Click-only binding: no field on the target receives this view, so only this class keeps a
    // reference for unbinding.
    view = Utils.findRequiredView(source, R.id.textLetter, "method 'onViewClicked'");
    headTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textMoreNews, "method 'onViewClicked'");
    textMoreNewsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewLetterClass, "method 'onViewClicked'");
    textViewLetterClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewClass, "method 'onViewClicked'");
    textViewClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageBottomLogo, "method 'onViewClicked'");
    imageBottomLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four to_ views below are click-only too, each handled by the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.to_Ai, "method 'onViewClicked'");
    toAiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_class, "method 'onViewClicked'");
    toClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_report, "method 'onViewClicked'");
    toReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_share, "method 'onViewClicked'");
    toShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept and this.target cleared first, so a second unbind sees null and throws.
    FragmentHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding these views once they are unbound.
    target.recyclePopularLesson = null;
    target.xBanner = null;
    target.imageUserIcon = null;
    target.textUserInfo = null;
    target.aboutFor360 = null;
    target.recycleForTeacherShow = null;
    target.teacherView = null;
    target.recycleNewsFor360 = null;
    target.newsFor360 = null;
    target.nestedScrollView = null;
    target.recycleLetterClass = null;
    target.recycleToHomeLesson = null;
    target.popularLesson = null;
    target.getForLessonView = null;
    target.userLesson = null;
    target.userLetterClass = null;
    target.linerNoClass = null;
    target.imageAboutFor360 = null;
    target.mRefreshLayout = null;
    target.rootAbout360 = null;
    target.imageToClass = null;
    target.imageToAi = null;
    target.imageToReport = null;
    target.imageToShare = null;

    // Removing each listener drops the view's reference back to the fragment through the anonymous
    // listener, then the held view reference is cleared.
    getForLessonClickView.setOnClickListener(null);
    getForLessonClickView = null;
    imageAboutFor360ClickView.setOnClickListener(null);
    imageAboutFor360ClickView = null;
    headTitleClickView.setOnClickListener(null);
    headTitleClickView = null;
    textMoreNewsClickView.setOnClickListener(null);
    textMoreNewsClickView = null;
    textViewLetterClassClickView.setOnClickListener(null);
    textViewLetterClassClickView = null;
    textViewClassClickView.setOnClickListener(null);
    textViewClassClickView = null;
    imageBottomLogoClickView.setOnClickListener(null);
    imageBottomLogoClickView = null;
    toAiClickView.setOnClickListener(null);
    toAiClickView = null;
    toClassClickView.setOnClickListener(null);
    toClassClickView = null;
    toReportClickView.setOnClickListener(null);
    toReportClickView = null;
    toShareClickView.setOnClickListener(null);
    toShareClickView = null;
  }
}
