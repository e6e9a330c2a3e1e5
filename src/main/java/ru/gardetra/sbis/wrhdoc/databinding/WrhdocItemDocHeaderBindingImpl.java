/*
 * Binds the observable fields of a DocumentDetailsViewState onto the views of a header layout: the
 * document name, the date, a requisites panel with its expand arrow, the discount, the price list,
 * a loading indicator, a statuses container and the sum. It also routes five view clicks back to
 * that state. Each observed value owns one bit in mDirtyFlags. onFieldChange and setViewModel set
 * bits and request a rebind, and executeBindings then takes and clears the bits under the same
 * lock. It reads only the values whose bits are set, re-registers the observables it read and
 * pushes the results into the views. invalidateAll sets a bit that every update section tests, so
 * it forces a full rebind and also installs the fixed click listeners.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.Date;

import ru.gardetra.sbis.common.util.date.DateFormatTemplate;
import ru.gardetra.sbis.design.text_span.SmartTextView;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.RequisitesView;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.RequisiteVisibleConfig;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentBindingsAttributeKt;

/**
 * Implements OnClickListener.Listener so the five OnClickListener objects built in the constructor
 * can call back into _internalCallbackOnClick with their source id.
 */
public class WrhdocItemDocHeaderBindingImpl extends WrhdocItemDocHeaderBinding implements OnClickListener.Listener {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that carry an id but no bound expression, each mapped to its slot in the
        // bindings array: the guideline goes to slot 10 and the barrier to slot 11, and the
        // private constructor casts those slots back to Guideline and Barrier.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_guideline, 10);
        sViewsWithIds.put(R.id.wrhdoc_document_info_barrier, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * The numbers in these field names do not follow the source ids. mCallback50, 51 and 52 carry
     * ids 1, 2 and 3, while mCallback53 carries id 4 and mCallback54 carries id 5, as set in the
     * constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public WrhdocItemDocHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 12 slots. Slot 0 is the root
        // ConstraintLayout, slots 1 to 9 are the views that get values or listeners, and slots 10
        // and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots this binding can register, one for each
        // localFieldId from 0 to 16 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 17
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (Barrier) bindings[11]
            , (Guideline) bindings[10]
            , (SbisProgressBar) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (RequisitesView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (SmartTextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on the root and the nine bound views are reset to null once mapping is done; the
        // guideline and barrier are left untouched.
        this.mboundView0.setTag(null);
        this.wrhdocDate.setTag(null);
        this.wrhdocDiscount.setTag(null);
        this.wrhdocLoading.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocPriceList.setTag(null);
        this.wrhdocRequisites.setTag(null);
        this.wrhdocRequisitesArrow.setTag(null);
        this.wrhdocStatusesContainer.setTag(null);
        this.wrhdocSum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        // Each listener stores only a source id, which _internalCallbackOnClick switches on. Ids 1
        // to 5 lead to the title, requisites-expand, date, discounts and price list actions.
        mCallback51 = new OnClickListener(this, 2);
        mCallback52 = new OnClickListener(this, 3);
        mCallback54 = new OnClickListener(this, 5);
        mCallback53 = new OnClickListener(this, 4);
        // Calling invalidateAll here makes the first executeBindings run every section and attach
        // the click listeners. It also replaces the all-ones starting value of mDirtyFlags with
        // 0x40000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 through 0x10000 stand for the 17 observed fields in localFieldId order,
                // from 0x1 for requisiteVisibleConfig to 0x10000 for type. 0x20000 marks a new
                // view model and 0x40000 a full invalidation. Every update mask in executeBindings
                // includes 0x60000, so assigning 0x40000 alone reruns all of them and no pending
                // bit is lost by overwriting.
                mDirtyFlags = 0x40000L;
        }
        // requestRebind schedules executeBindings rather than running the view updates inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock the writers use. The method reports pending work
        // while any bit is set, that is, until executeBindings takes and clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout. Any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState ViewModel) {
        // The field is written before bit 0x20000 is set, so the rebind that the bit triggers sees
        // the new state. Because 0x20000 is in every section mask, all values are reread from the
        // new state and every observer slot moves to the new state's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and slot n
        // sets bit 1 << n. For example, slot 10 (documentHeaderName) sets 0x400 and slot 16 (type)
        // sets 0x10000. Unknown slots fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequisiteVisibleConfig((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.RequisiteVisibleConfig>) object, fieldId);
            case 1 :
                return onChangeViewModelDocumentDetailsEditableStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSum((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelHasAppliedDiscount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIncorrectDocumentHeaderName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDocumentRequisitesIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelObservableDocument((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document>) object, fieldId);
            case 7 :
                return onChangeViewModelDocumentSumVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelDocumentLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelPricingInfo((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document.PricingDocumentInfo>) object, fieldId);
            case 10 :
                return onChangeViewModelDocumentHeaderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelDocumentHeaderEmptyText((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelDocumentDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 13 :
                return onChangeViewModelDiscountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelPricesVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsExpandRequisites((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelType((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId BR._all, which the single-value observables report when
     * their value is set. Any other field id returns false and marks nothing. The bit is set under
     * the lock so it cannot race with executeBindings clearing the flags.
     */
    private boolean onChangeViewModelRequisiteVisibleConfig(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.RequisiteVisibleConfig> ViewModelRequisiteVisibleConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only switches the enabled state and the click handling of the discount and price
     * list views.
     */
    private boolean onChangeViewModelDocumentDetailsEditableStatus(androidx.databinding.ObservableInt ViewModelDocumentDetailsEditableStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the sum section, which also recomputes whether the sum counts as zero.
     */
    private boolean onChangeViewModelSum(androidx.databinding.ObservableField<java.lang.Double> ViewModelSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the discount label, which rereads pricingInfo alongside this flag.
     */
    private boolean onChangeViewModelHasAppliedDiscount(androidx.databinding.ObservableBoolean ViewModelHasAppliedDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncorrectDocumentHeaderName(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIncorrectDocumentHeaderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches the widest set of outputs. It drives the date's enabled state and text
     * appearance, the requisites background and clickability, and the name header.
     */
    private boolean onChangeViewModelDocumentRequisitesIsEditable(androidx.databinding.ObservableBoolean ViewModelDocumentRequisitesIsEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 redraws only the statuses container.
     */
    private boolean onChangeViewModelObservableDocument(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document> ViewModelObservableDocument, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentSumVisible(androidx.databinding.ObservableBoolean ViewModelDocumentSumVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentLoading(androidx.databinding.ObservableBoolean ViewModelDocumentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds both the discount label (mask 0x60208) and the price list label (mask
     * 0x60200).
     */
    private boolean onChangeViewModelPricingInfo(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document.PricingDocumentInfo> ViewModelPricingInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentHeaderName(androidx.databinding.ObservableField<java.lang.String> ViewModelDocumentHeaderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentHeaderEmptyText(androidx.databinding.ObservableInt ViewModelDocumentHeaderEmptyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentDate(androidx.databinding.ObservableField<java.util.Date> ViewModelDocumentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountVisible(androidx.databinding.ObservableBoolean ViewModelDiscountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPricesVisible(androidx.databinding.ObservableBoolean ViewModelPricesVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives three outputs: the visibility of the requisites panel, the rotation of the
     * arrow, and a reread of requisiteVisibleConfig while expanded.
     */
    private boolean onChangeViewModelIsExpandRequisites(androidx.databinding.ObservableBoolean ViewModelIsExpandRequisites, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is tested only inside the sum-visibility mask 0x70080.
     */
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType> ViewModelType, int fieldId) {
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
        // The flags are snapshotted and cleared together under the lock. A change that arrives
        // while views are being updated sets fresh bits for the next pass instead of being wiped
        // by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works against one state object even if
        // setViewModel runs meanwhile.
        DocumentDetailsViewState viewModel = mViewModel;
        // The date format template is fetched only when the date will be rebound, which happens on
        // a date change, a new view model or a full invalidation.
        String dateFormatTemplateDATESPLITBYPOINTSWITHSHORTYEARTemplate = (dirtyFlags & 0x61000L) != 0
                ? DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR.getTemplate() : null;
        // A section whose mask is clear leaves its locals at null, false or 0. Each local is read
        // only by a view update whose mask implies that its section, or the later reread, has run.
        ObservableField<RequisiteVisibleConfig> viewModelRequisiteVisibleConfig = null;
        RequisiteVisibleConfig viewModelRequisiteVisibleConfigGet = null;
        boolean viewModelRequisiteVisibleConfigSupportedAtLeastOne = false;
        boolean viewModelDocumentDetailsEditable = false;
        Double viewModelSumGet = null;
        boolean viewModelSumIsZero = false;
        boolean boxViewModelHasAppliedDiscount = false;
        Document.PricingDocumentInfo viewModelPricingInfoGet = null;
        boolean viewModelDocumentRequisitesIsEditableGet = false;
        String viewModelDocumentHeaderNameGet = null;
        int viewModelDocumentHeaderEmptyTextGet = 0;
        boolean viewModelIncorrectDocumentHeaderNameGet = false;
        Document viewModelObservableDocumentGet = null;
        boolean viewModelDocumentSumVisibleGet = false;
        boolean viewModelDocumentLoadingGet = false;
        Date viewModelDocumentDateGet = null;
        boolean viewModelDiscountVisibleGet = false;
        boolean viewModelPricesVisibleGet = false;
        boolean boxViewModelIsExpandRequisites = false;
        int viewModelIsExpandRequisites0180 = 0;

        // 0x7ffff covers every bit from 0x1 to 0x40000. The derived bits above that range are
        // added to the local copy inside this block and below it.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Mask 0x60001 means a config change, a new state or a full invalidation.
            // supportedAtLeastOne stays false when the state, the field or its value is null,
            // which hides the arrow further down.
            if ((dirtyFlags & 0x60001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.requisiteVisibleConfig
                    viewModelRequisiteVisibleConfig = viewModel.getRequisiteVisibleConfig();
                }
                // updateRegistration moves the slot-0 listener to the field just read, or drops it
                // when the field is null. Later changes to that field come back through
                // onFieldChange as slot 0.
                updateRegistration(0, viewModelRequisiteVisibleConfig);

                if (viewModelRequisiteVisibleConfig != null) {
                    // read viewModel.requisiteVisibleConfig.get()
                    viewModelRequisiteVisibleConfigGet = viewModelRequisiteVisibleConfig.get();
                }
                if (viewModelRequisiteVisibleConfigGet != null) {
                    // read viewModel.requisiteVisibleConfig.get().supportedAtLeastOne()
                    viewModelRequisiteVisibleConfigSupportedAtLeastOne = viewModelRequisiteVisibleConfigGet.supportedAtLeastOne();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableInt viewModelDocumentDetailsEditableStatus = null;
                if (viewModel != null) {
                    // read viewModel.documentDetailsEditableStatus
                    viewModelDocumentDetailsEditableStatus = viewModel.getDocumentDetailsEditableStatus();
                }
                // A missing status field counts as 0. So 0, 2 or any value other than 1 leaves
                // viewModelDocumentDetailsEditable false.
                updateRegistration(1, viewModelDocumentDetailsEditableStatus);

                // status 1 means the discount and price list are editable
                viewModelDocumentDetailsEditable = (viewModelDocumentDetailsEditableStatus != null ? viewModelDocumentDetailsEditableStatus.get() : 0) == 1;
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableField<Double> viewModelSum = null;
                if (viewModel != null) {
                    // read viewModel.sum
                    viewModelSum = viewModel.getSum();
                }
                updateRegistration(2, viewModelSum);

                if (viewModelSum != null) {
                    // read viewModel.sum.get()
                    viewModelSumGet = viewModelSum.get();
                }

                // read viewModel.sum.get() == (0d)
                viewModelSumIsZero = ViewDataBinding.safeUnbox(viewModelSumGet) == 0.0;
                // A null field or a null value unboxes to 0.0 and counts as zero, just like 0.0
                // itself, while 12.5 counts as non-zero. The chosen branch is recorded as
                // 0x1000000 for zero or 0x800000 for non-zero.
                if ((dirtyFlags & 0x60004L) != 0) {
                    dirtyFlags |= viewModelSumIsZero ? 0x1000000L : 0x800000L;
                }
            }
            // The discount label needs both hasAppliedDiscount and pricingInfo, so a change to
            // either one rereads both. The pricingInfo value is reused by the price list label.
            if ((dirtyFlags & 0x60208L) != 0) {
                ObservableBoolean viewModelHasAppliedDiscount = null;
                ObservableField<Document.PricingDocumentInfo> viewModelPricingInfo = null;
                if (viewModel != null) {
                    // read viewModel.hasAppliedDiscount
                    viewModelHasAppliedDiscount = viewModel.getHasAppliedDiscount();
                    // read viewModel.pricingInfo
                    viewModelPricingInfo = viewModel.getPricingInfo();
                }
                updateRegistration(3, viewModelHasAppliedDiscount);
                updateRegistration(9, viewModelPricingInfo);

                if (viewModelHasAppliedDiscount != null) {
                    // read viewModel.hasAppliedDiscount.get()
                    boxViewModelHasAppliedDiscount = viewModelHasAppliedDiscount.get();
                }
                if (viewModelPricingInfo != null) {
                    // read viewModel.pricingInfo.get()
                    viewModelPricingInfoGet = viewModelPricingInfo.get();
                }
            }
            // The name header takes four inputs: the incorrect-name flag, the requisites-editable
            // flag, the header name and the empty-text int. A change to any of them rereads all
            // four.
            if ((dirtyFlags & 0x60c30L) != 0) {
                ObservableField<Boolean> viewModelIncorrectDocumentHeaderName = null;
                ObservableBoolean viewModelDocumentRequisitesIsEditable = null;
                ObservableField<String> viewModelDocumentHeaderName = null;
                ObservableInt viewModelDocumentHeaderEmptyText = null;
                if (viewModel != null) {
                    // read viewModel.incorrectDocumentHeaderName
                    viewModelIncorrectDocumentHeaderName = viewModel.getIncorrectDocumentHeaderName();
                    // read viewModel.documentRequisitesIsEditable
                    viewModelDocumentRequisitesIsEditable = viewModel.getDocumentRequisitesIsEditable();
                    // read viewModel.documentHeaderName
                    viewModelDocumentHeaderName = viewModel.getDocumentHeaderName();
                    // read viewModel.documentHeaderEmptyText
                    viewModelDocumentHeaderEmptyText = viewModel.getDocumentHeaderEmptyText();
                }
                updateRegistration(4, viewModelIncorrectDocumentHeaderName);
                updateRegistration(5, viewModelDocumentRequisitesIsEditable);
                updateRegistration(10, viewModelDocumentHeaderName);
                updateRegistration(11, viewModelDocumentHeaderEmptyText);

                // A null Boolean here becomes false when it is unboxed at the end of the section.
                Boolean viewModelIncorrectDocumentHeaderNameValue = viewModelIncorrectDocumentHeaderName != null ? viewModelIncorrectDocumentHeaderName.get() : null;
                if (viewModelDocumentRequisitesIsEditable != null) {
                    // read viewModel.documentRequisitesIsEditable.get()
                    viewModelDocumentRequisitesIsEditableGet = viewModelDocumentRequisitesIsEditable.get();
                }
                // Derived bit 0x10000000 (editable) selects the gray3 background, and 0x8000000
                // (not editable) selects white1. If only the other three header fields changed,
                // neither bit is set and the background update below is skipped.
                if ((dirtyFlags & 0x60020L) != 0) {
                    if (viewModelDocumentRequisitesIsEditableGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if (viewModelDocumentHeaderName != null) {
                    // read viewModel.documentHeaderName.get()
                    viewModelDocumentHeaderNameGet = viewModelDocumentHeaderName.get();
                }
                if (viewModelDocumentHeaderEmptyText != null) {
                    // read viewModel.documentHeaderEmptyText.get()
                    viewModelDocumentHeaderEmptyTextGet = viewModelDocumentHeaderEmptyText.get();
                }
                viewModelIncorrectDocumentHeaderNameGet = ViewDataBinding.safeUnbox(viewModelIncorrectDocumentHeaderNameValue);
            }
            // The document value is used only by the statuses container.
            if ((dirtyFlags & 0x60040L) != 0) {
                ObservableField<Document> viewModelObservableDocument = null;
                if (viewModel != null) {
                    // read viewModel.observableDocument
                    viewModelObservableDocument = viewModel.getObservableDocument();
                }
                updateRegistration(6, viewModelObservableDocument);

                if (viewModelObservableDocument != null) {
                    viewModelObservableDocumentGet = viewModelObservableDocument.get();
                }
            }
            // Mask 0x70080 includes the type bit 0x10000, so a type change reruns this block even
            // though type itself is read further down.
            if ((dirtyFlags & 0x70080L) != 0) {
                ObservableBoolean viewModelDocumentSumVisible = null;
                if (viewModel != null) {
                    // read viewModel.documentSumVisible
                    viewModelDocumentSumVisible = viewModel.getDocumentSumVisible();
                }
                updateRegistration(7, viewModelDocumentSumVisible);

                if (viewModelDocumentSumVisible != null) {
                    // read viewModel.documentSumVisible.get()
                    viewModelDocumentSumVisibleGet = viewModelDocumentSumVisible.get();
                }
                // 0x400000 (sum visible) later causes type to be read. 0x200000 leaves
                // viewModelTypeNotInventory false, so the sum stays hidden without consulting
                // type.
                if ((dirtyFlags & 0x70080L) != 0) {
                    if (viewModelDocumentSumVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // The loading flag feeds only the progress bar.
            if ((dirtyFlags & 0x60100L) != 0) {
                ObservableBoolean viewModelDocumentLoading = null;
                if (viewModel != null) {
                    // read viewModel.documentLoading
                    viewModelDocumentLoading = viewModel.getDocumentLoading();
                }
                updateRegistration(8, viewModelDocumentLoading);

                if (viewModelDocumentLoading != null) {
                    // read viewModel.documentLoading.get()
                    viewModelDocumentLoadingGet = viewModelDocumentLoading.get();
                }
            }
            // bindDate needs both the date and the template, so both share mask 0x61000.
            if ((dirtyFlags & 0x61000L) != 0) {
                ObservableField<Date> viewModelDocumentDate = null;
                if (viewModel != null) {
                    // read viewModel.documentDate
                    viewModelDocumentDate = viewModel.getDocumentDate();
                }
                updateRegistration(12, viewModelDocumentDate);

                if (viewModelDocumentDate != null) {
                    // read viewModel.documentDate.get()
                    viewModelDocumentDateGet = viewModelDocumentDate.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                ObservableBoolean viewModelDiscountVisible = null;
                if (viewModel != null) {
                    // read viewModel.discountVisible
                    viewModelDiscountVisible = viewModel.getDiscountVisible();
                }
                updateRegistration(13, viewModelDiscountVisible);

                if (viewModelDiscountVisible != null) {
                    viewModelDiscountVisibleGet = viewModelDiscountVisible.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                ObservableBoolean viewModelPricesVisible = null;
                if (viewModel != null) {
                    // read viewModel.pricesVisible
                    viewModelPricesVisible = viewModel.getPricesVisible();
                }
                updateRegistration(14, viewModelPricesVisible);

                if (viewModelPricesVisible != null) {
                    viewModelPricesVisibleGet = viewModelPricesVisible.get();
                }
            }
            // The mask includes 0x1 because panel visibility combines the expand state with the
            // config. A config-only change therefore also reruns this block.
            if ((dirtyFlags & 0x68001L) != 0) {
                ObservableBoolean viewModelIsExpandRequisites = null;
                if (viewModel != null) {
                    // read viewModel.isExpandRequisites
                    viewModelIsExpandRequisites = viewModel.isExpandRequisites();
                }
                updateRegistration(15, viewModelIsExpandRequisites);

                if (viewModelIsExpandRequisites != null) {
                    // read viewModel.isExpandRequisites.get()
                    boxViewModelIsExpandRequisites = viewModelIsExpandRequisites.get();
                }
                // 0x100000 (expanded) later triggers a reread of the config so visibility can
                // combine both values, and 0x80000 marks collapsed. These bits are set whenever
                // the mask matches, including on a config-only change.
                if ((dirtyFlags & 0x68001L) != 0) {
                    if (boxViewModelIsExpandRequisites) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // The rotation bits need the expand bit, a new state or a full invalidation, so a
                // config-only change leaves the arrow rotation alone.
                if ((dirtyFlags & 0x68000L) != 0) {
                    dirtyFlags |= boxViewModelIsExpandRequisites ? 0x4000000L : 0x2000000L;
                }
                // For example, an expanded panel gives 0 and a collapsed one gives 180 degrees.
                if ((dirtyFlags & 0x68000L) != 0) {
                    // read viewModel.isExpandRequisites ? 0 : 180
                    viewModelIsExpandRequisites0180 = boxViewModelIsExpandRequisites ? 0 : 180;
                }
            }
        }

        int colorPaletteWhite1 = 0;
        // Colors are resolved from the root's context, and only for the branch that was chosen;
        // the other color stays 0 and is never used.
        if ((dirtyFlags & 0x8000000L) != 0) {
            colorPaletteWhite1 = ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.palette_color_white1);
        }
        // This reread is needed because a pass triggered by 0x8000 alone skips the 0x60001
        // section, yet requisitesVisible still needs supportedAtLeastOne while expanded.
        // Registering slot 0 again with the same field keeps its listener in place.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                viewModelRequisiteVisibleConfig = viewModel.getRequisiteVisibleConfig();
            }
            updateRegistration(0, viewModelRequisiteVisibleConfig);
            if (viewModelRequisiteVisibleConfig != null) {
                viewModelRequisiteVisibleConfigGet = viewModelRequisiteVisibleConfig.get();
            }
            if (viewModelRequisiteVisibleConfigGet != null) {
                viewModelRequisiteVisibleConfigSupportedAtLeastOne = viewModelRequisiteVisibleConfigGet.supportedAtLeastOne();
            }
        }
        int colorPaletteGray3 = 0;
        if ((dirtyFlags & 0x10000000L) != 0) {
            colorPaletteGray3 = ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.palette_color_gray3);
        }

        // a zero sum is shown as no sum
        Double viewModelSumOrNull = null;
        // For example, a sum of 0.0 or null passes null to setDocumentSum, while 12.5 passes 12.5.
        if ((dirtyFlags & 0x60004L) != 0) {
            viewModelSumOrNull = viewModelSumIsZero ? null : viewModelSumGet;
        }

        boolean viewModelTypeNotInventory = false;
        // Type is read and observed only when documentSumVisible is true. A null field or null
        // value compares unequal to INVENTORY and so still allows the sum to show.
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableField<DocumentType> viewModelType = null;
            if (viewModel != null) {
                // read viewModel.type
                viewModelType = viewModel.getType();
            }
            updateRegistration(16, viewModelType);

            // read viewModel.type.get() != DocumentType.INVENTORY
            viewModelTypeNotInventory = (viewModelType != null ? viewModelType.get() : null) != DocumentType.INVENTORY;
        }

        // The panel shows only when it is expanded and the config supports at least one requisite.
        // A collapsed panel is hidden whatever the config says, and so is an expanded one whose
        // config is null.
        boolean requisitesVisible = (dirtyFlags & 0x68001L) != 0 && boxViewModelIsExpandRequisites
                ? viewModelRequisiteVisibleConfigSupportedAtLeastOne : false;
        // For example, documentSumVisible true with type INVENTORY hides the sum, while any other
        // type, or null, shows it.
        boolean sumVisible = (dirtyFlags & 0x70080L) != 0 && viewModelDocumentSumVisibleGet && viewModelTypeNotInventory;

        int requisitesBackgroundColor = 0;
        if ((dirtyFlags & 0x60020L) != 0) {
            // An editable panel gets gray3 and a read-only one gets white1.
            requisitesBackgroundColor = viewModelDocumentRequisitesIsEditableGet ? colorPaletteGray3 : colorPaletteWhite1;
        }
        // batch finished
        if ((dirtyFlags & 0x60020L) != 0) {
            // The date's enabled state and text appearance, together with the requisites
            // background and clickability, all follow the single requisites-editable flag.
            this.wrhdocDate.setEnabled(viewModelDocumentRequisitesIsEditableGet);
            BindingAttributeKt.setDocumentDateTextAppearance(this.wrhdocDate, viewModelDocumentRequisitesIsEditableGet);
            ViewBindingAdapter.setBackground(this.wrhdocRequisites, Converters.convertColorToDrawable(requisitesBackgroundColor));
            this.wrhdocRequisites.setClickable(viewModelDocumentRequisitesIsEditableGet);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // These listeners are set only on a full invalidation. They never need replacing
            // because they read mViewModel at the moment of the click.
            this.wrhdocDate.setOnClickListener(mCallback52);
            this.wrhdocName.setOnClickListener(mCallback50);
            this.wrhdocRequisitesArrow.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.bindDate(this.wrhdocDate, viewModelDocumentDateGet, dateFormatTemplateDATESPLITBYPOINTSWITHSHORTYEARTemplate);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            this.wrhdocDiscount.setEnabled(viewModelDocumentDetailsEditable);
            // setOnClick installs the listener and sets clickability from the same flag. When the
            // status is not 1, the discount and price list views are therefore both disabled and
            // not clickable.
            ViewBindingAdapter.setOnClick(this.wrhdocDiscount, mCallback53, viewModelDocumentDetailsEditable);
            this.wrhdocPriceList.setEnabled(viewModelDocumentDetailsEditable);
            ViewBindingAdapter.setOnClick(this.wrhdocPriceList, mCallback54, viewModelDocumentDetailsEditable);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            BindingKt.visibleOrGone(this.wrhdocDiscount, viewModelDiscountVisibleGet);
        }
        if ((dirtyFlags & 0x60208L) != 0) {
            BindingAttributeKt.docDiscountName(this.wrhdocDiscount, viewModelPricingInfoGet, boxViewModelHasAppliedDiscount);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            BindingKt.isVisible(this.wrhdocLoading, viewModelDocumentLoadingGet);
        }
        if ((dirtyFlags & 0x60c30L) != 0) {
            BindingAttributeKt.bindDocumentNameHeader(this.wrhdocName, viewModelDocumentHeaderNameGet, viewModelDocumentHeaderEmptyTextGet, viewModelIncorrectDocumentHeaderNameGet, viewModelDocumentRequisitesIsEditableGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            BindingAttributeKt.docPriceListName(this.wrhdocPriceList, viewModelPricingInfoGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            BindingKt.visibleOrGone(this.wrhdocPriceList, viewModelPricesVisibleGet);
        }
        // The requisites view receives the whole state object, but only on a new state or a full
        // invalidation; field-level changes do not call it again.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.wrhdocRequisites.setViewState(viewModel);
        }
        if ((dirtyFlags & 0x68001L) != 0) {
            BindingKt.visibleOrGone(this.wrhdocRequisites, requisitesVisible);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // View.setRotation exists only from API level 11, so the arrow is rotated only on
            // builds at or above that level.
            if (getBuildSdkInt() >= 11) {

                this.wrhdocRequisitesArrow.setRotation((float) viewModelIsExpandRequisites0180);
            }
        }
        // Arrow visibility follows the config alone, independent of whether the panel is expanded.
        if ((dirtyFlags & 0x60001L) != 0) {
            BindingKt.visibleOrGone(this.wrhdocRequisitesArrow, viewModelRequisiteVisibleConfigSupportedAtLeastOne);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            DocumentBindingsAttributeKt.setDocumentStatusesIcons(this.wrhdocStatusesContainer, viewModelObservableDocumentGet, true);
        }
        // A zero sum arrives here as null, as derived above.
        if ((dirtyFlags & 0x60004L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocSum, viewModelSumOrNull);
        }
        if ((dirtyFlags & 0x70080L) != 0) {
            BindingKt.visibleOrGone(this.wrhdocSum, sumVisible);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is the name, 2 the arrow, 3 the date, 4 the discount
        // and 5 the price list. Each case copies mViewModel into a local and does nothing when it
        // is null, so clicks before a state is set are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickDocumentTitle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onChangeExpandRequisites();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickDocumentDate();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickPriceList();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickDiscounts();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
