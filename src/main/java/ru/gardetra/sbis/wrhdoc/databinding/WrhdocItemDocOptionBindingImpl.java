/*
 * Renders one DocOption as an icon plus a title inside a ConstraintLayout root. The layout has no
 * observables, so a pass runs only after setViewModel (bit 0x1) or invalidateAll (bit 0x2). Each
 * pass reads the icon, the icon color and the title from the option, resolves the color through
 * the root's context, and applies all three. The option's color and title are integers: the title
 * goes to TextView.setText(int), and the color is resolved before it is set.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.model.DocOption;

public class WrhdocItemDocOptionBindingImpl extends WrhdocItemDocOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WrhdocItemDocOptionBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the icon at 1 and the title at 2. This
        // order must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because DocOption is read through plain getters and nothing is
        // registered for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocIcon.setTag(null);
        this.wrhdocTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value. Any nonzero value inside 0x3
                // produces a full pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((DocOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocOption ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means a new option, and it falls in the same 0x3 mask as the invalidation
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a concurrent setViewModel leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.mikepenz.iconics.typeface.IIcon viewModelIcon = null;
        int viewModelTitle = 0;
        ru.gardetra.sbis.wrhdoc.presentation.doc_options.model.DocOption viewModel = mViewModel;
        int viewModelIconColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null option, the icon stays null and the title and color stay 0, and
                // these defaults are applied below.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.iconColor
                    viewModelIconColor = viewModel.getIconColor();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelIconColor)
                viewModelIconColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelIconColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.wrhdocIcon.setTextColor(viewModelIconColor);
            ru.gardetra.sbis.wrhdoc.presentation.doc_options.view.BindingAttributesKt.setIcon(this.wrhdocIcon, viewModelIcon);
            // The title is an int, so setText(int) resolves it as a string resource rather than
            // showing the number.
            this.wrhdocTitle.setText(viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
