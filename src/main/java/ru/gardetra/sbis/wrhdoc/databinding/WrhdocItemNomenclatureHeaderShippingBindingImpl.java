/*
 * Binds a DocNomenclatureViewState to the views of a nomenclature header row, keeping text,
 * visibility, enabled state and click handling in step with it. Observable members of the state
 * are registered under local field ids 0 to 21, and each change sets one bit in mDirtyFlags.
 * executeBindings later reads only the values behind the set bits and pushes them to the views.
 * The two included layouts, wrhdocThirdPartyFields and wrhdocOsuFields, get the same view state
 * and are bound at the end of each pass. Clicks on six views come back through
 * _internalCallbackOnClick into the view state, and edits in the comment input are written back to
 * viewState.comment.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.math.BigDecimal;

import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.design.text_span.text.InputTextBoxBinder;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResultDiscountModel;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomVatType;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.SupplierInfo;

/**
 * Implements the Listener interface so that the six OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick, each with its own source id.
 */
public class WrhdocItemNomenclatureHeaderShippingBindingImpl extends WrhdocItemNomenclatureHeaderShippingBinding implements ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside the root view, so that mapBindings can place their
     * bindings in the shared bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the size of the bindings array. It must equal the count passed to mapBindings in
        // the public constructor, because slots 0 to 33 are all filled and read.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Index 0 is the root layout that contains both includes. Their bindings land in slots 20
        // and 21, which the private constructor casts to the additional-fields and osu-fields
        // binding types.
        sIncludes.setIncludes(0, 
            new String[] {"wrhdoc_item_nomenclature_header_additional_fields", "wrhdoc_item_nomenclature_header_osu_fields"},
            new int[] {20, 21},
            new int[] {R.layout.wrhdoc_item_nomenclature_header_additional_fields, R.layout.wrhdoc_item_nomenclature_header_osu_fields});
        // Views with ids but no binding expressions are found by id and put in slots 22 to 33.
        // Several of them are guidelines and barriers that are only handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_quantity_label, 22);
        sViewsWithIds.put(R.id.wrhdoc_count_packs_constraint_helper, 23);
        sViewsWithIds.put(R.id.wrhdoc_guideline, 24);
        sViewsWithIds.put(R.id.wrhdoc_guideline_80, 25);
        sViewsWithIds.put(R.id.wrhdoc_guideline_90, 26);
        sViewsWithIds.put(R.id.wrhdoc_start_guideline, 27);
        sViewsWithIds.put(R.id.wrhdoc_end_guideline, 28);
        sViewsWithIds.put(R.id.wrhdoc_first_label_barrier, 29);
        sViewsWithIds.put(R.id.wrhdoc_main_info, 30);
        sViewsWithIds.put(R.id.wrhdoc_quantity_barrier, 31);
        sViewsWithIds.put(R.id.wrhdoc_price_barrier, 32);
        // Slot 33 is the highest index used, which is why the array holds 34 entries.
        sViewsWithIds.put(R.id.wrhdoc_amount_vat_barrier, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The Group at slot 19 has no field in the superclass, so it is kept here. Its visibility
     * follows viewState.vatShow through visibleOrGone.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group vatShowGroup;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener vatClickListener;
    /**
     * Source id 6. It is attached to wrhdocComment and leads to onChangeExpandComment.
     */
    @Nullable
    private final android.view.View.OnClickListener commentClickListener;
    /**
     * Source id 3. It is set as the text click listener of wrhdocName and leads to
     * onClickNomenclatureName.
     */
    @Nullable
    private final android.view.View.OnClickListener textViewClickListener;
    /**
     * Source id 2. It is set on the second right icon of wrhdocName and leads to
     * onClickResetNomenclatureName.
     */
    @Nullable
    private final android.view.View.OnClickListener rightIcon2ClickListener;
    /**
     * Source id 4. It is attached to wrhdocDiscountInfo and leads to onClickDiscountInfo with the
     * clicked view's id.
     */
    @Nullable
    private final android.view.View.OnClickListener discountInfoClickListener;
    /**
     * Source id 1. It is set on the first right icon of wrhdocName and leads to
     * onClickExtendNomenclatureName.
     */
    @Nullable
    private final android.view.View.OnClickListener rightIcon1ClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener wrhdocEditableCommentvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when wrhdocEditableComment reports a new value through the listener that the first
        // binding pass attaches with TwoWayInputViewBindings.setListener. The value is read from
        // the view first, and the state is copied to a local so that one check and one use see the
        // same object.
        @Override
        public void onChange() {
            // Inverse of viewState.comment.get()
            //         is viewState.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = wrhdocEditableComment.getValue();
            // localize variables for thread safety
            // viewState
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;
            // viewState.comment != null
            boolean viewStateCommentJavaLangObjectNull = false;
            // viewState
            viewStateCommentJavaLangObjectNull = (viewState) != (null);
            // With no view state bound, the typed text is dropped and nothing is stored.
            if (viewStateCommentJavaLangObjectNull) {
                // viewState.comment
                androidx.databinding.ObservableField<java.lang.String> viewStateComment = viewState.getComment();

                // The same boolean is reused to guard the comment field itself. A state whose
                // getComment returns null also drops the edit.
                viewStateCommentJavaLangObjectNull = (viewStateComment) != (null);
                if (viewStateCommentJavaLangObjectNull) {




                    // Setting the field fires its change callback, which onChangeViewStateComment
                    // turns into bit 0x200000. The next pass then writes this same text to
                    // wrhdocComment and back into the editable input.
                    viewStateComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each bit from 0x1 to 0x200000 stands for the observable with local id n at 1 << n. For
     * example, id 17 (quantity) is 0x20000. Bit 0x400000 means a new viewState, and bit 0x800000
     * means a full invalidation. The starting value -1 has every bit set, until the constructor's
     * invalidateAll replaces it. Reads and writes happen under the instance lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 34-slot array from layout tags, the include
     * table and the id table. The private constructor then takes each view from its slot.
     */
    public WrhdocItemNomenclatureHeaderShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is indexed by the slot numbers fixed in the static tables and the layout.
     * Changing the layout without matching these indices would cast the wrong view.
     */
    private WrhdocItemNomenclatureHeaderShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of local field ids, 0 to 21, that onFieldChange handles. The cast
        // arguments must follow the superclass constructor's parameter order, so a reordered slot
        // here would bind a view to the wrong field.
        super(bindingComponent, root, 22
            , (ru.gardetra.sbis.design.text_span.text.InputTextBox) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureConstraintHelper) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksConstraintHelper) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.DictionaryTextView) bindings[1]
            , (ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderOsuFieldsBinding) bindings[21]
            , (ru.gardetra.sbis.design.text_span.text.InputTextBox) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderAdditionalFieldsBinding) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root ConstraintLayout, and its tag is cleared now that it has been mapped.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 19 is the Group that shows or hides the VAT views as one unit.
        this.vatShowGroup = (androidx.constraintlayout.widget.Group) bindings[19];
        this.vatShowGroup.setTag(null);
        this.wrhdocAmount.setTag(null);
        this.wrhdocAmountLabel.setTag(null);
        this.wrhdocComment.setTag(null);
        this.wrhdocConstraintHelper.setTag(null);
        this.wrhdocCost.setTag(null);
        this.wrhdocCostLabel.setTag(null);
        this.wrhdocDiscountInfo.setTag(null);
        this.wrhdocEditableComment.setTag(null);
        this.wrhdocName.setTag(null);
        // Registers the osu-fields include as contained in this binding. The same is done for the
        // additional-fields include a few lines below.
        setContainedBinding(this.wrhdocOsuFields);
        this.wrhdocPrice.setTag(null);
        this.wrhdocPriceLabel.setTag(null);
        this.wrhdocQuantity.setTag(null);
        this.wrhdocSupplierDescription.setTag(null);
        this.wrhdocSupplierMeasureUnit.setTag(null);
        this.wrhdocSupplierName.setTag(null);
        this.wrhdocSupplierQuantity.setTag(null);
        setContainedBinding(this.wrhdocThirdPartyFields);
        this.wrhdocVat.setTag(null);
        this.wrhdocVatLabel.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        this.vatClickListener = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 5);
        this.commentClickListener = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 6);
        this.textViewClickListener = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 3);
        this.rightIcon2ClickListener = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 2);
        this.discountInfoClickListener = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 4);
        this.rightIcon1ClickListener = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 1);
        // Starts with the full-invalidation bit, so the first executeBindings runs every block,
        // including the one-time listener setup.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding, in this binding and in both included bindings, and schedules
     * a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are overwritten. Nothing is lost,
                // because 0x800000 is in every mask that executeBindings tests. For example, a
                // pending 0x4 becomes 0x800000, and the amount block still runs since 0xc00004 &
                // 0x800000 is not zero.
                mDirtyFlags = 0x800000L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        wrhdocThirdPartyFields.invalidateAll();
        wrhdocOsuFields.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit, or if either included binding still has
     * work. The own flags are checked first, under the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wrhdocThirdPartyFields.hasPendingBindings()) {
            return true;
        }
        if (wrhdocOsuFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewState variable id and returns false for any other id, leaving state
     * unchanged. A viewState value of another type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new state and sets bit 0x400000. That bit is part of every mask except the
     * one-time setup mask. So the next pass re-fetches every observable from the new state,
     * re-registers it under its id and rewrites every bound view, while listeners stay attached.
     */
    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Notifies observers of this binding's viewState property that it changed.
        notifyPropertyChanged(BR.viewState);
        // Schedules the pass that applies the new state.
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to its handler, by the local id given to
     * updateRegistration in executeBindings. Returning true tells the caller that a rebind is
     * needed. An id outside 0 to 21 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateCommentIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewStateVatType((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomVatType>) object, fieldId);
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
                return onChangeViewStateVatAmountStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewStateSupplierInfo((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.SupplierInfo>) object, fieldId);
            case 9 :
                return onChangeViewStateVatShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewStateExpandComment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewStateIsSelectedPackIsNotBase((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeWrhdocThirdPartyFields((ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderAdditionalFieldsBinding) object, fieldId);
            case 13 :
                return onChangeViewStateMatchStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewStateDiscountInfo((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResultDiscountModel>) object, fieldId);
            case 15 :
                return onChangeViewStateCountErrorState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewStatePureCostPricePack((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 17 :
                return onChangeViewStateQuantity((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 18 :
                return onChangeWrhdocOsuFields((ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderOsuFieldsBinding) object, fieldId);
            case 19 :
                return onChangeViewStateVatAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewStatePricePackFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewStateComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. It sets its bit only when fieldId is BR._all and
     * returns true; any other fieldId returns false without marking. This one sets 0x1, which
     * sends the pass through the comment visibility block.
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
     * Bit 0x2 makes the next pass re-read vatType and relabel wrhdocVatLabel.
     */
    private boolean onChangeViewStateVatType(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomVatType> ViewStateVatType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass re-read the amount text into wrhdocAmount.
     */
    private boolean onChangeViewStateAmount(androidx.databinding.ObservableField<java.lang.String> ViewStateAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares the 0xc20008 block with quantity, so a change to either one re-reads both and
     * recomputes the base-count text.
     */
    private boolean onChangeViewStateBaseUnitAbbr(androidx.databinding.ObservableField<java.lang.CharSequence> ViewStateBaseUnitAbbr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the pack count text through setTextCount.
     */
    private boolean onChangeViewStateQuantityPacks(androidx.databinding.ObservableField<java.lang.String> ViewStateQuantityPacks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 shares the 0xc00820 block with isSelectedPackIsNotBase. That block also re-reads
     * packsIsEditable before calling setTextPack.
     */
    private boolean onChangeViewStateCurrentUnits(androidx.databinding.ObservableField<java.lang.CharSequence> ViewStateCurrentUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rewrites the text of wrhdocName.
     */
    private boolean onChangeViewStateNomenclatureName(androidx.databinding.ObservableField<java.lang.CharSequence> ViewStateNomenclatureName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 pairs with vatAmount (0x80000) in the 0xc80080 block, because setVatIncorrectStatus
     * needs both values.
     */
    private boolean onChangeViewStateVatAmountStatus(androidx.databinding.ObservableInt ViewStateVatAmountStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads supplier info and updates the four supplier views.
     */
    private boolean onChangeViewStateSupplierInfo(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.SupplierInfo> ViewStateSupplierInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 toggles the VAT group's visibility.
     */
    private boolean onChangeViewStateVatShow(androidx.databinding.ObservableBoolean ViewStateVatShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reapplies expandMaxLines on the comment text.
     */
    private boolean onChangeViewStateExpandComment(androidx.databinding.ObservableBoolean ViewStateExpandComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives both setVisibleBalance (mask 0xc00800) and setTextPack (mask 0xc00820).
     */
    private boolean onChangeViewStateIsSelectedPackIsNotBase(androidx.databinding.ObservableBoolean ViewStateIsSelectedPackIsNotBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is left out of the 0xfbefff guard in executeBindings. When it is set alone, no
     * view-state value is re-read, and the pass only runs executeBindingsOn for the includes at
     * the end.
     */
    private boolean onChangeWrhdocThirdPartyFields(ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderAdditionalFieldsBinding WrhdocThirdPartyFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reapplies setMatchStatus on wrhdocName.
     */
    private boolean onChangeViewStateMatchStatus(androidx.databinding.ObservableInt ViewStateMatchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes the discount text and whether the discount view is shown.
     */
    private boolean onChangeViewStateDiscountInfo(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResultDiscountModel> ViewStateDiscountInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 updates the error state of the quantity view.
     */
    private boolean onChangeViewStateCountErrorState(androidx.databinding.ObservableBoolean ViewStateCountErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes the cost sum shown in wrhdocCost.
     */
    private boolean onChangeViewStatePureCostPricePack(androidx.databinding.ObservableField<java.lang.Double> ViewStatePureCostPricePack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 shares the 0xc20008 block with baseUnitAbbr.
     */
    private boolean onChangeViewStateQuantity(androidx.databinding.ObservableField<java.math.BigDecimal> ViewStateQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 is also left out of the 0xfbefff guard, like 0x1000 for the other include.
     */
    private boolean onChangeWrhdocOsuFields(ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderOsuFieldsBinding WrhdocOsuFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 pairs with vatAmountStatus (0x80) in the VAT status block.
     */
    private boolean onChangeViewStateVatAmount(androidx.databinding.ObservableField<java.lang.String> ViewStateVatAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 rewrites the price input text.
     */
    private boolean onChangeViewStatePricePackFormat(androidx.databinding.ObservableField<java.lang.String> ViewStatePricePackFormat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 rewrites both comment views. It is also set after the inverse listener writes a
     * typed comment into the field.
     */
    private boolean onChangeViewStateComment(androidx.databinding.ObservableField<java.lang.String> ViewStateComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the values behind the dirty bits into locals and
     * re-registers their observables. Then it applies them to views, each update under the same
     * bit mask that filled its locals. Both includes are bound last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during the pass sets a fresh bit in mDirtyFlags and is handled by the next pass instead
        // of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy keeps the whole pass on a single state object, even if setViewState runs
        // on another thread meanwhile.
        DocNomenclatureViewState viewState = mViewState;
        // These defaults are what views receive when the state or a field is null. Each view
        // update below runs only under a mask that also fills the locals it reads, so a default
        // never overwrites a view whose inputs did not change.
        boolean viewStateIsEditableNot = false;
        DocNomVatType viewStateVatTypeGet = null;
        CharSequence viewStateCurrentUnitsGet = null;
        BigDecimal viewStateQuantityGet = null;
        CharSequence viewStateBaseUnitAbbrGet = null;
        boolean viewStatePacksIsEditable = false;
        boolean supplierInfoNotNull = false;
        boolean viewStatePriceFieldEditable = false;
        boolean viewStateNeedShowAmount = false;
        boolean viewStateNeedShowCostPrice = false;
        boolean viewStateAmountEditable = false;
        int viewStateVatAmountStatusGet = 0;
        String supplierInfoIncNomFactQty = null;
        String supplierInfoIncNomName = null;
        boolean supplierInfoIncNomFactQtyNotNull = false;
        boolean supplierInfoIncNomNameNotNull = false;
        boolean supplierInfoIncMuNameNotNull = false;
        String supplierInfoIncMuName = null;
        boolean viewStateVatShowGet = false;
        boolean viewStateExpandCommentGet = false;
        DocNomCalcResultDiscountModel viewStateDiscountInfoGet = null;
        boolean viewStateDiscountInfoNotNull = false;
        boolean viewStateCountErrorStateGet = false;
        boolean viewStateIsEditable = false;
        Double viewStatePureCostPricePackGet = null;
        String viewStateQuantityPacksGet = null;
        boolean viewStateEditable = false;
        boolean viewStateCostEditable = false;
        int viewStatePriceLabelStringId = 0;
        boolean viewStateNeedShowPrice = false;
        CharSequence viewStateNomenclatureNameGet = null;
        String viewStateVatAmountGet = null;
        int viewStateMatchStatusGet = 0;
        String viewStatePricePackFormatGet = null;
        String viewStateAmountGet = null;
        String viewStateCommentGet = null;
        boolean viewStateIsSelectedPackIsNotBaseGet = false;
        boolean viewStateCommentIsVisibleGet = false;

        // 0xfbefff covers bits 0 to 23 except 0x1000 and 0x40000, the two include bits. If only
        // those are dirty, nothing is read from the view state.
        if ((dirtyFlags & 0xfbefffL) != 0) {


            // Each block tests its field bit together with 0xc00000, the new-state and
            // full-invalidation bits. The observable is fetched again, re-registered under its
            // local id, and then read. For example, flags 0x2 or 0x400000 both run this vatType
            // block.
            if ((dirtyFlags & 0xc00002L) != 0) {
                ObservableField<DocNomVatType> viewStateVatType = null;

                    if (viewState != null) {
                        // read viewState.vatType
                        viewStateVatType = viewState.getVatType();
                    }
                // This keeps local id 1 tied to whichever vatType field the current state returns.
                // With no state, null is passed for that id.
                updateRegistration(1, viewStateVatType);


                if (viewStateVatType != null) {
                    // read viewState.vatType.get()
                    viewStateVatTypeGet = viewStateVatType.get();
                }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                ObservableField<String> viewStateAmount = null;

                    if (viewState != null) {
                        // read viewState.amount
                        viewStateAmount = viewState.getAmount();
                    }
                updateRegistration(2, viewStateAmount);


                if (viewStateAmount != null) {
                    // read viewState.amount.get()
                    viewStateAmountGet = viewStateAmount.get();
                }
            }
            // These are plain getters, not observables. They are refreshed only by setViewState or
            // invalidateAll. For example, if isPriceFieldEditable changes inside the same state
            // object, the enabled state of wrhdocPrice stays as it was until one of those two
            // calls.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    if (viewState != null) {
                        viewStateEditable = viewState.isEditable();
                        viewStatePriceFieldEditable = viewState.isPriceFieldEditable();
                        viewStateCostEditable = viewState.isCostEditable();
                        viewStateNeedShowAmount = viewState.needShowAmount();
                        viewStateNeedShowCostPrice = viewState.needShowCostPrice();
                        viewStateAmountEditable = viewState.isAmountEditable();
                        viewStatePriceLabelStringId = viewState.getPriceLabelStringId();
                        viewStateNeedShowPrice = viewState.needShowPrice();
                    }
            }
            // Both fields are read together because setTextBaseCount takes the quantity and the
            // unit abbreviation in one call.
            if ((dirtyFlags & 0xc20008L) != 0) {
                ObservableField<CharSequence> viewStateBaseUnitAbbr = null;
                ObservableField<BigDecimal> viewStateQuantity = null;

                    if (viewState != null) {
                        // read viewState.baseUnitAbbr
                        viewStateBaseUnitAbbr = viewState.getBaseUnitAbbr();
                        // read viewState.quantity
                        viewStateQuantity = viewState.getQuantity();
                    }
                updateRegistration(3, viewStateBaseUnitAbbr);
                updateRegistration(17, viewStateQuantity);


                if (viewStateBaseUnitAbbr != null) {
                    // read viewState.baseUnitAbbr.get()
                    viewStateBaseUnitAbbrGet = viewStateBaseUnitAbbr.get();
                }
                if (viewStateQuantity != null) {
                    // read viewState.quantity.get()
                    viewStateQuantityGet = viewStateQuantity.get();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                ObservableField<String> viewStateQuantityPacks = null;

                    if (viewState != null) {
                        // read viewState.quantityPacks
                        viewStateQuantityPacks = viewState.getQuantityPacks();
                    }
                updateRegistration(4, viewStateQuantityPacks);


                if (viewStateQuantityPacks != null) {
                    // read viewState.quantityPacks.get()
                    viewStateQuantityPacksGet = viewStateQuantityPacks.get();
                }
            }
            // packsIsEditable is a plain read placed in this block, so it is also refreshed
            // whenever currentUnits or isSelectedPackIsNotBase changes.
            if ((dirtyFlags & 0xc00820L) != 0) {
                ObservableField<CharSequence> viewStateCurrentUnits = null;
                ObservableBoolean viewStateIsSelectedPackIsNotBase = null;

                    if (viewState != null) {
                        // read viewState.currentUnits
                        viewStateCurrentUnits = viewState.getCurrentUnits();
                        // read viewState.packsIsEditable()
                        viewStatePacksIsEditable = viewState.packsIsEditable();
                        // read viewState.isSelectedPackIsNotBase
                        viewStateIsSelectedPackIsNotBase = viewState.isSelectedPackIsNotBase();
                    }
                updateRegistration(5, viewStateCurrentUnits);
                updateRegistration(11, viewStateIsSelectedPackIsNotBase);


                if (viewStateCurrentUnits != null) {
                    // read viewState.currentUnits.get()
                    viewStateCurrentUnitsGet = viewStateCurrentUnits.get();
                }
                if (viewStateIsSelectedPackIsNotBase != null) {
                    // read viewState.isSelectedPackIsNotBase.get()
                    viewStateIsSelectedPackIsNotBaseGet = viewStateIsSelectedPackIsNotBase.get();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                ObservableField<CharSequence> viewStateNomenclatureName = null;

                    if (viewState != null) {
                        // read viewState.nomenclatureName
                        viewStateNomenclatureName = viewState.getNomenclatureName();
                    }
                updateRegistration(6, viewStateNomenclatureName);


                if (viewStateNomenclatureName != null) {
                    // read viewState.nomenclatureName.get()
                    viewStateNomenclatureNameGet = viewStateNomenclatureName.get();
                }
            }
            // The status int and the amount string are read together because one VAT view shows
            // both. Either bit re-reads both.
            if ((dirtyFlags & 0xc80080L) != 0) {
                ObservableInt viewStateVatAmountStatus = null;
                ObservableField<String> viewStateVatAmount = null;

                    if (viewState != null) {
                        // read viewState.vatAmountStatus
                        viewStateVatAmountStatus = viewState.getVatAmountStatus();
                        // read viewState.vatAmount
                        viewStateVatAmount = viewState.getVatAmount();
                    }
                updateRegistration(7, viewStateVatAmountStatus);
                updateRegistration(19, viewStateVatAmount);


                if (viewStateVatAmountStatus != null) {
                    // read viewState.vatAmountStatus.get()
                    viewStateVatAmountStatusGet = viewStateVatAmountStatus.get();
                }
                if (viewStateVatAmount != null) {
                    // read viewState.vatAmount.get()
                    viewStateVatAmountGet = viewStateVatAmount.get();
                }
            }
            // Supplier info is a single observable object. Its three strings are read from it, and
            // four visibility flags are derived from them.
            if ((dirtyFlags & 0xc00100L) != 0) {
                ObservableField<SupplierInfo> viewStateSupplierInfo = null;
                SupplierInfo viewStateSupplierInfoGet = null;

                    if (viewState != null) {
                        // read viewState.supplierInfo
                        viewStateSupplierInfo = viewState.getSupplierInfo();
                    }
                updateRegistration(8, viewStateSupplierInfo);


                if (viewStateSupplierInfo != null) {
                    // read viewState.supplierInfo.get()
                    viewStateSupplierInfoGet = viewStateSupplierInfo.get();
                }


                // read (viewState.supplierInfo.get()) != (null)
                supplierInfoNotNull = (viewStateSupplierInfoGet) != (null);
                // When supplier info is null, the three strings stay null and all four flags below
                // end up false.
                if (viewStateSupplierInfoGet != null) {
                    // read viewState.supplierInfo.get().getIncNomFactQty()
                    supplierInfoIncNomFactQty = viewStateSupplierInfoGet.getIncNomFactQty();
                    // read viewState.supplierInfo.get().getIncNomName()
                    supplierInfoIncNomName = viewStateSupplierInfoGet.getIncNomName();
                    // read viewState.supplierInfo.get().getIncMuName()
                    supplierInfoIncMuName = viewStateSupplierInfoGet.getIncMuName();
                }


                supplierInfoIncNomFactQtyNotNull = (supplierInfoIncNomFactQty) != (null);
                supplierInfoIncNomNameNotNull = (supplierInfoIncNomName) != (null);
                supplierInfoIncMuNameNotNull = (supplierInfoIncMuName) != (null);
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                ObservableBoolean viewStateVatShow = null;

                    if (viewState != null) {
                        // read viewState.vatShow
                        viewStateVatShow = viewState.getVatShow();
                    }
                updateRegistration(9, viewStateVatShow);


                if (viewStateVatShow != null) {
                    // read viewState.vatShow.get()
                    viewStateVatShowGet = viewStateVatShow.get();
                }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                ObservableBoolean viewStateExpandComment = null;

                    if (viewState != null) {
                        // read viewState.expandComment
                        viewStateExpandComment = viewState.isExpandComment();
                    }
                updateRegistration(10, viewStateExpandComment);


                if (viewStateExpandComment != null) {
                    // read viewState.expandComment.get()
                    viewStateExpandCommentGet = viewStateExpandComment.get();
                }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                ObservableInt viewStateMatchStatus = null;

                    if (viewState != null) {
                        // read viewState.matchStatus
                        viewStateMatchStatus = viewState.getMatchStatus();
                    }
                updateRegistration(13, viewStateMatchStatus);


                if (viewStateMatchStatus != null) {
                    // read viewState.matchStatus.get()
                    viewStateMatchStatusGet = viewStateMatchStatus.get();
                }
            }
            // A null discount model makes viewStateDiscountInfoNotNull false, which hides
            // wrhdocDiscountInfo below.
            if ((dirtyFlags & 0xc04000L) != 0) {
                ObservableField<DocNomCalcResultDiscountModel> viewStateDiscountInfo = null;

                    if (viewState != null) {
                        // read viewState.discountInfo
                        viewStateDiscountInfo = viewState.getDiscountInfo();
                    }
                updateRegistration(14, viewStateDiscountInfo);


                if (viewStateDiscountInfo != null) {
                    // read viewState.discountInfo.get()
                    viewStateDiscountInfoGet = viewStateDiscountInfo.get();
                }


                // read (viewState.discountInfo.get()) != (null)
                viewStateDiscountInfoNotNull = (viewStateDiscountInfoGet) != (null);
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                ObservableBoolean viewStateCountErrorState = null;

                    if (viewState != null) {
                        // read viewState.countErrorState
                        viewStateCountErrorState = viewState.getCountErrorState();
                    }
                updateRegistration(15, viewStateCountErrorState);


                if (viewStateCountErrorState != null) {
                    // read viewState.countErrorState.get()
                    viewStateCountErrorStateGet = viewStateCountErrorState.get();
                }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                ObservableField<Double> viewStatePureCostPricePack = null;

                    if (viewState != null) {
                        // read viewState.pureCostPricePack
                        viewStatePureCostPricePack = viewState.getPureCostPricePack();
                    }
                updateRegistration(16, viewStatePureCostPricePack);


                if (viewStatePureCostPricePack != null) {
                    // read viewState.pureCostPricePack.get()
                    viewStatePureCostPricePackGet = viewStatePureCostPricePack.get();
                }
            }
            // Runs on bit 0x1 as well as on a new state, so a commentIsVisible change also
            // re-reads isEditable and recomputes the comment view's visibility.
            if ((dirtyFlags & 0xc00001L) != 0) {


                    if (viewState != null) {
                        // read viewState.isEditable()
                        viewStateIsEditable = viewState.isEditable();
                    }


                // read (!viewState.isEditable())
                viewStateIsEditableNot = !viewStateIsEditable;
                // The branch bits 0x2000000 (not editable) and 0x1000000 (editable) exist only in
                // the local copy, above the 24 stored bits. They decide whether commentIsVisible
                // is read in this pass.
                if((dirtyFlags & 0xc00001L) != 0) {
                    if(viewStateIsEditableNot) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // 0xd00000 is 0xc00000 plus the pricePackFormat bit 0x100000.
            if ((dirtyFlags & 0xd00000L) != 0) {
                ObservableField<String> viewStatePricePackFormat = null;

                    if (viewState != null) {
                        // read viewState.pricePackFormat
                        viewStatePricePackFormat = viewState.getPricePackFormat();
                    }
                updateRegistration(20, viewStatePricePackFormat);


                if (viewStatePricePackFormat != null) {
                    // read viewState.pricePackFormat.get()
                    viewStatePricePackFormatGet = viewStatePricePackFormat.get();
                }
            }
            // 0xe00000 is 0xc00000 plus the comment bit 0x200000.
            if ((dirtyFlags & 0xe00000L) != 0) {
                ObservableField<String> viewStateComment = null;

                    if (viewState != null) {
                        // read viewState.comment
                        viewStateComment = viewState.getComment();
                    }
                updateRegistration(21, viewStateComment);


                if (viewStateComment != null) {
                    // read viewState.comment.get()
                    viewStateCommentGet = viewStateComment.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x2000000L) != 0) {
            // Read only on the not-editable branch. When the state is editable, commentIsVisible
            // is neither re-read nor re-registered in this pass.
            ObservableBoolean viewStateCommentIsVisible = null;

                if (viewState != null) {
                    // read viewState.commentIsVisible
                    viewStateCommentIsVisible = viewState.getCommentIsVisible();
                }
            updateRegistration(0, viewStateCommentIsVisible);


            if (viewStateCommentIsVisible != null) {
                // read viewState.commentIsVisible.get()
                viewStateCommentIsVisibleGet = viewStateCommentIsVisible.get();
            }
        }

        // read (!viewState.isEditable()) && (viewState.commentIsVisible.get())
        boolean viewStateCommentShown = false;
        // Shown only when not editable and commentIsVisible is true. For example, if isEditable is
        // true the result is false whatever commentIsVisible holds, and the editable input is used
        // instead.
        if((dirtyFlags & 0xc00001L) != 0) {
                viewStateCommentShown = (viewStateIsEditableNot) ? (viewStateCommentIsVisibleGet) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0xc00200L) != 0) {
            // The whole VAT group follows vatShow through BindingKt.visibleOrGone.
            BindingKt.visibleOrGone(this.vatShowGroup, viewStateVatShowGet);
        }
        // Views driven by the plain getters are updated only when the state is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0xc00000L) != 0) {
            this.wrhdocAmount.setEnabled(viewStateAmountEditable);
            ExtensionKt.visible(this.wrhdocAmount, viewStateNeedShowAmount);
            ExtensionKt.visible(this.wrhdocAmountLabel, viewStateNeedShowAmount);
            this.wrhdocCost.setEnabled(viewStateCostEditable);
            ExtensionKt.visible(this.wrhdocCost, viewStateNeedShowCostPrice);
            ExtensionKt.visible(this.wrhdocCostLabel, viewStateNeedShowCostPrice);
            // The editable comment input follows isEditable, while wrhdocComment follows the
            // opposite condition at the visibility step further down.
            ExtensionKt.visible(this.wrhdocEditableComment, viewStateIsEditable);
            // Both includes receive the same state here. Their own views are written when
            // executeBindingsOn runs for them at the end of this pass.
            this.wrhdocOsuFields.setViewState(viewState);
            this.wrhdocPrice.setEnabled(viewStatePriceFieldEditable);
            ExtensionKt.visible(this.wrhdocPrice, viewStateNeedShowPrice);
            // The state supplies a string resource id, which TextView resolves to the label text.
            this.wrhdocPriceLabel.setText(viewStatePriceLabelStringId);
            ExtensionKt.visible(this.wrhdocPriceLabel, viewStateNeedShowPrice);
            // The pack count input's editability follows isEditable.
            this.wrhdocQuantity.setCountEditable(viewStateEditable);
            this.wrhdocThirdPartyFields.setViewState(viewState);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            InputTextBoxBinder.setText(this.wrhdocAmount, viewStateAmountGet);
        }
        // one-time setup on the first binding
        if ((dirtyFlags & 0x800000L) != 0) {
            // This block runs only on bit 0x800000, that is, the first pass or an explicit
            // invalidateAll. setViewState does not reattach listeners, because the listeners read
            // mViewState when they fire.
            this.wrhdocComment.setOnClickListener(commentClickListener);
            // The helper gets its referenced ids as one comma-separated string of two names.
            this.wrhdocConstraintHelper.setNomenclatureConstraintIds("wrhdoc_additional_fields_constraint_helper, wrhdoc_osu_constraint_helper");
            this.wrhdocDiscountInfo.setOnClickListener(discountInfoClickListener);
            // Attaches the inverse listener, so each value the input reports is written to
            // viewState.comment.
            TwoWayInputViewBindings.setListener(this.wrhdocEditableComment, wrhdocEditableCommentvalueAttrChanged);
            // Turns on the line for wrhdocName.
            this.wrhdocName.setLineVisibility(true);
            this.wrhdocName.setRightIcon1ClickListener(rightIcon1ClickListener);
            this.wrhdocName.setRightIcon2ClickListener(rightIcon2ClickListener);
            this.wrhdocName.setTextViewClickListener(textViewClickListener);
            this.wrhdocVat.setOnClickListener(vatClickListener);
        }
        // The same comment text goes to the read-only view and to the editable input, so switching
        // between them keeps the text.
        if ((dirtyFlags & 0xe00000L) != 0) {
            this.wrhdocComment.setText(viewStateCommentGet);
            TwoWayInputViewBindings.setValue(this.wrhdocEditableComment, viewStateCommentGet);
        }
        // Applies the visibility computed from isEditable and commentIsVisible.
        if ((dirtyFlags & 0xc00001L) != 0) {
            ExtensionKt.visible(this.wrhdocComment, viewStateCommentShown);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            // 3 is passed as the line limit that expandMaxLines receives with the expand flag.
            BindingAttributeKt.expandMaxLines(this.wrhdocComment, viewStateExpandCommentGet, 3);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            // The third argument is passed as null.
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setNomenclatureSum(this.wrhdocCost, viewStatePureCostPricePackGet, null);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setDiscountInfo(this.wrhdocDiscountInfo, viewStateDiscountInfoGet);
            // The discount view is shown only while a discount model is present.
            BindingKt.visibleOrGone(this.wrhdocDiscountInfo, viewStateDiscountInfoNotNull);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setMatchStatus(this.wrhdocName, viewStateMatchStatusGet);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            this.wrhdocName.setText(viewStateNomenclatureNameGet);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            InputTextBoxBinder.setText(this.wrhdocPrice, viewStatePricePackFormatGet);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            // Sets the pack count string as the quantity view's count text.
            this.wrhdocQuantity.setTextCount(viewStateQuantityPacksGet);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            // Sets whether the quantity view shows its balance, from isSelectedPackIsNotBase.
            this.wrhdocQuantity.setVisibleBalance(viewStateIsSelectedPackIsNotBaseGet);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            this.wrhdocQuantity.setErrorState(viewStateCountErrorStateGet);
        }
        if ((dirtyFlags & 0xc00820L) != 0) {
            // Passes the units text, whether packs are editable, and whether the chosen pack is
            // not the base unit, all in one call.
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setTextPack(this.wrhdocQuantity, viewStateCurrentUnitsGet, viewStatePacksIsEditable, viewStateIsSelectedPackIsNotBaseGet);
        }
        if ((dirtyFlags & 0xc20008L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setTextBaseCount(this.wrhdocQuantity, viewStateQuantityGet, viewStateBaseUnitAbbrGet);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // The description shows when any supplier info exists. Each other supplier view shows
            // only when its own string is non-null. For example, info with a name but no quantity
            // shows the name view and hides the quantity view.
            ExtensionKt.visible(this.wrhdocSupplierDescription, supplierInfoNotNull);
            TextViewBindingAdapter.setText(this.wrhdocSupplierMeasureUnit, supplierInfoIncMuName);
            ExtensionKt.visible(this.wrhdocSupplierMeasureUnit, supplierInfoIncMuNameNotNull);
            TextViewBindingAdapter.setText(this.wrhdocSupplierName, supplierInfoIncNomName);
            ExtensionKt.visible(this.wrhdocSupplierName, supplierInfoIncNomNameNotNull);
            TextViewBindingAdapter.setText(this.wrhdocSupplierQuantity, supplierInfoIncNomFactQty);
            ExtensionKt.visible(this.wrhdocSupplierQuantity, supplierInfoIncNomFactQtyNotNull);
        }
        if ((dirtyFlags & 0xc80080L) != 0) {
            // Passes the VAT status int and the amount string together to the VAT view.
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setVatIncorrectStatus(this.wrhdocVat, viewStateVatAmountStatusGet, viewStateVatAmountGet);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            // The third argument, true, is passed along with the VAT type.
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setDocNomVatTypeLabel(this.wrhdocVatLabel, viewStateVatTypeGet, true);
        }
        // The includes are bound after this binding's own views, so they see the state handed to
        // them earlier in this same pass.
        ViewDataBinding.executeBindingsOn(wrhdocThirdPartyFields);
        ViewDataBinding.executeBindingsOn(wrhdocOsuFields);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. An id outside 1
        // to 6 matches no case and does nothing.
        switch(sourceId) {
            // Source id 1, the first right icon of wrhdocName. With no view state bound, the click
            // is ignored.
            case 1: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickExtendNomenclatureName();
                }
                break;
            }
            // Source id 2, the second right icon of wrhdocName.
            case 2: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickResetNomenclatureName();
                }
                break;
            }
            // Source id 3, the text click of wrhdocName.
            case 3: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickNomenclatureName();
                }
                break;
            }
            // Source id 4, the discount info view. The clicked view's id is passed on, and a null
            // view or state drops the click.
            case 4: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;
                // callbackArg_0
                android.view.View callbackArg = callbackArg_0;

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArgJavaLangObjectNull = false;

                    callbackArgJavaLangObjectNull = (callbackArg) != (null);
                    if (callbackArgJavaLangObjectNull) {


                        // The id tells the view state which view was clicked.
                        viewState.onClickDiscountInfo(callbackArg.getId());
                    }
                }
                break;
            }
            // Source id 5, the VAT view. It uses the same double null check as the discount case.
            case 5: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;
                // callbackArg_0
                android.view.View callbackArg = callbackArg_0;

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArgJavaLangObjectNull = false;

                    callbackArgJavaLangObjectNull = (callbackArg) != (null);
                    if (callbackArgJavaLangObjectNull) {


                        viewState.onClickVatAmount(callbackArg.getId());
                    }
                }
                break;
            }
            // Source id 6, a click on wrhdocComment. If onChangeExpandComment changes
            // expandComment, bit 0x400 brings the new value back to expandMaxLines.
            case 6: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onChangeExpandComment();
                }
                break;
            }
        }
    }

    /**
     * Passes the same lifecycle owner to both included bindings, so all three share one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wrhdocThirdPartyFields.setLifecycleOwner(lifecycleOwner);
        wrhdocOsuFields.setLifecycleOwner(lifecycleOwner);
    }
}
