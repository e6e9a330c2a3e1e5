/*
 * Keeps the views of an inventory nomenclature header row in step with the
 * DocNomenclatureViewState held in mViewState. setViewState, invalidateAll and the observable
 * change handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, reads only the view-state values whose bits are set, re-subscribes to
 * their observables, and pushes the results into the name, count, stock, deviation and comment
 * views. Data also flows back: edits in the editable comment view are written into
 * viewState.comment, and four click listeners forward taps on the name and comment views to
 * view-state methods. Every read and write of mDirtyFlags happens while synchronized on this
 * instance.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.math.BigDecimal;

import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.design.text_span.text.InputTextBoxBinder;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener;

/**
 * Implements the click-callback Listener so that each OnClickListener built in the constructor
 * with this instance and a source id ends up in _internalCallbackOnClick, where the id selects
 * which view-state method to call.
 */
public class WrhdocItemNomenclatureHeaderInventoryBindingImpl extends WrhdocItemNomenclatureHeaderInventoryBinding  implements ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions (the stock label, guideline, barriers
     * and the main-info view) to fixed slots 12 to 18 of the bindings array, after slots 0 to 11
     * that hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the same indices the private constructor casts and passes to the
        // base class, so changing one here means changing the matching cast there.
        sViewsWithIds.put(R.id.wrhdoc_stock_label, 12);
        sViewsWithIds.put(R.id.wrhdoc_guideline, 13);
        sViewsWithIds.put(R.id.wrhdoc_main_info, 14);
        sViewsWithIds.put(R.id.wrhdoc_first_label_barrier, 15);
        sViewsWithIds.put(R.id.wrhdoc_count_barrier, 16);
        sViewsWithIds.put(R.id.wrhdoc_stock_barrier, 17);
        sViewsWithIds.put(R.id.wrhdoc_deviation_barrier, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * The four callback fields are created once in the constructor with source ids 1 to 4 and
     * attached to their views whenever bit 0x40000 is set, which only invalidateAll does; they
     * read mViewState at click time, so they keep working after the view state is replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
    private InverseBindingListener wrhdocEditableCommentvalueAttrChanged = new InverseBindingListener() {
        // Runs when the editable comment view reports a new value and copies it into
        // viewState.comment, the reverse of the setValue call in executeBindings. If no view state
        // is bound or it has no comment field, the edited text is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewState.comment
            java.lang.String callbackArg_0 = wrhdocEditableComment.getValue();
            // localize variables for thread safety
            // viewState.comment
            androidx.databinding.ObservableField<java.lang.String> viewStateComment = null;
            // viewState
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState.comment != null
            boolean viewStateCommentJavaLangObjectNull = false;



            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {


                viewStateComment = viewState.getComment();
                viewStateCommentJavaLangObjectNull = (viewStateComment) != (null);
                if (viewStateCommentJavaLangObjectNull) {




                    // Setting the field notifies its observers; because executeBindings registered
                    // this field in slot 13, the change marks bit 0x2000 and the next pass writes
                    // the same text back to both comment views.
                    viewStateComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 to 0x10000 stand for the seventeen observable fields in slots 0 to 16,
     * 0x20000 for a new view state and 0x40000 for full invalidation; 0x80000 to 0x400000 are set
     * only on the local copy inside executeBindings to choose a branch. The all-ones start value
     * is replaced by 0x40000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WrhdocItemNomenclatureHeaderInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 19-slot array: slots 0 to 11 with the bound views
        // and slots 12 to 18 with the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WrhdocItemNomenclatureHeaderInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots the base class keeps for updateRegistration,
        // matching local field ids 0 to 16 in onFieldChange; the view arguments are picked from
        // the bindings array by slot, not in slot order.
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[3]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.widget.ExpandableListContainer) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.DictionaryTextView) bindings[1]
            , (ru.gardetra.sbis.design.text_span.text.InputTextBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout; it is not passed to the base constructor, so this
        // class keeps its own reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags mapBindings used to locate the bound views are cleared once the views are
        // found; setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.wrhdocComment.setTag(null);
        this.wrhdocCount.setTag(null);
        this.wrhdocCountLabel.setTag(null);
        this.wrhdocDeviation.setTag(null);
        this.wrhdocDeviationBalance.setTag(null);
        this.wrhdocDeviationLabel.setTag(null);
        this.wrhdocEditableComment.setTag(null);
        this.wrhdocExpandToggle.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocStock.setTag(null);
        this.wrhdocStockBalance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        // Source ids 1 to 4 must match the cases in _internalCallbackOnClick: 1 extends the name,
        // 2 resets it, 3 is a tap on the name text and 4 toggles comment expansion.
        mCallback24 = new OnClickListener(this, 2);
        mCallback25 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 4);
        // Marks the binding dirty so the first executeBindings pass does the one-time listener
        // wiring and reads every view-state value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x40000 drops other pending bits, which loses nothing because
                // every read block in executeBindings also tests 0x60000, so this one bit forces
                // all of them.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; the flags return to zero only when
            // executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewState is the only variable of this layout; any other id is refused with false so the
        // caller can tell the variable was not set.
        if (BR.viewState == variableId) {
            setViewState((ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState ViewState) {
        // The reference is stored before the dirty bit is set under the lock, so a pass that picks
        // up bit 0x20000 also reads the new reference.
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x20000 makes executeBindings re-read every value and re-register every
            // observable of the new view state, moving subscriptions off the old one.
            mDirtyFlags |= 0x20000L;
        }
        // Lets observers of the binding itself learn that its viewState property changed.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // must cast to the same observable type registered in that slot; an unknown id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateCommentIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewStateBaseUnitAbbr((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewStateCountOfDocBaseUnits((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 3 :
                return onChangeViewStateCountDocInPacks((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 4 :
                return onChangeViewStateQuantityPacks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewStateCurrentUnits((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewStateNomenclatureName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewStateInventoryBalanceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewStateDeviationBalanceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewStateCountDeviationInPacks((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 10 :
                return onChangeViewStateQuantity((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 11 :
                return onChangeViewStateExpandComment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewStateIsSelectedPackIsNotBase((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewStateComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewStateDeviationIsNegative((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewStateCountDeviationBaseUnits((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 16 :
                return onChangeViewStateDeviationVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets one dirty bit, 1 shifted left by its slot number (slot 13 gives
     * 0x2000), and does so only for BR._all, the id a whole-value set reports; any other property
     * id is ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeViewStateCommentIsVisible(androidx.databinding.ObservableBoolean ViewStateCommentIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * baseUnitAbbr feeds three count-with-unit setters, so its bit 0x2 also appears in the masks
     * of the quantity, document-count and deviation-count blocks of executeBindings.
     */
    private boolean onChangeViewStateBaseUnitAbbr(androidx.databinding.ObservableField<java.lang.CharSequence> ViewStateBaseUnitAbbr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateCountOfDocBaseUnits(androidx.databinding.ObservableField<java.math.BigDecimal> ViewStateCountOfDocBaseUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateCountDocInPacks(androidx.databinding.ObservableField<java.math.BigDecimal> ViewStateCountDocInPacks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateQuantityPacks(androidx.databinding.ObservableField<java.lang.String> ViewStateQuantityPacks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateCurrentUnits(androidx.databinding.ObservableField<java.lang.CharSequence> ViewStateCurrentUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateNomenclatureName(androidx.databinding.ObservableField<java.lang.CharSequence> ViewStateNomenclatureName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateInventoryBalanceVisible(androidx.databinding.ObservableBoolean ViewStateInventoryBalanceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateDeviationBalanceVisible(androidx.databinding.ObservableBoolean ViewStateDeviationBalanceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateCountDeviationInPacks(androidx.databinding.ObservableField<java.math.BigDecimal> ViewStateCountDeviationInPacks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateQuantity(androidx.databinding.ObservableField<java.math.BigDecimal> ViewStateQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateExpandComment(androidx.databinding.ObservableBoolean ViewStateExpandComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsSelectedPackIsNotBase(androidx.databinding.ObservableBoolean ViewStateIsSelectedPackIsNotBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also reached after the inverse listener writes edited text back into the comment field.
     */
    private boolean onChangeViewStateComment(androidx.databinding.ObservableField<java.lang.String> ViewStateComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 makes the next pass pick the deviation text colour again.
     */
    private boolean onChangeViewStateDeviationIsNegative(androidx.databinding.ObservableBoolean ViewStateDeviationIsNegative, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateCountDeviationBaseUnits(androidx.databinding.ObservableField<java.math.BigDecimal> ViewStateCountDeviationBaseUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateDeviationVisible(androidx.databinding.ObservableBoolean ViewStateDeviationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach a view only when the view state or the observable it reads is null;
        // a view whose bits are not set in this pass is not touched at all.
        java.lang.CharSequence viewStateNomenclatureNameGet = null;
        boolean viewStateIsSelectedPackIsNotBaseGet = false;
        java.lang.CharSequence viewStateCurrentUnitsGet = null;
        boolean viewStatePacksIsEditable = false;
        java.lang.String viewStateCommentGet = null;
        boolean viewStateNotEditableViewStateCommentIsVisible = false;
        boolean viewStateExpandCommentGet = false;
        boolean viewStateCommentIsVisibleGet = false;
        BigDecimal viewStateCountDeviationInPacksGet = null;
        BigDecimal viewStateQuantityGet = null;
        BigDecimal viewStateCountOfDocBaseUnitsGet = null;
        java.lang.String viewStateQuantityPacksGet = null;
        BigDecimal viewStateCountDocInPacksGet = null;
        java.lang.CharSequence viewStateBaseUnitAbbrGet = null;
        boolean viewStateDeviationIsNegativeGet = false;
        boolean viewStateDeviationBalanceVisibleGet = false;
        BigDecimal viewStateCountDeviationBaseUnitsGet = null;
        boolean viewStateDeviationVisibleGet = false;
        boolean viewStateInventoryBalanceVisibleGet = false;
        boolean viewStateEditable = false;
        boolean viewStateCommentEditable = false;
        boolean viewStateNotEditable = false;
        boolean viewStateHasAddFields = false;
        int viewStateDeviationIsNegativeColorError = 0;
        int viewStateDeviationIsNegativeColorSuccess = 0;
        int wrhdocDeviationAndroidColorViewStateDeviationIsNegativeBooleanTrueColorErrorViewStateDeviationIsNegativeBooleanFalseColorSuccess = 0;
        // mViewState is read once, so the whole pass works on one view state even if setViewState
        // runs meanwhile.
        ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;

        // 0x7ffff covers the seventeen field bits plus the view-state and invalidation bits; the
        // branch bits above it are set only inside this block.
        if (((dirtyFlags & 0x7ffffL) != 0)) {


            // editable and hasAddFields are plain reads, not observables, so they are refreshed
            // only when the view state changes or everything is invalidated.
            if ((((dirtyFlags & 0x60000L) != 0) && (viewState) != (null))) {
                // read viewState.editable
                viewStateEditable = viewState.isEditable();
                // read viewState.hasAddFields
                viewStateHasAddFields = viewState.hasAddFields();
            }
            // The mask adds the bits of countOfDocBaseUnits (0x4), quantity (0x400) and
            // countDeviationBaseUnits (0x8000) because every setter that takes those counts also
            // needs the abbreviation. Example: a quantity change alone gives 0x400, which passes
            // this test and the quantity test 0x60402, so the stock balance is rebuilt with the
            // abbreviation while the document-count block stays skipped.
            if (((dirtyFlags & 0x68406L) != 0)) {
                ObservableField<java.lang.CharSequence> viewStateBaseUnitAbbr = null;
                if (viewState != null) {
                    // read viewState.baseUnitAbbr
                    viewStateBaseUnitAbbr = viewState.getBaseUnitAbbr();
                }
                // updateRegistration moves slot 1's listener to the current observable, or drops
                // it when the view state or the field is null, so later changes to an old field no
                // longer reach this binding.
                updateRegistration(1, viewStateBaseUnitAbbr);
                if (viewStateBaseUnitAbbr != null) {
                    viewStateBaseUnitAbbrGet = viewStateBaseUnitAbbr.get();
                }
            }
            // Includes bit 0x2 because setTextBaseCount also takes the abbreviation.
            if (((dirtyFlags & 0x60006L) != 0)) {
                ObservableField<BigDecimal> viewStateCountOfDocBaseUnits = null;
                if (viewState != null) {
                    // read viewState.countOfDocBaseUnits
                    viewStateCountOfDocBaseUnits = viewState.getCountOfDocBaseUnits();
                }
                updateRegistration(2, viewStateCountOfDocBaseUnits);
                if (viewStateCountOfDocBaseUnits != null) {
                    viewStateCountOfDocBaseUnitsGet = viewStateCountOfDocBaseUnits.get();
                }
            }
            if (((dirtyFlags & 0x60008L) != 0)) {
                ObservableField<BigDecimal> viewStateCountDocInPacks = null;
                if (viewState != null) {
                    // read viewState.countDocInPacks
                    viewStateCountDocInPacks = viewState.getCountDocInPacks();
                }
                updateRegistration(3, viewStateCountDocInPacks);
                if (viewStateCountDocInPacks != null) {
                    viewStateCountDocInPacksGet = viewStateCountDocInPacks.get();
                }
            }
            if (((dirtyFlags & 0x60010L) != 0)) {
                ObservableField<java.lang.String> viewStateQuantityPacks = null;
                if (viewState != null) {
                    // read viewState.quantityPacks
                    viewStateQuantityPacks = viewState.getQuantityPacks();
                }
                updateRegistration(4, viewStateQuantityPacks);
                if (viewStateQuantityPacks != null) {
                    viewStateQuantityPacksGet = viewStateQuantityPacks.get();
                }
            }
            // packsIsEditable() is a plain call read here, so its value is refreshed only together
            // with currentUnits or the view state.
            if (((dirtyFlags & 0x60020L) != 0)) {
                ObservableField<java.lang.CharSequence> viewStateCurrentUnits = null;
                if (viewState != null) {
                    // read viewState.currentUnits
                    viewStateCurrentUnits = viewState.getCurrentUnits();
                    // read viewState.packsIsEditable()
                    viewStatePacksIsEditable = viewState.packsIsEditable();
                }
                updateRegistration(5, viewStateCurrentUnits);
                if (viewStateCurrentUnits != null) {
                    viewStateCurrentUnitsGet = viewStateCurrentUnits.get();
                }
            }
            if (((dirtyFlags & 0x60040L) != 0)) {
                ObservableField<java.lang.CharSequence> viewStateNomenclatureName = null;
                if (viewState != null) {
                    // read viewState.nomenclatureName
                    viewStateNomenclatureName = viewState.getNomenclatureName();
                }
                updateRegistration(6, viewStateNomenclatureName);
                if (viewStateNomenclatureName != null) {
                    viewStateNomenclatureNameGet = viewStateNomenclatureName.get();
                }
            }
            if (((dirtyFlags & 0x60080L) != 0)) {
                ObservableBoolean viewStateInventoryBalanceVisible = null;
                if (viewState != null) {
                    // read viewState.inventoryBalanceVisible
                    viewStateInventoryBalanceVisible = viewState.getInventoryBalanceVisible();
                }
                updateRegistration(7, viewStateInventoryBalanceVisible);
                if (viewStateInventoryBalanceVisible != null) {
                    viewStateInventoryBalanceVisibleGet = viewStateInventoryBalanceVisible.get();
                }
            }
            if (((dirtyFlags & 0x60100L) != 0)) {
                ObservableBoolean viewStateDeviationBalanceVisible = null;
                if (viewState != null) {
                    // read viewState.deviationBalanceVisible
                    viewStateDeviationBalanceVisible = viewState.getDeviationBalanceVisible();
                }
                updateRegistration(8, viewStateDeviationBalanceVisible);
                if (viewStateDeviationBalanceVisible != null) {
                    viewStateDeviationBalanceVisibleGet = viewStateDeviationBalanceVisible.get();
                }
            }
            if (((dirtyFlags & 0x60200L) != 0)) {
                ObservableField<BigDecimal> viewStateCountDeviationInPacks = null;
                if (viewState != null) {
                    // read viewState.countDeviationInPacks
                    viewStateCountDeviationInPacks = viewState.getCountDeviationInPacks();
                }
                updateRegistration(9, viewStateCountDeviationInPacks);
                if (viewStateCountDeviationInPacks != null) {
                    viewStateCountDeviationInPacksGet = viewStateCountDeviationInPacks.get();
                }
            }
            // Includes bit 0x2 so the stock balance is redrawn when the abbreviation changes.
            if (((dirtyFlags & 0x60402L) != 0)) {
                ObservableField<BigDecimal> viewStateQuantity = null;
                if (viewState != null) {
                    // read viewState.quantity
                    viewStateQuantity = viewState.getQuantity();
                }
                updateRegistration(10, viewStateQuantity);
                if (viewStateQuantity != null) {
                    viewStateQuantityGet = viewStateQuantity.get();
                }
            }
            if (((dirtyFlags & 0x60800L) != 0)) {
                ObservableBoolean viewStateExpandComment = null;
                if (viewState != null) {
                    // read viewState.isExpandComment
                    viewStateExpandComment = viewState.isExpandComment();
                }
                updateRegistration(11, viewStateExpandComment);
                if (viewStateExpandComment != null) {
                    viewStateExpandCommentGet = viewStateExpandComment.get();
                }
            }
            if (((dirtyFlags & 0x61000L) != 0)) {
                ObservableBoolean viewStateIsSelectedPackIsNotBase = null;
                if (viewState != null) {
                    // read viewState.isSelectedPackIsNotBase
                    viewStateIsSelectedPackIsNotBase = viewState.isSelectedPackIsNotBase();
                }
                updateRegistration(12, viewStateIsSelectedPackIsNotBase);
                if (viewStateIsSelectedPackIsNotBase != null) {
                    viewStateIsSelectedPackIsNotBaseGet = viewStateIsSelectedPackIsNotBase.get();
                }
            }
            // Driven by commentIsVisible (0x1) as well as the view state, because the read-only
            // comment's visibility depends on both editable and commentIsVisible; editable is read
            // again here into its own local for that reason.
            if (((dirtyFlags & 0x60001L) != 0)) {
                if (viewState != null) {
                    // read viewState.editable
                    viewStateCommentEditable = viewState.isEditable();
                }
                // read !viewState.editable
                viewStateNotEditable = !viewStateCommentEditable;
                // Exactly one branch bit is set on the local flags: 0x100000 when the state is not
                // editable, 0x80000 otherwise. Only 0x100000 is tested later, so commentIsVisible
                // is read and registered only for a read-only state.
                if (((dirtyFlags & 0x60001L) != 0)) {
                    if (viewStateNotEditable) {
                                    dirtyFlags |= 0x100000L;
                    }
                    else {
                                    dirtyFlags |= 0x80000L;
                    }
                }
            }
            if (((dirtyFlags & 0x62000L) != 0)) {
                ObservableField<java.lang.String> viewStateComment = null;
                if (viewState != null) {
                    // read viewState.comment
                    viewStateComment = viewState.getComment();
                }
                updateRegistration(13, viewStateComment);
                if (viewStateComment != null) {
                    viewStateCommentGet = viewStateComment.get();
                }
            }
            if (((dirtyFlags & 0x64000L) != 0)) {
                ObservableBoolean viewStateDeviationIsNegative = null;
                if (viewState != null) {
                    // read viewState.deviationIsNegative
                    viewStateDeviationIsNegative = viewState.getDeviationIsNegative();
                }
                updateRegistration(14, viewStateDeviationIsNegative);
                if (viewStateDeviationIsNegative != null) {
                    viewStateDeviationIsNegativeGet = viewStateDeviationIsNegative.get();
                }
                // One of two branch bits is set so that only the colour actually used is resolved
                // below: 0x400000 for a negative deviation, 0x200000 otherwise.
                if (((dirtyFlags & 0x64000L) != 0)) {
                    if (viewStateDeviationIsNegativeGet) {
                                    dirtyFlags |= 0x400000L;
                    }
                    else {
                                    dirtyFlags |= 0x200000L;
                    }
                }
            }
            // Includes bit 0x2 because the deviation balance is drawn with the abbreviation.
            if (((dirtyFlags & 0x68002L) != 0)) {
                ObservableField<BigDecimal> viewStateCountDeviationBaseUnits = null;
                if (viewState != null) {
                    // read viewState.countDeviationBaseUnits
                    viewStateCountDeviationBaseUnits = viewState.getCountDeviationBaseUnits();
                }
                updateRegistration(15, viewStateCountDeviationBaseUnits);
                if (viewStateCountDeviationBaseUnits != null) {
                    viewStateCountDeviationBaseUnitsGet = viewStateCountDeviationBaseUnits.get();
                }
            }
            // Bit 0x10000 is this field's own bit; combined with 0x60000 the mask is 0x70000.
            if (((dirtyFlags & 0x70000L) != 0)) {
                ObservableBoolean viewStateDeviationVisible = null;
                if (viewState != null) {
                    // read viewState.deviationVisible
                    viewStateDeviationVisible = viewState.getDeviationVisible();
                }
                updateRegistration(16, viewStateDeviationVisible);
                if (viewStateDeviationVisible != null) {
                    viewStateDeviationVisibleGet = viewStateDeviationVisible.get();
                }
            }
        }
        // Reached only when the state is not editable in this pass. With a null view state
        // viewStateCommentEditable stays false, so this branch still runs and slot 0 is
        // unregistered.
        if (((dirtyFlags & 0x100000L) != 0)) {
            ObservableBoolean viewStateCommentIsVisible = null;
            if (viewState != null) {
                // read viewState.commentIsVisible
                viewStateCommentIsVisible = viewState.getCommentIsVisible();
            }
            updateRegistration(0, viewStateCommentIsVisible);
            if (viewStateCommentIsVisible != null) {
                viewStateCommentIsVisibleGet = viewStateCommentIsVisible.get();
            }
        }
        if (((dirtyFlags & 0x400000L) != 0)) {
            // Colours are resolved against the root view's context, so they follow its theme.
            viewStateDeviationIsNegativeColorError = ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.text_color_error);
        }
        if (((dirtyFlags & 0x200000L) != 0)) {
            viewStateDeviationIsNegativeColorSuccess = ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.palette_colorSuccess);
        }
        if (((dirtyFlags & 0x60001L) != 0)) {
            // read !viewState.editable ? viewState.commentIsVisible : false
            viewStateNotEditableViewStateCommentIsVisible = ((viewStateNotEditable) ? (viewStateCommentIsVisibleGet) : (false));
        }
        if (((dirtyFlags & 0x64000L) != 0)) {
            // read viewState.deviationIsNegative ? error color : success color
            wrhdocDeviationAndroidColorViewStateDeviationIsNegativeBooleanTrueColorErrorViewStateDeviationIsNegativeBooleanFalseColorSuccess = ((viewStateDeviationIsNegativeGet) ? (viewStateDeviationIsNegativeColorError) : (viewStateDeviationIsNegativeColorSuccess));
        }

        // One-time wiring, run only when bit 0x40000 is set, which only invalidateAll does; a new
        // view state from setViewState does not repeat it. The count view is fixed as not editable
        // and the name view's line is shown.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.wrhdocComment.setOnClickListener(mCallback26);
            this.wrhdocCount.setCountEditable(false);
            // Connects edits in the editable comment view to the inverse listener that writes
            // viewState.comment.
            TwoWayInputViewBindings.setListener(this.wrhdocEditableComment, wrhdocEditableCommentvalueAttrChanged);
            this.wrhdocName.setLineVisibility(true);
            this.wrhdocName.setRightIcon1ClickListener(mCallback23);
            this.wrhdocName.setRightIcon2ClickListener(mCallback24);
            this.wrhdocName.setTextViewClickListener(mCallback25);
        }
        // The same comment text goes to both the read-only and the editable comment view; at most
        // one of them is shown, as chosen by editable and commentIsVisible.
        if ((dirtyFlags & 0x62000L) != 0) {
            this.wrhdocComment.setText(viewStateCommentGet);
            TwoWayInputViewBindings.setValue(this.wrhdocEditableComment, viewStateCommentGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            ExtensionKt.visible(this.wrhdocComment, viewStateNotEditableViewStateCommentIsVisible);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // Tapping the read-only comment (source id 4) calls onChangeExpandComment on the view
            // state; this step applies whatever isExpandComment then holds, with the fixed
            // argument 3.
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.expandMaxLines(this.wrhdocComment, viewStateExpandCommentGet, 3);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // wrhdocCount receives five separate updates in this method, each gated by its own
            // bits, so one change redraws only the part that depends on it.
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.docNomenclatureCount(this.wrhdocCount, viewStateCountDocInPacksGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // One flag drives both the balance part of the count view and the stock balance text.
            this.wrhdocCount.setVisibleBalance(viewStateIsSelectedPackIsNotBaseGet);
            ExtensionKt.visible(this.wrhdocStockBalance, viewStateIsSelectedPackIsNotBaseGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            ExtensionKt.visible(this.wrhdocCount, viewStateInventoryBalanceVisibleGet);
            ExtensionKt.visible(this.wrhdocCountLabel, viewStateInventoryBalanceVisibleGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // The trailing false is a constant argument, not read from the view state.
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setTextPack(this.wrhdocCount, viewStateCurrentUnitsGet, viewStatePacksIsEditable, false);
        }
        if ((dirtyFlags & 0x60006L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setTextBaseCount(this.wrhdocCount, viewStateCountOfDocBaseUnitsGet, viewStateBaseUnitAbbrGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // Example: a negative deviation gets the error colour, any other value the success
            // colour.
            this.wrhdocDeviation.setTextColor(wrhdocDeviationAndroidColorViewStateDeviationIsNegativeBooleanTrueColorErrorViewStateDeviationIsNegativeBooleanFalseColorSuccess);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // Uses the same adapter as the document count above, here with the deviation count in
            // packs.
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.docNomenclatureCount(this.wrhdocDeviation, viewStateCountDeviationInPacksGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            ExtensionKt.visible(this.wrhdocDeviation, viewStateDeviationVisibleGet);
            ExtensionKt.visible(this.wrhdocDeviationLabel, viewStateDeviationVisibleGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            ExtensionKt.visible(this.wrhdocDeviationBalance, viewStateDeviationBalanceVisibleGet);
        }
        if ((dirtyFlags & 0x68002L) != 0) {
            // Re-run when the deviation count or the abbreviation changes (0x8000 or 0x2).
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setCountWithUnit(this.wrhdocDeviationBalance, viewStateCountDeviationBaseUnitsGet, viewStateBaseUnitAbbrGet);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // viewStateCommentEditable and viewStateEditable are filled whenever 0x60000 is set,
            // since their read blocks test these bits too, so the values here fall back to false
            // only when the view state is null.
            ExtensionKt.visible(this.wrhdocEditableComment, viewStateCommentEditable);
            BindingKt.visibleOrGone(this.wrhdocExpandToggle, viewStateHasAddFields);
            this.wrhdocStock.setEnabled(viewStateEditable);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.wrhdocName.setText(viewStateNomenclatureNameGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            // quantityPacks is a String, unlike the BigDecimal counts, and reaches the stock input
            // box through InputTextBoxBinder.
            InputTextBoxBinder.setText(this.wrhdocStock, viewStateQuantityPacksGet);
        }
        if ((dirtyFlags & 0x60402L) != 0) {
            // Re-run when the quantity or the abbreviation changes (0x400 or 0x2).
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setCountWithUnit(this.wrhdocStockBalance, viewStateQuantityGet, viewStateBaseUnitAbbrGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an id outside 1 to
        // 4 does nothing. Every case copies mViewState once and skips the call when no view state
        // is bound, so taps before setViewState are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    // Fired by the first right icon of the name view.
                    viewState.onClickExtendNomenclatureName();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    // Fired by the second right icon of the name view.
                    viewState.onClickResetNomenclatureName();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    // Fired by a tap on the name view's text.
                    viewState.onClickNomenclatureName();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    // Fired by a tap on the read-only comment view; the resulting isExpandComment
                    // change reaches the comment through slot 11 on the next pass.
                    viewState.onChangeExpandComment();
                }
                break;
            }
        }
    }
}
