/*
 * Supplies the concrete row binding: it maps the row's views into slots, tracks pending changes in
 * a dirty-flag word and, on each binding pass, copies WhReport values into the views. setViewModel
 * or invalidateAll sets a flag and requests a rebind. executeBindings then snapshots and clears
 * the flags under the object's lock and, if any flag was set, reads remains and wh2Name and pushes
 * them through the report binding adapters.
 */
package ru.gardetra.sbis.whreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.whreport.BR;
import ru.gardetra.sbis.whreport.R;

public class WhreportItemReportDayBindingImpl extends WhreportItemReportDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and given fixed slots; here
        // that is only the separator, at slot 6. Slots 0 to 5 are found through tags on the views
        // that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WhreportItemReportDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root at 0, five bound views at 1 to 5 and the separator at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WhreportItemReportDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (ru.gardetra.sbis.design.text_span.SmartTextView) bindings[3]
            );
        // Clears the lookup tags now that the views are held in fields.
        this.amount.setTag(null);
        this.description.setTag(null);
        this.iconArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.title2.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass bind every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((ru.gardetra.sbis.whreport.data.WhReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.whreport.data.WhReport ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // Defaults used when viewModel is null: both values stay null and the arrow is hidden.
        java.lang.Float viewModelRemains = null;
        java.lang.String viewModelWh2Name = null;
        ru.gardetra.sbis.whreport.data.WhReport viewModel = mViewModel;
        boolean iconArrowVisibility = false;

        // Mask 0x3 covers both flags, so a view-model change and a full invalidation take the same
        // path; with no flag set, the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.remains
                    viewModelRemains = viewModel.getRemains();
                    // read viewModel.wh2Name
                    viewModelWh2Name = viewModel.getWh2Name();
                }


                // read viewModel.wh2Name != null
                iconArrowVisibility = (viewModelWh2Name) != (null);
        }
        // Example: wh2Name "Main" makes the arrow visible and sets title2 to "Main"; a null
        // wh2Name hides the arrow and sets null text.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.whreport.presentation.list.view.BindingAttributeKt.reportBalanceText(this.amount, viewModelRemains);
            ru.gardetra.sbis.whreport.presentation.list.view.BindingAttributeKt.reportDescription(this.description, viewModel);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.iconArrow, iconArrowVisibility);
            ru.gardetra.sbis.whreport.presentation.list.view.BindingAttributeKt.reportTitle(this.title, viewModel);
            this.title2.setText(viewModelWh2Name);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the word with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
