/*
 * Keeps the document screen's toolbar and action buttons in step with three state objects and
 * sends clicks on them back to those objects. Each setter and each change callback from an
 * observable sets a bit in the shared mask `mDirtyFlags` under this object's lock and asks for a
 * rebind. `executeBindings` takes a copy of that mask and clears it. It then re-reads only the
 * observables whose own bit, parent-state bit or full-rebind bit is set, moves its change listener
 * onto each one it read, and pushes the values into the views. Six click listeners, created once
 * in the constructor, carry source ids that `_internalCallbackOnClick` maps to state methods; they
 * are attached to views only on a full rebind.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;

/**
 * Also serves as the target of its own click listeners: each `OnClickListener` built with `this`
 * calls back `_internalCallbackOnClick` with the id it was given.
 */
public class WrhdocFragmentDocumentBindingImpl extends WrhdocFragmentDocumentBinding implements ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array `mapBindings` fills. Slots 6 to 13 are views
        // reached only by id; slots 0 to 5 are the root, the toolbar and the four buttons that the
        // constructor passes to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_layout, 6);
        sViewsWithIds.put(R.id.wrhdoc_swipe_refresh, 7);
        sViewsWithIds.put(R.id.wrhdoc_content, 8);
        sViewsWithIds.put(R.id.wrhdoc_sbis_list, 9);
        sViewsWithIds.put(R.id.wrhdoc_doc_progress_bar, 10);
        sViewsWithIds.put(R.id.wrhdoc_document_right_container, 11);
        sViewsWithIds.put(R.id.wrhdoc_stub_view, 12);
        sViewsWithIds.put(R.id.wrhdoc_barcode_popup, 13);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public WrhdocFragmentDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers slots 0 to 13, one per view the base class receives. `sIncludes`
        // is null, so no included layout is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WrhdocFragmentDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 11 is the number of observable slots. It matches `onFieldChange` cases 0 to 10
        // and the slots `executeBindings` passes to `updateRegistration`.
        super(bindingComponent, root, 11
            , (ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView) bindings[13]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[4]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[2]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[3]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (ru.gardetra.sbis.list.view.SbisList) bindings[9]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (ru.gardetra.sbis.wrhdoc.presentation.toolbar.DocumentDetailToolbar) bindings[1]
            );
        // Clears the marker tags `mapBindings` used to find the six bound views, so the tag slot
        // of these views is free afterwards.
        this.wrhdocButtonAdd.setTag(null);
        this.wrhdocButtonOpeninig.setTag(null);
        this.wrhdocButtonPhase.setTag(null);
        this.wrhdocButtonScan.setTag(null);
        this.wrhdocRoot.setTag(null);
        this.wrhdocToolbar.setTag(null);
        // Ties this binding to the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback47 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 4);
        // Source ids, not field names, pick the action. Id 1 is the document number, 2 the second
        // toolbar icon, 3 the third toolbar icon, 4 the title, 5 the opening button and 6 the
        // phase button; the attachment happens in the 0x4000 block of `executeBindings`.
        mCallback48 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 5);
        mCallback44 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 1);
        mCallback49 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 6);
        mCallback45 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 2);
        mCallback46 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 3);
        // Must run after the listener fields are set, because the pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any earlier bits, including the all-ones
                // start value. Bit 0x4000 is part of every mask tested in `executeBindings`, so
                // this alone makes the next pass read and apply everything.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules `executeBindings`; the views change when that pass runs, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. No included child bindings exist here to check
        // as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to the typed setter. A value of the wrong type fails at the cast. An
     * unknown id returns false, so the caller learns that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.nomenclatureListState == variableId) {
            setNomenclatureListState((ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature) variable);
        }
        else if (BR.commonState == variableId) {
            setCommonState((ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.DocumentScreenViewState) variable);
        }
        else if (BR.documentState == variableId) {
            setDocumentState((ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before its bit is set, so the scheduled pass reads the new object. Bit
     * 0x800 is in mask 0x4880, so the pass fetches `btnAltDisplayModeState` from the new object.
     * If the new object is null, slot 7 is unregistered and the toolbar icon gets null.
     */
    @Override
    public void setNomenclatureListState(@Nullable ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature NomenclatureListState) {
        this.mNomenclatureListState = NomenclatureListState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding itself that the variable changed. The views are
        // refreshed separately by the rebind request that follows.
        notifyPropertyChanged(BR.nomenclatureListState);
        super.requestRebind();
    }
    @Override
    public void setCommonState(@Nullable ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.DocumentScreenViewState CommonState) {
        // Bit 0x1000 is in the four masks 0x5400, 0x5200, 0x5008 and 0x5002. Replacing this state
        // therefore re-reads all four of its observables and re-registers slots 10, 9, 3 and 1.
        this.mCommonState = CommonState;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.commonState);
        super.requestRebind();
    }
    @Override
    public void setDocumentState(@Nullable ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState DocumentState) {
        // Bit 0x2000 is in masks 0x6140, 0x6020, 0x6004, 0x6010 and 0x6001. Replacing this state
        // re-reads every documentState observable, as well as the plain max-length value.
        this.mDocumentState = DocumentState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.documentState);
        super.requestRebind();
    }

    /**
     * `localFieldId` is the slot the object was registered under through `updateRegistration`. A
     * true result reports that the change needs a rebind. Ids outside 0 to 10 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentStateRegulationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommonStateAllowedOpening((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDocumentStateCatalogIsOpened((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCommonStateAllowedAddNom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDocumentStateDocumentNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDocumentStateToolbarIconEditVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDocumentStateDocumentRequisitesIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeNomenclatureListStateBtnAltDisplayModeState((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature.AltDisplayMode>) object, fieldId);
            case 8 :
                return onChangeDocumentStateDocumentDetailsEditableStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeCommonStateAllowedScan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeCommonStateDocActivePhaseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to `BR._all`, the id that `ObservableField`, `ObservableBoolean` and
     * `ObservableInt` report when their value is set. The bit set is 1 shifted left by the slot
     * number; for slot 0 that gives 0x1.
     */
    private boolean onChangeDocumentStateRegulationName(androidx.databinding.ObservableField<java.lang.String> DocumentStateRegulationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonStateAllowedOpening(androidx.databinding.ObservableBoolean CommonStateAllowedOpening, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentStateCatalogIsOpened(androidx.databinding.ObservableBoolean DocumentStateCatalogIsOpened, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonStateAllowedAddNom(androidx.databinding.ObservableBoolean CommonStateAllowedAddNom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 gives bit 0x10. That bit is in mask 0x6010, so the number is read again together with
     * the maximum display length.
     */
    private boolean onChangeDocumentStateDocumentNumber(androidx.databinding.ObservableField<java.lang.String> DocumentStateDocumentNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentStateToolbarIconEditVisible(androidx.databinding.ObservableBoolean DocumentStateToolbarIconEditVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentStateDocumentRequisitesIsEditable(androidx.databinding.ObservableBoolean DocumentStateDocumentRequisitesIsEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 gives bit 0x80. That bit is in mask 0x4880, which only updates the alternative-mode
     * icon on the toolbar.
     */
    private boolean onChangeNomenclatureListStateBtnAltDisplayModeState(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature.AltDisplayMode> NomenclatureListStateBtnAltDisplayModeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 gives bit 0x100. That bit shares mask 0x6140 with slot 6, because both values feed
     * one toolbar call.
     */
    private boolean onChangeDocumentStateDocumentDetailsEditableStatus(androidx.databinding.ObservableInt DocumentStateDocumentDetailsEditableStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonStateAllowedScan(androidx.databinding.ObservableBoolean CommonStateAllowedScan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonStateDocActivePhaseName(androidx.databinding.ObservableField<java.lang.String> CommonStateDocActivePhaseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock. A change that arrives while this pass runs
        // then sets a fresh bit and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0. If a state object or one of its observables is
        // null, the views get those defaults.
        java.lang.String documentStateRegulationNameGet = null;
        ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature nomenclatureListState = mNomenclatureListState;
        boolean commonStateAllowedOpeningGet = false;
        int documentStateDocumentDetailsEditableStatusGet = 0;
        boolean commonStateAllowedAddNomGet = false;
        ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.DocumentScreenViewState commonState = mCommonState;
        boolean documentStateCatalogIsOpenedGetFlag = false;
        java.lang.String commonStateDocActivePhaseNameGet = null;
        boolean documentStateCatalogIsOpenedGet = false;
        java.lang.String documentStateDocumentNumberGet = null;
        androidx.databinding.ObservableBoolean documentStateCatalogIsOpened = null;
        boolean commonStateAllowedScanGet = false;
        int maxDisplayDocumentNumberLengthMaxDisplayDocumentNumberLength = 0;
        ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature.AltDisplayMode nomenclatureListStateBtnAltDisplayModeStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> commonStateDocActivePhaseName = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature.AltDisplayMode> nomenclatureListStateBtnAltDisplayModeState = null;
        androidx.databinding.ObservableField<java.lang.String> documentStateDocumentNumber = null;
        androidx.databinding.ObservableInt documentStateDocumentDetailsEditableStatus = null;
        androidx.databinding.ObservableBoolean documentStateToolbarIconEditVisible = null;
        ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState documentState = mDocumentState;
        androidx.databinding.ObservableBoolean commonStateAllowedScan = null;
        androidx.databinding.ObservableBoolean commonStateAllowedOpening = null;
        boolean documentStateDocumentRequisitesIsEditableGet = false;
        androidx.databinding.ObservableBoolean documentStateDocumentRequisitesIsEditable = null;
        androidx.databinding.ObservableBoolean commonStateAllowedAddNom = null;
        androidx.databinding.ObservableField<java.lang.String> documentStateRegulationName = null;
        boolean documentStateToolbarIconEditVisibleGet = false;

        // Each read block's mask joins the observable's bit, its parent state's bit and the
        // full-rebind bit. Here 0x4880 is 0x4000, plus 0x800 for a replaced
        // `nomenclatureListState`, plus 0x80 for a changed `btnAltDisplayModeState`.
        if ((dirtyFlags & 0x4880L) != 0) {


                if (nomenclatureListState != null) {
                    // read nomenclatureListState.btnAltDisplayModeState
                    nomenclatureListStateBtnAltDisplayModeState = nomenclatureListState.getBtnAltDisplayModeState();
                }
                // Moves slot 7's listener from the object observed before to the one just read, or
                // drops it when that is null. This is redone on every pass because a new parent
                // object may return a different observable.
                updateRegistration(7, nomenclatureListStateBtnAltDisplayModeState);


                if (nomenclatureListStateBtnAltDisplayModeState != null) {
                    // read nomenclatureListState.btnAltDisplayModeState.get()
                    nomenclatureListStateBtnAltDisplayModeStateGet = nomenclatureListStateBtnAltDisplayModeState.get();
                }
        }
        // 0x5400 is 0x4000, plus 0x1000 for `commonState`, plus 0x400 for the phase name.
        if ((dirtyFlags & 0x5400L) != 0) {


                if (commonState != null) {
                    // read commonState.docActivePhaseName
                    commonStateDocActivePhaseName = commonState.getDocActivePhaseName();
                }
                updateRegistration(10, commonStateDocActivePhaseName);


                if (commonStateDocActivePhaseName != null) {
                    // read commonState.docActivePhaseName.get()
                    commonStateDocActivePhaseNameGet = commonStateDocActivePhaseName.get();
                }
        }
        if ((dirtyFlags & 0x5200L) != 0) {


                if (commonState != null) {
                    // read commonState.allowedScan
                    commonStateAllowedScan = commonState.getAllowedScan();
                }
                updateRegistration(9, commonStateAllowedScan);


                if (commonStateAllowedScan != null) {
                    // read commonState.allowedScan.get()
                    commonStateAllowedScanGet = commonStateAllowedScan.get();
                }
        }
        // 0x5008 is 0x4000, plus 0x1000 for `commonState`, plus 0x8 for the add flag. Only the add
        // button depends on this block.
        if ((dirtyFlags & 0x5008L) != 0) {


                if (commonState != null) {
                    // read commonState.allowedAddNom
                    commonStateAllowedAddNom = commonState.getAllowedAddNom();
                }
                updateRegistration(3, commonStateAllowedAddNom);


                if (commonStateAllowedAddNom != null) {
                    // read commonState.allowedAddNom.get()
                    commonStateAllowedAddNomGet = commonStateAllowedAddNom.get();
                }
        }
        if ((dirtyFlags & 0x5002L) != 0) {


                if (commonState != null) {
                    // read commonState.allowedOpening
                    commonStateAllowedOpening = commonState.getAllowedOpening();
                }
                updateRegistration(1, commonStateAllowedOpening);


                if (commonStateAllowedOpening != null) {
                    // read commonState.allowedOpening.get()
                    commonStateAllowedOpeningGet = commonStateAllowedOpening.get();
                }
        }
        // Two observables share mask 0x6140 (0x4000, plus 0x2000, plus 0x100, plus 0x40) because
        // `documentConfirmChangeIcon` needs both. A change to either one re-reads both.
        if ((dirtyFlags & 0x6140L) != 0) {


                if (documentState != null) {
                    // read documentState.documentRequisitesIsEditable
                    documentStateDocumentRequisitesIsEditable = documentState.getDocumentRequisitesIsEditable();
                    // read documentState.documentDetailsEditableStatus
                    documentStateDocumentDetailsEditableStatus = documentState.getDocumentDetailsEditableStatus();
                }
                updateRegistration(6, documentStateDocumentRequisitesIsEditable);
                updateRegistration(8, documentStateDocumentDetailsEditableStatus);


                if (documentStateDocumentRequisitesIsEditable != null) {
                    // read documentState.documentRequisitesIsEditable.get()
                    documentStateDocumentRequisitesIsEditableGet = documentStateDocumentRequisitesIsEditable.get();
                }
                if (documentStateDocumentDetailsEditableStatus != null) {
                    // read documentState.documentDetailsEditableStatus.get()
                    documentStateDocumentDetailsEditableStatusGet = documentStateDocumentDetailsEditableStatus.get();
                }
        }
        if ((dirtyFlags & 0x6020L) != 0) {


                if (documentState != null) {
                    // read documentState.toolbarIconEditVisible
                    documentStateToolbarIconEditVisible = documentState.getToolbarIconEditVisible();
                }
                updateRegistration(5, documentStateToolbarIconEditVisible);


                if (documentStateToolbarIconEditVisible != null) {
                    // read documentState.toolbarIconEditVisible.get()
                    documentStateToolbarIconEditVisibleGet = documentStateToolbarIconEditVisible.get();
                }
        }
        // 0x6004 is 0x4000, plus 0x2000, plus 0x4 for `catalogIsOpened`.
        if ((dirtyFlags & 0x6004L) != 0) {


                if (documentState != null) {
                    // read documentState.catalogIsOpened
                    documentStateCatalogIsOpened = documentState.getCatalogIsOpened();
                }
                updateRegistration(2, documentStateCatalogIsOpened);


                if (documentStateCatalogIsOpened != null) {
                    // read documentState.catalogIsOpened.get()
                    documentStateCatalogIsOpenedGet = documentStateCatalogIsOpened.get();
                }


                // read !(documentState.catalogIsOpened.get())
                documentStateCatalogIsOpenedGetFlag = !(documentStateCatalogIsOpenedGet);
        }
        // The maximum length is a plain int and is not observed. It is read again only when
        // `documentState` is replaced, the number changes or a full pass runs. It is 0 when
        // `documentState` is null.
        if ((dirtyFlags & 0x6010L) != 0) {


                if (documentState != null) {
                    // read documentState.documentNumber
                    documentStateDocumentNumber = documentState.getDocumentNumber();
                    // read documentState.getMaxDisplayDocumentNumberLength
                    maxDisplayDocumentNumberLengthMaxDisplayDocumentNumberLength = documentState.getMaxDisplayDocumentNumberLength();
                }
                updateRegistration(4, documentStateDocumentNumber);


                if (documentStateDocumentNumber != null) {
                    // read documentState.documentNumber.get()
                    documentStateDocumentNumberGet = documentStateDocumentNumber.get();
                }
        }
        if ((dirtyFlags & 0x6001L) != 0) {


                if (documentState != null) {
                    // read documentState.regulationName
                    documentStateRegulationName = documentState.getRegulationName();
                }
                // Registered in slot 0, so later title changes arrive through `onFieldChange` case
                // 0 and set bit 0x1.
                updateRegistration(0, documentStateRegulationName);


                if (documentStateRegulationName != null) {
                    // read documentState.regulationName.get()
                    documentStateRegulationNameGet = documentStateRegulationName.get();
                }
        }
        // View updates follow all the reads and reuse the same masks. A view is touched only when
        // the values it depends on were read in this pass.
        if ((dirtyFlags & 0x5008L) != 0) {

            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocButtonAdd, commonStateAllowedAddNomGet);
        }
        // Listeners are attached only on a full pass. They look up the current state at click
        // time, so replacing a state object needs no reattachment.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.wrhdocButtonOpeninig.setOnClickListener(mCallback48);
            this.wrhdocButtonPhase.setOnClickListener(mCallback49);
            this.wrhdocToolbar.setDocumentNumberClickListener(mCallback44);
            this.wrhdocToolbar.setSecondIconClickListener(mCallback45);
            this.wrhdocToolbar.setThirdIconClickListener(mCallback46);
            this.wrhdocToolbar.setTitleClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocButtonOpeninig, commonStateAllowedOpeningGet);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            // The same string drives both the button title and `visibleIsNotEmpty`. It is null
            // when `commonState` or its observable is null.
            this.wrhdocButtonPhase.setTitle(commonStateDocActivePhaseNameGet);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visibleIsNotEmpty(this.wrhdocButtonPhase, commonStateDocActivePhaseNameGet);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocButtonScan, commonStateAllowedScanGet);
        }
        if ((dirtyFlags & 0x4880L) != 0) {

            // Receives null when `nomenclatureListState` or its observable is null.
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.documentNomAltModeIcon(this.wrhdocToolbar, nomenclatureListStateBtnAltDisplayModeStateGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.documentToolbarIconMenu(this.wrhdocToolbar, documentStateCatalogIsOpenedGetFlag);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.wrhdocToolbar.setSecondIconVisible(documentStateToolbarIconEditVisibleGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.wrhdocToolbar.setTitle(documentStateRegulationNameGet);
        }
        if ((dirtyFlags & 0x6140L) != 0) {

            // Receives status 0 and false when `documentState` is null.
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.documentConfirmChangeIcon(this.wrhdocToolbar, documentStateDocumentDetailsEditableStatusGet, documentStateDocumentRequisitesIsEditableGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The number and its length limit always arrive together from the 0x6010 block.
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setDocumentNumber(this.wrhdocToolbar, documentStateDocumentNumberGet, maxDisplayDocumentNumberLengthMaxDisplayDocumentNumberLength);
        }
    }
    /**
     * `sourceId` comes from the listener that was clicked. Each case copies its state field into a
     * local once, so the null check and the call use the same object even if a setter runs in
     * between. A null state makes the click do nothing, and ids outside 1 to 6 are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // documentState != null
                boolean documentStateJavaLangObjectNull = false;
                // documentState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState documentState = mDocumentState;



                documentStateJavaLangObjectNull = (documentState) != (null);
                if (documentStateJavaLangObjectNull) {




                    documentState.onClickDocumentNumber();
                }
                break;
            }
            // Id 4 is wired to the toolbar title.
            case 4: {
                // localize variables for thread safety
                // documentState != null
                boolean documentStateJavaLangObjectNull = false;
                // documentState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState documentState = mDocumentState;



                documentStateJavaLangObjectNull = (documentState) != (null);
                if (documentStateJavaLangObjectNull) {




                    documentState.onClickChangeRegulation();
                }
                break;
            }
            // Id 6 is wired to the phase button.
            case 6: {
                // localize variables for thread safety
                // commonState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.DocumentScreenViewState commonState = mCommonState;
                // commonState != null
                boolean commonStateJavaLangObjectNull = false;



                commonStateJavaLangObjectNull = (commonState) != (null);
                if (commonStateJavaLangObjectNull) {




                    commonState.onClickActivePhase();
                }
                break;
            }
            // Id 5 is wired to the opening button.
            case 5: {
                // localize variables for thread safety
                // commonState != null
                boolean commonStateJavaLangObjectNull = false;
                // commonState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.DocumentScreenViewState commonState = mCommonState;



                commonStateJavaLangObjectNull = (commonState) != (null);
                if (commonStateJavaLangObjectNull) {




                    commonState.onClickOpening();
                }
                break;
            }
            // Id 2 is wired to the toolbar's second icon, whose visibility comes from
            // `toolbarIconEditVisible`.
            case 2: {
                // localize variables for thread safety
                // documentState != null
                boolean documentStateJavaLangObjectNull = false;
                // documentState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState documentState = mDocumentState;



                documentStateJavaLangObjectNull = (documentState) != (null);
                if (documentStateJavaLangObjectNull) {




                    documentState.onClickChangeEditMode();
                }
                break;
            }
            // Id 3 is wired to the toolbar's third icon. This is the only click that goes to
            // `nomenclatureListState`.
            case 3: {
                // localize variables for thread safety
                // NomenclatureListState != null
                boolean NomenclatureListStateJavaLangObjectNull = false;
                // NomenclatureListState
                ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature NomenclatureListState = mNomenclatureListState;



                NomenclatureListStateJavaLangObjectNull = (NomenclatureListState) != (null);
                if (NomenclatureListStateJavaLangObjectNull) {




                    NomenclatureListState.onClickBtnAltDisplayMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentState.regulationName
        flag 1 (0x2L): commonState.allowedOpening
        flag 2 (0x4L): documentState.catalogIsOpened
        flag 3 (0x8L): commonState.allowedAddNom
        flag 4 (0x10L): documentState.documentNumber
        flag 5 (0x20L): documentState.toolbarIconEditVisible
        flag 6 (0x40L): documentState.documentRequisitesIsEditable
        flag 7 (0x80L): nomenclatureListState.btnAltDisplayModeState
        flag 8 (0x100L): documentState.documentDetailsEditableStatus
        flag 9 (0x200L): commonState.allowedScan
        flag 10 (0x400L): commonState.docActivePhaseName
        flag 11 (0x800L): nomenclatureListState
        flag 12 (0x1000L): commonState
        flag 13 (0x2000L): documentState
        flag 14 (0x4000L): null
    flag mapping end*/
}
