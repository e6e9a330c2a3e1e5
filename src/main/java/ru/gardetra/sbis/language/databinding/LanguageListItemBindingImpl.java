/*
 * Binds a LanguageItemVM to a row. isEnabled enables the root, the check mark shows only for the
 * current language, the flag and name texts come from the model, and the name takes a theme color
 * when the model gives one. Pending work is kept in a dirty-flag mask guarded by the instance
 * lock. setViewModel adds bit 0x1, invalidateAll sets bit 0x2, and either one requests a rebind.
 * executeBindings takes and clears the mask, then reapplies every view when either bit was set.
 */
package ru.gardetra.sbis.language.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.language.BR;

@SuppressWarnings("FieldCanBeLocal")
public class LanguageListItemBindingImpl extends LanguageListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LanguageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields four slots. The private constructor casts slot 0 to the root layout,
        // slot 1 to the flag, slot 2 to the name and slot 3 to the check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LanguageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked the bound views in the layout; setRootTag then marks the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.languageCheck.setTag(null);
        this.languageFlag.setTag(null);
        this.languageName.setTag(null);
        setRootTag(root);
        // The first bind runs even before a model is set. With no model it binds empty texts, a
        // hidden check mark and a disabled row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of adding to it, replacing the all-ones starting value;
                // bit 0x2 alone passes the 0x3 test in executeBindings.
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
        // Only the viewModel variable is known here; any other id returns false, so the caller can
        // tell that it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.language.presentation.LanguageItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.language.presentation.LanguageItemVM ViewModel) {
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
            // Reading and clearing the mask under one lock means a model set during this bind
            // raises a fresh flag and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.language.presentation.LanguageItemVM viewModel = mViewModel;
        java.lang.String viewModelLanguage = null;
        java.lang.String viewModelFlag = null;
        boolean viewModelIsCurrent = false;
        boolean viewModelIsEnabled = false;
        int viewModelTextColor = 0;
        int viewModelIsCurrentViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the defaults remain: null texts, false flags and color 0. The row
            // is then disabled, the check mark hidden and the name color left as it was.
            if (viewModel != null) {
                // read viewModel.language
                viewModelLanguage = viewModel.getLanguage();
                // read viewModel.flag
                viewModelFlag = viewModel.getFlag();
                // read viewModel.isCurrent
                viewModelIsCurrent = viewModel.isCurrent();
                // read viewModel.isEnabled
                viewModelIsEnabled = viewModel.isEnabled();
                // read viewModel.textColor
                viewModelTextColor = viewModel.getTextColor();
            }
            // read viewModel.isCurrent ? View.VISIBLE : View.INVISIBLE
            viewModelIsCurrentViewVISIBLEViewINVISIBLE = ((viewModelIsCurrent) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setEnabled(viewModelIsEnabled);
            // INVISIBLE, unlike GONE, keeps the check mark's space in the row's layout.
            this.languageCheck.setVisibility(viewModelIsCurrentViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageFlag, viewModelFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageName, viewModelLanguage);
            // textColor is resolved as a theme attribute against the row's context. A value of 0
            // skips the call, so a reused row keeps the name color set by its earlier model.
            if (viewModelTextColor != 0) {
                this.languageName.setTextColor(ru.gardetra.sbis.design.utils.ThemeUtil.getThemeColorInt(getRoot().getContext(), viewModelTextColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
