/*
 * Binds the today-course views to a Presenter by attaching four click callbacks that all report to
 * one dispatch method. The constructor resolves 22 view slots, builds the callbacks and sets the
 * dirty flag. The deferred executeBindings pass installs the callbacks under bit 0x2 of
 * mDirtyFlags. Changing the listener later only sets bit 0x1, because the dispatch method reads
 * mListener at click time, so no view needs rebinding.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

/**
 * Acts as its own click-callback target, with the integer id telling the four sources apart.
 */
public class ActivityTodayCourseBindingImpl extends ActivityTodayCourseBinding implements cn.calmeria.foreign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 21 are found by view id. Slot 0 is the root, and slots 1 to 4 are the clickable
     * views handled in the constructor.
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
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTodayCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot index, 21, so mapBindings allocates exactly enough
        // room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTodayCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the superclass parameter order. A mismatched view type
        // throws ClassCastException.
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
        // Only the root and the four click targets have their tags cleared, because only these
        // slots are not mapped through sViewsWithIds.
        this.btnCourseDetail.setTag(null);
        this.btnNextCourse.setTag(null);
        this.btnNextSection.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 4);
        mCallback4 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 2);
        mCallback5 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 3);
        mCallback3 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 1);
        // Runs after all four callbacks exist, so the first pass can install them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, and the following requestRebind schedules a pass that attaches
                // the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after setListener even though that change updates no view, until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, which is the id notifyPropertyChanged receives in setListener.
        // For any other id the method reports false.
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
            // Bit 0x1 records the listener change. It never causes view work, because
            // executeBindings checks only 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so concurrent setters either
        // land before the copy or are seen by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.common.Presenter Listener = mListener;
        // Example: after invalidateAll the flags are 0x2 and this block runs. After only a
        // listener change they are 0x1 and it does not run.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCourseDetail.setOnClickListener(mCallback4);
            this.btnNextCourse.setOnClickListener(mCallback5);
            this.btnNextSection.setOnClickListener(mCallback6);
            this.ivBack.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvilin.android.phoneapp.business.common.Presenter Listener = mListener;
        // Listener != null
        boolean Listener_boolean = false;



        // Each case checks the locally held listener and calls onClick with the clicked view. If
        // the listener is null, or the id is not 1 to 4, the click is ignored.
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
