/*
 * Binds a shared-account row to a SharedPersonVm. A new model sets bit 0x1 of the dirty mask, and
 * a full invalidation sets bit 0x2; either one makes executeBindings copy the model's title and
 * subtitle into the two text views and route root clicks to onViewClick.
 */
package ru.gardetra.sbis.auth_shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_shared.BR;

/** Привязка разметки auth_shared_item: имя и логин аккаунта, нажатие на пункт. */
@SuppressWarnings("FieldCanBeLocal")
public class AuthSharedItemBindingImpl extends AuthSharedItemBinding  {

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

    public AuthSharedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root, 1 the title and 2 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthSharedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes in as sharedSubtitle and bindings[1] as sharedTitle, because the parent
        // constructor takes the subtitle before the title.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.sharedSubtitle.setTag(null);
        this.sharedTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, which lies inside the 0x3 mask, so the first
                // pass writes values even before a model is set.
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
        // Any variable id other than viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_shared.ui.data.SharedPersonVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.auth_shared.ui.data.SharedPersonVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside SharedPersonVm reach the views only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under one lock, so a model set after this point waits for
            // the next pass.
            mDirtyFlags = 0;
        }
        final ru.gardetra.sbis.auth_shared.ui.data.SharedPersonVm viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        android.view.View.OnClickListener viewModelOnViewClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Without a model, both texts are set to null and the click listener is removed.
            if (viewModel != null) {
                // read viewModel.title, viewModel.subtitle, viewModel::onViewClick
                viewModelTitle = viewModel.getTitle();
                viewModelSubtitle = viewModel.getSubtitle();
                // The listener calls onViewClick on the model captured in this pass, so a row
                // keeps calling that model until the next pass rebinds it.
                viewModelOnViewClick = v -> viewModel.onViewClick();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharedTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharedSubtitle, viewModelSubtitle);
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
