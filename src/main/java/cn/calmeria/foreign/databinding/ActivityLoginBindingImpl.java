/*
 * Connects the login layout's seven clickable views to a single Presenter. The constructor maps 13
 * views, builds one callback OnClickListener per clickable view, each carrying a source id from 1
 * to 7, and schedules a full bind. executeBindings installs those listeners only when bit 0x2 is
 * set. Each click then comes back through _internalCallbackOnClick, which forwards the view to
 * whatever Presenter mListener holds at that moment. Because the Presenter is read at click time,
 * setListener can swap it without installing the listeners again.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements cn.calmeria.foreign.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives five ids fixed slots 8 to 12 of the bindings array; slots 0 to 7 hold the root and the
     * seven views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_phoneNum, 8);
        sViewsWithIds.put(R.id.et_password_login, 9);
        sViewsWithIds.put(R.id.iv_password_login, 10);
        sViewsWithIds.put(R.id.cb_agreement, 11);
        sViewsWithIds.put(R.id.tv_agreement_agreed, 12);
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener tvGo2registerListener;
    private final android.view.View.OnClickListener tvForgetPassWordListener;
    private final android.view.View.OnClickListener llPasswordLoginListener;
    private final android.view.View.OnClickListener llQqLoginListener;
    private final android.view.View.OnClickListener btnLoginListener;
    private final android.view.View.OnClickListener llWechatLoginListener;
    private final android.view.View.OnClickListener tvAgreementListener;
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent rootViewBinding, View root) {
        // 13 is the array size: the root, the seven tagged views and the five id-mapped views.
        this(rootViewBinding, root, mapBindings(rootViewBinding, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent rootViewBinding, View root, Object[] bindings) {
        // Slot order differs from field order, e.g. btnLogin comes from slot 5 and etPhoneNum from
        // slot 8, so the id map, the layout tags and these indexes have to change together.
        super(rootViewBinding, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.CheckBox) bindings[11]
                , (com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText) bindings[9]
                , (com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Only the views taken from slots 0 to 7 have their tags cleared; the id-mapped views in
        // slots 8 to 12 are left as they are.
        this.btnLogin.setTag(null);
        this.llPasswordLogin.setTag(null);
        this.llQqLogin.setTag(null);
        this.llWechatLogin.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvForgetPassWord.setTag(null);
        this.tvGo2register.setTag(null);
        setRootTag(root);
        // listeners
        tvGo2registerListener = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 2);
        tvForgetPassWordListener = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 3);
        llPasswordLoginListener = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 1);
        llQqLoginListener = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 7);
        btnLoginListener = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 5);
        llWechatLoginListener = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 6);
        tvAgreementListener = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 4);
        // Called last so every listener field is assigned before the bind it schedules installs
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means install the click listeners. Assigning instead of OR-ing drops a
            // pending 0x1 from setListener, and executeBindings does no work for 0x1 alone.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after the constructor or invalidateAll, and after each setListener, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0L)
                return true;

            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the listener variable id, the same id setListener notifies; any other id is refused
        // with false.
        if (7 == variableId) {
            setListener((com.pelvilin.android.phoneapp.business.common.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(com.pelvilin.android.phoneapp.business.common.Presenter Listener) {
        // Stored before anything else, so a click after this line already reaches the new
        // Presenter without waiting for a rebind.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 7 and schedules a rebind; that rebind changes no views
        // because executeBindings only acts on bit 0x2.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setListener that runs during this bind
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.pelvilin.android.phoneapp.business.common.Presenter Listener = mListener;
        // Example: after the constructor the flags are 0x2, so all seven setOnClickListener calls
        // run; after only setListener they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLogin.setOnClickListener(btnLoginListener);
            this.llPasswordLogin.setOnClickListener(llPasswordLoginListener);
            this.llQqLogin.setOnClickListener(llQqLoginListener);
            this.llWechatLogin.setOnClickListener(llWechatLoginListener);
            this.tvAgreement.setOnClickListener(tvAgreementListener);
            this.tvForgetPassWord.setOnClickListener(tvForgetPassWordListener);
            this.tvGo2register.setOnClickListener(tvGo2registerListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mListener once per click; when it is null the click does nothing.
        com.pelvilin.android.phoneapp.business.common.Presenter Listener = mListener;
        boolean Listener1 = false;

        // Cases 1 to 7 all pass the clicked view to Presenter.onClick, so the Presenter must tell
        // the clicks apart by that view; any other sourceId does nothing.
        switch (sourceId) {
            case 1: {
                Listener1 = (Listener) != (null);
                if (Listener1) {
                    Listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                Listener1 = (Listener) != (null);
                if (Listener1) {
                    Listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                Listener1 = (Listener) != (null);
                if (Listener1) {
                    Listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                Listener1 = (Listener) != (null);
                if (Listener1) {
                    Listener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                Listener1 = (Listener) != (null);
                if (Listener1) {
                    Listener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                Listener1 = (Listener) != (null);
                if (Listener1) {
                    Listener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                Listener1 = (Listener) != (null);
                if (Listener1) {
                    Listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, the local field count being 0, so every change
        // report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
