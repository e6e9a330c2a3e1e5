/*
 * Keeps the serial-number header layout in step with a SerialNumberBlockViewState. Each of
 * twenty-one observable properties of the view state owns one bit in a dirty mask: a change sets
 * that bit and requests a rebind, and executeBindings later reads only the properties whose bits
 * are set and writes them into the views. Two more bits mark a replaced view state object and a
 * full rebind, and either one forces every property to be read again. Clicks on five views come
 * back through _internalCallbackOnClick by numeric id and go to the view state, and the expand
 * icon and title share a reusable Function0 wrapper. Text typed into the serial-number field is
 * written back into viewState.enteredSerialNumber by an inverse listener.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureStubVmKt;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.BindingAttributesKt;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberBlockLegend;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState;

/**
 * Implementing OnClickListener.Listener lets one method, _internalCallbackOnClick, serve all five
 * click listeners built in the constructor; each listener is told apart by the integer id it was
 * created with.
 */
public class WrhdocItemSerialNumberHeaderBindingImpl extends WrhdocItemSerialNumberHeaderBinding implements ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two barriers take slots 15 and 16, after the root in slot 0 and the fourteen
        // expression-bound views in slots 1 to 14; the constructor reads them back from exactly
        // these slots.
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_barrier, 15);
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_edit_serial_number_barrier, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemSerialNumberHeaderBindingImpl.Function0Impl mExpandClickFunction;
    // Inverse Binding Event Handlers
    private InverseBindingListener enteredSerialNumberTextListener = new InverseBindingListener() {
        // Runs when the serial-number input reports a text change, after textAttrChanged hooked
        // this listener up during a full rebind. The current text is read with
        // BindingAttributeKt.getText and stored in viewState.enteredSerialNumber.
        @Override
        public void onChange() {
            // Inverse of viewState.enteredSerialNumber.get()
            //         is viewState.enteredSerialNumber.set((java.lang.String) text)
            java.lang.String text = ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.getText(wrhdocEtSerialNumber);
            // localize variables for thread safety
            // viewState
            ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState viewState = mViewState;
            // viewState.enteredSerialNumber
            androidx.databinding.ObservableField<java.lang.String> viewStateEnteredSerialNumber = null;
            // viewState != null
            boolean viewStateNotNull = false;
            // viewState.enteredSerialNumber != null
            boolean viewStateEnteredSerialNumberNotNull = false;

            // If no view state is set, or its enteredSerialNumber is null, the typed text is
            // dropped without error. When a view state is set later, the next pass overwrites the
            // input with that state's own stored value.
            viewStateNotNull = (viewState) != (null);
            if (viewStateNotNull) {

                viewStateEnteredSerialNumber = viewState.getEnteredSerialNumber();

                viewStateEnteredSerialNumberNotNull = (viewStateEnteredSerialNumber) != (null);
                if (viewStateEnteredSerialNumberNotNull) {

                    // Setting the field notifies its observers when the value changes. This
                    // binding is registered on it in slot 9, so the write sets dirty bit 0x200 and
                    // schedules a pass that sends the same string back to the input through
                    // bindText.
                    viewStateEnteredSerialNumber.set(((java.lang.String) (text)));
                }
            }
        }
    };

    // Field/ExecutePendingBindings variables
    private long mDirtyFlags = -1L;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mFilterTextClickListener;
    /**
     * Id 1: routed to viewState.onClickAddSerialNumber.
     */
    @Nullable
    private final android.view.View.OnClickListener mBtnAddClickListener;
    /**
     * Id 4: calls onClickFilter, the same method as the filter text listener with id 3, so tapping
     * the icon or the text does the same thing.
     */
    @Nullable
    private final android.view.View.OnClickListener mFilterIconClickListener;
    /**
     * Id 2: routed to viewState.onClickConfirmSerialNumber.
     */
    @Nullable
    private final android.view.View.OnClickListener mBtnConfirmClickListener;
    /**
     * Id 5: routed to viewState.onClickDisplayMode.
     */
    @Nullable
    private final android.view.View.OnClickListener mDisplayModeClickListener;

    /**
     * mapBindings collects the 17 views of the inflated layout into one array: slot 0 is the root
     * ConstraintLayout, slots 1 to 14 are the views that carry expressions, and slots 15 and 16
     * are the barriers listed in sViewsWithIds.
     */
    public WrhdocItemSerialNumberHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WrhdocItemSerialNumberHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 is the number of observable slots, matching local field ids 0 to 20 used by
        // updateRegistration and onFieldChange. Views are passed in the order of the base class's
        // constructor parameters, not in slot order, so each cast must stay paired with its slot.
        super(bindingComponent, root, 21
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[8]
            , (ru.gardetra.sbis.design.text_span.text.InputTextBox) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.design.view_ext.SbisProgressBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings only needed the tags to find each view. They are cleared once every view is
        // held in a field.
        this.expandIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocBtnAdd.setTag(null);
        this.wrhdocBtnConfirm.setTag(null);
        this.wrhdocDisplayModeIcon.setTag(null);
        this.wrhdocEmptyText.setTag(null);
        this.wrhdocEmptyView.setTag(null);
        this.wrhdocEtSerialNumber.setTag(null);
        this.wrhdocFilterIcon.setTag(null);
        this.wrhdocFilterText.setTag(null);
        this.wrhdocLegend.setTag(null);
        this.wrhdocLegendNotExpand.setTag(null);
        this.wrhdocSerialNumberLoading.setTag(null);
        this.wrhdocSerialNumberLoadingText.setTag(null);
        this.wrhdocTitle.setTag(null);
        // Ties this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mFilterTextClickListener = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 3);
        // Ids 1 to 5 are the case labels in _internalCallbackOnClick. Changing an id here without
        // changing the switch sends the click to a different view state method.
        mBtnAddClickListener = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 1);
        mFilterIconClickListener = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 4);
        mBtnConfirmClickListener = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 2);
        mDisplayModeClickListener = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 5);
        // Must run last. It sets the full-rebind bit, and the first pass after it is where the
        // click and text listeners are attached and every property is read, so all fields above
        // must already be assigned.
        invalidateAll();
    }

    /**
     * Replaces whatever bits were pending with bit 22 alone (0x400000). Nothing pending is lost,
     * because every read and write mask in executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Asks for a rebind pass to be scheduled instead of running executeBindings inline, so
        // several invalidations close together can share one pass.
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings clears the full-rebind bit, and
     * again after any property change until its pass runs.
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
     * Accepts only the viewState variable id. Any other id leaves the binding unchanged and
     * returns false, telling the caller this layout has no such variable; passing a value of the
     * wrong type for viewState throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new state is stored before bit 21 (0x200000) is set, so the next pass reads every
     * property from the new object. In that pass updateRegistration moves each slot off the old
     * object's observables. With null, every property reads back as null or false.
     */
    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Lets observers of this binding learn that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot that was passed to
     * updateRegistration, so these cases must stay in step with the slot numbers in
     * executeBindings. Returning true marks that a dirty bit was set and leads to a rebind;
     * unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateShowEnterSerialNumberField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewStateEnteredSerialNumberHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewStateLegend((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberBlockLegend>) object, fieldId);
            case 3 :
                return onChangeViewStateIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewStateDisplayMode((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode>) object, fieldId);
            case 5 :
                return onChangeViewStateNeedShowNotExpandLegend((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewStateFilterIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewStateNomenclature((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature>) object, fieldId);
            case 9 :
                return onChangeViewStateEnteredSerialNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewStateNeedShowExpandLegend((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewStateShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewStateDisplayModeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewStateDrugsFlowType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewStateShowStubView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewStateCanExpandSnBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewStateBtnConfirmVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewStateExpand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewStateEmptyViewText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewStateBtnAddVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewStateCurrentFilterOption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications, BR._all, which ObservableBoolean and ObservableField send
     * when set, mark the property dirty. Any other field id is ignored and returns false. Slot 0
     * owns bit 0x1.
     */
    private boolean onChangeViewStateShowEnterSerialNumberField(androidx.databinding.ObservableBoolean ViewStateShowEnterSerialNumberField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateEnteredSerialNumberHint(androidx.databinding.ObservableField<java.lang.String> ViewStateEnteredSerialNumberHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read in one group with nomenclature (0x100) and drugsFlowType (0x2000). A change
     * to any of the three re-reads all three, because both legend views take the three values
     * together.
     */
    private boolean onChangeViewStateLegend(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberBlockLegend> ViewStateLegend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shows or hides both the progress bar and its text label.
     */
    private boolean onChangeViewStateIsLoading(androidx.databinding.ObservableBoolean ViewStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateDisplayMode(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode> ViewStateDisplayMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateNeedShowNotExpandLegend(androidx.databinding.ObservableField<java.lang.Boolean> ViewStateNeedShowNotExpandLegend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateTitle(androidx.databinding.ObservableField<java.lang.String> ViewStateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of both the filter icon and the filter text, so the two
     * always appear together.
     */
    private boolean onChangeViewStateFilterIconVisible(androidx.databinding.ObservableBoolean ViewStateFilterIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to the legend group. Changing the nomenclature recomputes both legend
     * counters.
     */
    private boolean onChangeViewStateNomenclature(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature> ViewStateNomenclature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is also set by the inverse listener's own write, so each keystroke that changes
     * the text leads to a pass that rebinds the same string.
     */
    private boolean onChangeViewStateEnteredSerialNumber(androidx.databinding.ObservableField<java.lang.String> ViewStateEnteredSerialNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateNeedShowExpandLegend(androidx.databinding.ObservableField<java.lang.Boolean> ViewStateNeedShowExpandLegend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateShowEmptyView(androidx.databinding.ObservableBoolean ViewStateShowEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateDisplayModeVisible(androidx.databinding.ObservableBoolean ViewStateDisplayModeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 belongs to the legend group and is passed to the counters as a nullable Boolean,
     * not unboxed.
     */
    private boolean onChangeViewStateDrugsFlowType(androidx.databinding.ObservableField<java.lang.Boolean> ViewStateDrugsFlowType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateShowStubView(androidx.databinding.ObservableBoolean ViewStateShowStubView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateCanExpandSnBlock(androidx.databinding.ObservableBoolean ViewStateCanExpandSnBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateBtnConfirmVisible(androidx.databinding.ObservableBoolean ViewStateBtnConfirmVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 updates three views at once: the expand icon, the root container and the title.
     */
    private boolean onChangeViewStateExpand(androidx.databinding.ObservableBoolean ViewStateExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateEmptyViewText(androidx.databinding.ObservableField<java.lang.String> ViewStateEmptyViewText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateBtnAddVisible(androidx.databinding.ObservableBoolean ViewStateBtnAddVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateCurrentFilterOption(androidx.databinding.ObservableField<java.lang.String> ViewStateCurrentFilterOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads the value of every property whose bit
     * is set, registering on its observable in the same step. Then it writes those values into the
     * views. Each mask is the property's own bit ORed with 0x600000; for example, 0x600001 is hit
     * when showEnterSerialNumberField changed, the view state was replaced, or everything was
     * invalidated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock the change handlers use. A change
            // that arrives during this pass therefore sets fresh bits and gets its own pass
            // instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SerialNumberBlockViewState viewState = mViewState;
        Function0Impl viewStateOnClickExpand = null;
        String viewStateCurrentFilterOptionGet = null;
        boolean viewStateNeedShowNotExpandLegendGet = false;
        String viewStateTitleGet = null;
        boolean viewStateBtnAddVisibleGet = false;
        boolean viewStateShowStubViewGet = false;
        boolean viewStateCanExpandSnBlockGet = false;
        boolean viewStateBtnConfirmVisibleGet = false;
        ResourceImageStubContent viewStateContent = null;
        boolean viewStateExpandGet = false;
        String viewStateEmptyViewTextGet = null;
        DisplayMode viewStateDisplayModeGet = null;
        String viewStateEnteredSerialNumberHintGet = null;
        boolean viewStateShowEmptyViewGet = false;
        boolean viewStateShowEnterSerialNumberFieldGet = false;
        boolean viewStateDisplayModeVisibleGet = false;
        boolean viewStateNeedShowExpandLegendGet = false;
        String viewStateEnteredSerialNumberGet = null;
        boolean viewStateFilterIconVisibleGet = false;
        SerialNumberBlockLegend viewStateLegendGet = null;
        DocNomenclature viewStateNomenclatureGet = null;
        Boolean viewStateDrugsFlowTypeGet = null;
        boolean viewStateIsLoadingGet = false;

        // 0x7fffff covers all 23 bits. With none set, the reads are skipped and every write mask
        // below also misses, so the pass does nothing.
        if ((dirtyFlags & 0x7fffffL) != 0) {

            if ((dirtyFlags & 0x600001L) != 0) {
                // read viewState.showEnterSerialNumberField
                ObservableBoolean viewStateShowEnterSerialNumberField = null;
                if (viewState != null) {
                    viewStateShowEnterSerialNumberField = viewState.getShowEnterSerialNumberField();
                }
                // Registers this binding on the observable in slot 0 and replaces any earlier
                // registration. With null, as when viewState is null, the slot ends up
                // unregistered and the value keeps its false default.
                updateRegistration(0, viewStateShowEnterSerialNumberField);
                if (viewStateShowEnterSerialNumberField != null) {
                    viewStateShowEnterSerialNumberFieldGet = viewStateShowEnterSerialNumberField.get();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                // read viewState.enteredSerialNumberHint
                ObservableField<String> viewStateEnteredSerialNumberHint = null;
                if (viewState != null) {
                    viewStateEnteredSerialNumberHint = viewState.getEnteredSerialNumberHint();
                }
                updateRegistration(1, viewStateEnteredSerialNumberHint);
                if (viewStateEnteredSerialNumberHint != null) {
                    viewStateEnteredSerialNumberHintGet = viewStateEnteredSerialNumberHint.get();
                }
            }
            // The three values are read together because both legend views receive all three in a
            // single setSerialNumberItemCounter call.
            if ((dirtyFlags & 0x602104L) != 0) {
                // read viewState.legend, viewState.nomenclature, viewState.drugsFlowType
                ObservableField<SerialNumberBlockLegend> viewStateLegend = null;
                ObservableField<DocNomenclature> viewStateNomenclature = null;
                ObservableField<Boolean> viewStateDrugsFlowType = null;
                if (viewState != null) {
                    viewStateLegend = viewState.getLegend();
                    viewStateNomenclature = viewState.getNomenclature();
                    viewStateDrugsFlowType = viewState.getDrugsFlowType();
                }
                // Slots 2, 8 and 13 are registered in this group even if only one of them changed,
                // so a view state swap moves all three registrations at once.
                updateRegistration(2, viewStateLegend);
                updateRegistration(8, viewStateNomenclature);
                updateRegistration(13, viewStateDrugsFlowType);
                if (viewStateLegend != null) {
                    viewStateLegendGet = viewStateLegend.get();
                }
                if (viewStateNomenclature != null) {
                    viewStateNomenclatureGet = viewStateNomenclature.get();
                }
                if (viewStateDrugsFlowType != null) {
                    viewStateDrugsFlowTypeGet = viewStateDrugsFlowType.get();
                }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                // read viewState.isLoading
                ObservableBoolean viewStateIsLoading = null;
                if (viewState != null) {
                    viewStateIsLoading = viewState.isLoading();
                }
                updateRegistration(3, viewStateIsLoading);
                if (viewStateIsLoading != null) {
                    viewStateIsLoadingGet = viewStateIsLoading.get();
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                // read viewState.displayMode
                ObservableField<DisplayMode> viewStateDisplayMode = null;
                if (viewState != null) {
                    viewStateDisplayMode = viewState.getDisplayMode();
                }
                updateRegistration(4, viewStateDisplayMode);
                if (viewStateDisplayMode != null) {
                    viewStateDisplayModeGet = viewStateDisplayMode.get();
                }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                // read viewState.needShowNotExpandLegend
                ObservableField<Boolean> viewStateNeedShowNotExpandLegend = null;
                if (viewState != null) {
                    viewStateNeedShowNotExpandLegend = viewState.getNeedShowNotExpandLegend();
                }
                updateRegistration(5, viewStateNeedShowNotExpandLegend);
                // The field holds a nullable Boolean. safeUnbox turns a null value, or a missing
                // field, into false, so visible receives false in that case.
                viewStateNeedShowNotExpandLegendGet = ViewDataBinding.safeUnbox(viewStateNeedShowNotExpandLegend != null ? viewStateNeedShowNotExpandLegend.get() : null);
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                // read viewState.title
                ObservableField<String> viewStateTitle = null;
                if (viewState != null) {
                    viewStateTitle = viewState.getTitle();
                }
                updateRegistration(6, viewStateTitle);
                if (viewStateTitle != null) {
                    viewStateTitleGet = viewStateTitle.get();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                // read viewState.filterIconVisible
                ObservableBoolean viewStateFilterIconVisible = null;
                if (viewState != null) {
                    viewStateFilterIconVisible = viewState.getFilterIconVisible();
                }
                updateRegistration(7, viewStateFilterIconVisible);
                if (viewStateFilterIconVisible != null) {
                    viewStateFilterIconVisibleGet = viewStateFilterIconVisible.get();
                }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                // read viewState.enteredSerialNumber
                ObservableField<String> viewStateEnteredSerialNumber = null;
                if (viewState != null) {
                    viewStateEnteredSerialNumber = viewState.getEnteredSerialNumber();
                }
                updateRegistration(9, viewStateEnteredSerialNumber);
                if (viewStateEnteredSerialNumber != null) {
                    viewStateEnteredSerialNumberGet = viewStateEnteredSerialNumber.get();
                }
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                // read viewState.needShowExpandLegend
                ObservableField<Boolean> viewStateNeedShowExpandLegend = null;
                if (viewState != null) {
                    viewStateNeedShowExpandLegend = viewState.getNeedShowExpandLegend();
                }
                updateRegistration(10, viewStateNeedShowExpandLegend);
                // Same unboxing as for needShowNotExpandLegend: a null Boolean or a null field
                // gives false.
                viewStateNeedShowExpandLegendGet = ViewDataBinding.safeUnbox(viewStateNeedShowExpandLegend != null ? viewStateNeedShowExpandLegend.get() : null);
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                // read viewState.showEmptyView
                ObservableBoolean viewStateShowEmptyView = null;
                if (viewState != null) {
                    viewStateShowEmptyView = viewState.getShowEmptyView();
                }
                updateRegistration(11, viewStateShowEmptyView);
                if (viewStateShowEmptyView != null) {
                    viewStateShowEmptyViewGet = viewStateShowEmptyView.get();
                }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                // read viewState.displayModeVisible
                ObservableBoolean viewStateDisplayModeVisible = null;
                if (viewState != null) {
                    viewStateDisplayModeVisible = viewState.getDisplayModeVisible();
                }
                updateRegistration(12, viewStateDisplayModeVisible);
                if (viewStateDisplayModeVisible != null) {
                    viewStateDisplayModeVisibleGet = viewStateDisplayModeVisible.get();
                }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                // read viewState.showStubView
                ObservableBoolean viewStateShowStubView = null;
                if (viewState != null) {
                    viewStateShowStubView = viewState.getShowStubView();
                }
                updateRegistration(14, viewStateShowStubView);
                if (viewStateShowStubView != null) {
                    viewStateShowStubViewGet = viewStateShowStubView.get();
                }
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                // read viewState.canExpandSnBlock
                ObservableBoolean viewStateCanExpandSnBlock = null;
                if (viewState != null) {
                    viewStateCanExpandSnBlock = viewState.getCanExpandSnBlock();
                }
                updateRegistration(15, viewStateCanExpandSnBlock);
                if (viewStateCanExpandSnBlock != null) {
                    viewStateCanExpandSnBlockGet = viewStateCanExpandSnBlock.get();
                }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                // read viewState.btnConfirmVisible
                ObservableBoolean viewStateBtnConfirmVisible = null;
                if (viewState != null) {
                    viewStateBtnConfirmVisible = viewState.getBtnConfirmVisible();
                }
                updateRegistration(16, viewStateBtnConfirmVisible);
                if (viewStateBtnConfirmVisible != null) {
                    viewStateBtnConfirmVisibleGet = viewStateBtnConfirmVisible.get();
                }
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                // read viewState.expand
                ObservableBoolean viewStateExpand = null;
                if (viewState != null) {
                    viewStateExpand = viewState.getExpand();
                }
                updateRegistration(17, viewStateExpand);
                if (viewStateExpand != null) {
                    viewStateExpandGet = viewStateExpand.get();
                }
            }
            // Runs only when the view state was replaced or everything was invalidated. content is
            // read as a plain property with no observable, and the expand action depends only on
            // which view state object is set. With a null view state both values stay null, and
            // the views below receive null.
            if ((dirtyFlags & 0x600000L) != 0 && viewState != null) {
                // read ::onClickExpand(viewState) and viewState.content
                if (mExpandClickFunction == null) {
                    // The wrapper is created once and reused for each later view state, instead of
                    // allocating a new Function0 on every swap.
                    this.mExpandClickFunction = new Function0Impl();
                }
                // setValue returns the wrapper itself here, because viewState was checked to be
                // non-null.
                viewStateOnClickExpand = this.mExpandClickFunction.setValue(viewState);
                viewStateContent = viewState.getContent();
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                // read viewState.emptyViewText
                ObservableField<String> viewStateEmptyViewText = null;
                if (viewState != null) {
                    viewStateEmptyViewText = viewState.getEmptyViewText();
                }
                updateRegistration(18, viewStateEmptyViewText);
                if (viewStateEmptyViewText != null) {
                    viewStateEmptyViewTextGet = viewStateEmptyViewText.get();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                // read viewState.btnAddVisible
                ObservableBoolean viewStateBtnAddVisible = null;
                if (viewState != null) {
                    viewStateBtnAddVisible = viewState.getBtnAddVisible();
                }
                updateRegistration(19, viewStateBtnAddVisible);
                if (viewStateBtnAddVisible != null) {
                    viewStateBtnAddVisibleGet = viewStateBtnAddVisible.get();
                }
            }
            if ((dirtyFlags & 0x700000L) != 0) {
                // read viewState.currentFilterOption
                ObservableField<String> viewStateCurrentFilterOption = null;
                if (viewState != null) {
                    viewStateCurrentFilterOption = viewState.getCurrentFilterOption();
                }
                updateRegistration(20, viewStateCurrentFilterOption);
                if (viewStateCurrentFilterOption != null) {
                    viewStateCurrentFilterOptionGet = viewStateCurrentFilterOption.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x620000L) != 0) {
            // One flag feeds the icon, the container and the title in the same step, so their
            // expanded state cannot drift apart.
            BindingAttributeKt.snIconExpand(expandIcon, viewStateExpandGet);
            BindingAttributeKt.snContainerExpand(mboundView0, viewStateExpandGet);
            BindingAttributeKt.snTitleExpand(wrhdocTitle, viewStateExpandGet);
        }
        if ((dirtyFlags & 0x600000L) != 0) {
            // The expand icon and the title share one Function0, so tapping either calls
            // viewState.onClickExpand.
            BindingUtilsKtKt.setActionOnClick(expandIcon, viewStateOnClickExpand);
            // Fills the stub view from the view state's content. It runs only on a swap or full
            // rebind, so later changes inside content reach the stub only after one of those.
            DocNomenclatureStubVmKt.applyContent(wrhdocEmptyView, viewStateContent);
            BindingUtilsKtKt.setActionOnClick(wrhdocTitle, viewStateOnClickExpand);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            // canExpandSnBlock controls only whether the expand icon is shown. The title keeps its
            // expand click action either way.
            BindingKt.visibleOrGone(expandIcon, viewStateCanExpandSnBlockGet);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // Listeners are attached only on a full rebind, which happens once from the
            // constructor unless invalidateAll is called again. They read mViewState when a click
            // arrives, so replacing the view state needs no new listeners.
            wrhdocBtnAdd.setOnClickListener(mBtnAddClickListener);
            wrhdocBtnConfirm.setOnClickListener(mBtnConfirmClickListener);
            wrhdocDisplayModeIcon.setOnClickListener(mDisplayModeClickListener);
            // Hooks the inverse listener into the serial-number input so the user's edits reach
            // viewState.enteredSerialNumber.
            BindingAttributeKt.textAttrChanged(wrhdocEtSerialNumber, enteredSerialNumberTextListener);
            wrhdocFilterIcon.setOnClickListener(mFilterIconClickListener);
            wrhdocFilterText.setOnClickListener(mFilterTextClickListener);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            ExtensionKt.visible(wrhdocBtnAdd, viewStateBtnAddVisibleGet);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            ExtensionKt.visible(wrhdocBtnConfirm, viewStateBtnConfirmVisibleGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            // The icon is chosen from the current DisplayMode, which may be null when no view
            // state or value is set.
            BindingAttributesKt.setDisplayModeIcon(wrhdocDisplayModeIcon, viewStateDisplayModeGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            ExtensionKt.visible(wrhdocDisplayModeIcon, viewStateDisplayModeVisibleGet);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // The empty-state text is set here, but whether it is shown is decided separately by
            // showEmptyView.
            TextViewBindingAdapter.setText(wrhdocEmptyText, viewStateEmptyViewTextGet);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            ExtensionKt.visible(wrhdocEmptyText, viewStateShowEmptyViewGet);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            ExtensionKt.visible(wrhdocEmptyView, viewStateShowStubViewGet);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            // The hint comes from its own observable, separate from the entered value, so it can
            // change without touching the typed text.
            wrhdocEtSerialNumber.setHint(viewStateEnteredSerialNumberHintGet);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            // Writes the stored serial number into the input. This also runs after the inverse
            // listener's own write, which carries the same string.
            BindingAttributeKt.bindText(wrhdocEtSerialNumber, viewStateEnteredSerialNumberGet);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // Only the input's visibility follows showEnterSerialNumberField; its hint and text
            // are bound whether or not it is shown.
            ExtensionKt.visible(wrhdocEtSerialNumber, viewStateShowEnterSerialNumberFieldGet);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // One value drives both filter views, so they show and hide as a pair.
            ExtensionKt.visible(wrhdocFilterIcon, viewStateFilterIconVisibleGet);
            ExtensionKt.visible(wrhdocFilterText, viewStateFilterIconVisibleGet);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            // The filter text shows the current filter option, and tapping it calls onClickFilter
            // through the listener with id 3.
            TextViewBindingAdapter.setText(wrhdocFilterText, viewStateCurrentFilterOptionGet);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            ExtensionKt.visible(wrhdocLegend, viewStateNeedShowExpandLegendGet);
        }
        if ((dirtyFlags & 0x602104L) != 0) {
            // Both legend views get the same counter values. Which of them is visible is decided
            // separately by needShowExpandLegend and needShowNotExpandLegend.
            BindingAttributesKt.setSerialNumberItemCounter(wrhdocLegend, viewStateLegendGet, viewStateNomenclatureGet, viewStateDrugsFlowTypeGet);
            BindingAttributesKt.setSerialNumberItemCounter(wrhdocLegendNotExpand, viewStateLegendGet, viewStateNomenclatureGet, viewStateDrugsFlowTypeGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            ExtensionKt.visible(wrhdocLegendNotExpand, viewStateNeedShowNotExpandLegendGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            // The progress bar and its label follow the same isLoading value.
            BindingKt.isVisible(wrhdocSerialNumberLoading, viewStateIsLoadingGet);
            BindingKt.isVisible(wrhdocSerialNumberLoadingText, viewStateIsLoadingGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // The title text is set here; its expanded look and its click action are set in the
            // blocks for expand and for the view state above.
            TextViewBindingAdapter.setText(wrhdocTitle, viewStateTitleGet);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewState
        ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState viewState = mViewState;
        // viewState != null
        boolean viewStateNotNull = false;

        // Ids match the ones given to the listeners in the constructor: 1 add, 2 confirm, 3 filter
        // text, 4 filter icon, 5 display mode. When no view state is set, a click does nothing,
        // and an id outside 1 to 5 is ignored.
        switch(sourceId) {
            case 1: {
                // viewState != null
                viewStateNotNull = (viewState) != (null);
                if (viewStateNotNull) {
                    viewState.onClickAddSerialNumber();
                }
                break;
            }
            case 2: {
                // viewState != null
                viewStateNotNull = (viewState) != (null);
                if (viewStateNotNull) {
                    viewState.onClickConfirmSerialNumber();
                }
                break;
            }
            case 3: {
                // viewState != null
                viewStateNotNull = (viewState) != (null);
                if (viewStateNotNull) {
                    viewState.onClickFilter();
                }
                break;
            }
            case 4: {
                // viewState != null
                viewStateNotNull = (viewState) != (null);
                if (viewStateNotNull) {
                    viewState.onClickFilter();
                }
                break;
            }
            case 5: {
                // viewState != null
                viewStateNotNull = (viewState) != (null);
                if (viewStateNotNull) {
                    viewState.onClickDisplayMode();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * The view state whose onClickExpand runs on invoke. executeBindings replaces it on each
         * view state swap, so one wrapper serves the binding for its whole life.
         */
        private ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState value;
        /**
         * Returns null for a null value, so the icon and title are given no action instead of a
         * wrapper that would have nothing to call.
         */
        public Function0Impl setValue(ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }

        @Override
        public kotlin.Unit invoke() {
            // Reads the field at call time, so a click after a view state swap reaches the state
            // most recently passed to setValue.
            this.value.onClickExpand();
            return null;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewState.showEnterSerialNumberField
        flag 1 (0x2L): viewState.enteredSerialNumberHint
        flag 2 (0x4L): viewState.legend
        flag 3 (0x8L): viewState.isLoading
        flag 4 (0x10L): viewState.displayMode
        flag 5 (0x20L): viewState.needShowNotExpandLegend
        flag 6 (0x40L): viewState.title
        flag 7 (0x80L): viewState.filterIconVisible
        flag 8 (0x100L): viewState.nomenclature
        flag 9 (0x200L): viewState.enteredSerialNumber
        flag 10 (0x400L): viewState.needShowExpandLegend
        flag 11 (0x800L): viewState.showEmptyView
        flag 12 (0x1000L): viewState.displayModeVisible
        flag 13 (0x2000L): viewState.drugsFlowType
        flag 14 (0x4000L): viewState.showStubView
        flag 15 (0x8000L): viewState.canExpandSnBlock
        flag 16 (0x10000L): viewState.btnConfirmVisible
        flag 17 (0x20000L): viewState.expand
        flag 18 (0x40000L): viewState.emptyViewText
        flag 19 (0x80000L): viewState.btnAddVisible
        flag 20 (0x100000L): viewState.currentFilterOption
        flag 21 (0x200000L): viewState
        flag 22 (0x400000L): full rebind
    flag mapping end*/
}
