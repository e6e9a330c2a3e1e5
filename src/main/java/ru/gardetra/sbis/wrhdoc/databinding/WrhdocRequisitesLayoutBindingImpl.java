/*
 * Keeps the views of a warehouse document's requisites layout in step with a
 * DocumentDetailsViewState and sends their clicks back to it. Observable fields of the view state
 * are registered under local ids 0–21, and a change to one sets the matching bit in mDirtyFlags;
 * setViewState sets bit 22 and invalidateAll sets bit 23. executeBindings takes and clears those
 * bits, re-reads only the fields whose masks they hit, and then pushes text, visibility, enabled
 * state and click handling into the 29 mapped views. Clicks come back through numbered callback
 * objects and are routed by id to the view state's onClick methods. Edits typed into the editable
 * comment box are written back into viewState.comment.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.math.BigDecimal;
import java.util.Date;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.common.util.date.DateFormatTemplate;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.warehouse.docs.generated.InventoryType;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocVatType;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.RequisiteVisibleConfig;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt;

/**
 * Binding for the requisites layout. It is the target of every callback object built in its
 * constructor, so each callback calls back into this class with its own numeric id.
 */
@SuppressWarnings("unchecked")
public class WrhdocRequisitesLayoutBindingImpl extends WrhdocRequisitesLayoutBinding implements ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener.Listener, ru.gardetra.sbis.wrhdoc.generated.callback.Function0.Listener {

    /**
     * There are no included layouts and no id-only views, so both lookup tables handed to
     * mapBindings are null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener wrhdocEditableCommentbindTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way half of the comment binding. When the editable comment box reports a text
        // change, its current text is stored into viewState.comment. If the view state or its
        // comment field is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewState.comment
            java.lang.String text = ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.getText(wrhdocEditableComment);
            // localize variables for thread safety
            // viewState.comment
            androidx.databinding.ObservableField<java.lang.String> viewStateComment = null;
            // viewState
            ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewState = mViewState;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState.comment != null
            boolean viewStateCommentJavaLangObjectNull = false;



            // The view state and its comment field are each checked in turn, because either may be
            // unset while the layout is already on screen.
            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {


                viewStateComment = viewState.getComment();

                viewStateCommentJavaLangObjectNull = (viewStateComment) != (null);
                if (viewStateCommentJavaLangObjectNull) {




                    // This set fires onChangeViewStateComment, which sets bit 0x80000, so the next
                    // pass binds the same text back into the box and into the read-only comment
                    // view.
                    viewStateComment.set(((java.lang.String) (text)));
                }
            }
        }
    };

    /**
     * Pending-change bitmask. Bits 0–21 match the local field ids used in onFieldChange, bit 22
     * (0x400000) marks a new view state and bit 23 (0x800000) a full invalidate. Bits 24–29 are
     * only ever added to the local copy inside executeBindings. The all-ones start value is
     * replaced by 0x800000 when the constructor calls invalidateAll. Every access goes through
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback id 9, the inventory type view. Like the other click fields, it forwards a click to
     * _internalCallbackOnClick with its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Callback id 1, the delivery date view. It is attached in the editable-state block, so it
     * only works while the view is clickable.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Callback id 8, the responsible person view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Callback id 7, the warehouse view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Callback id 11, the only Function0. It is set as the click action of the read-only comment
     * and lands in _internalCallbackInvoke.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback11;
    /**
     * Callback id 6, the own-organisation view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Callback id 5, the consignor view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Callback id 4, the consignee view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Callback id 10, the inventory time view. It is attached once in the 0x800000 block, not per
     * editable state.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Callback id 3, the supplier date view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root views and collects the layout's 29 views into an array indexed
     * 0–28. The private constructor then hands that array to the base class.
     */
    public WrhdocRequisitesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 22 passed to the base class is the number of observable fields this binding can watch,
     * matching local ids 0–21 in onFieldChange. The array indices follow the layout, not field
     * order: for example the editable comment box is index 26 and the guideline is index 28.
     */
    private WrhdocRequisitesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 22
            , ((android.widget.TextView) bindings[6])
            , ((android.widget.TextView) bindings[5])
            , ((android.widget.TextView) bindings[8])
            , ((android.widget.TextView) bindings[7])
            , ((android.widget.TextView) bindings[1])
            , ((android.widget.TextView) bindings[2])
            , ((android.widget.TextView) bindings[0])
            , ((android.widget.TextView) bindings[25])
            , ((android.widget.TextView) bindings[24])
            , ((android.widget.TextView) bindings[23])
            , ((android.widget.TextView) bindings[22])
            , ((ru.gardetra.sbis.design.text_span.text.InputTextBox) bindings[26])
            , ((androidx.constraintlayout.widget.Guideline) bindings[28])
            , ((android.widget.TextView) bindings[21])
            , ((android.widget.TextView) bindings[20])
            , ((android.widget.TextView) bindings[18])
            , ((android.widget.TextView) bindings[17])
            , ((android.widget.TextView) bindings[19])
            , ((android.widget.TextView) bindings[27])
            , ((android.widget.TextView) bindings[12])
            , ((android.widget.TextView) bindings[11])
            , ((android.widget.TextView) bindings[16])
            , ((android.widget.TextView) bindings[15])
            , ((android.widget.TextView) bindings[4])
            , ((android.widget.TextView) bindings[3])
            , ((android.widget.TextView) bindings[10])
            , ((android.widget.TextView) bindings[9])
            , ((android.widget.TextView) bindings[14])
            , ((android.widget.TextView) bindings[13])
            );
        // The binding tags that mapBindings used to find each view are cleared once the views are
        // held in fields.
        this.wrhdocConsignee.setTag(null);
        this.wrhdocConsigneeLabel.setTag(null);
        this.wrhdocConsignor.setTag(null);
        this.wrhdocConsignorLabel.setTag(null);
        this.wrhdocDeliveryDate.setTag(null);
        this.wrhdocDeliveryTime.setTag(null);
        this.wrhdocDeliveryTimeLabel.setTag(null);
        this.wrhdocDeviationNegative.setTag(null);
        this.wrhdocDeviationNegativeLabel.setTag(null);
        this.wrhdocDeviationPositive.setTag(null);
        this.wrhdocDeviationPositiveLabel.setTag(null);
        this.wrhdocEditableComment.setTag(null);
        this.wrhdocGuideline.setTag(null);
        this.wrhdocInventorySum.setTag(null);
        this.wrhdocInventorySumLabel.setTag(null);
        this.wrhdocInventoryType.setTag(null);
        this.wrhdocInventoryTypeLabel.setTag(null);
        this.wrhdocInventoryTypeTime.setTag(null);
        this.wrhdocNotEditableComment.setTag(null);
        this.wrhdocOurOrganisation.setTag(null);
        this.wrhdocOurOrganisationLabel.setTag(null);
        this.wrhdocResponsible.setTag(null);
        this.wrhdocResponsibleLabel.setTag(null);
        this.wrhdocSupplierDate.setTag(null);
        this.wrhdocSupplierDateLabel.setTag(null);
        this.wrhdocVat.setTag(null);
        this.wrhdocVatLabel.setTag(null);
        this.wrhdocWarehouse.setTag(null);
        this.wrhdocWarehouseLabel.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(roots);
        // listeners
        mCallback2 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 2);
        mCallback9 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 9);
        mCallback1 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 1);
        mCallback8 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 8);
        mCallback7 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 7);
        // Ids 1–10 are click listeners and id 11 is a Function0. They all call back into this
        // binding, which tells them apart by id.
        mCallback11 = new ru.gardetra.sbis.wrhdoc.generated.callback.Function0(this, 11);
        mCallback6 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 6);
        mCallback5 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 5);
        mCallback4 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 4);
        mCallback10 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 10);
        mCallback3 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. Bit 23 stays set until executeBindings runs, and that bit
        // is what installs the one-time listeners and the minimum width.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Dropping earlier field bits is harmless because every read
        // and apply mask in executeBindings includes bit 23, so a full pass covers them all.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits 22 and 23, means the views have not yet caught up with
            // the view state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewState variable is accepted. Any other id leaves the binding untouched and
        // returns false.
        if (BR.viewState == variableId) {
            setViewState((ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState ViewState) {
        // The new object is stored before the dirty bit is set, so the rebind that follows reads
        // it. Bit 22 is in every read mask in executeBindings. A new view state, including null,
        // therefore re-reads every field and re-registers each observable against the new object.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Observers of the binding itself learn that its viewState property changed.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local id, the id each observable was registered under with
        // updateRegistration in executeBindings. For example, id 12 is viewState.type and id 19 is
        // viewState.comment. Ids outside 0–21 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateDeviationPositive((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 1 :
                return onChangeViewStateDeliveryDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeViewStateVatType((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocVatType>) object, fieldId);
            case 3 :
                return onChangeViewStateIncorrectMainWarehouse((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewStateInventoryTypeDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 5 :
                return onChangeViewStateNeedShowEditableComment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewStateDeviationNegative((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 7 :
                return onChangeViewStateNeedShowNotEditableComment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewStateRequisiteVisibleConfig((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.RequisiteVisibleConfig>) object, fieldId);
            case 9 :
                return onChangeViewStateOrganisation2Name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewStateExpandComment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewStateResponsibleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewStateType((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType>) object, fieldId);
            case 13 :
                return onChangeViewStateSum((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 14 :
                return onChangeViewStateDocumentRequisitesIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewStateMainWarehouseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewStateInventoryType((androidx.databinding.ObservableField<ru.gardetra.sbis.warehouse.docs.generated.InventoryType>) object, fieldId);
            case 17 :
                return onChangeViewStateOurOrgName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewStateOrganisation2CoincidesWithCounterParty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewStateComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewStateDocumentSumVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewStateSupplierDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange method here has the same form. Only a whole-object change (BR._all, the id
     * sent when an ObservableField or ObservableBoolean is set) marks the field dirty, here with
     * bit 0x1. Returning true tells the base class to schedule a rebind, while a change reported
     * under any other property id is ignored and returns false.
     */
    private boolean onChangeViewStateDeviationPositive(androidx.databinding.ObservableField<java.math.BigDecimal> ViewStateDeviationPositive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads the delivery date and re-applies its date and time text. Through mask
     * 0xc00102 it also re-decides whether the delivery time view is shown.
     */
    private boolean onChangeViewStateDeliveryDate(androidx.databinding.ObservableField<java.util.Date> ViewStateDeliveryDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-applies the VAT type text only.
     */
    private boolean onChangeViewStateVatType(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocVatType> ViewStateVatType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only affects the warehouse text appearance, which is applied at the very end of
     * executeBindings.
     */
    private boolean onChangeViewStateIncorrectMainWarehouse(androidx.databinding.ObservableField<java.lang.Boolean> ViewStateIncorrectMainWarehouse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the inventory time text. Through mask 0xc00110 it also refreshes whether
     * that view is shown.
     */
    private boolean onChangeViewStateInventoryTypeDate(androidx.databinding.ObservableField<java.util.Date> ViewStateInventoryTypeDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 shows or hides the editable comment box.
     */
    private boolean onChangeViewStateNeedShowEditableComment(androidx.databinding.ObservableBoolean ViewStateNeedShowEditableComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-applies the negative deviation value.
     */
    private boolean onChangeViewStateDeviationNegative(androidx.databinding.ObservableField<java.math.BigDecimal> ViewStateDeviationNegative, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 shows or hides the read-only comment view.
     */
    private boolean onChangeViewStateNeedShowNotEditableComment(androidx.databinding.ObservableBoolean ViewStateNeedShowNotEditableComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads the RequisiteVisibleConfig and re-applies the visibility of every
     * requisite row, including both time views.
     */
    private boolean onChangeViewStateRequisiteVisibleConfig(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.RequisiteVisibleConfig> ViewStateRequisiteVisibleConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 shares mask 0xc40200 with bit 0x40000, because the consignee and consignor texts
     * are built from the name and the coincides flag together.
     */
    private boolean onChangeViewStateOrganisation2Name(androidx.databinding.ObservableField<java.lang.String> ViewStateOrganisation2Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-applies the line limit of the read-only comment.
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
     * Bit 0x800 re-applies the responsible person text.
     */
    private boolean onChangeViewStateResponsibleName(androidx.databinding.ObservableField<java.lang.String> ViewStateResponsibleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-tests whether the document is an inventory, which decides whether the sum row
     * can show at all.
     */
    private boolean onChangeViewStateType(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType> ViewStateType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-applies the sum text without touching its visibility.
     */
    private boolean onChangeViewStateSum(androidx.databinding.ObservableField<java.lang.Double> ViewStateSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds mask 0xc04000, which toggles the enabled state, clickability and text
     * appearance of all editable requisites at once. It also feeds mask 0xc04008 for the warehouse
     * appearance.
     */
    private boolean onChangeViewStateDocumentRequisitesIsEditable(androidx.databinding.ObservableBoolean ViewStateDocumentRequisitesIsEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-applies the warehouse name.
     */
    private boolean onChangeViewStateMainWarehouseName(androidx.databinding.ObservableField<java.lang.String> ViewStateMainWarehouseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-applies the inventory type text.
     */
    private boolean onChangeViewStateInventoryType(androidx.databinding.ObservableField<ru.gardetra.sbis.warehouse.docs.generated.InventoryType> ViewStateInventoryType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-applies the own-organisation name.
     */
    private boolean onChangeViewStateOurOrgName(androidx.databinding.ObservableField<java.lang.String> ViewStateOurOrgName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 is grouped with bit 0x200; see the organisation name handler.
     */
    private boolean onChangeViewStateOrganisation2CoincidesWithCounterParty(androidx.databinding.ObservableBoolean ViewStateOrganisation2CoincidesWithCounterParty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 refreshes the comment text in both comment views. The inverse listener's writes
     * come back along this path as well.
     */
    private boolean onChangeViewStateComment(androidx.databinding.ObservableField<java.lang.String> ViewStateComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 sits in mask 0xd01000 together with the type bit. Its value is only read when
     * the document is an inventory.
     */
    private boolean onChangeViewStateDocumentSumVisible(androidx.databinding.ObservableBoolean ViewStateDocumentSumVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 re-applies the supplier date text.
     */
    private boolean onChangeViewStateSupplierDate(androidx.databinding.ObservableField<java.util.Date> ViewStateSupplierDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the pending bits and clears them under the lock. A change that lands
        // while the views are being updated sets a fresh bit and causes another pass, instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view state object.
        DocumentDetailsViewState viewState = mViewState;
        // Locals start as null or false. A group whose mask is not hit keeps these defaults, and
        // its apply block below is skipped by a mask that is the same or narrower, so such
        // defaults never reach a view.
        BigDecimal viewStateDeviationPositiveValue = null;
        ObservableField<Date> viewStateDeliveryDate = null;
        Date viewStateDeliveryDateValue = null;
        DocVatType viewStateVatTypeValue = null;
        Boolean viewStateIncorrectMainWarehouseValue = null;
        boolean viewStateDocumentRequisitesIsEditableBoolean = false;
        ObservableField<Date> viewStateInventoryTypeDate = null;
        Date viewStateInventoryTypeDateValue = null;
        boolean viewStateNeedShowEditableCommentBoolean = false;
        BigDecimal viewStateDeviationNegativeValue = null;
        boolean viewStateNeedShowNotEditableCommentBoolean = false;
        boolean supportedVat = false;
        boolean supportedConsignor = false;
        boolean supportedDeviationsPositive = false;
        boolean supportedDeviationsNegative = false;
        boolean supportedWarehouse = false;
        boolean supportedSupplierDate = false;
        boolean supportedOurOrganisation = false;
        boolean supportedConsignee = false;
        boolean supportedInventoryType = false;
        boolean supportedResponsible = false;
        boolean supportedDeliverDate = false;
        boolean supportedInventoryTypeDate = false;
        String viewStateOrganisation2NameValue = null;
        boolean viewStateOrganisation2CoincidesWithCounterPartyBoolean = false;
        boolean viewStateExpandCommentBoolean = false;
        String viewStateResponsibleNameValue = null;
        boolean viewStateIsInventoryType = false;
        Double viewStateSumValue = null;
        String viewStateMainWarehouseNameValue = null;
        InventoryType viewStateInventoryTypeValue = null;
        String viewStateOurOrgNameValue = null;
        String viewStateCommentValue = null;
        Date viewStateSupplierDateValue = null;

        // Reading is needed only when one of bits 0–23 is set. Bits 24–29 are added to the local
        // copy inside this block.
        if ((dirtyFlags & 0xffffffL) != 0) {
            // Each group's mask is its own field bit plus 0xc00000, which is a new view state or a
            // full invalidate. For example, with only deviationPositive changed, dirtyFlags is
            // 0x1, only this group runs, and later only the positive deviation text is re-applied.
            if ((dirtyFlags & 0xc00001L) != 0) {
                ObservableField<BigDecimal> viewStateDeviationPositive = viewState != null ? viewState.getDeviationPositive() : null;
                // updateRegistration ties this observable to local id 0, so its later changes
                // reach onFieldChange as case 0. Passing null, when there is no view state, drops
                // the earlier registration.
                updateRegistration(0, viewStateDeviationPositive);
                if (viewStateDeviationPositive != null) {
                    // read viewState.deviationPositive.get()
                    viewStateDeviationPositiveValue = viewStateDeviationPositive.get();
                }
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                viewStateDeliveryDate = viewState != null ? viewState.getDeliveryDate() : null;
                updateRegistration(1, viewStateDeliveryDate);
                if (viewStateDeliveryDate != null) {
                    // read viewState.deliveryDate.get()
                    viewStateDeliveryDateValue = viewStateDeliveryDate.get();
                }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                ObservableField<DocVatType> viewStateVatType = viewState != null ? viewState.getVatType() : null;
                updateRegistration(2, viewStateVatType);
                if (viewStateVatType != null) {
                    // read viewState.vatType.get()
                    viewStateVatTypeValue = viewStateVatType.get();
                }
            }
            // Mask 0xc04008 joins incorrectMainWarehouse (bit 3) and documentRequisitesIsEditable
            // (bit 14), because the warehouse appearance needs both values. A change to either
            // re-reads both.
            if ((dirtyFlags & 0xc04008L) != 0) {
                ObservableField<Boolean> viewStateIncorrectMainWarehouse = null;
                ObservableBoolean viewStateDocumentRequisitesIsEditable = null;
                if (viewState != null) {
                    viewStateIncorrectMainWarehouse = viewState.getIncorrectMainWarehouse();
                    viewStateDocumentRequisitesIsEditable = viewState.getDocumentRequisitesIsEditable();
                }
                updateRegistration(3, viewStateIncorrectMainWarehouse);
                updateRegistration(14, viewStateDocumentRequisitesIsEditable);
                if (viewStateIncorrectMainWarehouse != null) {
                    // read viewState.incorrectMainWarehouse.get()
                    viewStateIncorrectMainWarehouseValue = viewStateIncorrectMainWarehouse.get();
                }
                if (viewStateDocumentRequisitesIsEditable != null) {
                    // read viewState.documentRequisitesIsEditable.get()
                    viewStateDocumentRequisitesIsEditableBoolean = viewStateDocumentRequisitesIsEditable.get();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                viewStateInventoryTypeDate = viewState != null ? viewState.getInventoryTypeDate() : null;
                updateRegistration(4, viewStateInventoryTypeDate);
                if (viewStateInventoryTypeDate != null) {
                    // read viewState.inventoryTypeDate.get()
                    viewStateInventoryTypeDateValue = viewStateInventoryTypeDate.get();
                }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                ObservableBoolean viewStateNeedShowEditableComment = viewState != null ? viewState.getNeedShowEditableComment() : null;
                updateRegistration(5, viewStateNeedShowEditableComment);
                if (viewStateNeedShowEditableComment != null) {
                    // read viewState.needShowEditableComment.get()
                    viewStateNeedShowEditableCommentBoolean = viewStateNeedShowEditableComment.get();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                ObservableField<BigDecimal> viewStateDeviationNegative = viewState != null ? viewState.getDeviationNegative() : null;
                updateRegistration(6, viewStateDeviationNegative);
                if (viewStateDeviationNegative != null) {
                    // read viewState.deviationNegative.get()
                    viewStateDeviationNegativeValue = viewStateDeviationNegative.get();
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                ObservableBoolean viewStateNeedShowNotEditableComment = viewState != null ? viewState.getNeedShowNotEditableComment() : null;
                updateRegistration(7, viewStateNeedShowNotEditableComment);
                if (viewStateNeedShowNotEditableComment != null) {
                    // read viewState.needShowNotEditableComment.get()
                    viewStateNeedShowNotEditableCommentBoolean = viewStateNeedShowNotEditableComment.get();
                }
            }
            // Mask 0xc00112 covers the config (bit 8) and also the delivery date (bit 1) and
            // inventory date (bit 4). The time views' visibility combines a config flag with
            // whether the date is null, so the config is re-read whenever any of the three
            // changes.
            if ((dirtyFlags & 0xc00112L) != 0) {
                ObservableField<RequisiteVisibleConfig> viewStateRequisiteVisibleConfig = viewState != null ? viewState.getRequisiteVisibleConfig() : null;
                updateRegistration(8, viewStateRequisiteVisibleConfig);
                RequisiteVisibleConfig requesiteVisibleConfig = null;
                if (viewStateRequisiteVisibleConfig != null) {
                    // read viewState.requisiteVisibleConfig.get()
                    requesiteVisibleConfig = viewStateRequisiteVisibleConfig.get();
                }
                // The ten row flags are copied only when the config itself or the whole state
                // changed. When just a date changed they stay false, which is harmless because the
                // block that applies them uses the same 0xc00100 mask.
                if ((dirtyFlags & 0xc00100L) != 0 && requesiteVisibleConfig != null) {
                    supportedVat = requesiteVisibleConfig.isSupportedVat();
                    supportedConsignor = requesiteVisibleConfig.isSupportedConsignor();
                    supportedDeviationsPositive = requesiteVisibleConfig.isSupportedDeviationsPositive();
                    supportedDeviationsNegative = requesiteVisibleConfig.isSupportedDeviationsNegative();
                    supportedWarehouse = requesiteVisibleConfig.isSupportedWarehouse();
                    supportedSupplierDate = requesiteVisibleConfig.isSupportedSupplierDate();
                    supportedOurOrganisation = requesiteVisibleConfig.isSupportedOurOrganisation();
                    supportedConsignee = requesiteVisibleConfig.isSupportedConsignee();
                    supportedInventoryType = requesiteVisibleConfig.isSupportedInventoryType();
                    supportedResponsible = requesiteVisibleConfig.isSupportedResponsible();
                }
                // Example: the config supports the delivery date, so 0x20000000 is set and the
                // delivery date is read again further down to test it for null. Otherwise
                // 0x10000000 is set and nothing more is read for it.
                if ((dirtyFlags & 0xc00102L) != 0) {
                    if (requesiteVisibleConfig != null) {
                        supportedDeliverDate = requesiteVisibleConfig.isSupportedDeliverDate();
                    }
                    // flags above bit 23 mark values that are only read when the condition holds
                    if (supportedDeliverDate) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // Same scheme for the inventory date: 0x8000000 asks for a null test further down,
                // and 0x4000000 marks it as unsupported.
                if ((dirtyFlags & 0xc00110L) != 0) {
                    if (requesiteVisibleConfig != null) {
                        supportedInventoryTypeDate = requesiteVisibleConfig.isSupportedInventoryTypeDate();
                    }
                    if (supportedInventoryTypeDate) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // Both the name and the coincides flag are registered here, under ids 9 and 18. Either
            // change comes back through this single mask.
            if ((dirtyFlags & 0xc40200L) != 0) {
                ObservableField<String> viewStateOrganisation2Name = null;
                ObservableBoolean viewStateOrganisation2CoincidesWithCounterParty = null;
                if (viewState != null) {
                    viewStateOrganisation2Name = viewState.getOrganisation2Name();
                    viewStateOrganisation2CoincidesWithCounterParty = viewState.getOrganisation2CoincidesWithCounterParty();
                }
                updateRegistration(9, viewStateOrganisation2Name);
                updateRegistration(18, viewStateOrganisation2CoincidesWithCounterParty);
                if (viewStateOrganisation2Name != null) {
                    // read viewState.organisation2Name.get()
                    viewStateOrganisation2NameValue = viewStateOrganisation2Name.get();
                }
                if (viewStateOrganisation2CoincidesWithCounterParty != null) {
                    // read viewState.organisation2CoincidesWithCounterParty.get()
                    viewStateOrganisation2CoincidesWithCounterPartyBoolean = viewStateOrganisation2CoincidesWithCounterParty.get();
                }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                ObservableBoolean viewStateExpandComment = viewState != null ? viewState.getExpandComment() : null;
                updateRegistration(10, viewStateExpandComment);
                if (viewStateExpandComment != null) {
                    // read viewState.expandComment.get()
                    viewStateExpandCommentBoolean = viewStateExpandComment.get();
                }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                ObservableField<String> viewStateResponsibleName = viewState != null ? viewState.getResponsibleName() : null;
                updateRegistration(11, viewStateResponsibleName);
                if (viewStateResponsibleName != null) {
                    // read viewState.responsibleName.get()
                    viewStateResponsibleNameValue = viewStateResponsibleName.get();
                }
            }
            // Mask 0xd01000 also contains bit 20 (documentSumVisible). A change in sum visibility
            // therefore re-runs the type test, which sets 0x2000000 for an inventory and leads to
            // that visibility being read below.
            if ((dirtyFlags & 0xd01000L) != 0) {
                ObservableField<DocumentType> viewStateType = viewState != null ? viewState.getType() : null;
                updateRegistration(12, viewStateType);
                // A missing type field or a null value compares unequal to DocumentType.INVENTORY,
                // so such a document counts as not an inventory and 0x1000000 is set.
                viewStateIsInventoryType = (viewStateType != null ? viewStateType.get() : null) == DocumentType.INVENTORY;
                if (viewStateIsInventoryType) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                ObservableField<Double> viewStateSum = viewState != null ? viewState.getSum() : null;
                updateRegistration(13, viewStateSum);
                if (viewStateSum != null) {
                    // read viewState.sum.get()
                    viewStateSumValue = viewStateSum.get();
                }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                ObservableField<String> viewStateMainWarehouseName = viewState != null ? viewState.getMainWarehouseName() : null;
                updateRegistration(15, viewStateMainWarehouseName);
                if (viewStateMainWarehouseName != null) {
                    // read viewState.mainWarehouseName.get()
                    viewStateMainWarehouseNameValue = viewStateMainWarehouseName.get();
                }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                ObservableField<InventoryType> viewStateInventoryType = viewState != null ? viewState.getInventoryType() : null;
                updateRegistration(16, viewStateInventoryType);
                if (viewStateInventoryType != null) {
                    // read viewState.inventoryType.get()
                    viewStateInventoryTypeValue = viewStateInventoryType.get();
                }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                ObservableField<String> viewStateOurOrgName = viewState != null ? viewState.getOurOrgName() : null;
                updateRegistration(17, viewStateOurOrgName);
                if (viewStateOurOrgName != null) {
                    // read viewState.ourOrgName.get()
                    viewStateOurOrgNameValue = viewStateOurOrgName.get();
                }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                ObservableField<String> viewStateComment = viewState != null ? viewState.getComment() : null;
                updateRegistration(19, viewStateComment);
                if (viewStateComment != null) {
                    // read viewState.comment.get()
                    viewStateCommentValue = viewStateComment.get();
                }
            }
            // Mask 0xe00000 is bit 21 plus bits 22 and 23.
            if ((dirtyFlags & 0xe00000L) != 0) {
                ObservableField<Date> viewStateSupplierDate = viewState != null ? viewState.getSupplierDate() : null;
                updateRegistration(21, viewStateSupplierDate);
                if (viewStateSupplierDate != null) {
                    // read viewState.supplierDate.get()
                    viewStateSupplierDateValue = viewStateSupplierDate.get();
                }
            }
        }
        // This runs only when the config supports the delivery date. The field is fetched and
        // registered again because, when only the config changed, the date group above did not
        // read it. The result here only records whether a date is present.
        boolean viewStateDeliveryDateJavaLangObjectNull = false;
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (viewState != null) {
                viewStateDeliveryDate = viewState.getDeliveryDate();
            }
            updateRegistration(1, viewStateDeliveryDate);
            if (viewStateDeliveryDate != null) {
                viewStateDeliveryDateValue = viewStateDeliveryDate.get();
            }
            viewStateDeliveryDateJavaLangObjectNull = (viewStateDeliveryDateValue) != (null);
        }
        boolean viewStateInventoryTypeDateJavaLangObjectNull = false;
        // Same as the delivery date read above, for the inventory date under bit 0x8000000.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (viewState != null) {
                viewStateInventoryTypeDate = viewState.getInventoryTypeDate();
            }
            updateRegistration(4, viewStateInventoryTypeDate);
            if (viewStateInventoryTypeDate != null) {
                viewStateInventoryTypeDateValue = viewStateInventoryTypeDate.get();
            }
            viewStateInventoryTypeDateJavaLangObjectNull = (viewStateInventoryTypeDateValue) != (null);
        }
        boolean viewStateDocumentSumVisibleBoolean = false;
        // Only for inventory documents is documentSumVisible read and registered under id 20. For
        // other types this block is skipped and inventorySumVisible stays false.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableBoolean viewStateDocumentSumVisible = viewState != null ? viewState.getDocumentSumVisible() : null;
            updateRegistration(20, viewStateDocumentSumVisible);
            if (viewStateDocumentSumVisible != null) {
                // read viewState.documentSumVisible.get()
                viewStateDocumentSumVisibleBoolean = viewStateDocumentSumVisible.get();
            }
        }
        // the sum is shown only for inventory documents
        boolean inventorySumVisible = ((dirtyFlags & 0xd01000L) != 0 && viewStateIsInventoryType) ? viewStateDocumentSumVisibleBoolean : false;
        // The inventory time view shows only when its date is supported and set. With support on
        // but no date, or with support off, it is hidden.
        boolean inventoryTypeTimeVisible = (dirtyFlags & 0xc00110L) != 0 ? (supportedInventoryTypeDate ? viewStateInventoryTypeDateJavaLangObjectNull : false) : false;
        // Example: supportedDeliverDate true and deliveryDate null gives false, so the time view
        // is gone. With a date present it is visible.
        boolean deliveryTimeVisible = (dirtyFlags & 0xc00102L) != 0 ? (supportedDeliverDate ? viewStateDeliveryDateJavaLangObjectNull : false) : false;
        // batch finished
        if ((dirtyFlags & 0xc04000L) != 0) {
            // The editable flag enables each requisite, sets its callback and makes it clickable
            // only when editable, and picks its text appearance. The two time views get their
            // listeners in the 0x800000 block instead. The deviation, sum and VAT views only
            // change appearance here, and the warehouse appearance is set at the end.
            this.wrhdocConsignee.setEnabled(viewStateDocumentRequisitesIsEditableBoolean);
            ViewBindingAdapter.setOnClick(this.wrhdocConsignee, mCallback4, viewStateDocumentRequisitesIsEditableBoolean);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteTextAppearance(this.wrhdocConsignee, viewStateDocumentRequisitesIsEditableBoolean, null);
            this.wrhdocConsignor.setEnabled(viewStateDocumentRequisitesIsEditableBoolean);
            ViewBindingAdapter.setOnClick(this.wrhdocConsignor, mCallback5, viewStateDocumentRequisitesIsEditableBoolean);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteTextAppearance(this.wrhdocConsignor, viewStateDocumentRequisitesIsEditableBoolean, null);
            this.wrhdocDeliveryDate.setEnabled(viewStateDocumentRequisitesIsEditableBoolean);
            ViewBindingAdapter.setOnClick(this.wrhdocDeliveryDate, mCallback1, viewStateDocumentRequisitesIsEditableBoolean);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteTextAppearance(this.wrhdocDeliveryDate, viewStateDocumentRequisitesIsEditableBoolean, null);
            this.wrhdocDeliveryTime.setEnabled(viewStateDocumentRequisitesIsEditableBoolean);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteTextAppearance(this.wrhdocDeliveryTime, viewStateDocumentRequisitesIsEditableBoolean, null);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setNegativeDeviationTextAppearance(this.wrhdocDeviationNegative, viewStateDocumentRequisitesIsEditableBoolean);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setPositiveDeviationTextAppearance(this.wrhdocDeviationPositive, viewStateDocumentRequisitesIsEditableBoolean);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setInventorySumTextAppearance(this.wrhdocInventorySum, viewStateDocumentRequisitesIsEditableBoolean);
            this.wrhdocInventoryType.setEnabled(viewStateDocumentRequisitesIsEditableBoolean);
            ViewBindingAdapter.setOnClick(this.wrhdocInventoryType, mCallback9, viewStateDocumentRequisitesIsEditableBoolean);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteTextAppearance(this.wrhdocInventoryType, viewStateDocumentRequisitesIsEditableBoolean, null);
            this.wrhdocInventoryTypeTime.setEnabled(viewStateDocumentRequisitesIsEditableBoolean);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteTextAppearance(this.wrhdocInventoryTypeTime, viewStateDocumentRequisitesIsEditableBoolean, null);
            this.wrhdocOurOrganisation.setEnabled(viewStateDocumentRequisitesIsEditableBoolean);
            ViewBindingAdapter.setOnClick(this.wrhdocOurOrganisation, mCallback6, viewStateDocumentRequisitesIsEditableBoolean);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteTextAppearance(this.wrhdocOurOrganisation, viewStateDocumentRequisitesIsEditableBoolean, null);
            this.wrhdocResponsible.setEnabled(viewStateDocumentRequisitesIsEditableBoolean);
            ViewBindingAdapter.setOnClick(this.wrhdocResponsible, mCallback8, viewStateDocumentRequisitesIsEditableBoolean);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteTextAppearance(this.wrhdocResponsible, viewStateDocumentRequisitesIsEditableBoolean, null);
            this.wrhdocSupplierDate.setEnabled(viewStateDocumentRequisitesIsEditableBoolean);
            ViewBindingAdapter.setOnClick(this.wrhdocSupplierDate, mCallback3, viewStateDocumentRequisitesIsEditableBoolean);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteTextAppearance(this.wrhdocSupplierDate, viewStateDocumentRequisitesIsEditableBoolean, null);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteTextAppearance(this.wrhdocVat, viewStateDocumentRequisitesIsEditableBoolean, null);
            this.wrhdocWarehouse.setEnabled(viewStateDocumentRequisitesIsEditableBoolean);
            ViewBindingAdapter.setOnClick(this.wrhdocWarehouse, mCallback7, viewStateDocumentRequisitesIsEditableBoolean);
        }
        // Each value view and its label are shown or gone together from the config flags. A null
        // config leaves every flag false, so all these rows are hidden.
        if ((dirtyFlags & 0xc00100L) != 0) {
            BindingKt.visibleOrGone(this.wrhdocConsignee, supportedConsignee);
            BindingKt.visibleOrGone(this.wrhdocConsigneeLabel, supportedConsignee);
            BindingKt.visibleOrGone(this.wrhdocConsignor, supportedConsignor);
            BindingKt.visibleOrGone(this.wrhdocConsignorLabel, supportedConsignor);
            // The delivery date and the delivery time label follow supportedDeliverDate. The
            // delivery time view itself is handled separately because it also needs a date.
            BindingKt.visibleOrGone(this.wrhdocDeliveryDate, supportedDeliverDate);
            BindingKt.visibleOrGone(this.wrhdocDeliveryTimeLabel, supportedDeliverDate);
            BindingKt.visibleOrGone(this.wrhdocDeviationNegative, supportedDeviationsNegative);
            BindingKt.visibleOrGone(this.wrhdocDeviationNegativeLabel, supportedDeviationsNegative);
            BindingKt.visibleOrGone(this.wrhdocDeviationPositive, supportedDeviationsPositive);
            BindingKt.visibleOrGone(this.wrhdocDeviationPositiveLabel, supportedDeviationsPositive);
            BindingKt.visibleOrGone(this.wrhdocInventoryType, supportedInventoryType);
            BindingKt.visibleOrGone(this.wrhdocInventoryTypeLabel, supportedInventoryType);
            BindingKt.visibleOrGone(this.wrhdocOurOrganisation, supportedOurOrganisation);
            BindingKt.visibleOrGone(this.wrhdocOurOrganisationLabel, supportedOurOrganisation);
            BindingKt.visibleOrGone(this.wrhdocResponsible, supportedResponsible);
            BindingKt.visibleOrGone(this.wrhdocResponsibleLabel, supportedResponsible);
            BindingKt.visibleOrGone(this.wrhdocSupplierDate, supportedSupplierDate);
            BindingKt.visibleOrGone(this.wrhdocSupplierDateLabel, supportedSupplierDate);
            BindingKt.visibleOrGone(this.wrhdocVat, supportedVat);
            BindingKt.visibleOrGone(this.wrhdocVatLabel, supportedVat);
            BindingKt.visibleOrGone(this.wrhdocWarehouse, supportedWarehouse);
            BindingKt.visibleOrGone(this.wrhdocWarehouseLabel, supportedWarehouse);
        }
        // Both views receive the organisation2 name and the coincides flag, plus two resource
        // strings for the not-specified and coincides texts. The choice between them is made
        // inside setRequisiteConsignee.
        if ((dirtyFlags & 0xc40200L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteConsignee(this.wrhdocConsignee, viewStateOrganisation2CoincidesWithCounterPartyBoolean, viewStateOrganisation2NameValue, this.wrhdocConsignee.getResources().getString(R.string.wrhdoc_extend_organisation_2_not_specified), this.wrhdocConsignee.getResources().getString(R.string.wrhdoc_extend_organisation_2_coincides_with_counter_party));
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteConsignee(this.wrhdocConsignor, viewStateOrganisation2CoincidesWithCounterPartyBoolean, viewStateOrganisation2NameValue, this.wrhdocConsignor.getResources().getString(R.string.wrhdoc_extend_organisation_2_not_specified), this.wrhdocConsignor.getResources().getString(R.string.wrhdoc_extend_organisation_2_coincides_with_counter_party));
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            // One date feeds two views: the date view uses the points-separated date pattern with
            // a not-specified fallback, and the time view uses the time-only pattern.
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteDateOrEmpty(this.wrhdocDeliveryDate, viewStateDeliveryDateValue, ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.patternConversation(DateFormatTemplate.DATE_SPLIT_BY_POINTS), this.wrhdocDeliveryDate.getResources().getString(R.string.wrhdoc_extend_value_not_specified_male));
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.bindDate(this.wrhdocDeliveryTime, viewStateDeliveryDateValue, ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.patternConversation(DateFormatTemplate.ONLY_TIME));
        }
        // Bit 0x800000 is set only by invalidateAll, so this setup runs on the first bind and
        // after any later invalidateAll, never on field changes. It covers the minimum width, the
        // fixed listeners of both time views, the watcher that drives the inverse comment
        // listener, and the comment click action.
        if ((dirtyFlags & 0x800000L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setMinConstrainedWidthEms(this.wrhdocDeliveryDate, 4, true);
            this.wrhdocDeliveryTime.setOnClickListener(mCallback2);
            BindingAttributeKt.textAttrChanged(this.wrhdocEditableComment, wrhdocEditableCommentbindTextAttrChanged);
            this.wrhdocInventoryTypeTime.setOnClickListener(mCallback10);
            BindingUtilsKtKt.setActionOnClick(this.wrhdocNotEditableComment, mCallback11);
        }
        // Uses the combined value worked out above, so the view needs both config support and a
        // non-null date.
        if ((dirtyFlags & 0xc00102L) != 0) {
            BindingKt.visibleOrGone(this.wrhdocDeliveryTime, deliveryTimeVisible);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setDeviation(this.wrhdocDeviationNegative, viewStateDeviationNegativeValue);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setDeviation(this.wrhdocDeviationPositive, viewStateDeviationPositiveValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            // The same text goes to the editable box and to the read-only view. Which of the two
            // is visible is decided separately by bits 0x20 and 0x80.
            BindingAttributeKt.bindText(this.wrhdocEditableComment, viewStateCommentValue);
            TextViewBindingAdapter.setText(this.wrhdocNotEditableComment, viewStateCommentValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            BindingKt.visibleOrGone(this.wrhdocEditableComment, viewStateNeedShowEditableCommentBoolean);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            // The sum text is set whenever the sum changes, even while the row is hidden, so it is
            // already current when the row appears.
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocInventorySum, viewStateSumValue);
        }
        // The sum and its label share one visibility value, which is false for any non-inventory
        // document.
        if ((dirtyFlags & 0xd01000L) != 0) {
            BindingKt.visibleOrGone(this.wrhdocInventorySum, inventorySumVisible);
            BindingKt.visibleOrGone(this.wrhdocInventorySumLabel, inventorySumVisible);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setInventoryTypeText(this.wrhdocInventoryType, viewStateInventoryTypeValue);
        }
        if ((dirtyFlags & 0xc00110L) != 0) {
            // Uses the combined support-and-present value worked out above.
            BindingKt.visibleOrGone(this.wrhdocInventoryTypeTime, inventoryTypeTimeVisible);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.bindDate(this.wrhdocInventoryTypeTime, viewStateInventoryTypeDateValue, ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.patternConversation(DateFormatTemplate.ONLY_TIME));
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            BindingKt.visibleOrGone(this.wrhdocNotEditableComment, viewStateNeedShowNotEditableCommentBoolean);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            // The read-only comment's line limit depends on expandComment, with 1 passed as the
            // line count.
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.expandMaxLines(this.wrhdocNotEditableComment, viewStateExpandCommentBoolean, 1);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            // Each text requisite falls back to a resource string when its value is empty.
            // Different fields use the two not-specified strings.
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteTextOrEmpty(this.wrhdocOurOrganisation, viewStateOurOrgNameValue, this.wrhdocOurOrganisation.getResources().getString(R.string.wrhdoc_extend_value_not_specified_female));
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteTextOrEmpty(this.wrhdocResponsible, viewStateResponsibleNameValue, this.wrhdocResponsible.getResources().getString(R.string.wrhdoc_extend_value_not_specified_male));
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteDateOrEmpty(this.wrhdocSupplierDate, viewStateSupplierDateValue, ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.patternConversation(DateFormatTemplate.DATE_SPLIT_BY_POINTS), this.wrhdocSupplierDate.getResources().getString(R.string.wrhdoc_extend_value_not_specified_female));
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteVatType(this.wrhdocVat, viewStateVatTypeValue);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteTextOrEmpty(this.wrhdocWarehouse, viewStateMainWarehouseNameValue, this.wrhdocWarehouse.getResources().getString(R.string.wrhdoc_extend_value_not_specified_male));
        }
        if ((dirtyFlags & 0xc04008L) != 0) {
            // The warehouse appearance has its own mask because it also depends on
            // incorrectMainWarehouse, which is passed as the third argument where the other views
            // get null.
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setRequisiteTextAppearance(this.wrhdocWarehouse, viewStateDocumentRequisitesIsEditableBoolean, viewStateIncorrectMainWarehouseValue);
        }
    }
    // Listener Stub Implementations
    // callback impl
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // callback interface.implementation
        ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewState = mViewState;
        // sourceId is not checked because mCallback11 is the only Function0 created with this
        // binding, so every call here comes from the read-only comment. Without a view state
        // nothing happens.
        if ((viewState != null)) {
            viewState.onClickComment();
        }
        return null;
    }

    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // callback interface.implementation
        switch(sourceId) {
            // Each case copies mViewState to a local, checks it for null and forwards to one
            // handler, so a click with no view state set does nothing. Ids outside 1–10 match no
            // case and are ignored. Id 1 is the delivery date view.
            case 1: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickDeliveryDate();
                }
                break;
            }
            // Id 2, the delivery time view. Its listener is attached once, independent of the
            // editable flag.
            case 2: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickDeliveryTime();
                }
                break;
            }
            // Id 3, the supplier date view.
            case 3: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickSupplierDate();
                }
                break;
            }
            // Id 4, the consignee view.
            case 4: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickConsignee();
                }
                break;
            }
            // Id 5, the consignor view.
            case 5: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickConsignor();
                }
                break;
            }
            // Id 6, the own-organisation view.
            case 6: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickOurOrganisation();
                }
                break;
            }
            // Id 7, the warehouse view.
            case 7: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickWarehouse();
                }
                break;
            }
            // Id 8, the responsible person view.
            case 8: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickResponsible();
                }
                break;
            }
            // Id 9, the inventory type view.
            case 9: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickInventoryType();
                }
                break;
            }
            // Id 10, the inventory time view, attached once like the delivery time view.
            case 10: {
                // localize variables for thread safety
                // viewState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;



                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {


                    viewState.onClickInventoryTypeDate();
                }
                break;
            }
        }
    }
}
