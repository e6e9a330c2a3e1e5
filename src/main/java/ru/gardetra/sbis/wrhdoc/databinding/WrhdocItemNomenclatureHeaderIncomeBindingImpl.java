/*
 * Binds a DocNomenclatureViewState to the income nomenclature header layout: the root
 * ConstraintLayout, its text and input views, two Group views and two included sub-layouts. View
 * state reaches the views through dirty bits. setViewState, invalidateAll and onFieldChange do no
 * view work themselves; they set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits, rereads only the affected values, re-registers observers through
 * updateRegistration and pushes results to the views. User input returns through six click
 * callbacks that funnel into _internalCallbackOnClick, and through an inverse listener that copies
 * the editable comment into viewState.comment.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.math.BigDecimal;

import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.design.text_span.text.InputTextBoxBinder;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomVatType;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.SupplierInfo;

/**
 * Implements the callback Listener interface so every OnClickListener created in the constructor
 * reports back here with its source id. Fields not declared here, such as wrhdocAmount and
 * mViewState, come from the parent class; this class fills them from the slot array and reads them
 * during binding.
 */
public class WrhdocItemNomenclatureHeaderIncomeBindingImpl extends WrhdocItemNomenclatureHeaderIncomeBinding implements ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts so that mapBindings can store their bindings in the right
     * slots of the array it returns.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to slots 30 through 43, so that
     * mapBindings still stores them and the parent constructor can cast them into its fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 is the size of the binding slot array and must match the count that the public
        // constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Index 0 is the root layout. Its two includes go to slots 28 and 29 in the order of the
        // name and layout arrays, so slot 28 holds the additional-fields binding and slot 29 the
        // osu-fields binding.
        sIncludes.setIncludes(0, 
            new String[] {"wrhdoc_item_nomenclature_header_additional_fields", "wrhdoc_item_nomenclature_header_osu_fields"},
            new int[] {28, 29},
            new int[] {R.layout.wrhdoc_item_nomenclature_header_additional_fields,
                R.layout.wrhdoc_item_nomenclature_header_osu_fields});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_quantity_label, 30);
        sViewsWithIds.put(R.id.wrhdoc_count_packs_constraint_helper, 31);
        sViewsWithIds.put(R.id.wrhdoc_guideline, 32);
        sViewsWithIds.put(R.id.wrhdoc_two_guideline, 33);
        sViewsWithIds.put(R.id.wrhdoc_guideline_80, 34);
        sViewsWithIds.put(R.id.wrhdoc_guideline_90, 35);
        sViewsWithIds.put(R.id.wrhdoc_first_label_barrier, 36);
        sViewsWithIds.put(R.id.wrhdoc_main_info, 37);
        sViewsWithIds.put(R.id.wrhdoc_start_guideline, 38);
        sViewsWithIds.put(R.id.wrhdoc_end_guideline, 39);
        sViewsWithIds.put(R.id.wrhdoc_quantity_end_barrier, 40);
        sViewsWithIds.put(R.id.wrhdoc_quantity_barrier, 41);
        sViewsWithIds.put(R.id.wrhdoc_price_barrier, 42);
        sViewsWithIds.put(R.id.wrhdoc_amount_vat_barrier, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView26 receives the result of vatShow-and-hasDev, while mboundView27 receives
     * vatShow-and-not-hasDev. The two flags are never both true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView26;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView27;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    /**
     * mCallback30 carries source id 4 and is attached to wrhdocComment; clicks reach
     * onChangeExpandComment. The listener above it, mCallback27, carries id 1 and serves
     * wrhdocName's first right icon, which calls onClickExtendNomenclatureName.
     */
    @Nullable
    private final View.OnClickListener mCallback30;
    /**
     * mCallback28 carries source id 2 and is attached to wrhdocName's second right icon; clicks
     * call onClickResetNomenclatureName.
     */
    @Nullable
    private final View.OnClickListener mCallback28;
    /**
     * mCallback32 carries source id 6 and is attached to wrhdocVat; clicks call onClickVatAmount
     * with the clicked view's id.
     */
    @Nullable
    private final View.OnClickListener mCallback32;
    /**
     * mCallback31 carries source id 5 and is attached to wrhdocVatWithoutIncome; clicks also go to
     * onClickVatAmount with the clicked view's id.
     */
    @Nullable
    private final View.OnClickListener mCallback31;
    /**
     * mCallback29 carries source id 3 and is attached to the text area of wrhdocName; clicks call
     * onClickNomenclatureName.
     */
    @Nullable
    private final View.OnClickListener mCallback29;

    /**
     * mapBindings walks root and returns a 44-element array. It holds each tagged view, id-mapped
     * view and included binding at its slot index, and the private constructor then unpacks that
     * array.
     */
    public WrhdocItemNomenclatureHeaderIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 25 passed to the parent is the number of observable local field ids, 0 through 24, that
     * updateRegistration and onFieldChange use. Each cast hands one array slot to the matching
     * parent field, so these slot numbers must agree with sIncludes and sViewsWithIds.
     */
    private WrhdocItemNomenclatureHeaderIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
            , (ru.gardetra.sbis.design.text_span.text.InputTextBox) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureConstraintHelper) bindings[18]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksConstraintHelper) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.DictionaryTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderOsuFieldsBinding) bindings[29]
            , (ru.gardetra.sbis.design.text_span.text.InputTextBox) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksView) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderAdditionalFieldsBinding) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only to find views while mapping. Once the view is stored in its
        // field, each tag is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.Group) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.constraintlayout.widget.Group) bindings[27];
        this.mboundView27.setTag(null);
        this.wrhdocAmount.setTag(null);
        this.wrhdocAmountDev.setTag(null);
        this.wrhdocAmountDoc.setTag(null);
        this.wrhdocAmountLabel.setTag(null);
        this.wrhdocComment.setTag(null);
        this.wrhdocConstraintHelper.setTag(null);
        this.wrhdocDevLabel.setTag(null);
        this.wrhdocDocLabel.setTag(null);
        this.wrhdocEditableComment.setTag(null);
        this.wrhdocFactLabel.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocOneGuideline.setTag(null);
        // Registers the osu-fields binding from slot 29 as a child of this binding; the
        // additional-fields binding from slot 28 is registered the same way below.
        setContainedBinding(this.wrhdocOsuFields);
        this.wrhdocPrice.setTag(null);
        this.wrhdocPriceLabel.setTag(null);
        this.wrhdocQuantity.setTag(null);
        this.wrhdocQuantityDev.setTag(null);
        this.wrhdocQuantityDoc.setTag(null);
        this.wrhdocSupplierDescription.setTag(null);
        this.wrhdocSupplierMeasureUnit.setTag(null);
        this.wrhdocSupplierName.setTag(null);
        this.wrhdocSupplierQuantity.setTag(null);
        setContainedBinding(this.wrhdocThirdPartyFields);
        this.wrhdocVat.setTag(null);
        this.wrhdocVatLabel.setTag(null);
        this.wrhdocVatLabelWithoutIncome.setTag(null);
        this.wrhdocVatWithoutIncome.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback27 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 1);
        // Each listener keeps its source id (1 to 6) and this object as its Listener, so any click
        // lands in _internalCallbackOnClick with that id. The assignment just above gives
        // mCallback27 id 1.
        mCallback30 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 4);
        mCallback28 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 2);
        mCallback32 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 6);
        mCallback31 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 5);
        mCallback29 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 3);
        // Starts with a full invalidation, so the first executeBindings pass reads every value and
        // attaches the callbacks created above to their views.
        invalidateAll();
    }

    /**
     * Schedules a complete refresh of this binding and of both included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value. Bit
                // 0x4000000 is part of every mask in executeBindings, so every value is reread and
                // the listener and attribute setup that runs only on this bit is applied again.
                mDirtyFlags = 0x4000000L;
        }
        wrhdocThirdPartyFields.invalidateAll();
        wrhdocOsuFields.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either included binding does.
     * The binding's own flags are read under the same lock that every writer uses.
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
     * Accepts only the viewState variable id. Any other id returns false, which tells the caller
     * that this layout has no such variable. For the matching id the value is cast without a
     * check, so an object of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Replaces the view state without touching any observers itself. Bit 0x2000000 makes every
     * read block in executeBindings run again, and there updateRegistration moves each local field
     * id from the old state's observables to the new one's. A null state is accepted; every read
     * then keeps its default of null, false, 0 or 0.0.
     */
    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState ViewState) {
        mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to both included bindings, so all three bindings observe
     * under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wrhdocThirdPartyFields.setLifecycleOwner(lifecycleOwner);
        wrhdocOsuFields.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under localFieldId by updateRegistration fires. The
     * switch picks that id's handler, which only sets one dirty bit. Ids 13 and 21 are cast to the
     * two included binding types. An id not listed returns false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateCommentIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewStateSumDev((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 2 :
                return onChangeViewStateVatType((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomVatType>) object, fieldId);
            case 3 :
                return onChangeViewStateAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewStateBaseUnitAbbr((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewStateQuantityPacks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewStateCurrentUnits((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewStateNomenclatureName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewStateVatAmountStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewStateSupplierInfo((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.SupplierInfo>) object, fieldId);
            case 10 :
                return onChangeViewStateVatShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewStateExpandComment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewStateIsSelectedPackIsNotBase((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeWrhdocThirdPartyFields((ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderAdditionalFieldsBinding) object, fieldId);
            case 14 :
                return onChangeViewStateMatchStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewStateHasDev((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewStateCountErrorState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewStateSumOfDoc((androidx.databinding.ObservableDouble) object, fieldId);
            case 18 :
                return onChangeViewStateQuantityOfDoc((androidx.databinding.ObservableDouble) object, fieldId);
            case 19 :
                return onChangeViewStateQuantityDev((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 20 :
                return onChangeViewStateQuantity((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 21 :
                return onChangeWrhdocOsuFields((ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderOsuFieldsBinding) object, fieldId);
            case 22 :
                return onChangeViewStateVatAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewStateComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewStatePricePackFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only BR._all, the id that observable fields report
     * when set, marks the bit and returns true, and any other field id returns false. Bit 0x1
     * reruns the editable/commentIsVisible block and the wrhdocComment visibility update.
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
     * Bit 0x2 reruns the sumDev read and then the text and deviation-color updates on
     * wrhdocAmountDev.
     */
    private boolean onChangeViewStateSumDev(androidx.databinding.ObservableField<java.math.BigDecimal> ViewStateSumDev, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the vatType read and setDocNomVatTypeLabel on both VAT label views.
     */
    private boolean onChangeViewStateVatType(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomVatType> ViewStateVatType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the amount read and the text update of wrhdocAmount.
     */
    private boolean onChangeViewStateAmount(androidx.databinding.ObservableField<java.lang.String> ViewStateAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 shares one block with quantity (0x100000), so either change rereads both values and
     * calls setTextBaseCount with the pair.
     */
    private boolean onChangeViewStateBaseUnitAbbr(androidx.databinding.ObservableField<java.lang.CharSequence> ViewStateBaseUnitAbbr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the quantityPacks read and setTextCount on wrhdocQuantity.
     */
    private boolean onChangeViewStateQuantityPacks(androidx.databinding.ObservableField<java.lang.String> ViewStateQuantityPacks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 shares its block with isSelectedPackIsNotBase. packsIsEditable is reread as well,
     * and setTextPack runs again with all three values.
     */
    private boolean onChangeViewStateCurrentUnits(androidx.databinding.ObservableField<java.lang.CharSequence> ViewStateCurrentUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the nomenclatureName read and the text of wrhdocName.
     */
    private boolean onChangeViewStateNomenclatureName(androidx.databinding.ObservableField<java.lang.CharSequence> ViewStateNomenclatureName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 shares one block with vatAmount (0x400000), because setVatIncorrectStatus takes
     * both values for each of the two VAT views.
     */
    private boolean onChangeViewStateVatAmountStatus(androidx.databinding.ObservableInt ViewStateVatAmountStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the supplierInfo read and the text and visibility of all four supplier
     * views.
     */
    private boolean onChangeViewStateSupplierInfo(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.SupplierInfo> ViewStateSupplierInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the vatShow block, which decides whether hasDev is read for the two VAT
     * groups.
     */
    private boolean onChangeViewStateVatShow(androidx.databinding.ObservableBoolean ViewStateVatShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the expandComment read and expandMaxLines on wrhdocComment.
     */
    private boolean onChangeViewStateExpandComment(androidx.databinding.ObservableBoolean ViewStateExpandComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns the pack block, then setVisibleBalance and setTextPack on wrhdocQuantity.
     */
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
     * This bit, like 0x200000 for the other include, is outside the 0x7dfdfff read mask and every
     * update mask. It triggers no reads in this class; after the resulting rebind,
     * executeBindingsOn runs the child.
     */
    private boolean onChangeWrhdocThirdPartyFields(ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderAdditionalFieldsBinding WrhdocThirdPartyFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reruns the matchStatus read and setMatchStatus on wrhdocName.
     */
    private boolean onChangeViewStateMatchStatus(androidx.databinding.ObservableInt ViewStateMatchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reruns the hasDev block, which drives seven deviation views and
     * wrhdocOneGuideline. It also falls in the 0x6008400 mask, so the VAT groups are recomputed
     * too.
     */
    private boolean onChangeViewStateHasDev(androidx.databinding.ObservableBoolean ViewStateHasDev, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 reruns the countErrorState read and setErrorState on wrhdocQuantity.
     */
    private boolean onChangeViewStateCountErrorState(androidx.databinding.ObservableBoolean ViewStateCountErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 reruns the sumOfDoc read and setDocumentSum on wrhdocAmountDoc.
     */
    private boolean onChangeViewStateSumOfDoc(androidx.databinding.ObservableDouble ViewStateSumOfDoc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 reruns the quantityOfDoc read and setDocumentQty on wrhdocQuantityDoc.
     */
    private boolean onChangeViewStateQuantityOfDoc(androidx.databinding.ObservableDouble ViewStateQuantityOfDoc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 reruns the quantityDev read and the text and deviation color of
     * wrhdocQuantityDev.
     */
    private boolean onChangeViewStateQuantityDev(androidx.databinding.ObservableField<java.math.BigDecimal> ViewStateQuantityDev, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 reruns the block it shares with baseUnitAbbr, then setTextBaseCount.
     */
    private boolean onChangeViewStateQuantity(androidx.databinding.ObservableField<java.math.BigDecimal> ViewStateQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other include's bit, 0x200000 is left out of every read and update mask; the child
     * is handled by executeBindingsOn.
     */
    private boolean onChangeWrhdocOsuFields(ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderOsuFieldsBinding WrhdocOsuFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 reruns the VAT status block shared with vatAmountStatus.
     */
    private boolean onChangeViewStateVatAmount(androidx.databinding.ObservableField<java.lang.String> ViewStateVatAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 reruns the comment read and refreshes both comment views. It is also set after
     * the inverse listener writes typed text back into the field.
     */
    private boolean onChangeViewStateComment(androidx.databinding.ObservableField<java.lang.String> ViewStateComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 reruns the pricePackFormat read and the text of wrhdocPrice.
     */
    private boolean onChangeViewStatePricePackFormat(androidx.databinding.ObservableField<java.lang.String> ViewStatePricePackFormat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First each guarded block rereads only the values whose dirty bits are
     * set, re-registering observers as it goes. Then each view update runs under the same mask as
     * its inputs, so views whose inputs did not change are left alone. The included bindings are
     * executed last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being updated then sets a fresh bit and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The state is read once into a local, so every read in this pass uses the same object
        // even if setViewState runs meanwhile. That call sets 0x2000000 afterwards, which forces a
        // further pass.
        DocNomenclatureViewState viewState = mViewState;
        ObservableField<BigDecimal> viewStateSumDevGet = null;
        BigDecimal viewStateSumDevGetValue = null;
        ObservableField<DocNomVatType> viewStateVatTypeGet = null;
        DocNomVatType viewStateVatTypeGetValue = null;
        ObservableField<String> viewStateAmountGet = null;
        String viewStateAmountGetValue = null;
        boolean viewStateIsEditableGet = false;
        boolean viewStateIsPriceFieldEditableGetValue = false;
        boolean viewStateNeedShowAmountGetValue = false;
        boolean viewStateIsAmountEditableGetValue = false;
        int viewStatePriceLabelStringId = 0;
        boolean viewStateNeedShowPriceGetValue = false;
        ObservableField<CharSequence> viewStateBaseUnitAbbrGet = null;
        CharSequence viewStateBaseUnitAbbrGetValue = null;
        ObservableField<BigDecimal> viewStateQuantityGet = null;
        BigDecimal viewStateQuantityGetValue = null;
        ObservableField<String> viewStateQuantityPacksGet = null;
        String viewStateQuantityPacksGetValue = null;
        ObservableField<CharSequence> viewStateCurrentUnitsGet = null;
        CharSequence viewStateCurrentUnitsGetValue = null;
        boolean viewStatePacksIsEditableGetValue = false;
        ObservableBoolean viewStateIsSelectedPackIsNotBaseGet = null;
        boolean viewStateIsSelectedPackIsNotBaseGetValue = false;
        ObservableField<CharSequence> viewStateNomenclatureNameGet = null;
        CharSequence viewStateNomenclatureNameGetValue = null;
        ObservableInt viewStateVatAmountStatusGet = null;
        int viewStateVatAmountStatusGetValue = 0;
        ObservableField<String> viewStateVatAmountGet = null;
        String viewStateVatAmountGetValue = null;
        ObservableField<SupplierInfo> viewStateSupplierInfoGet = null;
        SupplierInfo viewStateSupplierInfo = null;
        boolean viewStateSupplierInfoGetValue = false;
        String viewStateSupplierInfoIncNomFactQty = null;
        String viewStateSupplierInfoIncNomName = null;
        String viewStateSupplierInfoIncMuName = null;
        boolean viewStateSupplierInfoIncNomFactQtyBoolean = false;
        boolean viewStateSupplierInfoIncNomNameBoolean = false;
        boolean viewStateSupplierInfoIncMuNameBoolean = false;
        ObservableBoolean viewStateVatShowGet = null;
        boolean viewStateVatShowGetValue = false;
        ObservableBoolean viewStateExpandCommentGet = null;
        boolean viewStateExpandCommentGetValue = false;
        ObservableInt viewStateMatchStatusGet = null;
        int viewStateMatchStatusGetValue = 0;
        ObservableBoolean viewStateHasDevGet = null;
        boolean viewStateHasDevGetValue = false;
        ObservableBoolean viewStateCountErrorStateGet = null;
        boolean viewStateCountErrorStateGetValue = false;
        ObservableDouble viewStateSumOfDocGet = null;
        double viewStateSumOfDocGetValue = 0.0;
        ObservableDouble viewStateQuantityOfDocGet = null;
        double viewStateQuantityOfDocGetValue = 0.0;
        ObservableField<BigDecimal> viewStateQuantityDevGet = null;
        BigDecimal viewStateQuantityDevGetValue = null;
        boolean viewStateEditable = false;
        boolean viewStateEditableBoolean = false;
        ObservableField<String> viewStateCommentGet = null;
        String viewStateCommentGetValue = null;
        ObservableField<String> viewStatePricePackFormatGet = null;
        String viewStatePricePackFormatGetValue = null;
        ObservableBoolean viewStateCommentIsVisibleGet = null;
        boolean viewStateCommentIsVisibleGetValue = false;
        boolean viewStateHasDevGetValueBoolean = false;

        // 0x7dfdfff covers bits 0 through 26 except 0x2000 and 0x200000, the two include bits.
        // When none of those bits are set, all reads are skipped. The branch bits from 0x8000000
        // upward are added only inside this section.
        if ((dirtyFlags & 0x7dfdfffL) != 0) {


            // Each block's mask is its own bit or bits OR 0x6000000, which means the state was
            // replaced or everything was invalidated. The block reads the field object, registers
            // it under its local id and then reads get(). This keeps the observer on whatever
            // object the current state holds. A null state passes null, which drops the
            // registration.
            if ((dirtyFlags & 0x6000002L) != 0) {

                    if (viewState != null) {
                        // read viewState.sumDev
                        viewStateSumDevGet = viewState.getSumDev();
                    }
                    updateRegistration(1, viewStateSumDevGet);


                    if (viewStateSumDevGet != null) {
                        // read viewState.sumDev.get()
                        viewStateSumDevGetValue = viewStateSumDevGet.get();
                    }
            }
            if ((dirtyFlags & 0x6000004L) != 0) {

                    if (viewState != null) {
                        // read viewState.vatType
                        viewStateVatTypeGet = viewState.getVatType();
                    }
                    updateRegistration(2, viewStateVatTypeGet);


                    if (viewStateVatTypeGet != null) {
                        // read viewState.vatType.get()
                        viewStateVatTypeGetValue = viewStateVatTypeGet.get();
                    }
            }
            if ((dirtyFlags & 0x6000008L) != 0) {

                    if (viewState != null) {
                        // read viewState.amount
                        viewStateAmountGet = viewState.getAmount();
                    }
                    updateRegistration(3, viewStateAmountGet);


                    if (viewStateAmountGet != null) {
                        // read viewState.amount.get()
                        viewStateAmountGetValue = viewStateAmountGet.get();
                    }
            }
            // These getters return plain values, not observables, so nothing is registered. A
            // change to them reaches the views only when the state is replaced or everything is
            // invalidated. isEditable is read here and again in the commentIsVisible block.
            if ((dirtyFlags & 0x6000000L) != 0) {

                    if (viewState != null) {
                        // read viewState.editable
                        viewStateIsEditableGet = viewState.isEditable();
                        // read viewState.priceFieldEditable
                        viewStateIsPriceFieldEditableGetValue = viewState.isPriceFieldEditable();
                        // read viewState.needShowAmount
                        viewStateNeedShowAmountGetValue = viewState.needShowAmount();
                        // read viewState.amountEditable
                        viewStateIsAmountEditableGetValue = viewState.isAmountEditable();
                        // read viewState.priceLabelStringId
                        viewStatePriceLabelStringId = viewState.getPriceLabelStringId();
                        // read viewState.needShowPrice
                        viewStateNeedShowPriceGetValue = viewState.needShowPrice();
                    }
            }
            // quantity and baseUnitAbbr are read together because setTextBaseCount needs both. A
            // change to either rereads the pair and re-registers ids 4 and 20.
            if ((dirtyFlags & 0x6100010L) != 0) {

                    if (viewState != null) {
                        // read viewState.baseUnitAbbr
                        viewStateBaseUnitAbbrGet = viewState.getBaseUnitAbbr();
                        // read viewState.quantity
                        viewStateQuantityGet = viewState.getQuantity();
                    }
                    updateRegistration(4, viewStateBaseUnitAbbrGet);
                    updateRegistration(20, viewStateQuantityGet);


                    if (viewStateBaseUnitAbbrGet != null) {
                        // read viewState.baseUnitAbbr.get()
                        viewStateBaseUnitAbbrGetValue = viewStateBaseUnitAbbrGet.get();
                    }
                    if (viewStateQuantityGet != null) {
                        // read viewState.quantity.get()
                        viewStateQuantityGetValue = viewStateQuantityGet.get();
                    }
            }
            if ((dirtyFlags & 0x6000020L) != 0) {

                    if (viewState != null) {
                        // read viewState.quantityPacks
                        viewStateQuantityPacksGet = viewState.getQuantityPacks();
                    }
                    updateRegistration(5, viewStateQuantityPacksGet);


                    if (viewStateQuantityPacksGet != null) {
                        // read viewState.quantityPacks.get()
                        viewStateQuantityPacksGetValue = viewStateQuantityPacksGet.get();
                    }
            }
            // Runs on currentUnits or isSelectedPackIsNotBase. packsIsEditable is a plain value
            // read alongside them, since setTextPack takes all three.
            if ((dirtyFlags & 0x6001040L) != 0) {

                    if (viewState != null) {
                        // read viewState.currentUnits
                        viewStateCurrentUnitsGet = viewState.getCurrentUnits();
                        // read viewState.packsIsEditable()
                        viewStatePacksIsEditableGetValue = viewState.packsIsEditable();
                        // read viewState.isSelectedPackIsNotBase
                        viewStateIsSelectedPackIsNotBaseGet = viewState.isSelectedPackIsNotBase();
                    }
                    updateRegistration(6, viewStateCurrentUnitsGet);
                    updateRegistration(12, viewStateIsSelectedPackIsNotBaseGet);


                    if (viewStateCurrentUnitsGet != null) {
                        // read viewState.currentUnits.get()
                        viewStateCurrentUnitsGetValue = viewStateCurrentUnitsGet.get();
                    }
                    if (viewStateIsSelectedPackIsNotBaseGet != null) {
                        // read viewState.isSelectedPackIsNotBase.get()
                        viewStateIsSelectedPackIsNotBaseGetValue = viewStateIsSelectedPackIsNotBaseGet.get();
                    }
            }
            if ((dirtyFlags & 0x6000080L) != 0) {

                    if (viewState != null) {
                        // read viewState.nomenclatureName
                        viewStateNomenclatureNameGet = viewState.getNomenclatureName();
                    }
                    updateRegistration(7, viewStateNomenclatureNameGet);


                    if (viewStateNomenclatureNameGet != null) {
                        // read viewState.nomenclatureName.get()
                        viewStateNomenclatureNameGetValue = viewStateNomenclatureNameGet.get();
                    }
            }
            // Reads status and amount together, registering them under ids 8 and 22, because both
            // VAT views take the pair.
            if ((dirtyFlags & 0x6400100L) != 0) {

                    if (viewState != null) {
                        // read viewState.vatAmountStatus
                        viewStateVatAmountStatusGet = viewState.getVatAmountStatus();
                        // read viewState.vatAmount
                        viewStateVatAmountGet = viewState.getVatAmount();
                    }
                    updateRegistration(8, viewStateVatAmountStatusGet);
                    updateRegistration(22, viewStateVatAmountGet);


                    if (viewStateVatAmountStatusGet != null) {
                        // read viewState.vatAmountStatus.get()
                        viewStateVatAmountStatusGetValue = viewStateVatAmountStatusGet.get();
                    }
                    if (viewStateVatAmountGet != null) {
                        // read viewState.vatAmount.get()
                        viewStateVatAmountGetValue = viewStateVatAmountGet.get();
                    }
            }
            // Example: a SupplierInfo whose incMuName is null while the other two strings are set
            // gives supplierInfoGetValue true and incMuNameBoolean false. The description, name
            // and quantity are then shown and the measure-unit view is hidden. A null SupplierInfo
            // leaves all three strings null and every flag false.
            if ((dirtyFlags & 0x6000200L) != 0) {

                    if (viewState != null) {
                        // read viewState.supplierInfo
                        viewStateSupplierInfoGet = viewState.getSupplierInfo();
                    }
                    updateRegistration(9, viewStateSupplierInfoGet);


                    if (viewStateSupplierInfoGet != null) {
                        // read viewState.supplierInfo.get()
                        viewStateSupplierInfo = viewStateSupplierInfoGet.get();
                    }

                    // read viewState.supplierInfo.get() != null
                    viewStateSupplierInfoGetValue = viewStateSupplierInfo != null;
                    if (viewStateSupplierInfo != null) {
                        // read viewState.supplierInfo.get().incNomFactQty
                        viewStateSupplierInfoIncNomFactQty = viewStateSupplierInfo.getIncNomFactQty();
                        // read viewState.supplierInfo.get().incNomName
                        viewStateSupplierInfoIncNomName = viewStateSupplierInfo.getIncNomName();
                        // read viewState.supplierInfo.get().incMuName
                        viewStateSupplierInfoIncMuName = viewStateSupplierInfo.getIncMuName();
                    }

                    // read viewState.supplierInfo.get().incNomFactQty != null
                    viewStateSupplierInfoIncNomFactQtyBoolean = viewStateSupplierInfoIncNomFactQty != null;
                    // read viewState.supplierInfo.get().incNomName != null
                    viewStateSupplierInfoIncNomNameBoolean = viewStateSupplierInfoIncNomName != null;
                    // read viewState.supplierInfo.get().incMuName != null
                    viewStateSupplierInfoIncMuNameBoolean = viewStateSupplierInfoIncMuName != null;
            }
            // Runs on vatShow (0x400) or hasDev (0x8000). The branch bits added to the local
            // dirtyFlags steer the rest of this pass. When vatShow is true, 0x10000000|0x100000000
            // enables the later hasDev read and its negation. When it is false, the other pair is
            // added and the later hasDev block is skipped.
            if ((dirtyFlags & 0x6008400L) != 0) {

                    if (viewState != null) {
                        // read viewState.vatShow
                        viewStateVatShowGet = viewState.getVatShow();
                    }
                    updateRegistration(10, viewStateVatShowGet);


                    if (viewStateVatShowGet != null) {
                        // read viewState.vatShow.get()
                        viewStateVatShowGetValue = viewStateVatShowGet.get();
                    }
                    // mark which hasDev-dependent values have to be evaluated
                    if (viewStateVatShowGetValue) {
                        dirtyFlags |= 0x10000000L | 0x100000000L;
                    } else {
                        dirtyFlags |= 0x8000000L | 0x80000000L;
                    }
            }
            // Reads expandComment and registers it under id 11 for the comment's line-expansion
            // update.
            if ((dirtyFlags & 0x6000800L) != 0) {

                    if (viewState != null) {
                        // read viewState.expandComment
                        viewStateExpandCommentGet = viewState.isExpandComment();
                    }
                    updateRegistration(11, viewStateExpandCommentGet);


                    if (viewStateExpandCommentGet != null) {
                        // read viewState.expandComment.get()
                        viewStateExpandCommentGetValue = viewStateExpandCommentGet.get();
                    }
            }
            // Reads the integer match status and registers it under id 14; it is passed to
            // setMatchStatus on wrhdocName.
            if ((dirtyFlags & 0x6004000L) != 0) {

                    if (viewState != null) {
                        // read viewState.matchStatus
                        viewStateMatchStatusGet = viewState.getMatchStatus();
                    }
                    updateRegistration(14, viewStateMatchStatusGet);


                    if (viewStateMatchStatusGet != null) {
                        // read viewState.matchStatus.get()
                        viewStateMatchStatusGetValue = viewStateMatchStatusGet.get();
                    }
            }
            // Runs on hasDev or a state change, but not on vatShow alone. That is why the vatShow
            // branch arranges a second hasDev read further down.
            if ((dirtyFlags & 0x6008000L) != 0) {

                    if (viewState != null) {
                        // read viewState.hasDev
                        viewStateHasDevGet = viewState.getHasDev();
                    }
                    updateRegistration(15, viewStateHasDevGet);


                    if (viewStateHasDevGet != null) {
                        // read viewState.hasDev.get()
                        viewStateHasDevGetValue = viewStateHasDevGet.get();
                    }
            }
            // Reads the quantity error flag and registers it under id 16.
            if ((dirtyFlags & 0x6010000L) != 0) {

                    if (viewState != null) {
                        // read viewState.countErrorState
                        viewStateCountErrorStateGet = viewState.getCountErrorState();
                    }
                    updateRegistration(16, viewStateCountErrorStateGet);


                    if (viewStateCountErrorStateGet != null) {
                        // read viewState.countErrorState.get()
                        viewStateCountErrorStateGetValue = viewStateCountErrorStateGet.get();
                    }
            }
            // Reads the document sum as a primitive double. With a null state or field it stays
            // 0.0.
            if ((dirtyFlags & 0x6020000L) != 0) {

                    if (viewState != null) {
                        // read viewState.sumOfDoc
                        viewStateSumOfDocGet = viewState.getSumOfDoc();
                    }
                    updateRegistration(17, viewStateSumOfDocGet);


                    if (viewStateSumOfDocGet != null) {
                        // read viewState.sumOfDoc.get()
                        viewStateSumOfDocGetValue = viewStateSumOfDocGet.get();
                    }
            }
            // Reads the document quantity as a primitive double, with the same 0.0 default as the
            // sum.
            if ((dirtyFlags & 0x6040000L) != 0) {

                    if (viewState != null) {
                        // read viewState.quantityOfDoc
                        viewStateQuantityOfDocGet = viewState.getQuantityOfDoc();
                    }
                    updateRegistration(18, viewStateQuantityOfDocGet);


                    if (viewStateQuantityOfDocGet != null) {
                        // read viewState.quantityOfDoc.get()
                        viewStateQuantityOfDocGetValue = viewStateQuantityOfDocGet.get();
                    }
            }
            // Reads the quantity deviation as a BigDecimal, which stays null when the state or
            // field is missing.
            if ((dirtyFlags & 0x6080000L) != 0) {

                    if (viewState != null) {
                        // read viewState.quantityDev
                        viewStateQuantityDevGet = viewState.getQuantityDev();
                    }
                    updateRegistration(19, viewStateQuantityDevGet);


                    if (viewStateQuantityDevGet != null) {
                        // read viewState.quantityDev.get()
                        viewStateQuantityDevGetValue = viewStateQuantityDevGet.get();
                    }
            }
            // Runs on commentIsVisible (0x1) or a state change. editable is not observable, and
            // its negation picks a branch bit. A state that is not editable adds 0x40000000, so
            // commentIsVisible is then read and observed. An editable state adds 0x20000000 and
            // leaves commentIsVisible unread.
            if ((dirtyFlags & 0x6000001L) != 0) {

                    if (viewState != null) {
                        // read viewState.editable
                        viewStateEditable = viewState.isEditable();
                    }


                    // read !viewState.editable
                    viewStateEditableBoolean = !viewStateEditable;
                    if (viewStateEditableBoolean) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
            }
            // Reads the comment text, which feeds both the read-only and the editable comment
            // views.
            if ((dirtyFlags & 0x6800000L) != 0) {

                    if (viewState != null) {
                        // read viewState.comment
                        viewStateCommentGet = viewState.getComment();
                    }
                    updateRegistration(23, viewStateCommentGet);


                    if (viewStateCommentGet != null) {
                        // read viewState.comment.get()
                        viewStateCommentGetValue = viewStateCommentGet.get();
                    }
            }
            // 0x7000000 is pricePackFormat's bit 0x1000000 OR 0x6000000.
            if ((dirtyFlags & 0x7000000L) != 0) {

                    if (viewState != null) {
                        // read viewState.pricePackFormat
                        viewStatePricePackFormatGet = viewState.getPricePackFormat();
                    }
                    updateRegistration(24, viewStatePricePackFormatGet);


                    if (viewStatePricePackFormatGet != null) {
                        // read viewState.pricePackFormat.get()
                        viewStatePricePackFormatGetValue = viewStatePricePackFormatGet.get();
                    }
            }
        }
        // Reached only when the state is not editable. If it is editable, commentIsVisible is
        // neither read nor registered here, and the read-only comment is hidden whatever its
        // value.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (viewState != null) {
                    // read viewState.commentIsVisible
                    viewStateCommentIsVisibleGet = viewState.getCommentIsVisible();
                }
                updateRegistration(0, viewStateCommentIsVisibleGet);


                if (viewStateCommentIsVisibleGet != null) {
                    // read viewState.commentIsVisible.get()
                    viewStateCommentIsVisibleGetValue = viewStateCommentIsVisibleGet.get();
                }
        }
        // Entered only when vatShow was true. hasDev is reread here because the earlier hasDev
        // block does not watch vatShow and may have been skipped in this pass.
        if ((dirtyFlags & 0x110000000L) != 0) {

                if (viewState != null) {
                    // read viewState.hasDev
                    viewStateHasDevGet = viewState.getHasDev();
                }
                updateRegistration(15, viewStateHasDevGet);


                if (viewStateHasDevGet != null) {
                    // read viewState.hasDev.get()
                    viewStateHasDevGetValue = viewStateHasDevGet.get();
                }


                // The negated value feeds the group that is shown when VAT is visible and there is
                // no deviation.
                if ((dirtyFlags & 0x100000000L) != 0) {
                    // read !viewState.hasDev
                    viewStateHasDevGetValueBoolean = !viewStateHasDevGetValue;
                }
        }
        // read viewState.vatShow ? viewState.hasDev : false
        boolean viewStateVatShowWithDev = false;
        // read viewState.vatShow ? !viewState.hasDev : false
        boolean viewStateVatShowWithoutDev = false;
        // Example: vatShow true and hasDev false give WithDev false and WithoutDev true, so
        // mboundView27 is shown and mboundView26 is hidden. vatShow false makes both flags false
        // whatever hasDev is.
        if ((dirtyFlags & 0x6008400L) != 0) {
            viewStateVatShowWithDev = viewStateVatShowGetValue ? viewStateHasDevGetValue : false;
            viewStateVatShowWithoutDev = viewStateVatShowGetValue ? viewStateHasDevGetValueBoolean : false;
        }
        // read !viewState.editable ? viewState.commentIsVisible : false
        boolean viewStateCommentVisible = ((dirtyFlags & 0x6000001L) != 0) ? (viewStateEditableBoolean ? viewStateCommentIsVisibleGetValue : false) : false;

        // Second phase. Each view update is guarded by the same mask as the reads it depends on,
        // so it runs exactly when those inputs may have changed.
        if ((dirtyFlags & 0x6008400L) != 0) {
            BindingKt.visibleOrGone(this.mboundView26, viewStateVatShowWithDev);
            BindingKt.visibleOrGone(this.mboundView27, viewStateVatShowWithoutDev);
        }
        // Applies the plain, non-observable flags. The wrhdocEditableComment visibility uses
        // viewStateEditable, which is filled by the 0x6000001 block; that block always runs when
        // this one does. Both included bindings get the current state only through these
        // setViewState calls.
        if ((dirtyFlags & 0x6000000L) != 0) {
            this.wrhdocAmount.setEnabled(viewStateIsAmountEditableGetValue);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocAmount, viewStateNeedShowAmountGetValue);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocAmountLabel, viewStateNeedShowAmountGetValue);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocEditableComment, viewStateEditable);
            this.wrhdocOsuFields.setViewState(viewState);
            this.wrhdocPrice.setEnabled(viewStateIsPriceFieldEditableGetValue);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocPrice, viewStateNeedShowPriceGetValue);
            // setText with an int treats the value as a string resource id.
            this.wrhdocPriceLabel.setText(viewStatePriceLabelStringId);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocPriceLabel, viewStateNeedShowPriceGetValue);
            this.wrhdocQuantity.setCountEditable(viewStateIsEditableGet);
            this.wrhdocThirdPartyFields.setViewState(viewState);
        }
        // Pushes the amount string into the wrhdocAmount input box.
        if ((dirtyFlags & 0x6000008L) != 0) {
            InputTextBoxBinder.setText(this.wrhdocAmount, viewStateAmountGetValue);
        }
        // All seven deviation views follow hasDev, and setOneGuidelinePercent receives the same
        // flag for wrhdocOneGuideline.
        if ((dirtyFlags & 0x6008000L) != 0) {
            ExtensionKt.visible(this.wrhdocAmountDev, viewStateHasDevGetValue);
            ExtensionKt.visible(this.wrhdocAmountDoc, viewStateHasDevGetValue);
            ExtensionKt.visible(this.wrhdocDevLabel, viewStateHasDevGetValue);
            ExtensionKt.visible(this.wrhdocDocLabel, viewStateHasDevGetValue);
            ExtensionKt.visible(this.wrhdocFactLabel, viewStateHasDevGetValue);
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setOneGuidelinePercent(this.wrhdocOneGuideline, viewStateHasDevGetValue);
            ExtensionKt.visible(this.wrhdocQuantityDev, viewStateHasDevGetValue);
            ExtensionKt.visible(this.wrhdocQuantityDoc, viewStateHasDevGetValue);
        }
        // The same BigDecimal sumDev drives both the displayed sum and the deviation text color.
        if ((dirtyFlags & 0x6000002L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocAmountDev, viewStateSumDevGetValue);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.bindDeviationTextColor(this.wrhdocAmountDev, viewStateSumDevGetValue);
        }
        // The primitive sum is boxed for setDocumentSum; with a null state it is 0.0.
        if ((dirtyFlags & 0x6020000L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocAmountDoc, Double.valueOf(viewStateSumOfDocGetValue));
        }
        // Bit 0x4000000 is set by invalidateAll, so the click listeners, the inverse listener, the
        // constraint-id list and wrhdocName's line and icon setup are installed once per full
        // invalidation, not on every state change.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.wrhdocComment.setOnClickListener(mCallback30);
            this.wrhdocConstraintHelper.setNomenclatureConstraintIds("wrhdoc_additional_fields_constraint_helper, wrhdoc_osu_constraint_helper");
            // Attaches the inverse listener declared at the end of the class, so edits to
            // wrhdocEditableComment flow back into viewState.comment.
            TwoWayInputViewBindings.setListener(this.wrhdocEditableComment, wrhdocEditableCommentvalueAttrChanged);
            this.wrhdocName.setLineVisibility(true);
            this.wrhdocName.setRightIcon1ClickListener(mCallback27);
            this.wrhdocName.setRightIcon2ClickListener(mCallback28);
            this.wrhdocName.setTextViewClickListener(mCallback29);
            this.wrhdocVat.setOnClickListener(mCallback32);
            this.wrhdocVatWithoutIncome.setOnClickListener(mCallback31);
        }
        // Both comment views get the same text, so whichever one is visible shows the current
        // comment.
        if ((dirtyFlags & 0x6800000L) != 0) {
            this.wrhdocComment.setText(viewStateCommentGetValue);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.wrhdocEditableComment, viewStateCommentGetValue);
        }
        // commentVisible equals commentIsVisible only when the state is not editable, and is false
        // otherwise. For example, editable false with commentIsVisible true shows the read-only
        // comment, while editable true hides it and shows the editable field instead.
        if ((dirtyFlags & 0x6000001L) != 0) {
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocComment, viewStateCommentVisible);
        }
        // A click on wrhdocComment (source 4) calls onChangeExpandComment. When the state then
        // changes expandComment, bit 0x800 brings the new flag here.
        if ((dirtyFlags & 0x6000800L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.expandMaxLines(this.wrhdocComment, viewStateExpandCommentGetValue, 3);
        }
        // Passes the integer match status to setMatchStatus for wrhdocName.
        if ((dirtyFlags & 0x6004000L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setMatchStatus(this.wrhdocName, viewStateMatchStatusGetValue);
        }
        // Sets the nomenclature name text on wrhdocName.
        if ((dirtyFlags & 0x6000080L) != 0) {
            this.wrhdocName.setText(viewStateNomenclatureNameGetValue);
        }
        // The price box shows the pricePackFormat string, not a numeric price field.
        if ((dirtyFlags & 0x7000000L) != 0) {
            InputTextBoxBinder.setText(this.wrhdocPrice, viewStatePricePackFormatGetValue);
        }
        // Pushes the packs count string to wrhdocQuantity.
        if ((dirtyFlags & 0x6000020L) != 0) {
            this.wrhdocQuantity.setTextCount(viewStateQuantityPacksGetValue);
        }
        // wrhdocQuantity's balance visibility follows whether the selected pack is not the base
        // unit.
        if ((dirtyFlags & 0x6001000L) != 0) {
            this.wrhdocQuantity.setVisibleBalance(viewStateIsSelectedPackIsNotBaseGetValue);
        }
        // Passes the count error flag to wrhdocQuantity.
        if ((dirtyFlags & 0x6010000L) != 0) {
            this.wrhdocQuantity.setErrorState(viewStateCountErrorStateGetValue);
        }
        // setTextPack takes the current units text, the plain packsIsEditable flag and the
        // not-base flag together. The last two are read in the same block, so they are current
        // whenever this runs.
        if ((dirtyFlags & 0x6001040L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setTextPack(this.wrhdocQuantity, viewStateCurrentUnitsGetValue, viewStatePacksIsEditableGetValue, viewStateIsSelectedPackIsNotBaseGetValue);
        }
        // setTextBaseCount takes the base quantity and its unit abbreviation together.
        if ((dirtyFlags & 0x6100010L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setTextBaseCount(this.wrhdocQuantity, viewStateQuantityGetValue, viewStateBaseUnitAbbrGetValue);
        }
        // As with the sum deviation, one BigDecimal sets both the quantity-deviation text and its
        // color.
        if ((dirtyFlags & 0x6080000L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentQty(this.wrhdocQuantityDev, viewStateQuantityDevGetValue);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.bindDeviationTextColor(this.wrhdocQuantityDev, viewStateQuantityDevGetValue);
        }
        // Sets the document quantity from the primitive double read above.
        if ((dirtyFlags & 0x6040000L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentQty(this.wrhdocQuantityDoc, viewStateQuantityOfDocGetValue);
        }
        // The description view follows the presence of SupplierInfo as a whole, while each of the
        // three text views is filled and shown only when its own string is non-null.
        if ((dirtyFlags & 0x6000200L) != 0) {
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocSupplierDescription, viewStateSupplierInfoGetValue);
            TextViewBindingAdapter.setText(this.wrhdocSupplierMeasureUnit, viewStateSupplierInfoIncMuName);
            ExtensionKt.visible(this.wrhdocSupplierMeasureUnit, viewStateSupplierInfoIncMuNameBoolean);
            TextViewBindingAdapter.setText(this.wrhdocSupplierName, viewStateSupplierInfoIncNomName);
            ExtensionKt.visible(this.wrhdocSupplierName, viewStateSupplierInfoIncNomNameBoolean);
            TextViewBindingAdapter.setText(this.wrhdocSupplierQuantity, viewStateSupplierInfoIncNomFactQty);
            ExtensionKt.visible(this.wrhdocSupplierQuantity, viewStateSupplierInfoIncNomFactQtyBoolean);
        }
        // Both VAT views, with and without income, get the same status and amount.
        if ((dirtyFlags & 0x6400100L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setVatIncorrectStatus(this.wrhdocVat, viewStateVatAmountStatusGetValue, viewStateVatAmountGetValue);
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setVatIncorrectStatus(this.wrhdocVatWithoutIncome, viewStateVatAmountStatusGetValue, viewStateVatAmountGetValue);
        }
        // Both VAT label views get the same VAT type, with true as the third argument.
        if ((dirtyFlags & 0x6000004L) != 0) {
            BindingAttributeKt.setDocNomVatTypeLabel(this.wrhdocVatLabel, viewStateVatTypeGetValue, true);
            BindingAttributeKt.setDocNomVatTypeLabel(this.wrhdocVatLabelWithoutIncome, viewStateVatTypeGetValue, true);
        }
        // The included bindings rebind after this binding's views, so they use the state passed to
        // them earlier in the same pass.
        executeBindingsOn(wrhdocThirdPartyFields);
        executeBindingsOn(wrhdocOsuFields);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewState != null
        boolean viewStateJavaLangObjectNull = false;
        // mViewState is read once per click. Every branch does nothing when no state is set, so
        // clicks that arrive before setViewState are dropped.
        ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;



        // sourceId is the id each OnClickListener received in the constructor: 1 and 2 are
        // wrhdocName's right icons, 3 is its text, 4 is wrhdocComment, 5 is wrhdocVatWithoutIncome
        // and 6 is wrhdocVat.
        switch(sourceId) {
            case 1: {
                // viewState != null
                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickExtendNomenclatureName();
                }
                break;
            }
            case 2: {
                // viewState != null
                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickResetNomenclatureName();
                }
                break;
            }
            case 3: {
                // viewState != null
                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickNomenclatureName();
                }
                break;
            }
            case 4: {
                // viewState != null
                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onChangeExpandComment();
                }
                break;
            }
            case 5: {
                // viewState != null
                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    // Cases 5 and 6 pass the clicked view's id to the same handler, so the handler
                    // learns which of the two VAT views was clicked. A null view skips the call.
                    if ((callbackArg_0) != (null)) {
                        // viewState::onClickVatAmount
                        viewState.onClickVatAmount(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 6: {
                // viewState != null
                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    if ((callbackArg_0) != (null)) {
                        // viewState::onClickVatAmount
                        viewState.onClickVatAmount(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener wrhdocEditableCommentvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when wrhdocEditableComment reports a value change and copies its current value into
        // viewState.comment. If the state or its comment field is null, the edit is not stored.
        // Setting the field notifies BR._all, so onChangeViewStateComment marks 0x800000 and the
        // next pass pushes the text to both comment views.
        @Override
        public void onChange() {
            // Inverse of viewState.comment.get()
            //         is viewState.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = wrhdocEditableComment.getValue();
            // localize variables for thread safety
            // viewState
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState.comment != null
            boolean viewStateCommentJavaLangObjectNull = false;
            // viewState.comment
            androidx.databinding.ObservableField<java.lang.String> viewStateComment = null;



            // viewState != null
            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {


                viewStateComment = viewState.getComment();

                // viewState.comment != null
                viewStateCommentJavaLangObjectNull = (viewStateComment) != (null);
                if (viewStateCommentJavaLangObjectNull) {




                    viewStateComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
