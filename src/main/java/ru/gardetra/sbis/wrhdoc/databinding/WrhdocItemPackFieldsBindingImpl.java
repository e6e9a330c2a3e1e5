/*
 * Keeps a package row's inputs and labels in sync with a PackViewState in both directions. Setting
 * the view state, or a change in one of its six observed fields, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits and re-reads only the
 * marked groups. It re-subscribes to their observables and pushes the values into the views. Edits
 * typed into the serial number and size inputs travel back through the two InverseBindingListener
 * fields into viewState.number and viewState.size. Listener wiring and the fraction mode are
 * applied only on a full invalidation, which the constructor triggers once.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.pack.viewModel.PackViewState;

/**
 * Bit layout of mDirtyFlags: 0x1 number, 0x2 size, 0x4 warningNumber, 0x8 isEditable, 0x10
 * isSerialNumberEditable, 0x20 overflowedPackageText, 0x40 view state replaced, 0x80 full
 * invalidation. Each view update is guarded by its own bit plus 0x40 and 0x80, for example 0xc1
 * for number, so replacing the view state or invalidating refreshes every field.
 */
public class WrhdocItemPackFieldsBindingImpl extends WrhdocItemPackFieldsBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions; they take slots 4 to 7 of the bindings
     * array, after the tagged views in slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_size_label, 4);
        sViewsWithIds.put(R.id.wrhdoc_code_label, 5);
        sViewsWithIds.put(R.id.wrhdoc_label_barrier, 6);
        sViewsWithIds.put(R.id.wrhdoc_size_label_guideline, 7);
    }
    /**
     * Root layout in slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Fired by the serial number input when its value changes, and copies the input's current
     * value into viewState.number. If the view state or that field is null, the edit is dropped.
     * Writing the field notifies its registration in slot 0, which marks bit 0x1, and the next
     * pass sets the value back into the input.
     */
    private InverseBindingListener wrhdocSerialNumbervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.number.get()
            //         is viewState.number.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = wrhdocSerialNumber.getValue();
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState
            PackViewState viewState = mViewState;
            // viewState.number != null
            boolean viewStateNumberJavaLangObjectNull = false;
            // viewState.number
            ObservableField<String> viewStateNumber = null;

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {


                viewStateNumber = viewState.getNumber();

                viewStateNumberJavaLangObjectNull = (viewStateNumber) != (null);
                if (viewStateNumberJavaLangObjectNull) {




                    viewStateNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the serial number listener, but for the size input and viewState.size, which
     * are registered in slot 1 with bit 0x2.
     */
    private InverseBindingListener wrhdocSizevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.size.get()
            //         is viewState.size.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = wrhdocSize.getValue();
            // viewState.size != null
            boolean viewStateSizeJavaLangObjectNull = false;
            // viewState
            PackViewState viewState = mViewState;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState.size
            ObservableField<String> viewStateSize = null;

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {


                viewStateSize = viewState.getSize();

                viewStateSizeJavaLangObjectNull = (viewStateSize) != (null);
                if (viewStateSizeJavaLangObjectNull) {




                    viewStateSize.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of 8 views, placed by their binding tags and
     * by sViewsWithIds.
     */
    public WrhdocItemPackFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WrhdocItemPackFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching registration ids 0 to 5 used in
        // executeBindings and onFieldChange; the casts hand each slot's view to the base
        // constructor in its parameter order.
        super(bindingComponent, root, 6
            , (ru.gardetra.sbis.design.text_span.SmartTextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[3]
            , (ru.gardetra.sbis.design.view.input.money.MoneyInputView) bindings[1]
            , (ru.gardetra.sbis.design.text_span.SmartTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to find the bound views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.wrhdocOverflowedPackLabel.setTag(null);
        this.wrhdocSerialNumber.setTag(null);
        this.wrhdocSize.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views pick up the view state's values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x80 alone is enough because every update mask
                // includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewState variable exists here; any other id returns false and changes nothing,
        // and a value of the wrong type fails on the cast.
        if (BR.viewState == variableId) {
            setViewState((PackViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable PackViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new view state re-reads all six fields and moves
            // every registration off the old state's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; slot n maps to dirty bit 1 << n, for example slot 5 to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateNumber((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewStateSize((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewStateWarningNumber((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewStateIsEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewStateIsSerialNumberEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewStateOverflowedPackageText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateNumber(androidx.databinding.ObservableField<String> ViewStateNumber, int fieldId) {
        // Only whole-object notifications (BR._all) count; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateSize(androidx.databinding.ObservableField<String> ViewStateSize, int fieldId) {
        // Marks bit 0x2 for the size field under the same BR._all rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateWarningNumber(androidx.databinding.ObservableBoolean ViewStateWarningNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive here through the live data registration in slot 3. They arrive only
     * while a lifecycle owner is set on this binding.
     */
    private boolean onChangeViewStateIsEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewStateIsEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsSerialNumberEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewStateIsSerialNumberEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateOverflowedPackageText(androidx.databinding.ObservableField<String> ViewStateOverflowedPackageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewState.number
        ObservableField<String> viewStateNumber = null;
        // viewState.size
        ObservableField<String> viewStateSize = null;
        // viewState
        PackViewState viewState = mViewState;
        // viewState.size.get()
        String viewStateSizeGet = null;
        // viewState.isEditable()
        LiveData<Boolean> viewStateIsEditable = null;
        // viewState.isEditable().getValue()
        Boolean viewStateIsEditableGetValue = null;
        // viewState.warningNumber
        ObservableBoolean viewStateWarningNumber = null;
        // viewState.warningNumber.get()
        boolean viewStateWarningNumberGet = false;
        // safeUnbox(viewState.isEditable().getValue())
        boolean viewStateIsEditableGetValueJavaLangBooleanUnbox = false;
        // viewState.isSerialNumberEditable().getValue()
        Boolean viewStateIsSerialNumberEditableGetValue = null;
        // viewState.isSerialNumberEditable()
        LiveData<Boolean> viewStateIsSerialNumberEditable = null;
        // safeUnbox(viewState.isSerialNumberEditable().getValue())
        boolean viewStateIsSerialNumberEditableGetValueJavaLangBooleanUnbox = false;
        // visible(wrhdocOverflowedPackLabel, viewState.overflowedPackageText.get() != null)
        boolean wrhdocOverflowedPackLabelViewOverflowedPackageTextGetJavaLangObjectNull = false;
        // viewState.overflowedPackageText.get() != null
        boolean viewStateOverflowedPackageTextGetJavaLangObjectNull = false;
        // viewState.overflowedPackageText
        ObservableField<String> viewStateOverflowedPackageText = null;
        // viewState.overflowedPackageText.get()
        String viewStateOverflowedPackageTextGet = null;
        // viewState.number.get()
        String viewStateNumberGet = null;

        // 0xff covers all eight bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block reads one field only when its own bit, 0x40 or 0x80 is set. With a null
            // view state, the locals keep their null or false defaults.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewState != null) {
                        // read viewState.number
                        viewStateNumber = viewState.getNumber();
                    }
                    // Runs even with null. It drops the old subscription in slot 0 and subscribes
                    // to a new object, so later set calls come back through onFieldChange.
                    updateRegistration(0, viewStateNumber);


                    if (viewStateNumber != null) {
                        // read viewState.number.get()
                        viewStateNumberGet = viewStateNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewState != null) {
                        // read viewState.size
                        viewStateSize = viewState.getSize();
                    }
                    updateRegistration(1, viewStateSize);


                    if (viewStateSize != null) {
                        // read viewState.size.get()
                        viewStateSizeGet = viewStateSize.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewState != null) {
                        // read viewState.warningNumber
                        viewStateWarningNumber = viewState.getWarningNumber();
                    }
                    updateRegistration(2, viewStateWarningNumber);


                    if (viewStateWarningNumber != null) {
                        // read viewState.warningNumber.get()
                        viewStateWarningNumberGet = viewStateWarningNumber.get();
                    }
            }
            // safeUnbox turns a missing LiveData or a null value into false, so an unset
            // isEditable leaves the size input read-only.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewState != null) {
                        // read viewState.isEditable()
                        viewStateIsEditable = viewState.isEditable();
                    }
                    updateLiveDataRegistration(3, viewStateIsEditable);


                    if (viewStateIsEditable != null) {
                        // read viewState.isEditable().getValue()
                        viewStateIsEditableGetValue = viewStateIsEditable.getValue();
                    }


                    // read safeUnbox(viewState.isEditable().getValue())
                    viewStateIsEditableGetValueJavaLangBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewStateIsEditableGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewState != null) {
                        // read viewState.isSerialNumberEditable()
                        viewStateIsSerialNumberEditable = viewState.isSerialNumberEditable();
                    }
                    updateLiveDataRegistration(4, viewStateIsSerialNumberEditable);


                    if (viewStateIsSerialNumberEditable != null) {
                        // read viewState.isSerialNumberEditable().getValue()
                        viewStateIsSerialNumberEditableGetValue = viewStateIsSerialNumberEditable.getValue();
                    }


                    // read safeUnbox(viewState.isSerialNumberEditable().getValue())
                    viewStateIsSerialNumberEditableGetValueJavaLangBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewStateIsSerialNumberEditableGetValue);
            }
            // The overflow text and its visibility flag come from the same read. For example, null
            // text gives setText(null) and visible(label, false).
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewState != null) {
                        // read viewState.overflowedPackageText
                        viewStateOverflowedPackageText = viewState.getOverflowedPackageText();
                    }
                    updateRegistration(5, viewStateOverflowedPackageText);


                    if (viewStateOverflowedPackageText != null) {
                        // read viewState.overflowedPackageText.get()
                        viewStateOverflowedPackageTextGet = viewStateOverflowedPackageText.get();
                    }


                    // read viewState.overflowedPackageText.get() != null
                    viewStateOverflowedPackageTextGetJavaLangObjectNull = (viewStateOverflowedPackageTextGet) != (null);


                    // read visible(wrhdocOverflowedPackLabel, viewState.overflowedPackageText.get() != null)
                    wrhdocOverflowedPackLabelViewOverflowedPackageTextGetJavaLangObjectNull = viewStateOverflowedPackageTextGetJavaLangObjectNull;
            }
        }
        // All writes happen after all reads. Each write is guarded by the same mask as its read,
        // so a default local is never pushed over a field that was not re-read.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocOverflowedPackLabel, viewStateOverflowedPackageTextGet);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocOverflowedPackLabel, wrhdocOverflowedPackLabelViewOverflowedPackageTextGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // This call also runs after the inverse listener writes a typed value back into
            // viewState.number.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.wrhdocSerialNumber, viewStateNumberGet);
        }
        // Only a full invalidation rewires the listeners and the fraction mode. Replacing the view
        // state keeps them, because the listeners read mViewState each time they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.wrhdocSerialNumber, (androidx.databinding.InverseBindingListener)wrhdocSerialNumbervalueAttrChanged);
            this.wrhdocSize.setFraction(ru.gardetra.sbis.design.view.input.money.MoneyInputViewFraction.OFF);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.wrhdocSize, (androidx.databinding.InverseBindingListener)wrhdocSizevalueAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // The serial number input is read-only unless isSerialNumberEditable holds true.
                this.wrhdocSerialNumber.setReadOnly(!viewStateIsSerialNumberEditableGetValueJavaLangBooleanUnbox);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // warningNumber is passed as false when the view state or the field is null.
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setValidationEmptyError(this.wrhdocSerialNumber, viewStateWarningNumberGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.wrhdocSize, viewStateSizeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.wrhdocSize.setReadOnly(!viewStateIsEditableGetValueJavaLangBooleanUnbox);
        }
    }
}
