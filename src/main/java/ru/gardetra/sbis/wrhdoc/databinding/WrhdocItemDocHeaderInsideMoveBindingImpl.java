/*
 * Binds a document-details view state to a warehouse-move header layout: date, loading indicator,
 * requisites panel, status icons, sum, and the consumer and recipient warehouse ends. Setters and
 * observable change handlers do not touch views. They only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, reads only the view-model observables the bits
 * point to, re-registers change listeners on them, and pushes values into the views. Bits 0–11
 * track the twelve observables, using the same ids as updateRegistration and onFieldChange; bit 12
 * tracks the click-listener variable, bit 13 the view model, and bit 14 a full rebind. Taps on the
 * date, the warehouse ends and the requisites arrow reach _internalCallbackOnClick by id and are
 * forwarded to the view model when one is set.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.Date;

import ru.gardetra.sbis.common.util.date.DateFormatTemplate;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.RequisiteVisibleConfig;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentBindingsAttributeKt;

public class WrhdocItemDocHeaderInsideMoveBindingImpl extends WrhdocItemDocHeaderInsideMoveBinding implements ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts that need their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the bindings array,
        // so mapBindings still collects them.
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has an id but no bound attributes. Slot 8 is the last of the 9 slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.wrhdoc_name_barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Four click listeners, one for each source id 1–4. Each one calls _internalCallbackOnClick
     * with its own id; they are attached to views only during the full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public WrhdocItemDocHeaderInsideMoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view tree into a 9-slot array (indices 0–8), which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocHeaderInsideMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching the local field ids 0–11 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.design.view_ext.SbisProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (ru.gardetra.sbis.wrhdoc.presentation.detail.view.RequisitesView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (ru.gardetra.sbis.wrhdoc.presentation.detail.view.WarehousesMoveView) bindings[1]
            );
        // Slot 0 holds the root layout itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings relied on to locate these views, leaving the tags free.
        this.rootLayout.setTag(null);
        this.wrhdocDate.setTag(null);
        this.wrhdocLoading.setTag(null);
        this.wrhdocRequisites.setTag(null);
        this.wrhdocRequisitesAreaClick.setTag(null);
        this.wrhdocStatusesContainer.setTag(null);
        this.wrhdocSum.setTag(null);
        this.wrhdocWarehousesMove.setTag(null);
        // Links the root view back to this binding object so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 1);
        // The id passed here is the sourceId that _internalCallbackOnClick switches on: 3 is
        // attached to the requisites arrow, 4 to the date, 2 to the recipient end.
        mCallback3 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 3);
        mCallback4 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 4);
        mCallback2 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Without it, the views keep their layout defaults until
        // some variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 14 alone means a full rebind: each view-update mask
                // in executeBindings includes 0x4000, so every value is reread and the one-time
                // listener wiring runs.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it immediately, so several setter calls in
        // a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.requisiteSetEditableClick == variableId) {
            setRequisiteSetEditableClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequisiteSetEditableClick(@Nullable android.view.View.OnClickListener RequisiteSetEditableClick) {
        // Marks bit 12 only. The listener is read in executeBindings and attached to the
        // requisites click area, but only while requisites are editable.
        this.mRequisiteSetEditableClick = RequisiteSetEditableClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.requisiteSetEditableClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState ViewModel) {
        // Bit 13 makes every view-model block in executeBindings re-read and re-register its
        // observable, because each of their masks includes 0x2000.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateRegistration used for that observable, and each
        // handler marks bit 1 << id. For example, id 9 (document date) sets 0x200, which
        // executeBindings tests with mask 0x6200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequisiteVisibleConfig((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.RequisiteVisibleConfig>) object, fieldId);
            case 1 :
                return onChangeViewModelRecipientWarehouseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSum((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelDocumentRequisitesIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelObservableDocument((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document>) object, fieldId);
            case 5 :
                return onChangeViewModelMainWarehouseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDocumentSumVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelDocumentLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIncorrectRecipientWarehouse((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDocumentDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 10 :
                return onChangeViewModelIncorrectMainWarehouse((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsExpandRequisites((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown ids change nothing and return false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelRequisiteVisibleConfig(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.RequisiteVisibleConfig> ViewModelRequisiteVisibleConfig, int fieldId) {
        // The twelve handlers share this pattern: only a whole-value change (BR._all) counts. A
        // true result makes the binding base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientWarehouseName(androidx.databinding.ObservableField<java.lang.String> ViewModelRecipientWarehouseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSum(androidx.databinding.ObservableField<java.lang.Double> ViewModelSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentRequisitesIsEditable(androidx.databinding.ObservableBoolean ViewModelDocumentRequisitesIsEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableDocument(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document> ViewModelObservableDocument, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainWarehouseName(androidx.databinding.ObservableField<java.lang.String> ViewModelMainWarehouseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentSumVisible(androidx.databinding.ObservableBoolean ViewModelDocumentSumVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentLoading(androidx.databinding.ObservableBoolean ViewModelDocumentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncorrectRecipientWarehouse(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIncorrectRecipientWarehouse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentDate(androidx.databinding.ObservableField<java.util.Date> ViewModelDocumentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncorrectMainWarehouse(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIncorrectMainWarehouse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExpandRequisites(androidx.databinding.ObservableBoolean ViewModelIsExpandRequisites, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. Changes that arrive during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so the whole pass works from one view model and
        // one listener.
        android.view.View.OnClickListener requisiteSetEditableClick = mRequisiteSetEditableClick;
        DocumentDetailsViewState viewModel = mViewModel;
        int linkColor = 0;
        int errorColor = 0;
        int textColor = 0;

        // 0x652a equals 0x6428 | 0x610a, the masks of the two warehouse-text updates at the end.
        // The three colors are resolved only when one of those texts will be rebound.
        if ((dirtyFlags & 0x652aL) != 0) {
            // warehouse text colors
            int errorColorRes = ru.gardetra.sbis.design.R.color.palette_color_red1;
            int textColorRes = R.color.wrhdoc_color_black;
            int linkColorRes = ru.gardetra.sbis.design.R.color.text_color_link_2;
            errorColor = ContextCompat.getColor(getRoot().getContext(), errorColorRes);
            textColor = ContextCompat.getColor(getRoot().getContext(), textColorRes);
            linkColor = ContextCompat.getColor(getRoot().getContext(), linkColorRes);
        }
        // The date pattern is needed only when the date is rebound (mask 0x6200).
        String datePattern = (dirtyFlags & 0x6200L) != 0 ? DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR.getTemplate() : null;
        // Uses bit 14 alone: the separator text is applied once, on the full rebind.
        int separatorTextRes = (dirtyFlags & 0x4000L) != 0 ? ru.gardetra.sbis.design.R.string.design_mobile_icon_trend_up : 0;

        boolean viewModelDocumentRequisitesIsNotEditable = false;
        String viewModelRecipientWarehouseNameGet = null;
        boolean viewModelIsExpandRequisitesGet = false;
        boolean viewModelDocumentSumVisibleGet = false;
        boolean viewModelIncorrectMainWarehouseGet = false;
        Document viewModelObservableDocumentGet = null;
        boolean viewModelDocumentRequisitesIsEditableGet = false;
        Double viewModelSumGet = null;
        boolean viewModelIncorrectRecipientWarehouseGet = false;
        boolean viewModelDocumentLoadingGet = false;
        Date viewModelDocumentDateGet = null;
        ObservableField<RequisiteVisibleConfig> viewModelRequisiteVisibleConfig = null;
        RequisiteVisibleConfig viewModelRequisiteVisibleConfigGet = null;
        boolean viewModelRequisiteVisibleConfigSupportedAtLeastOne = false;
        int requisitesArrowRotation = 0;
        String viewModelMainWarehouseNameGet = null;

        // 0x7fff covers bits 0–14. If none is set, no observable is read.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // The requisite config (bit 0) drives the arrow visibility and, when requisites are
            // expanded, requisitesVisible.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.requisiteVisibleConfig
                    viewModelRequisiteVisibleConfig = viewModel.getRequisiteVisibleConfig();
                }
                // Moves the id-0 change listener to the current observable, or drops it when
                // viewModel is null, so later changes arrive as onFieldChange(0, ...).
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

            // The recipient name (bit 1) and its incorrect flag (bit 8) are read together because
            // bindRecipientWarehouseText takes both. A null Boolean unboxes to false.
            if ((dirtyFlags & 0x610aL) != 0) {
                ObservableField<String> viewModelRecipientWarehouseName = null;
                ObservableField<Boolean> viewModelIncorrectRecipientWarehouse = null;
                if (viewModel != null) {
                    // read viewModel.recipientWarehouseName
                    viewModelRecipientWarehouseName = viewModel.getRecipientWarehouseName();
                    // read viewModel.incorrectRecipientWarehouse
                    viewModelIncorrectRecipientWarehouse = viewModel.getIncorrectRecipientWarehouse();
                }
                updateRegistration(1, viewModelRecipientWarehouseName);
                updateRegistration(8, viewModelIncorrectRecipientWarehouse);
                if (viewModelRecipientWarehouseName != null) {
                    // read viewModel.recipientWarehouseName.get()
                    viewModelRecipientWarehouseNameGet = viewModelRecipientWarehouseName.get();
                }
                // read viewModel.incorrectRecipientWarehouse.get()
                viewModelIncorrectRecipientWarehouseGet = ViewDataBinding.safeUnbox(viewModelIncorrectRecipientWarehouse != null ? viewModelIncorrectRecipientWarehouse.get() : null);
            }

            // The sum is passed through as a possibly null Double to setDocumentSum.
            if ((dirtyFlags & 0x6004L) != 0) {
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
            }

            // 0x752a equals 0x7008 | 0x652a. The editable flag is read whenever the requisites
            // click area, the background or either warehouse text needs it.
            if ((dirtyFlags & 0x752aL) != 0) {
                ObservableBoolean viewModelDocumentRequisitesIsEditable = null;
                if (viewModel != null) {
                    // read viewModel.documentRequisitesIsEditable
                    viewModelDocumentRequisitesIsEditable = viewModel.getDocumentRequisitesIsEditable();
                }
                updateRegistration(3, viewModelDocumentRequisitesIsEditable);
                if (viewModelDocumentRequisitesIsEditable != null) {
                    // read viewModel.documentRequisitesIsEditable.get()
                    viewModelDocumentRequisitesIsEditableGet = viewModelDocumentRequisitesIsEditable.get();
                }
                // Bits 17/18 record which branch of the click-listener choice applies. They are
                // local to this pass and are never stored back into mDirtyFlags.
                if ((dirtyFlags & 0x7008L) != 0) {
                    if (viewModelDocumentRequisitesIsEditableGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Editable sets 0x400000 and not editable sets 0x200000. Only that bit decides
                // below whether gray or white is resolved, so only one color lookup happens.
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModelDocumentRequisitesIsEditableGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x7008L) != 0) {
                    // read !viewModel.documentRequisitesIsEditable.get()
                    viewModelDocumentRequisitesIsNotEditable = !viewModelDocumentRequisitesIsEditableGet;
                }
            }

            // The observable document (bit 4) feeds the status icons.
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<Document> viewModelObservableDocument = null;
                if (viewModel != null) {
                    // read viewModel.observableDocument
                    viewModelObservableDocument = viewModel.getObservableDocument();
                }
                updateRegistration(4, viewModelObservableDocument);
                if (viewModelObservableDocument != null) {
                    // read viewModel.observableDocument.get()
                    viewModelObservableDocumentGet = viewModelObservableDocument.get();
                }
            }

            // Consumer-side counterpart of the recipient block: the name (bit 5) and its incorrect
            // flag (bit 10), both needed by bindConsumerWarehouseText.
            if ((dirtyFlags & 0x6428L) != 0) {
                ObservableField<String> viewModelMainWarehouseName = null;
                ObservableField<Boolean> viewModelIncorrectMainWarehouse = null;
                if (viewModel != null) {
                    // read viewModel.mainWarehouseName
                    viewModelMainWarehouseName = viewModel.getMainWarehouseName();
                    // read viewModel.incorrectMainWarehouse
                    viewModelIncorrectMainWarehouse = viewModel.getIncorrectMainWarehouse();
                }
                updateRegistration(5, viewModelMainWarehouseName);
                updateRegistration(10, viewModelIncorrectMainWarehouse);
                if (viewModelMainWarehouseName != null) {
                    // read viewModel.mainWarehouseName.get()
                    viewModelMainWarehouseNameGet = viewModelMainWarehouseName.get();
                }
                // read viewModel.incorrectMainWarehouse.get()
                viewModelIncorrectMainWarehouseGet = ViewDataBinding.safeUnbox(viewModelIncorrectMainWarehouse != null ? viewModelIncorrectMainWarehouse.get() : null);
            }

            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableBoolean viewModelDocumentSumVisible = null;
                if (viewModel != null) {
                    // read viewModel.documentSumVisible
                    viewModelDocumentSumVisible = viewModel.getDocumentSumVisible();
                }
                updateRegistration(6, viewModelDocumentSumVisible);
                if (viewModelDocumentSumVisible != null) {
                    // read viewModel.documentSumVisible.get()
                    viewModelDocumentSumVisibleGet = viewModelDocumentSumVisible.get();
                }
            }

            // The loading flag (bit 7) toggles the progress bar's visibility.
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableBoolean viewModelDocumentLoading = null;
                if (viewModel != null) {
                    // read viewModel.documentLoading
                    viewModelDocumentLoading = viewModel.getDocumentLoading();
                }
                updateRegistration(7, viewModelDocumentLoading);
                if (viewModelDocumentLoading != null) {
                    // read viewModel.documentLoading.get()
                    viewModelDocumentLoadingGet = viewModelDocumentLoading.get();
                }
            }

            // The date (bit 9) may be null; it is passed as-is to bindDate with the pattern chosen
            // above.
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<Date> viewModelDocumentDate = null;
                if (viewModel != null) {
                    // read viewModel.documentDate
                    viewModelDocumentDate = viewModel.getDocumentDate();
                }
                updateRegistration(9, viewModelDocumentDate);
                if (viewModelDocumentDate != null) {
                    // read viewModel.documentDate.get()
                    viewModelDocumentDateGet = viewModelDocumentDate.get();
                }
            }

            // The mask includes bit 0, so the expansion flag is also read when only the requisite
            // config changes, because requisitesVisible depends on both values.
            if ((dirtyFlags & 0x6801L) != 0) {
                ObservableBoolean viewModelIsExpandRequisites = null;
                if (viewModel != null) {
                    // read viewModel.isExpandRequisites
                    viewModelIsExpandRequisites = viewModel.isExpandRequisites();
                }
                updateRegistration(11, viewModelIsExpandRequisites);
                if (viewModelIsExpandRequisites != null) {
                    // read viewModel.isExpandRequisites.get()
                    viewModelIsExpandRequisitesGet = viewModelIsExpandRequisites.get();
                }
                // Bit 16 (expanded) triggers the config read after this block. Bit 15 (collapsed)
                // needs nothing more, since requisitesVisible is then false.
                if ((dirtyFlags & 0x6801L) != 0) {
                    if (viewModelIsExpandRequisitesGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Bits 19/20 record the branch taken for the arrow rotation.
                if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModelIsExpandRequisitesGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Expanded gives 0 degrees and collapsed gives 180, so the arrow flips as the
                // panel toggles.
                if ((dirtyFlags & 0x6800L) != 0) {
                    // read viewModel.isExpandRequisites.get() ? 0 : 180
                    requisitesArrowRotation = viewModelIsExpandRequisitesGet ? 0 : 180;
                }
            }
        }

        int whiteColor = 0;
        // Bit 21 is set only when requisites are not editable; white is then the requisites
        // background.
        if ((dirtyFlags & 0x200000L) != 0) {
            int whiteColorRes = ru.gardetra.sbis.design.R.color.palette_color_white1;
            whiteColor = ContextCompat.getColor(getRoot().getContext(), whiteColorRes);
        }
        // Needed when only isExpandRequisites changed. With dirty bits 0x800 the 0x6001 block was
        // skipped, so the config is read here. With expanded true, bits 0x10000 and 0x100000 are
        // set, supportedAtLeastOne becomes requisitesVisible, and the arrow rotation is 0.
        if ((dirtyFlags & 0x10000L) != 0) {
            // requisites are expanded: read viewModel.requisiteVisibleConfig.get().supportedAtLeastOne()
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
        int grayColor = 0;
        // Bit 22 is set only when requisites are editable; gray is then the background.
        if ((dirtyFlags & 0x400000L) != 0) {
            int grayColorRes = ru.gardetra.sbis.design.R.color.palette_color_gray3;
            grayColor = ContextCompat.getColor(getRoot().getContext(), grayColorRes);
        }

        // read viewModel.isExpandRequisites.get() ? viewModel.requisiteVisibleConfig.get().supportedAtLeastOne() : false
        boolean requisitesVisible = ((dirtyFlags & 0x6801L) != 0 && viewModelIsExpandRequisitesGet) ? viewModelRequisiteVisibleConfigSupportedAtLeastOne : false;
        android.view.View.OnClickListener requisitesAreaClickListener = null;
        // The area gets the listener only while editable; otherwise null is passed, so taps do
        // nothing.
        if ((dirtyFlags & 0x7008L) != 0) {
            // read viewModel.documentRequisitesIsEditable.get() ? requisiteSetEditableClick : null
            requisitesAreaClickListener = viewModelDocumentRequisitesIsEditableGet ? requisiteSetEditableClick : null;
        }
        // read viewModel.documentRequisitesIsEditable.get() ? palette_color_gray3 : palette_color_white1
        int requisitesBackgroundColor = (dirtyFlags & 0x6008L) != 0 ? (viewModelDocumentRequisitesIsEditableGet ? grayColor : whiteColor) : 0;

        // The editable flag enables the date and picks its text appearance. It also sets the
        // requisites background (gray or white), their clickability, and whether both warehouse
        // ends are clickable.
        if ((dirtyFlags & 0x6008L) != 0) {
            this.wrhdocDate.setEnabled(viewModelDocumentRequisitesIsEditableGet);
            BindingAttributeKt.setDocumentDateTextAppearance(this.wrhdocDate, viewModelDocumentRequisitesIsEditableGet);
            ViewBindingAdapter.setBackground(this.wrhdocRequisites, Converters.convertColorToDrawable(requisitesBackgroundColor));
            this.wrhdocRequisites.setClickable(viewModelDocumentRequisitesIsEditableGet);
            this.wrhdocWarehousesMove.setConsumerIsClickable(viewModelDocumentRequisitesIsEditableGet);
            this.wrhdocWarehousesMove.setRecipientIsClickable(viewModelDocumentRequisitesIsEditableGet);
        }
        // Runs only on the full rebind: the listeners and the separator rotation and text do not
        // depend on view-model data.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.wrhdocDate.setOnClickListener(mCallback4);
            this.wrhdocWarehousesMove.setSeparatorRotation(90.0F);
            BindingAttributeKt.separatorText(this.wrhdocWarehousesMove, separatorTextRes);
            this.wrhdocWarehousesMove.setConsumerOnClickListener(mCallback1);
            this.wrhdocWarehousesMove.setRecipientOnClickListener(mCallback2);
            this.wrhdocWarehousesMove.setRequisitesArrowOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.bindDate(this.wrhdocDate, viewModelDocumentDateGet, datePattern);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            BindingKt.isVisible(this.wrhdocLoading, viewModelDocumentLoadingGet);
        }
        // The requisites view receives the whole view state whenever the view model is replaced or
        // a full rebind runs.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.wrhdocRequisites.setViewState(viewModel);
        }
        // The requisites panel is gone when collapsed, or when the config reports no supported
        // requisite.
        if ((dirtyFlags & 0x6801L) != 0) {
            BindingKt.visibleOrGone(this.wrhdocRequisites, requisitesVisible);
        }
        if ((dirtyFlags & 0x7008L) != 0) {
            // The clickable flag follows the editable flag; a null listener leaves the area
            // without a click action.
            ViewBindingAdapter.setOnClick(this.wrhdocRequisitesAreaClick, requisitesAreaClickListener, viewModelDocumentRequisitesIsEditableGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            DocumentBindingsAttributeKt.setDocumentStatusesIcons(this.wrhdocStatusesContainer, viewModelObservableDocumentGet, true);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocSum, viewModelSumGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            BindingKt.visibleOrGone(this.wrhdocSum, viewModelDocumentSumVisibleGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.wrhdocWarehousesMove.setConsumerText(viewModelMainWarehouseNameGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.wrhdocWarehousesMove.setRequisitesArrowRotation(requisitesArrowRotation);
        }
        // Arrow visibility follows only the config, whether or not requisites are expanded.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.wrhdocWarehousesMove.setRequisitesArrowVisibleOrGone(viewModelRequisiteVisibleConfigSupportedAtLeastOne);
        }
        if ((dirtyFlags & 0x6428L) != 0) {
            // Receives the name, a fallback string, the editable and incorrect flags, and the
            // colors resolved at the top of the pass. textColor fills two color slots.
            BindingAttributeKt.bindConsumerWarehouseText(this.wrhdocWarehousesMove, viewModelMainWarehouseNameGet, this.wrhdocWarehousesMove.getResources().getString(R.string.wrhdoc_inside_move_header_consumer_empty_text), viewModelDocumentRequisitesIsEditableGet, viewModelIncorrectMainWarehouseGet, textColor, textColor, errorColor, linkColor);
        }
        if ((dirtyFlags & 0x610aL) != 0) {
            // Same call for the recipient end, with its own fallback string and incorrect flag.
            BindingAttributeKt.bindRecipientWarehouseText(this.wrhdocWarehousesMove, viewModelRecipientWarehouseNameGet, this.wrhdocWarehousesMove.getResources().getString(R.string.wrhdoc_inside_move_header_recipient_empty_text), viewModelDocumentRequisitesIsEditableGet, viewModelIncorrectRecipientWarehouseGet, textColor, textColor, errorColor, linkColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewModel = mViewModel;



        // sourceId is the id given to each OnClickListener in the constructor: 1 consumer end, 2
        // recipient end, 3 requisites arrow, 4 date. The view model is read once into a local, and
        // each case does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickWarehouse();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickWarehouseRecipient();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChangeExpandRequisites();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickDocumentDate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requisiteVisibleConfig
        flag 1 (0x2L): viewModel.recipientWarehouseName
        flag 2 (0x4L): viewModel.sum
        flag 3 (0x8L): viewModel.documentRequisitesIsEditable
        flag 4 (0x10L): viewModel.observableDocument
        flag 5 (0x20L): viewModel.mainWarehouseName
        flag 6 (0x40L): viewModel.documentSumVisible
        flag 7 (0x80L): viewModel.documentLoading
        flag 8 (0x100L): viewModel.incorrectRecipientWarehouse
        flag 9 (0x200L): viewModel.documentDate
        flag 10 (0x400L): viewModel.incorrectMainWarehouse
        flag 11 (0x800L): viewModel.isExpandRequisites
        flag 12 (0x1000L): requisiteSetEditableClick
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.isExpandRequisites.get() ? viewModel.requisiteVisibleConfig.get().supportedAtLeastOne() : false
        flag 16 (0x10000L): viewModel.isExpandRequisites.get() ? viewModel.requisiteVisibleConfig.get().supportedAtLeastOne() : false
        flag 17 (0x20000L): viewModel.documentRequisitesIsEditable.get() ? requisiteSetEditableClick : null
        flag 18 (0x40000L): viewModel.documentRequisitesIsEditable.get() ? requisiteSetEditableClick : null
        flag 19 (0x80000L): viewModel.isExpandRequisites.get() ? 0 : 180
        flag 20 (0x100000L): viewModel.isExpandRequisites.get() ? 0 : 180
        flag 21 (0x200000L): viewModel.documentRequisitesIsEditable.get() ? ru.gardetra.sbis.design.R.color.palette_color_gray3 : ru.gardetra.sbis.design.R.color.palette_color_white1
        flag 22 (0x400000L): viewModel.documentRequisitesIsEditable.get() ? ru.gardetra.sbis.design.R.color.palette_color_gray3 : ru.gardetra.sbis.design.R.color.palette_color_white1
    flag mapping end*/
}
