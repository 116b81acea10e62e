/*
 * Binds a sentence object and an activity to a layout with two text views, a play image and an
 * enter button, plus a toolbar found by id. Each setter stores its value, sets one dirty bit and
 * asks for a rebind. executeBindings later takes and clears the bits under the lock, then writes
 * only to the views whose bit, or the full-refresh bit, is set. Clicks go through two reusable
 * listener objects that forward to the activity's startInteractive and playAudio. The constructor
 * maps the views before calling invalidateAll, because the first pass writes into them.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class ActivitySyntacticInterpretationBindingImpl extends ActivitySyntacticInterpretationBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar is found by id, in slot 5; slots 0 to 4 come from views the layout
        // marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvEnglish;
    @NonNull
    private final android.widget.TextView tvMeaning;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListenerStartInteractiveAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mClickListenerPlayAudioAndroidViewViewOnClickListener;

    public ActivitySyntacticInterpretationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, as the casts below read them: 0 is the root, 1 and 2 the English and meaning
        // text views, 3 the play image, 4 the enter button and 5 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySyntacticInterpretationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // The tags only served to locate these views during mapping, so clearing them leaves the
        // View tags free for other use.
        this.btnEnterFlexbox.setTag(null);
        this.ivPlayAudio.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEnglish = (android.widget.TextView) bindings[1];
        this.tvEnglish.setTag(null);
        this.tvMeaning = (android.widget.TextView) bindings[2];
        this.tvMeaning.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Starting with the full-refresh bit makes the first pass fill every view, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own already matches both masks, 0x5
                // and 0x6, in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll ran since the last executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones the setters pass to notifyPropertyChanged. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setClickListener((com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveStudySyntacticInterpretationActivity) variable);
        }
        else if (9 == variableId) {
            setSentence((com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMStudyDetailItemSynVo) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveStudySyntacticInterpretationActivity ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 schedules only the two click targets for rebinding; the text views keep
            // their text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSentence(@Nullable com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMStudyDetailItemSynVo Sentence) {
        this.mSentence = Sentence;
        synchronized(this) {
            // Bit 0x2 schedules only the two text views for rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so nothing is observed and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during this pass sets a fresh bit
        // and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveStudySyntacticInterpretationActivity clickListener = mClickListener;
        java.lang.String javaLangStringSentenceEnglish = null;
        java.lang.String javaLangStringSentenceChineseMeaning = null;
        com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMStudyDetailItemSynVo sentence = mSentence;
        OnClickListenerImpl clickListenerStartInteractiveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickListenerPlayAudioAndroidViewViewOnClickListener = null;

        // Example: after only setSentence, dirtyFlags is 0x2. Since 0x2 & 0x5 is 0, the listeners
        // are left alone, while 0x2 & 0x6 is 2, so the texts are redone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null activity both listener locals stay null, and the setOnClickListener
                // calls below remove any earlier click handlers.
                if (clickListener != null) {
                    // read clickListener::startInteractive
                    clickListenerStartInteractiveAndroidViewViewOnClickListener = (((mClickListenerStartInteractiveAndroidViewViewOnClickListener == null) ? (mClickListenerStartInteractiveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerStartInteractiveAndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener::playAudio
                    clickListenerPlayAudioAndroidViewViewOnClickListener = (((mClickListenerPlayAudioAndroidViewViewOnClickListener == null) ? (mClickListenerPlayAudioAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerPlayAudioAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null sentence leaves both strings null, so both text views are given null.
                if (sentence != null) {
                    // read sentence.english
                    javaLangStringSentenceEnglish = sentence.getEnglish();
                    // read sentence.chineseMeaning
                    javaLangStringSentenceChineseMeaning = sentence.getChineseMeaning();
                }
        }
        // All values are read first and views written afterwards, using the same masks, so each
        // group of views is touched only when its bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnEnterFlexbox.setOnClickListener(clickListenerStartInteractiveAndroidViewViewOnClickListener);
            this.ivPlayAudio.setOnClickListener(clickListenerPlayAudioAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnglish, javaLangStringSentenceEnglish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeaning, javaLangStringSentenceChineseMeaning);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveStudySyntacticInterpretationActivity value;
        public OnClickListenerImpl setValue(com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveStudySyntacticInterpretationActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller pass null to setOnClickListener,
            // so no listener with a null target gets installed.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the activity last given to setValue.
            this.value.startInteractive(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveStudySyntacticInterpretationActivity value;
        public OnClickListenerImpl1 setValue(com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveStudySyntacticInterpretationActivity value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            // Same forwarding as the other listener, but to playAudio.
            this.value.playAudio(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): sentence
        flag 2 (0x4L): null
    flag mapping end*/
}
