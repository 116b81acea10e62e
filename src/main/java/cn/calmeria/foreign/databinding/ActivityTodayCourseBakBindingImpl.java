/*
 * Binds the today-course screen's views to a Presenter and sends clicks on four of them to it. The
 * constructor maps the inflated view tree into 22 slots, passes them to the superclass, creates
 * four click callbacks and marks the binding dirty. A later executeBindings pass attaches the
 * callbacks when bit 0x2 of mDirtyFlags is set. After that, each click goes through
 * _internalCallbackOnClick to whichever listener is current. mDirtyFlags is the state shared
 * between the setters and the binding pass, and it is read and written under this object's lock.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

/**
 * Implements the callback interface itself, so all four click listeners share one dispatch method
 * keyed by an integer id.
 */
public class ActivityTodayCourseBakBindingImpl extends ActivityTodayCourseBakBinding implements cn.calmeria.foreign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, covering slots 5 to 21. Slot 0 (the root)
     * and slots 1 to 4 (the views whose tags are cleared below) are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_today_course_head, 5);
        sViewsWithIds.put(R.id.iv_today_course_person, 6);
        sViewsWithIds.put(R.id.tv_today_course, 7);
        sViewsWithIds.put(R.id.progress_bar_thought_value, 8);
        sViewsWithIds.put(R.id.tv_lesson_pro, 9);
        sViewsWithIds.put(R.id.today_course_toolbar, 10);
        sViewsWithIds.put(R.id.tv_course_title, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.relative_layout_core, 13);
        sViewsWithIds.put(R.id.kernel_train_title, 14);
        sViewsWithIds.put(R.id.recycle_view_today_course, 15);
        sViewsWithIds.put(R.id.actual_train_layout, 16);
        sViewsWithIds.put(R.id.view_perch, 17);
        sViewsWithIds.put(R.id.recycl_view_today_course_actual, 18);
        sViewsWithIds.put(R.id.toolbar_today_course, 19);
        sViewsWithIds.put(R.id.tv_challenge_finish, 20);
        sViewsWithIds.put(R.id.tv_empty_hint, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills 22 slots, indexes 0 to 21, which matches the highest slot
     * used.
     */
    public ActivityTodayCourseBakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass expects at that position, so a view of
     * another type fails here with ClassCastException. The 0 means no observable local fields are
     * tracked.
     */
    private ActivityTodayCourseBakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            );
        this.btnCourseDetail.setTag(null);
        this.btnNextCourse.setTag(null);
        this.btnNextSection.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 2);
        mCallback10 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 4);
        mCallback9 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 3);
        mCallback7 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just 0x2, the bit that makes
                // executeBindings attach the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setListener, until the next pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the listener's variable id. A value that is not a Presenter throws
        // ClassCastException, and any other id returns false without changes.
        if (7 == variableId) {
            setListener((com.pelvilin.android.phoneapp.business.common.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.pelvilin.android.phoneapp.business.common.Presenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1, so no view is rebound for this. The new listener
            // still works because clicks read mListener when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a flag that is set mid-pass for the next pass
        // instead of wiping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.common.Presenter Listener = mListener;
        // Example: right after construction the flags are 0x2, so the listeners are attached.
        // After a later setListener alone the flags are 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCourseDetail.setOnClickListener(mCallback8);
            this.btnNextCourse.setOnClickListener(mCallback9);
            this.btnNextSection.setOnClickListener(mCallback10);
            this.ivBack.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvilin.android.phoneapp.business.common.Presenter Listener = mListener;
        // Listener != null
        boolean Listener_boolean = false;



        // All four ids forward the clicked view to the listener copied above, so the null check
        // and the call use the same reference. With no listener set the click is dropped, and an
        // id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                Listener_boolean = Listener != null;
                if (Listener_boolean) {


                    Listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                Listener_boolean = Listener != null;
                if (Listener_boolean) {


                    Listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                Listener_boolean = Listener != null;
                if (Listener_boolean) {


                    Listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                Listener_boolean = Listener != null;
                if (Listener_boolean) {


                    Listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
