/*
 * Binds a ChoiceDocNomenclatureVm onto the six views of a nomenclature choice row and redraws them
 * when they are marked dirty. Setting the view model or calling invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under the
 * object lock, reads the view model's fields once, and pushes them to the views through
 * binding-attribute helpers. Price gets two derived local bits, null or non-null, so the non-zero
 * check runs only when a price exists.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureVm;

public class WrhdocItemDocNomenclatureChoiceBindingImpl extends WrhdocItemDocNomenclatureChoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public WrhdocItemDocNomenclatureChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views of the root's tree into a 6-slot array. No
        // included layouts and no id-only views are declared for this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocNomenclatureChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.wrhdocBalance.setTag(null);
        this.wrhdocLayout.setTag(null);
        this.wrhdocPrice.setTag(null);
        this.wrhdocSubtitle.setTag(null);
        this.wrhdocTitle.setTag(null);
        this.wrhdocUnits.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starting dirty makes the first executeBindings pass write every view even before a view
        // model is set. With no view model it passes nulls and false to the helpers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. 0x2 alone still
                // passes the 0x3 test in executeBindings, so every view is refreshed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id returns false, so the caller can tell the
        // value was not applied. A value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ChoiceDocNomenclatureVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChoiceDocNomenclatureVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. The rebind request below schedules
            // executeBindings to apply it.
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
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits for the next rebind, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double aDouble = null;
        ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureVm viewModel = mViewModel;
        java.lang.String viewModelShortUnitsName = null;
        java.lang.String viewModelNomCode = null;
        boolean viewModelPriceNotNull = false;
        java.lang.Double viewModelBalance = null;
        boolean viewModelPriceNotZero = false;
        java.lang.String viewModelName = null;

        // 0x3 covers both the view-model bit and the invalidate-all bit, so either one reloads
        // every value. With a null view model all values stay null or false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shortUnitsName
                    viewModelShortUnitsName = viewModel.getShortUnitsName();
                    // read viewModel.nomCode
                    viewModelNomCode = viewModel.getNomCode();
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.price
                    aDouble = viewModel.getPrice();
                }

                // read viewModel.price != null
                viewModelPriceNotNull = (aDouble) != (null);
            // Marks the price branch in the local copy only: 0x8 when a price is present, 0x4 when
            // it is absent. These bits never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPriceNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // A price of 0.0 gives notNull true but notZero false, so the price view becomes
        // invisible. A null price skips safeUnbox entirely and leaves notZero false.
        if ((dirtyFlags & 0x8L) != 0) {

                // read viewModel.price != 0.0
                viewModelPriceNotZero = ViewDataBinding.safeUnbox(aDouble) != 0.0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.catNomenclatureBalance(this.wrhdocBalance, viewModelBalance);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setVisibilityPrice(this.wrhdocBalance, viewModelBalance);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentMoneySum(this.wrhdocPrice, aDouble);
            // Price is visible only when it is both present and non-zero. The balance and units
            // views instead share setVisibilityPrice, which is driven by balance.
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visibleOrInvisible(this.wrhdocPrice, viewModelPriceNotZero && viewModelPriceNotNull);
            TextViewBindingAdapter.setText(this.wrhdocSubtitle, viewModelNomCode);
            TextViewBindingAdapter.setText(this.wrhdocTitle, viewModelName);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setVisibilityPrice(this.wrhdocUnits, viewModelBalance);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.catalogShortUnit(this.wrhdocUnits, viewModelShortUnitsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): viewModel.price == null
        flag 3 (0x8L): viewModel.price != null
    flag mapping end*/
}
