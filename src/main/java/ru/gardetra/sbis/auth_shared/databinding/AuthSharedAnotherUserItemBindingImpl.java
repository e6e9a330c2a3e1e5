/*
 * Binds one row to an AnotherPersonVm. setViewModel or setVariable store the model and mark it
 * dirty, and executeBindings later copies its background value and click callback onto the root
 * view. A dirty mask guarded by this object tracks pending work: bit 0x1 means a new model, and
 * bit 0x2 means a full invalidation.
 */
package ru.gardetra.sbis.auth_shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_shared.BR;

/** Привязка разметки auth_shared_another_user_item: цвет фона и нажатие (вход под другим пользователем). */
@SuppressWarnings("FieldCanBeLocal")
public class AuthSharedAnotherUserItemBindingImpl extends AuthSharedAnotherUserItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;

    public AuthSharedAnotherUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AuthSharedAnotherUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields, so no property inside the model is observed; changes inside
        // it show only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, which lies inside the 0x3 mask, so the next pass
                // applies values even when no model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_shared.ui.data.AnotherPersonVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.auth_shared.ui.data.AnotherPersonVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a model set after this point waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ru.gardetra.sbis.auth_shared.ui.data.AnotherPersonVm viewModel = mViewModel;
        int viewModelBackgroundRes = 0;
        android.view.View.OnClickListener viewModelOnViewClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, the background gets 0 and the listener gets null, which removes any
            // earlier click handler.
            if (viewModel != null) {
                // read viewModel.backgroundRes, viewModel.onViewClick
                viewModelBackgroundRes = viewModel.getBackgroundRes();
                // getOnViewClick is read at click time, not at bind time, so the callback the
                // model holds when the user taps is the one that runs.
                viewModelOnViewClick = v -> viewModel.getOnViewClick().invoke();
            }
            this.mboundView0.setBackgroundColor(viewModelBackgroundRes);
            this.mboundView0.setOnClickListener(viewModelOnViewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
