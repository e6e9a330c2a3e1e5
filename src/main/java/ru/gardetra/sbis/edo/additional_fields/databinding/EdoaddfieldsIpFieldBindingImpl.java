/*
 * Binds an IpFieldVM to an IP address form row made of a title, four octet inputs and a root
 * ConstraintLayout whose horizontal paddings follow the item level. Four StateFlows from the view
 * model (model, editable, validationStatus and itemLevel) are watched in local slots 0 to 3, and
 * each emission sets its own dirty bit through onFieldChange. Replacing the view model sets 0x10
 * and invalidateAll sets 0x20, and both bits fall inside every mask, so either one causes a full
 * re-read. executeBindings snapshots the bits, re-registers each flow it reads, and pushes only
 * the changed values: the octet text, read-only state, validation status, listeners and padding.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.IpFieldVM;

public class EdoaddfieldsIpFieldBindingImpl extends EdoaddfieldsIpFieldBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three delimiters have ids but no binding expressions, so they are found by id and
        // get indexes 6 to 8, after the tagged views at 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edoaddfields_ip_delim_first, 6);
        sViewsWithIds.put(R.id.edoaddfields_ip_delim_second, 7);
        sViewsWithIds.put(R.id.edoaddfields_ip_delim_third, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EdoaddfieldsIpFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total number of views, so the bindings array has indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsIpFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 slots match the four flows registered in executeBindings. The superclass takes the
        // octet inputs in the order first, fourth, second, third, so bindings[2], [5], [3], [4]
        // line up with that order, and swapping two of them would show one octet in another's box.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[2]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[5]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[3]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so a later lookup does not
        // match them again.
        this.edoaddfieldsIpFirstOctetInput.setTag(null);
        this.edoaddfieldsIpFourthOctetInput.setTag(null);
        this.edoaddfieldsIpSecondOctetInput.setTag(null);
        this.edoaddfieldsIpThirdOctetInput.setTag(null);
        this.edoaddfieldsIpTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, and it passes every mask used below (0x30, 0x31, 0x32, 0x34,
                // 0x38), so all outputs are recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an input changed since executeBindings last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled, and returning false tells the caller that the variable
        // does not belong to this binding.
        if (BR.viewModel == variableId) {
            setViewModel((IpFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IpFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask because each flow and listener is obtained from the view
            // model, so a new view model brings new sources for all of them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the indexes passed to updateStateFlowRegistration: 0 for
        // model, 1 for editable, 2 for validationStatus and 3 for itemLevel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Ip>) object, fieldId);
            case 1 :
                return onChangeViewModelEditable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Ip> ViewModelModel, int fieldId) {
        // Only a BR._all notification counts as a change, and the bit set here, 0x1, drives the
        // 0x31 blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        // Bit 0x2 is consumed by the 0x32 blocks that compute and apply the read-only state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationStatus(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelValidationStatus, int fieldId) {
        // Bit 0x4 feeds the 0x34 blocks that apply the validation status to all four inputs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelItemLevel, int fieldId) {
        // Bit 0x8 feeds the 0x38 blocks that recompute the root's horizontal paddings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any emission that arrives during this pass
            // for the next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnFocusChangeListener viewModelOnFirstOctetFocusChangeListener = null;
        boolean viewModelEditableGetValue = false;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGetValue = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnFourthOctetChanged = null;
        android.view.View.OnFocusChangeListener viewModelOnFourthOctetFocusChangeListener = null;
        android.view.View.OnFocusChangeListener viewModelOnSecondOctetFocusChangeListener = null;
        android.view.View.OnFocusChangeListener viewModelOnThirdOctetFocusChangeListener = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnFirstOctetChanged = null;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.IpFieldVM viewModel = mViewModel;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnThirdOctetChanged = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.value.IpValue viewModelModelValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEditable = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Ip> viewModelModel = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnSecondOctetChanged = null;
        boolean viewModelEditableGetValueNot = false;
        java.lang.String viewModelModelTitle = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Ip viewModelModelValue1 = null;
        int viewModelItemLevelGetValue = 0;
        java.lang.String viewModelModelValueFirstOctetToString = null;
        java.lang.Integer viewModelModelValueFourthOctet = null;
        java.lang.Integer viewModelModelValueThirdOctet1 = null;
        boolean viewModelModelRequired = false;
        java.lang.String viewModelModelValueThirdOctetToString = null;
        java.lang.String viewModelModelValueFourthOctetToString = null;
        java.lang.String viewModelModelValueSecondOctetToString = null;
        java.lang.Integer viewModelModelValueSecondOctet1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        java.lang.Integer viewModelModelValueFirstOctet = null;

        // 0x3f covers all six bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners depend only on the view model object, so a flow emission (bits 0x1 to 0x8)
            // never sets them again.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onFirstOctetFocusChangeListener
                        viewModelOnFirstOctetFocusChangeListener = viewModel.getOnFirstOctetFocusChangeListener();
                        // read viewModel.onFirstOctetChanged
                        viewModelOnFirstOctetChanged = viewModel.getOnFirstOctetChanged();
                        // read viewModel.onFourthOctetChanged
                        viewModelOnFourthOctetChanged = viewModel.getOnFourthOctetChanged();
                        // read viewModel.onFourthOctetFocusChangeListener
                        viewModelOnFourthOctetFocusChangeListener = viewModel.getOnFourthOctetFocusChangeListener();
                        // read viewModel.onSecondOctetFocusChangeListener
                        viewModelOnSecondOctetFocusChangeListener = viewModel.getOnSecondOctetFocusChangeListener();
                        // read viewModel.onThirdOctetFocusChangeListener
                        viewModelOnThirdOctetFocusChangeListener = viewModel.getOnThirdOctetFocusChangeListener();
                        // read viewModel.onSecondOctetChanged
                        viewModelOnSecondOctetChanged = viewModel.getOnSecondOctetChanged();
                        // read viewModel.onThirdOctetChanged
                        viewModelOnThirdOctetChanged = viewModel.getOnThirdOctetChanged();
                    }
            }
            // Example: a model emission sets 0x1, and 0x1 & 0x31 is nonzero, so the octets and
            // title are read again, while the 0x32, 0x34 and 0x38 blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
            // Re-registering slot 0 here moves observation to the current model flow, and a null
            // flow removes the old observer, so updates from a replaced view model stop arriving.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelModel);

                    // Each step of the chain is checked for null: a missing flow, model or value
                    // leaves the octet strings null and the required flag false.
                    if (viewModelModel != null) {
                        // read viewModel.model.getValue()
                        viewModelModelValue1 = viewModelModel.getValue();
                    }
                    if (viewModelModelValue1 != null) {
                        // read viewModel.model.getValue().value
                        viewModelModelValue = viewModelModelValue1.getValue();
                        // read viewModel.model.getValue().required
                        viewModelModelRequired = viewModelModelValue1.isRequired();
                        // read viewModel.model.getValue().title
                        viewModelModelTitle = viewModelModelValue1.getTitle();
                    }
                    if (viewModelModelValue != null) {
                        // read viewModel.model.getValue().value.thirdOctet
                        viewModelModelValueThirdOctet1 = viewModelModelValue.getThirdOctet();
                        // read viewModel.model.getValue().value.secondOctet
                        viewModelModelValueSecondOctet1 = viewModelModelValue.getSecondOctet();
                        // read viewModel.model.getValue().value.firstOctet
                        viewModelModelValueFirstOctet = viewModelModelValue.getFirstOctet();
                        // read viewModel.model.getValue().value.fourthOctet
                        viewModelModelValueFourthOctet = viewModelModelValue.getFourthOctet();
                    }
                // An Integer octet becomes its decimal text, so 192 becomes "192", and a null
                // octet stays null and is passed to the input as null.
                if (viewModelModelValueThirdOctet1 != null) {
                    // read (viewModel.model.value.thirdOctet).toString()
                    viewModelModelValueThirdOctetToString = viewModelModelValueThirdOctet1.toString();
                }
                if (viewModelModelValueSecondOctet1 != null) {
                    // read (viewModel.model.value.secondOctet).toString()
                    viewModelModelValueSecondOctetToString = viewModelModelValueSecondOctet1.toString();
                }
                if (viewModelModelValueFirstOctet != null) {
                    // read (viewModel.model.value.firstOctet).toString()
                    viewModelModelValueFirstOctetToString = viewModelModelValueFirstOctet.toString();
                }
                if (viewModelModelValueFourthOctet != null) {
                    // read (viewModel.model.value.fourthOctet).toString()
                    viewModelModelValueFourthOctetToString = viewModelModelValueFourthOctet.toString();
                }
            }
            // Bit 0x2 or a view model change re-reads the editable flow.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editable
                        viewModelEditable = viewModel.getEditable();
                    }
            // safeUnbox turns a missing flow or null value into false, so without an editable flow
            // the inputs end up read-only.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEditable);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editable.getValue())
                    viewModelEditableGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelEditable != null) ? viewModelEditable.getValue() : null);

                    // read !viewModel.editable.getValue()
                    viewModelEditableGetValueNot = !viewModelEditableGetValue;
            }
            // The status may stay null when there is no view model or flow, and null is then
            // passed to each input.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationStatus
                        viewModelValidationStatus = viewModel.getValidationStatus();
                    }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelValidationStatus);

                    if (viewModelValidationStatus != null) {
                        // read viewModel.validationStatus.getValue()
                        viewModelValidationStatusGetValue = viewModelValidationStatus.getValue();
                    }
            }
            // Bit 0x8 or a view model change re-reads the item level.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemLevel
                        viewModelItemLevel = viewModel.getItemLevel();
                    }
            // A missing flow or value unboxes to level 0 before it is used for the paddings.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemLevel);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemLevel.getValue())
                    viewModelItemLevelGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelItemLevel != null) ? viewModelItemLevel.getValue() : null);
            }
        }
        // All four octet inputs share one validation status, so an error shows on every box rather
        // than on one octet.
        if ((dirtyFlags & 0x34L) != 0) {
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsIpFirstOctetInput, viewModelValidationStatusGetValue);
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsIpFourthOctetInput, viewModelValidationStatusGetValue);
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsIpSecondOctetInput, viewModelValidationStatusGetValue);
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsIpThirdOctetInput, viewModelValidationStatusGetValue);
        }
        // Each octet has its own focus listener and value-changed callback, taken from the view
        // model, and they are written to the inputs only here.
        if ((dirtyFlags & 0x30L) != 0) {
            this.edoaddfieldsIpFirstOctetInput.setOnFocusChangeListener(viewModelOnFirstOctetFocusChangeListener);
            this.edoaddfieldsIpFirstOctetInput.setOnValueChanged(viewModelOnFirstOctetChanged);
            this.edoaddfieldsIpFourthOctetInput.setOnFocusChangeListener(viewModelOnFourthOctetFocusChangeListener);
            this.edoaddfieldsIpFourthOctetInput.setOnValueChanged(viewModelOnFourthOctetChanged);
            this.edoaddfieldsIpSecondOctetInput.setOnFocusChangeListener(viewModelOnSecondOctetFocusChangeListener);
            this.edoaddfieldsIpSecondOctetInput.setOnValueChanged(viewModelOnSecondOctetChanged);
            this.edoaddfieldsIpThirdOctetInput.setOnFocusChangeListener(viewModelOnThirdOctetFocusChangeListener);
            this.edoaddfieldsIpThirdOctetInput.setOnValueChanged(viewModelOnThirdOctetChanged);
        }
        // Example: editable true gives readOnly false on all four inputs, and editable false or
        // missing gives readOnly true.
        if ((dirtyFlags & 0x32L) != 0) {
            this.edoaddfieldsIpFirstOctetInput.setReadOnly(viewModelEditableGetValueNot);
            this.edoaddfieldsIpFourthOctetInput.setReadOnly(viewModelEditableGetValueNot);
            this.edoaddfieldsIpSecondOctetInput.setReadOnly(viewModelEditableGetValueNot);
            this.edoaddfieldsIpThirdOctetInput.setReadOnly(viewModelEditableGetValueNot);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Pushes model text into the inputs through TwoWayInputViewBindings, while edits
            // travel back through the onValueChanged callbacks set above.
            TwoWayInputViewBindings.setValue(this.edoaddfieldsIpFirstOctetInput, viewModelModelValueFirstOctetToString);
            TwoWayInputViewBindings.setValue(this.edoaddfieldsIpFourthOctetInput, viewModelModelValueFourthOctetToString);
            TwoWayInputViewBindings.setValue(this.edoaddfieldsIpSecondOctetInput, viewModelModelValueSecondOctetToString);
            TwoWayInputViewBindings.setValue(this.edoaddfieldsIpThirdOctetInput, viewModelModelValueThirdOctetToString);
            // The title and the required flag are applied together, so a change in either one
            // refreshes the title text and its marker.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.addRequiredMarker(this.edoaddfieldsIpTitle, viewModelModelTitle, viewModelModelRequired);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Padding goes on the root ConstraintLayout, so the title and all the inputs shift
            // together by item level.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel.editable
        flag 2 (0x4L): viewModel.validationStatus
        flag 3 (0x8L): viewModel.itemLevel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
