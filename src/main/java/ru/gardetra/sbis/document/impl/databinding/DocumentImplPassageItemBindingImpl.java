/*
 * Writes the view model's title into the text view and attaches its click action to the root card.
 * No fields are observed, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark it
 * dirty. executeBindings takes the mask and clears it under the lock. If either bit is set, it
 * reapplies both values.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.document.impl.BR;

/**
 * Binding элемента списка переходов.
 */
public class DocumentImplPassageItemBindingImpl extends DocumentImplPassageItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    private long mDirtyFlags = -1L;

    public DocumentImplPassageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two views: the root card at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DocumentImplPassageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.documentImplTasksItemPassageTitle.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply the title and the action even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested in executeBindings.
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
        // Only the viewModel variable is known; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.impl.ui.crypto_passages.PassageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.document.impl.ui.crypto_passages.PassageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.document.impl.ui.crypto_passages.PassageItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        kotlin.jvm.functions.Function0 viewModelGetActionOnClick = null;

        // 0x3 covers both bits. Any pending change re-reads both the title and the action.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both stay null and are passed on, so the title and the click
                // action are cleared.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.actionOnClick
                    viewModelGetActionOnClick = viewModel.getActionOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentImplTasksItemPassageTitle, viewModelTitle);
            // The click action goes on the root card, so the whole card responds, not just the
            // title.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.rootCardView, (kotlin.jvm.functions.Function0<kotlin.Unit>) viewModelGetActionOnClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
