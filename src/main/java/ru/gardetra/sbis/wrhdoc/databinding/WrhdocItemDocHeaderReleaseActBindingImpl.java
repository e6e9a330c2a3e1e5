/*
 * Binds a document-header view model (DocumentDetailsViewState) and one supplied click listener
 * onto a ConstraintLayout that holds a date, a sum, a loading indicator, status icons, a
 * requisites panel and a warehouse-move widget. Setters and observable-change handlers only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * reads only the observables whose bits are set, moves change listeners onto them, and pushes
 * derived values into the views. Bits 0x1–0x800 belong to the twelve observable slots, 0x1000 and
 * 0x2000 to the two variables, and 0x4000 to a full invalidation. Clicks on four views reach the
 * view model through _internalCallbackOnClick, keyed by a numeric source id.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.Date;

import ru.gardetra.sbis.common.util.date.DateFormatTemplate;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document;
import ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.RequisitesView;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.WarehousesMoveView;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.RequisiteVisibleConfig;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentBindingsAttributeKt;

public class WrhdocItemDocHeaderReleaseActBindingImpl extends WrhdocItemDocHeaderReleaseActBinding implements ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve for this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the one view located by resource id rather than by a binding marker: the name barrier,
     * stored at slot 8 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_name_barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback35;
    /**
     * Each callback wraps this object with a fixed source id set in the constructor
     * (mCallback33→1, mCallback34→2, mCallback35→3, mCallback36→4), and _internalCallbackOnClick
     * switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback34;

    /**
     * Builds a nine-slot bindings array from the inflated root: slot 0 is the root layout, slots
     * 1–7 are the bound views, and slot 8 is the barrier taken from sViewsWithIds.
     */
    public WrhdocItemDocHeaderReleaseActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The value 12 is the number of observable slots, matching registration ids 0–11 used by
     * updateRegistration and dispatched by onFieldChange.
     */
    private WrhdocItemDocHeaderReleaseActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (TextView) bindings[4]
            , (SbisProgressBar) bindings[6]
            , (Barrier) bindings[8]
            , (RequisitesView) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (WarehousesMoveView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing each bound view's tag removes the marker mapBindings used to find it. The
        // barrier is not cleared because it was found by id.
        this.mboundView0.setTag(null);
        this.wrhdocDate.setTag(null);
        this.wrhdocLoading.setTag(null);
        this.wrhdocRequisites.setTag(null);
        this.wrhdocRequisitesAreaClick.setTag(null);
        this.wrhdocStatusesContainer.setTag(null);
        this.wrhdocSum.setTag(null);
        this.wrhdocWarehousesMove.setTag(null);
        // Associates this binding object with the root view so it can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 3);
        mCallback36 = new OnClickListener(this, 4);
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with exactly 0x4000 and schedules the first
        // pass. That pass wires listeners and reads every observable, because 0x4000 is part of
        // every update mask.
        invalidateAll();
    }

    /**
     * Runs one binding pass. Each block tests dirtyFlags against a mask made of the source bits
     * its value depends on, plus 0x2000 (view model replaced) and 0x4000 (full invalidation), so
     * only stale views are touched. Example: when only documentLoading changes, dirtyFlags is
     * 0x80. Of all the masks, only 0x7fff and 0x6080 match, so the pass reads documentLoading and
     * toggles the loading indicator alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and causes another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with one view model
        // and one listener even if a setter runs meanwhile.
        View.OnClickListener requisiteSetEditableClick = mRequisiteSetEditableClick;
        DocumentDetailsViewState viewModel = mViewModel;
        // Locals start as 0, null or false, and keep those values whenever the view model or an
        // observable is null. For example, the sum is then passed on as null and booleans as
        // false.
        int colorPaletteRed1 = 0;
        int colorWrhdocBlack = 0;
        int colorTextLink2 = 0;
        int colorPaletteWhite1 = 0;
        int colorPaletteGray3 = 0;
        String documentDateFormat = null;
        int separatorTextRes = 0;
        ObservableField<RequisiteVisibleConfig> viewModelRequisiteVisibleConfig = null;
        RequisiteVisibleConfig viewModelRequisiteVisibleConfigGet = null;
        boolean viewModelRequisiteVisibleConfigSupportedAtLeastOne = false;
        ObservableField<String> viewModelRecipientWarehouseName = null;
        String viewModelRecipientWarehouseNameGet = null;
        ObservableField<Boolean> viewModelIncorrectRecipientWarehouse = null;
        Boolean viewModelIncorrectRecipientWarehouseGet1 = null;
        boolean viewModelIncorrectRecipientWarehouseGet = false;
        String viewModelRecipientWarehouseEmptyText = null;
        ObservableField<Double> viewModelSum = null;
        Double viewModelSumGet = null;
        ObservableBoolean viewModelDocumentRequisitesIsEditable = null;
        boolean viewModelDocumentRequisitesIsEditableGet = false;
        boolean viewModelDocumentRequisitesIsEditableNot = false;
        ObservableField<Document> viewModelObservableDocument = null;
        Document viewModelDocument = null;
        ObservableField<String> viewModelMainWarehouseName = null;
        String viewModelMainWarehouseNameGet = null;
        String viewModelMainWarehouseEmptyText = null;
        ObservableField<Boolean> viewModelIncorrectMainWarehouse = null;
        Boolean viewModelIncorrectMainWarehouseGet1 = null;
        boolean viewModelIncorrectMainWarehouseGet = false;
        ObservableBoolean viewModelDocumentSumVisible = null;
        boolean viewModelDocumentSumVisibleGet = false;
        ObservableBoolean viewModelDocumentLoading = null;
        boolean viewModelDocumentLoadingGet = false;
        ObservableField<Date> viewModelDocumentDate = null;
        Date viewModelDocumentDateGet = null;
        ObservableBoolean viewModelIsExpandRequisites = null;
        boolean viewModelIsExpandRequisitesGet = false;
        int requisitesArrowRotation = 0;
        boolean requisitesVisible = false;
        View.OnClickListener requisitesAreaClickListener = null;
        int requisitesBackgroundColor = 0;

        // These three colours feed only the two warehouse-text calls at the end, so this mask is
        // the union of their masks: 0x610a | 0x6428 = 0x652a.
        if ((dirtyFlags & 0x652aL) != 0) {
            colorPaletteRed1 = ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.palette_color_red1);
            colorWrhdocBlack = ContextCompat.getColor(getRoot().getContext(), R.color.wrhdoc_color_black);
            colorTextLink2 = ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.text_color_link_2);
        }
        // The date template is needed only together with the date observable, so it shares mask
        // 0x6200 with the date read and with bindDate.
        if ((dirtyFlags & 0x6200L) != 0) {
            documentDateFormat = DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR.getTemplate();
        }
        // The separator resource, like the listener wiring below, depends on no observable, so it
        // is resolved only on a full invalidation (0x4000).
        if ((dirtyFlags & 0x4000L) != 0) {
            separatorTextRes = ru.gardetra.sbis.design.R.string.design_mobile_icon_trend_up;
        }

        // 0x7fff is the union of all source bits 0x1–0x4000. Each nested block narrows it to the
        // bits that block needs.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // The config is read here for its own change (0x1), a replaced view model or a full
            // invalidation. Its supportedAtLeastOne result drives the arrow visibility and,
            // together with expansion, the panel visibility.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requisiteVisibleConfig
                        viewModelRequisiteVisibleConfig = viewModel.getRequisiteVisibleConfig();
                    }
                // Moves slot 0's change listener to the current observable, or drops it when there
                // is no view model. Later config changes then come back through onFieldChange case
                // 0.
                updateRegistration(0, viewModelRequisiteVisibleConfig);


                if (viewModelRequisiteVisibleConfig != null) {
                    // read viewModel.requisiteVisibleConfig.get()
                    viewModelRequisiteVisibleConfigGet = viewModelRequisiteVisibleConfig.get();
                }

                // A null config leaves supportedAtLeastOne false, which hides both the requisites
                // arrow and the panel.
                if (viewModelRequisiteVisibleConfigGet != null) {
                    // read viewModel.requisiteVisibleConfig.get().supportedAtLeastOne()
                    viewModelRequisiteVisibleConfigSupportedAtLeastOne = viewModelRequisiteVisibleConfigGet.supportedAtLeastOne();
                }
            }
            // Name, empty text and the incorrect flag are read together because
            // bindConsumerWarehouseText needs all three. It also takes editability, which is why
            // bit 0x8 is in this mask.
            if ((dirtyFlags & 0x610aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientWarehouseName
                        viewModelRecipientWarehouseName = viewModel.getRecipientWarehouseName();
                        // read viewModel.incorrectRecipientWarehouse
                        viewModelIncorrectRecipientWarehouse = viewModel.getIncorrectRecipientWarehouse();
                        // read viewModel.recipientWarehouseEmptyText
                        viewModelRecipientWarehouseEmptyText = viewModel.getRecipientWarehouseEmptyText();
                    }
                updateRegistration(1, viewModelRecipientWarehouseName);
                // Slots 1 and 8 are registered in the same block, so a change of the incorrect
                // flag also re-reads the name.
                updateRegistration(8, viewModelIncorrectRecipientWarehouse);


                if (viewModelRecipientWarehouseName != null) {
                    // read viewModel.recipientWarehouseName.get()
                    viewModelRecipientWarehouseNameGet = viewModelRecipientWarehouseName.get();
                }
                if (viewModelIncorrectRecipientWarehouse != null) {
                    // read viewModel.incorrectRecipientWarehouse.get()
                    viewModelIncorrectRecipientWarehouseGet1 = viewModelIncorrectRecipientWarehouse.get();
                }


                // read safeUnbox(viewModel.incorrectRecipientWarehouse.get())
                viewModelIncorrectRecipientWarehouseGet = ViewDataBinding.safeUnbox(viewModelIncorrectRecipientWarehouseGet1);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sum
                        viewModelSum = viewModel.getSum();
                    }
                // The sum stays null when the view model or its observable is absent, and
                // setDocumentSum then receives that null.
                updateRegistration(2, viewModelSum);


                if (viewModelSum != null) {
                    // read viewModel.sum.get()
                    viewModelSumGet = viewModelSum.get();
                }
            }
            // Editability feeds the date, the requisites panel, the click area and both warehouse
            // texts, so this mask is the union of theirs. 0x1000 is included because the
            // click-area listener depends on the supplied listener as well as on editability.
            if ((dirtyFlags & 0x752aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentRequisitesIsEditable
                        viewModelDocumentRequisitesIsEditable = viewModel.getDocumentRequisitesIsEditable();
                    }
                updateRegistration(3, viewModelDocumentRequisitesIsEditable);


                if (viewModelDocumentRequisitesIsEditable != null) {
                    // read viewModel.documentRequisitesIsEditable.get()
                    viewModelDocumentRequisitesIsEditableGet = viewModelDocumentRequisitesIsEditable.get();
                }
                // Branch bits above 0x4000 are added locally to steer the rest of this pass. Here
                // 0x40000 or 0x20000 marks the click-area case; the next block adds 0x400000 or
                // 0x200000 so that only the needed background colour is loaded.
                if ((dirtyFlags & 0x7008L) != 0) {
                    if(viewModelDocumentRequisitesIsEditableGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Example: dirtyFlags 0x8 with editable true adds 0x400000, so only gray3 is
                // loaded and becomes the requisites background. With editable false it adds
                // 0x200000 and white1 is used.
                if ((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelDocumentRequisitesIsEditableGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x7008L) != 0) {
                    // read !viewModel.documentRequisitesIsEditable
                    viewModelDocumentRequisitesIsEditableNot = !viewModelDocumentRequisitesIsEditableGet;
                }
            }
            // The whole Document object, which may be null, is passed to the status-icons call; no
            // field of it is read here.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableDocument
                        viewModelObservableDocument = viewModel.getObservableDocument();
                    }
                updateRegistration(4, viewModelObservableDocument);


                if (viewModelObservableDocument != null) {
                    // read viewModel.observableDocument.get()
                    viewModelDocument = viewModelObservableDocument.get();
                }
            }
            // Main-warehouse values drive bindRecipientWarehouseText, which also takes
            // editability, hence bit 0x8 in this mask.
            if ((dirtyFlags & 0x6428L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainWarehouseName
                        viewModelMainWarehouseName = viewModel.getMainWarehouseName();
                        // read viewModel.mainWarehouseEmptyText
                        viewModelMainWarehouseEmptyText = viewModel.getMainWarehouseEmptyText();
                        // read viewModel.incorrectMainWarehouse
                        viewModelIncorrectMainWarehouse = viewModel.getIncorrectMainWarehouse();
                    }
                updateRegistration(5, viewModelMainWarehouseName);
                updateRegistration(10, viewModelIncorrectMainWarehouse);


                if (viewModelMainWarehouseName != null) {
                    // read viewModel.mainWarehouseName.get()
                    viewModelMainWarehouseNameGet = viewModelMainWarehouseName.get();
                }
                if (viewModelIncorrectMainWarehouse != null) {
                    // read viewModel.incorrectMainWarehouse.get()
                    viewModelIncorrectMainWarehouseGet1 = viewModelIncorrectMainWarehouse.get();
                }


                // read safeUnbox(viewModel.incorrectMainWarehouse.get())
                viewModelIncorrectMainWarehouseGet = ViewDataBinding.safeUnbox(viewModelIncorrectMainWarehouseGet1);
            }
            // Sum visibility is bound separately from the sum value, so a visibility change leaves
            // the sum text untouched.
            if ((dirtyFlags & 0x6040L) != 0) {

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
            // documentLoading only toggles the progress bar's visibility.
            if ((dirtyFlags & 0x6080L) != 0) {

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
            // The date and its format template are applied together by bindDate.
            if ((dirtyFlags & 0x6200L) != 0) {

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
            // Bit 0x1 is in this mask because panel visibility combines expansion with the
            // config's supportedAtLeastOne, so a config change must recompute it.
            if ((dirtyFlags & 0x6801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpandRequisites
                        viewModelIsExpandRequisites = viewModel.isExpandRequisites();
                    }
                updateRegistration(11, viewModelIsExpandRequisites);


                if (viewModelIsExpandRequisites != null) {
                    // read viewModel.isExpandRequisites.get()
                    viewModelIsExpandRequisitesGet = viewModelIsExpandRequisites.get();
                }
                if ((dirtyFlags & 0x6801L) != 0) {
                    if(viewModelIsExpandRequisitesGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Arrow rotation ignores bit 0x1, so a config change alone does not recompute it.
                if ((dirtyFlags & 0x6800L) != 0) {
                    if(viewModelIsExpandRequisitesGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                    // read (viewModel.isExpandRequisites)?(0):(180)
                    requisitesArrowRotation = (viewModelIsExpandRequisitesGet) ? (0) : (180);
                }
            }
        }
        // Only the colour the requisites background will actually use is loaded. white1 is the
        // colour for the non-editable case.
        if ((dirtyFlags & 0x200000L) != 0) {
            colorPaletteWhite1 = ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.palette_color_white1);
        }
        // Re-reads the config when the panel is expanded, because the earlier read under mask
        // 0x6001 may have been skipped. Example: only isExpandRequisites turns true, so dirtyFlags
        // is 0x800. The 0x6001 block is skipped and 0x10000 is added, so this block fetches
        // supportedAtLeastOne and requisitesVisible gets the real value instead of false.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.requisiteVisibleConfig
                    viewModelRequisiteVisibleConfig = viewModel.getRequisiteVisibleConfig();
                }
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
        // gray3 is the background colour for the editable case.
        if ((dirtyFlags & 0x400000L) != 0) {
            colorPaletteGray3 = ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.palette_color_gray3);
        }

        // Example: expanded with a config that supports at least one requisite gives visible.
        // Collapsed gives false, and the panel is hidden whatever the config says.
        if ((dirtyFlags & 0x6801L) != 0) {
            // read (viewModel.isExpandRequisites)?(viewModel.requisiteVisibleConfig.get().supportedAtLeastOne()):(false)
            requisitesVisible = (viewModelIsExpandRequisitesGet) ? (viewModelRequisiteVisibleConfigSupportedAtLeastOne) : (false);
        }
        // When not editable, the area gets a null listener, so a supplied
        // requisiteSetEditableClick takes effect only while editable. Setting a new listener (bit
        // 0x1000) reruns this choice.
        if ((dirtyFlags & 0x7008L) != 0) {
            // read (viewModel.documentRequisitesIsEditable)?(requisiteSetEditableClick):(null)
            requisitesAreaClickListener = (viewModelDocumentRequisitesIsEditableGet) ? (requisiteSetEditableClick) : (null);
        }
        // The colour that was not loaded stays 0, but it is never selected, because the same
        // editability value chose which colour to load.
        if ((dirtyFlags & 0x6008L) != 0) {
            // read (viewModel.documentRequisitesIsEditable)?(gray3):(white1)
            requisitesBackgroundColor = (viewModelDocumentRequisitesIsEditableGet) ? (colorPaletteGray3) : (colorPaletteWhite1);
        }
        // batch finished
        if ((dirtyFlags & 0x6008L) != 0) {
            // Editability enables the date, switches its text appearance, and makes the requisites
            // panel and both ends of the move widget clickable.
            this.wrhdocDate.setEnabled(viewModelDocumentRequisitesIsEditableGet);
            BindingAttributeKt.setDocumentDateTextAppearance(this.wrhdocDate, viewModelDocumentRequisitesIsEditableGet);
            // Converters wraps the colour int in a drawable, because the background adapter takes
            // a drawable.
            ViewBindingAdapter.setBackground(this.wrhdocRequisites, Converters.convertColorToDrawable(requisitesBackgroundColor));
            this.wrhdocRequisites.setClickable(viewModelDocumentRequisitesIsEditableGet);
            this.wrhdocWarehousesMove.setConsumerIsClickable(viewModelDocumentRequisitesIsEditableGet);
            this.wrhdocWarehousesMove.setRecipientIsClickable(viewModelDocumentRequisitesIsEditableGet);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Listeners and the separator are set once per full invalidation. The callbacks route
            // as date→4, consumer→1, recipient→2, requisites arrow→3.
            this.wrhdocDate.setOnClickListener(mCallback36);
            this.wrhdocWarehousesMove.setSeparatorRotation(90.0f);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.separatorText(this.wrhdocWarehousesMove, separatorTextRes);
            this.wrhdocWarehousesMove.setConsumerOnClickListener(mCallback33);
            this.wrhdocWarehousesMove.setRecipientOnClickListener(mCallback34);
            this.wrhdocWarehousesMove.setRequisitesArrowOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // bindDate receives a null date when the view model or its date observable is missing.
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.bindDate(this.wrhdocDate, viewModelDocumentDateGet, documentDateFormat);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // The loading indicator's visibility follows documentLoading, and is false when there
            // is no view model.
            BindingKt.isVisible(this.wrhdocLoading, viewModelDocumentLoadingGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // The requisites view receives the whole view model, or null, only when it is replaced
            // or on a full invalidation, not on individual observable changes.
            this.wrhdocRequisites.setViewState(viewModel);
        }
        if ((dirtyFlags & 0x6801L) != 0) {
            BindingKt.visibleOrGone(this.wrhdocRequisites, requisitesVisible);
        }
        if ((dirtyFlags & 0x7008L) != 0) {
            // The third argument is editability, so the area is clickable only when editable.
            ViewBindingAdapter.setOnClick(this.wrhdocRequisitesAreaClick, requisitesAreaClickListener, viewModelDocumentRequisitesIsEditableGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // The status icons are rebuilt from the current Document, which may be null, with a
            // constant true as the third argument.
            DocumentBindingsAttributeKt.setDocumentStatusesIcons(this.wrhdocStatusesContainer, viewModelDocument, true);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // A null sum is passed through unchanged to setDocumentSum.
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocSum, viewModelSumGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            BindingKt.visibleOrGone(this.wrhdocSum, viewModelDocumentSumVisibleGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // The consumer text of the move widget takes the recipient warehouse name, which is
            // set again with styling by bindConsumerWarehouseText below.
            this.wrhdocWarehousesMove.setConsumerText(viewModelRecipientWarehouseNameGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.wrhdocWarehousesMove.setRequisitesArrowRotation(requisitesArrowRotation);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Arrow visibility depends on supportedAtLeastOne alone, not on whether the panel is
            // expanded.
            this.wrhdocWarehousesMove.setRequisitesArrowVisibleOrGone(viewModelRequisiteVisibleConfigSupportedAtLeastOne);
        }
        if ((dirtyFlags & 0x610aL) != 0) {
            // The colour arguments are the three colours loaded under mask 0x652a, with black
            // passed in two positions. The recipient-warehouse values go to the consumer side.
            BindingAttributeKt.bindConsumerWarehouseText(this.wrhdocWarehousesMove, viewModelRecipientWarehouseNameGet, viewModelRecipientWarehouseEmptyText, viewModelDocumentRequisitesIsEditableGet, viewModelIncorrectRecipientWarehouseGet, colorWrhdocBlack, colorWrhdocBlack, colorPaletteRed1, colorTextLink2);
        }
        if ((dirtyFlags & 0x6428L) != 0) {
            // The main-warehouse values and their incorrect flag go to the recipient side, with
            // the same colour arguments.
            BindingAttributeKt.bindRecipientWarehouseText(this.wrhdocWarehousesMove, viewModelMainWarehouseNameGet, viewModelMainWarehouseEmptyText, viewModelDocumentRequisitesIsEditableGet, viewModelIncorrectMainWarehouseGet, colorWrhdocBlack, colorWrhdocBlack, colorPaletteRed1, colorTextLink2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local and calls it only when it is non-null, so a
        // click before a view model is set does nothing.
        switch(sourceId) {
            // Source id 1 is the consumer listener of the move widget, and it calls
            // onClickWarehouseRecipient.
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickWarehouseRecipient();
                }
                break;
            }
            // Source id 4 is the date view's listener.
            case 4: {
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
            // Source id 3 is the requisites arrow. The resulting expansion change comes back
            // through slot 11 and updates the rotation and the panel visibility.
            case 3: {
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
            // Source id 2 is the recipient listener of the move widget, and it calls
            // onClickWarehouse.
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickWarehouse();
                }
                break;
            }
        }
    }

    /**
     * Accepts only the two variable ids of this layout. Any other id is ignored and reported as
     * false, so callers can tell the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Bit 0x1000 appears only in masks 0x7fff, 0x752a and 0x7008, so a new listener recomputes
     * just the click-area listener and its editability read.
     */
    @Override
    public void setRequisiteSetEditableClick(@Nullable android.view.View.OnClickListener RequisiteSetEditableClick) {
        this.mRequisiteSetEditableClick = RequisiteSetEditableClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.requisiteSetEditableClick);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in every observable-reading mask, so replacing the view model re-reads and
     * re-registers all twelve observables and hands the new state to the requisites view.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs 0x4000. Pending source bits can be dropped because every non-derived
     * update mask already includes 0x4000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is recorded that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by slot id, the same ids passed to updateRegistration, to a handler that sets
     * that slot's bit. The return value reports whether the binding became dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }
    /**
     * Reacts only to BR._all; any other field id returns false and leaves the flags unchanged.
     * Slot 0 sets 0x1, which recomputes arrow and panel visibility.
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
     * Slot 1 sets 0x2, which rebinds the consumer text and the styled consumer warehouse text.
     */
    private boolean onChangeViewModelRecipientWarehouseName(androidx.databinding.ObservableField<java.lang.String> ViewModelRecipientWarehouseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which rebinds only the sum text.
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
     * Slot 3 sets 0x8, which rebinds everything that depends on editability, including both
     * warehouse texts and the click area.
     */
    private boolean onChangeViewModelDocumentRequisitesIsEditable(androidx.databinding.ObservableBoolean ViewModelDocumentRequisitesIsEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which rebuilds the status icons.
     */
    private boolean onChangeViewModelObservableDocument(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document> ViewModelObservableDocument, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which rebinds the recipient-side warehouse text.
     */
    private boolean onChangeViewModelMainWarehouseName(androidx.databinding.ObservableField<java.lang.String> ViewModelMainWarehouseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which toggles only the sum's visibility.
     */
    private boolean onChangeViewModelDocumentSumVisible(androidx.databinding.ObservableBoolean ViewModelDocumentSumVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which toggles only the loading indicator.
     */
    private boolean onChangeViewModelDocumentLoading(androidx.databinding.ObservableBoolean ViewModelDocumentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which re-reads the whole recipient-warehouse group for the consumer-side
     * text.
     */
    private boolean onChangeViewModelIncorrectRecipientWarehouse(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIncorrectRecipientWarehouse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which re-formats the date with the short-year template.
     */
    private boolean onChangeViewModelDocumentDate(androidx.databinding.ObservableField<java.util.Date> ViewModelDocumentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which re-reads the whole main-warehouse group for the recipient-side
     * text.
     */
    private boolean onChangeViewModelIncorrectMainWarehouse(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIncorrectMainWarehouse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which recomputes the arrow rotation and panel visibility, re-reading the
     * config when the panel is expanded.
     */
    private boolean onChangeViewModelIsExpandRequisites(androidx.databinding.ObservableBoolean ViewModelIsExpandRequisites, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
