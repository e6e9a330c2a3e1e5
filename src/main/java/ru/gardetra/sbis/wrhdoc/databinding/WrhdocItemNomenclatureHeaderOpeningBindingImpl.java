/*
 * Binds one header row of a nomenclature item to a DocNomenclatureViewState. Each observable field
 * of the state is registered under a numbered slot; a change to it sets the matching bit in
 * mDirtyFlags and schedules a rebind. executeBindings then reads the flags once and pushes only
 * the affected values into the name, quantity, fact name, count, price and amount views. Values
 * the state exposes as plain getters are re-read only when the view state is replaced or
 * everything is invalidated. Clicks on the name, the fact name and the reset icon are routed
 * through _internalCallbackOnClick to the matching view state handler, and are ignored while no
 * state is set.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.math.BigDecimal;

import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.design.text_span.text.InputTextBoxBinder;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFactModel;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState;

/**
 * Implements the click Listener so that the three OnClickListener objects built in the constructor
 * can call back into _internalCallbackOnClick, each with its own source id from 1 to 3.
 */
public class WrhdocItemNomenclatureHeaderOpeningBindingImpl extends WrhdocItemNomenclatureHeaderOpeningBinding implements ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so no other binding is nested inside this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to their slots in the bindings array, so
     * mapBindings can still find them. Slots 12 to 19 are filled this way, and slots 0 to 11 hold
     * the root and the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_quantity_label, 12);
        sViewsWithIds.put(R.id.wrhdoc_count_packs_constraint_helper, 13);
        sViewsWithIds.put(R.id.wrhdoc_guideline, 14);
        sViewsWithIds.put(R.id.wrhdoc_first_label_barrier, 15);
        sViewsWithIds.put(R.id.wrhdoc_main_info, 16);
        sViewsWithIds.put(R.id.wrhdoc_quantity_barrier, 17);
        sViewsWithIds.put(R.id.wrhdoc_fact_nom_barrier, 18);
        sViewsWithIds.put(R.id.wrhdoc_price_barrier, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Each listener field gets a fixed source id in the constructor: mCallback12 gets 1,
     * mCallback13 gets 2 and mCallback14 gets 3. _internalCallbackOnClick uses that id to choose
     * the view state handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flag bits: 0..15 observable fields, 16 viewState variable, 17 first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the root's 20 views into an array with mapBindings, then hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public WrhdocItemNomenclatureHeaderOpeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WrhdocItemNomenclatureHeaderOpeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable slots this binding can register. It matches the local
        // field ids 0 to 15 used by onFieldChange and updateRegistration. Each array index must
        // match its slot in sViewsWithIds.
        super(bindingComponent, root, 16
            , (ru.gardetra.sbis.design.text_span.text.InputTextBox) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksConstraintHelper) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.DictionaryTextView) bindings[1]
            , (ru.gardetra.sbis.design.text_span.text.InputTextBox) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout, which is kept here because it is not passed to the
        // parent constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, clears the tag each bound view carried from the layout, so the tag is
        // free for other uses.
        this.mboundView0.setTag(null);
        this.wrhdocAmount.setTag(null);
        this.wrhdocAmountLabel.setTag(null);
        this.wrhdocCount.setTag(null);
        this.wrhdocCurrentUnits.setTag(null);
        this.wrhdocDnFactName.setTag(null);
        this.wrhdocIconMultiplication.setTag(null);
        this.wrhdocIconReset.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocPrice.setTag(null);
        this.wrhdocPriceLabel.setTag(null);
        this.wrhdocQuantity.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback12 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 1);
        mCallback13 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 2);
        mCallback14 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones start value of mDirtyFlags with the first-binding bit, so the
        // first executeBindings pushes every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 17 is set, not all bits. Every mask in executeBindings includes
                // 0x20000, so this one bit is enough to recompute and apply every value, including
                // the one-time listener setup.
                mDirtyFlags = 0x20000L;
        }
        // The flag is set before the rebind is scheduled, so the pending pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit still owes a pass, whether it came from a field change, a new view state
            // or an invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewState variable is known here. Any other id returns false, so the caller can
        // tell the value was not taken.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((DocNomenclatureViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable DocNomenclatureViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 16 is part of every mask. The next pass therefore re-reads every field of the
            // new state and moves all registrations to its observables.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding's own viewState property, then schedules the pass.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case N must
        // handle the observable registered under N and set bit 1 << N. Ids outside 0 to 15 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateFactNomResetVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewStateCountErrorState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewStateAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewStateBaseUnitAbbr((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewStateQuantityPacks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewStateCurrentUnits((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewStateNomenclatureName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewStateCurrentPackUnitsPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewStateDnFactName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewStateHasFactName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewStateDnFactNameVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewStateDnFact((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFactModel>) object, fieldId);
            case 12 :
                return onChangeViewStateQuantity((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 13 :
                return onChangeViewStateFactNomCount((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 14 :
                return onChangeViewStateIsSelectedPackIsNotBase((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewStatePricePackFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateFactNomResetVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewStateFactNomResetVisible, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks the field dirty. Any other
        // property id returns false and schedules nothing. Bit 0 drives the reset icon's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateCountErrorState(androidx.databinding.ObservableBoolean ViewStateCountErrorState, int fieldId) {
        // Bit 1 drives the quantity view's error state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateAmount(androidx.databinding.ObservableField<java.lang.String> ViewStateAmount, int fieldId) {
        // Bit 2 drives the amount input text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateBaseUnitAbbr(androidx.databinding.ObservableField<java.lang.CharSequence> ViewStateBaseUnitAbbr, int fieldId) {
        // Bit 3 is always checked together with bit 12, because the base count text needs both the
        // unit abbreviation and the quantity.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateQuantityPacks(androidx.databinding.ObservableField<java.lang.String> ViewStateQuantityPacks, int fieldId) {
        // Bit 4 drives the pack count text on the quantity view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateCurrentUnits(androidx.databinding.ObservableField<java.lang.CharSequence> ViewStateCurrentUnits, int fieldId) {
        // Bit 5 is checked together with bit 14, because the pack text needs both the current
        // units and the base-pack flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateNomenclatureName(androidx.databinding.ObservableField<java.lang.CharSequence> ViewStateNomenclatureName, int fieldId) {
        // Bit 6 drives the nomenclature name text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateCurrentPackUnitsPrice(androidx.databinding.ObservableField<java.lang.String> ViewStateCurrentPackUnitsPrice, int fieldId) {
        // Bit 7 drives the text of the current-units view, which is filled from the pack units
        // price.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateDnFactName(androidx.databinding.ObservableField<java.lang.String> ViewStateDnFactName, int fieldId) {
        // Bit 8 drives the fact name text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateHasFactName(androidx.databinding.ObservableBoolean ViewStateHasFactName, int fieldId) {
        // Bit 9 drives the fact name color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateDnFactNameVisible(androidx.databinding.ObservableBoolean ViewStateDnFactNameVisible, int fieldId) {
        // Bit 10 drives whether the fact name is shown or gone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateDnFact(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFactModel> ViewStateDnFact, int fieldId) {
        // Bit 11 is checked together with bit 13, because the count text needs both the fact model
        // and its count.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateQuantity(androidx.databinding.ObservableField<java.math.BigDecimal> ViewStateQuantity, int fieldId) {
        // Bit 12 pairs with bit 3 for the base count text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateFactNomCount(androidx.databinding.ObservableField<java.lang.Double> ViewStateFactNomCount, int fieldId) {
        // Bit 13 drives the count text and the visibility of the count and multiplication icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsSelectedPackIsNotBase(androidx.databinding.ObservableBoolean ViewStateIsSelectedPackIsNotBase, int fieldId) {
        // Bit 14 drives the balance visibility on its own, and also the pack text together with
        // bit 5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatePricePackFormat(androidx.databinding.ObservableField<java.lang.String> ViewStatePricePackFormat, int fieldId) {
        // Bit 15 drives the price input text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock. A change that arrives while views
        // are being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. With a null state, every value below keeps its default of null,
        // false or 0, and the registrations are cleared.
        DocNomenclatureViewState viewState = mViewState;
        ObservableField<java.lang.Boolean> viewStateFactNomResetVisible = null;
        boolean viewStateFactNomResetVisibleSafeUnbox = false;
        ObservableBoolean viewStateCountErrorState = null;
        boolean viewStateCountErrorStateGet = false;
        boolean viewStateNeedShowAmount = false;
        boolean viewStateIsEditable = false;
        boolean viewStateIsAmountEditable = false;
        int viewStatePriceLabelStringId = 0;
        boolean viewStateNeedShowPrice = false;
        boolean viewStateIsPriceFieldEditable = false;
        ObservableField<java.lang.String> viewStateAmount = null;
        java.lang.String viewStateAmountGet = null;
        ObservableField<java.lang.CharSequence> viewStateBaseUnitAbbr = null;
        ObservableField<BigDecimal> viewStateQuantity = null;
        java.lang.CharSequence viewStateBaseUnitAbbrGet = null;
        BigDecimal viewStateQuantityGet = null;
        ObservableField<java.lang.String> viewStateQuantityPacks = null;
        java.lang.String viewStateQuantityPacksGet = null;
        ObservableField<java.lang.CharSequence> viewStateCurrentUnits = null;
        ObservableBoolean viewStateIsSelectedPackIsNotBase = null;
        java.lang.CharSequence viewStateCurrentUnitsGet = null;
        boolean viewStatePackUnitsIsEditable = false;
        boolean viewStateIsSelectedPackIsNotBaseGet = false;
        ObservableField<java.lang.CharSequence> viewStateNomenclatureName = null;
        java.lang.CharSequence viewStateNomenclatureNameGet = null;
        ObservableField<java.lang.String> viewStateCurrentPackUnitsPrice = null;
        java.lang.String viewStatePackUnitsPriceGet = null;
        ObservableField<java.lang.String> viewStateDnFactName = null;
        java.lang.String viewStateDnFactNameGet = null;
        ObservableBoolean viewStateHasFactName = null;
        boolean viewStateHasFactNameGet = false;
        ObservableBoolean viewStateDnFactNameVisible = null;
        boolean viewStateDnFactNameVisibleGet = false;
        ObservableField<DocNomenclatureFactModel> viewStateDnFact = null;
        ObservableField<java.lang.Double> viewStateFactNomCount = null;
        DocNomenclatureFactModel viewStateDnFactGet = null;
        java.lang.Double viewStateFactNomCountGet = null;
        boolean viewStateFactNomCountNonNull = false;
        ObservableField<java.lang.String> viewStatePricePackFormat = null;
        java.lang.String viewStatePricePackFormatGet = null;

        // 0x3ffff covers all 18 bits. With none set, nothing is read, and since every apply mask
        // lies inside these bits, nothing is applied either.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Each mask joins one field's bit with bits 16 and 17, so the field is re-read when it
            // changed, when the state was replaced or on the first pass. For example, 0x30001 is
            // 0x1 + 0x10000 + 0x20000.
            if ((dirtyFlags & 0x30001L) != 0) {
                    viewStateFactNomResetVisible = viewState != null ? viewState.getFactNomResetVisible() : null;
                    // updateRegistration listens to the observable now in slot 0 and drops the
                    // listener on any earlier one, so replacing the state moves tracking to its
                    // fields. A null here unregisters the slot.
                    updateRegistration(0, viewStateFactNomResetVisible);
                    // safeUnbox turns a null Boolean, or a missing field, into false, so the reset
                    // icon is then gone.
                    viewStateFactNomResetVisibleSafeUnbox = safeUnbox(viewStateFactNomResetVisible != null ? viewStateFactNomResetVisible.get() : null);
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    viewStateCountErrorState = viewState != null ? viewState.getCountErrorState() : null;
                    updateRegistration(1, viewStateCountErrorState);
                    viewStateCountErrorStateGet = viewStateCountErrorState != null ? viewStateCountErrorState.get() : false;
            }
            // These getters are not observable, so they are re-read only when the state is
            // replaced or everything is invalidated. A later change to them inside the same state
            // is not shown until one of those happens.
            if ((dirtyFlags & 0x30000L) != 0) {
                if (viewState != null) {
                    viewStateNeedShowAmount = viewState.needShowAmount();
                    viewStateIsEditable = viewState.isEditable();
                    viewStateIsAmountEditable = viewState.isAmountEditable();
                    viewStatePriceLabelStringId = viewState.getPriceLabelStringId();
                    viewStateNeedShowPrice = viewState.needShowPrice();
                    viewStateIsPriceFieldEditable = viewState.isPriceFieldEditable();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    viewStateAmount = viewState != null ? viewState.getAmount() : null;
                    updateRegistration(2, viewStateAmount);
                    viewStateAmountGet = viewStateAmount != null ? viewStateAmount.get() : null;
            }
            // 0x31008 is 0x1000 + 0x8 + 0x30000, so a change to either the quantity or the unit
            // abbreviation re-reads both, because setTextBaseCount takes them together.
            if ((dirtyFlags & 0x31008L) != 0) {
                    viewStateBaseUnitAbbr = viewState != null ? viewState.getBaseUnitAbbr() : null;
                    viewStateQuantity = viewState != null ? viewState.getQuantity() : null;
                    updateRegistration(3, viewStateBaseUnitAbbr);
                    updateRegistration(12, viewStateQuantity);
                    viewStateBaseUnitAbbrGet = viewStateBaseUnitAbbr != null ? viewStateBaseUnitAbbr.get() : null;
                    viewStateQuantityGet = viewStateQuantity != null ? viewStateQuantity.get() : null;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    viewStateQuantityPacks = viewState != null ? viewState.getQuantityPacks() : null;
                    updateRegistration(4, viewStateQuantityPacks);
                    viewStateQuantityPacksGet = viewStateQuantityPacks != null ? viewStateQuantityPacks.get() : null;
            }
            // 0x34020 joins bits 5 and 14. packsIsEditable is a plain getter read here as well, so
            // it is refreshed when the current units or the base-pack flag change, or when a new
            // state arrives.
            if ((dirtyFlags & 0x34020L) != 0) {
                    viewStateCurrentUnits = viewState != null ? viewState.getCurrentUnits() : null;
                    viewStatePackUnitsIsEditable = viewState != null ? viewState.packsIsEditable() : false;
                    viewStateIsSelectedPackIsNotBase = viewState != null ? viewState.isSelectedPackIsNotBase() : null;
                    updateRegistration(5, viewStateCurrentUnits);
                    updateRegistration(14, viewStateIsSelectedPackIsNotBase);
                    viewStateCurrentUnitsGet = viewStateCurrentUnits != null ? viewStateCurrentUnits.get() : null;
                    viewStateIsSelectedPackIsNotBaseGet = viewStateIsSelectedPackIsNotBase != null ? viewStateIsSelectedPackIsNotBase.get() : false;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    viewStateNomenclatureName = viewState != null ? viewState.getNomenclatureName() : null;
                    updateRegistration(6, viewStateNomenclatureName);
                    viewStateNomenclatureNameGet = viewStateNomenclatureName != null ? viewStateNomenclatureName.get() : null;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    viewStateCurrentPackUnitsPrice = viewState != null ? viewState.getCurrentPackUnitsPrice() : null;
                    updateRegistration(7, viewStateCurrentPackUnitsPrice);
                    viewStatePackUnitsPriceGet = viewStateCurrentPackUnitsPrice != null ? viewStateCurrentPackUnitsPrice.get() : null;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    viewStateDnFactName = viewState != null ? viewState.getDnFactName() : null;
                    updateRegistration(8, viewStateDnFactName);
                    viewStateDnFactNameGet = viewStateDnFactName != null ? viewStateDnFactName.get() : null;
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    viewStateHasFactName = viewState != null ? viewState.getHasFactName() : null;
                    updateRegistration(9, viewStateHasFactName);
                    viewStateHasFactNameGet = viewStateHasFactName != null ? viewStateHasFactName.get() : false;
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    viewStateDnFactNameVisible = viewState != null ? viewState.getDnFactNameVisible() : null;
                    updateRegistration(10, viewStateDnFactNameVisible);
                    viewStateDnFactNameVisibleGet = viewStateDnFactNameVisible != null ? viewStateDnFactNameVisible.get() : false;
            }
            // 0x32800 joins bits 11 and 13, so both the fact model and its count are current when
            // the count text is built.
            if ((dirtyFlags & 0x32800L) != 0) {
                    viewStateDnFact = viewState != null ? viewState.getDnFact() : null;
                    viewStateFactNomCount = viewState != null ? viewState.getFactNomCount() : null;
                    updateRegistration(11, viewStateDnFact);
                    updateRegistration(13, viewStateFactNomCount);
                    viewStateDnFactGet = viewStateDnFact != null ? viewStateDnFact.get() : null;
                    viewStateFactNomCountGet = viewStateFactNomCount != null ? viewStateFactNomCount.get() : null;
                // The null check reruns only for bit 13, 16 or 17. If only the fact model changes
                // (0x800), this test fails and the flag stays false. The visibility step is
                // guarded by the same 0x32000 mask and is skipped too, so the count and icon keep
                // their last visibility.
                if ((dirtyFlags & 0x32000L) != 0) {
                    // count and multiplication icon are shown only when the fact count is known
                    viewStateFactNomCountNonNull = viewStateFactNomCountGet != null;
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                    viewStatePricePackFormat = viewState != null ? viewState.getPricePackFormat() : null;
                    updateRegistration(15, viewStatePricePackFormat);
                    viewStatePricePackFormatGet = viewStatePricePackFormat != null ? viewStatePricePackFormat.get() : null;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x30000L) != 0) {
                // These views use the plain-getter values, which are valid only under this mask
                // because they were read under the same mask.
                this.wrhdocAmount.setEnabled(viewStateIsAmountEditable);
                ExtensionKt.visible(this.wrhdocAmount, viewStateNeedShowAmount);
                ExtensionKt.visible(this.wrhdocAmountLabel, viewStateNeedShowAmount);
                ExtensionKt.visible(this.wrhdocCurrentUnits, viewStateNeedShowPrice);
                this.wrhdocDnFactName.setEnabled(viewStateIsEditable);
                this.wrhdocPrice.setEnabled(viewStateIsPriceFieldEditable);
                ExtensionKt.visible(this.wrhdocPrice, viewStateNeedShowPrice);
                this.wrhdocPriceLabel.setText(viewStatePriceLabelStringId);
                ExtensionKt.visible(this.wrhdocPriceLabel, viewStateNeedShowPrice);
                this.wrhdocQuantity.setCountEditable(viewStateIsEditable);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
                // The amount and price fields are InputTextBox views, so their text goes through
                // InputTextBoxBinder rather than the TextView adapter.
                InputTextBoxBinder.setText(this.wrhdocAmount, viewStateAmountGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
                // Shows the count and the multiplication icon together only when the fact count is
                // non-null, and removes both from the layout otherwise.
                BindingKt.visibleOrGone(this.wrhdocCount, viewStateFactNomCountNonNull);
                BindingKt.visibleOrGone(this.wrhdocIconMultiplication, viewStateFactNomCountNonNull);
        }
        if ((dirtyFlags & 0x32800L) != 0) {
                // Runs whenever either half of the pair changes, even if the count is null; the
                // adapter receives both values as read.
                BindingAttributeKt.setDocNomCountOfPacksWithUnits(this.wrhdocCount, viewStateFactNomCountGet, viewStateDnFactGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
                TextViewBindingAdapter.setText(this.wrhdocCurrentUnits, viewStatePackUnitsPriceGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
                TextViewBindingAdapter.setText(this.wrhdocDnFactName, viewStateDnFactNameGet);
        }
        // Bit 17 alone guards this block. The listeners and the line visibility are fixed, so they
        // are set on the first pass and after invalidateAll, but not when only the state changes.
        if ((dirtyFlags & 0x20000L) != 0) {
                this.wrhdocDnFactName.setOnClickListener(mCallback13);
                this.wrhdocIconReset.setOnClickListener(mCallback14);
                this.wrhdocName.setLineVisibility(true);
                // The name gets mCallback12, which carries source id 1 and so leads to
                // onClickNomenclatureName.
                this.wrhdocName.setTextViewClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
                // Fully qualified because a different BindingAttributeKt, from the detail view
                // package, is already imported.
                ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setFactNomColor(this.wrhdocDnFactName, viewStateHasFactNameGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
                BindingKt.visibleOrGone(this.wrhdocDnFactName, viewStateDnFactNameVisibleGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
                // Uses the unboxed value, so a null field hides the reset icon rather than
                // failing.
                BindingKt.visibleOrGone(this.wrhdocIconReset, viewStateFactNomResetVisibleSafeUnbox);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
                this.wrhdocName.setText(viewStateNomenclatureNameGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
                InputTextBoxBinder.setText(this.wrhdocPrice, viewStatePricePackFormatGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
                this.wrhdocQuantity.setTextCount(viewStateQuantityPacksGet);
        }
        // The balance visibility depends only on bit 14, so it uses the narrower 0x34000 mask
        // rather than the 0x34020 mask used for the pack text below.
        if ((dirtyFlags & 0x34000L) != 0) {
                this.wrhdocQuantity.setVisibleBalance(viewStateIsSelectedPackIsNotBaseGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
                this.wrhdocQuantity.setErrorState(viewStateCountErrorStateGet);
        }
        if ((dirtyFlags & 0x34020L) != 0) {
                // The pack text takes the units, the editable flag and the base-pack flag, all
                // read under the same 0x34020 mask above.
                ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setTextPack(this.wrhdocQuantity, viewStateCurrentUnitsGet, viewStatePackUnitsIsEditable, viewStateIsSelectedPackIsNotBaseGet);
        }
        if ((dirtyFlags & 0x31008L) != 0) {
                // The quantity and the unit abbreviation were both read under 0x31008, so the base
                // count text never mixes an old value with a new one.
                ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setTextBaseCount(this.wrhdocQuantity, viewStateQuantityGet, viewStateBaseUnitAbbrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor: 1 for the name, 2
        // for the fact name and 3 for the reset icon. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewState
                DocNomenclatureViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;

                viewStateJavaLangObjectNull = (viewState) != (null);
                // With no view state bound yet, the click is dropped. The local copy keeps the
                // null check and the call on the same reference.
                if (viewStateJavaLangObjectNull) {

                    viewState.onClickNomenclatureName();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewState
                DocNomenclatureViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;

                viewStateJavaLangObjectNull = (viewState) != (null);
                // Click on the fact name, source id 2. It is dropped when no state is set.
                if (viewStateJavaLangObjectNull) {

                    viewState.onClickFactNomenclatureName();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewState
                DocNomenclatureViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;

                viewStateJavaLangObjectNull = (viewState) != (null);
                // Click on the reset icon, source id 3. It is dropped when no state is set.
                if (viewStateJavaLangObjectNull) {

                    viewState.onClickResetFactNomenclatureName();
                }
                break;
            }
            default:
                break;
        }
    }
}
