/*
 * Binds one content row of a DocNomenclatureContent.Item. Title and unit are shown as plain text,
 * and the quantity, an ObservableString, goes into a NumberInputView through
 * TwoWayInputViewBindings.setValue. Three dirty bits work together: 0x1 when the observed qty
 * changes, 0x2 when setViewModel replaces the item, and 0x4 from invalidateAll. executeBindings
 * rewrites the quantity on any bit but title and unit only on 0x2 or 0x4. On each quantity pass it
 * re-registers the current qty in local field 0, so onFieldChange keeps following whichever
 * ObservableString the item holds.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.common.util.ObservableString;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureContent;

/**
 * Binds a content row: title, unit and the quantity, which follows the item's observable qty.
 */
public class WrhdocItemDocNomenclatureContentItemBindingImpl extends WrhdocItemDocNomenclatureContentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions are mapped too: the content item container in
        // slot 4 and the guideline in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_doc_nom_content_item, 4);
        sViewsWithIds.put(R.id.wrhdoc_doc_nom_content_guideline, 5);
    }

    public WrhdocItemDocNomenclatureContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four tagged views from the layout plus the two id-only views added by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocNomenclatureContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used to observe viewModel.qty.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (ru.gardetra.sbis.design.view.input.number.NumberInputView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        this.wrhdocDocNomContentItemQty.setTag(null);
        this.wrhdocDocNomContentItemTitle.setTag(null);
        this.wrhdocDocNomContentItemUnit.setTag(null);
        this.wrhdocSwipeableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and 0x6 tests, so a full invalidate refreshes every
                // view.
                mDirtyFlags = 0x4L;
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
            setViewModel((DocNomenclatureContent.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocNomenclatureContent.Item ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone passes both the 0x7 and 0x6 tests, so a new item refreshes every view
            // and re-registers its qty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the qty registered in executeBindings; other ids have no registration
        // here, so they return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQty((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQty(ObservableString ViewModelQty, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty, and returning true lets the
        // base class request a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelUnit = null;
        ObservableString viewModelQty = null;
        java.lang.String viewModelQtyGet = null;
        DocNomenclatureContent.Item viewModel = mViewModel;

        // 0x7 matches any bit. For example, a qty change sets only 0x1, which passes here but
        // fails the 0x6 test, so only the input is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.unit
                        viewModelUnit = viewModel.getUnit();
                    }
            }

                // The qty is read on every pass, including qty-only passes, so it can be
                // registered again below.
                if (viewModel != null) {
                    // read viewModel.qty
                    viewModelQty = viewModel.getQty();
                }
                // Moves the listener from the previously registered qty to this one, or drops it
                // when this one is null, so an item that has been replaced no longer triggers
                // rebinds.
                updateRegistration(0, viewModelQty);


                // A null qty, or a null item, sets the input from a null value.
                if (viewModelQty != null) {
                    // read viewModel.qty.get()
                    viewModelQtyGet = viewModelQty.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TwoWayInputViewBindings.setValue(this.wrhdocDocNomContentItemQty, viewModelQtyGet);
        }
        // Title and unit are not observed, so they change only when the item is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.wrhdocDocNomContentItemTitle, viewModelTitle);
            TextViewBindingAdapter.setText(this.wrhdocDocNomContentItemUnit, viewModelUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
