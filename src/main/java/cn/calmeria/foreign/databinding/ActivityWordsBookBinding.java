/*
 * Declares the typed handles for the words-book screen: the tab strip, the pager, the toolbar
 * items and several book labels. It also declares two bindable data variables, a WordsVm and a
 * Presenter. The setters are abstract, so storing a value, raising its dirty bit and scheduling a
 * rebind all happen in the concrete subclass, while the getters here read the protected fields
 * directly. Instances come from the static inflate and bind methods, which leave the view lookup
 * for R.layout.activity_words_book to the data-binding runtime.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityWordsBookBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBackToolbar;
    @NonNull
    public final android.widget.RelativeLayout rlRightToolbar;
    @NonNull
    public final android.widget.RelativeLayout rlToolbar;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayoutWordsBookName;
    @NonNull
    public final android.widget.ImageView titlebarRightIv;
    @NonNull
    public final android.widget.TextView titlebarRightTv;
    @NonNull
    public final android.widget.TextView tvErrorBook;
    @NonNull
    public final android.widget.TextView tvGraspedBook;
    @NonNull
    public final android.widget.TextView tvMoveToHasGrasped;
    @NonNull
    public final android.widget.TextView tvTablayoutGetHeight;
    @NonNull
    public final android.widget.TextView tvTitleToolbar;
    @NonNull
    public final android.widget.TextView tvUngraspedBook;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpWordsBook;
    /**
     * Written by setVmWord. The subclass reads its titleStr field to fill the toolbar title.
     */
    @Bindable
    protected com.pelvilin.android.phoneapp.business.main.vm.WordsVm mVmWord;
    /**
     * The handler that the subclass calls when the back icon or the right toolbar text is clicked.
     */
    @Bindable
    protected com.pelvilin.android.phoneapp.business.common.Presenter mListener;

    /**
     * The subclass passes 1 for _localFieldCount, which covers the view model's one observed title
     * field.
     */
    protected ActivityWordsBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBackToolbar
        , android.widget.RelativeLayout rlRightToolbar
        , android.widget.RelativeLayout rlToolbar
        , com.flyco.tablayout.SlidingTabLayout tabLayoutWordsBookName
        , android.widget.ImageView titlebarRightIv
        , android.widget.TextView titlebarRightTv
        , android.widget.TextView tvErrorBook
        , android.widget.TextView tvGraspedBook
        , android.widget.TextView tvMoveToHasGrasped
        , android.widget.TextView tvTablayoutGetHeight
        , android.widget.TextView tvTitleToolbar
        , android.widget.TextView tvUngraspedBook
        , androidx.viewpager.widget.ViewPager vpWordsBook
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackToolbar = ivBackToolbar;
        this.rlRightToolbar = rlRightToolbar;
        this.rlToolbar = rlToolbar;
        this.tabLayoutWordsBookName = tabLayoutWordsBookName;
        this.titlebarRightIv = titlebarRightIv;
        this.titlebarRightTv = titlebarRightTv;
        this.tvErrorBook = tvErrorBook;
        this.tvGraspedBook = tvGraspedBook;
        this.tvMoveToHasGrasped = tvMoveToHasGrasped;
        this.tvTablayoutGetHeight = tvTablayoutGetHeight;
        this.tvTitleToolbar = tvTitleToolbar;
        this.tvUngraspedBook = tvUngraspedBook;
        this.vpWordsBook = vpWordsBook;
    }
    //getters / setters
    public abstract void setVmWord(@Nullable com.pelvilin.android.phoneapp.business.main.vm.WordsVm VmWord);
    @Nullable
    public com.pelvilin.android.phoneapp.business.main.vm.WordsVm getVmWord() {
        // Returns the last value passed to setVmWord, or null before any call.
        return mVmWord;
    }
    /**
     * Null is allowed, and the subclass then ignores both toolbar clicks because it checks for a
     * null listener first.
     */
    public abstract void setListener(@Nullable com.pelvilin.android.phoneapp.business.common.Presenter Listener);
    @Nullable
    public com.pelvilin.android.phoneapp.business.common.Presenter getListener() {
        return mListener;
    }
    //methods
    @NonNull
    public static cn.calmeria.foreign.databinding.ActivityWordsBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static cn.calmeria.foreign.databinding.ActivityWordsBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The layout is added to root only when attachToRoot is true; otherwise root is used only
        // for layout params.
        return androidx.databinding.ViewDataBinding.<ActivityWordsBookBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.activity_words_book, root, attachToRoot, component);
    }

    @NonNull
    public static cn.calmeria.foreign.databinding.ActivityWordsBookBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static cn.calmeria.foreign.databinding.ActivityWordsBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent, the root element's layout_ attributes take effect only once the view is
        // added to a container.
        return androidx.databinding.ViewDataBinding.<ActivityWordsBookBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.activity_words_book, null, false, component);
    }

    @NonNull
    public static cn.calmeria.foreign.databinding.ActivityWordsBookBinding bind(@NonNull android.view.View view) {
        // Used for a view that was already inflated from activity_words_book, and applies the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static cn.calmeria.foreign.databinding.ActivityWordsBookBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes the view came from activity_words_book, because the base bind chooses
        // the binding by that layout id.
        return (ActivityWordsBookBinding)bind(component, view, cn.calmeria.foreign.R.layout.activity_words_book);
    }
}
