/*
 * Keeps the option row's TextView in step with its view model: the title ObservableField drives
 * the text and the onClickOption ObservableField drives the click action. Changes arrive through
 * setViewModel or through listeners on the two observables. Each one sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears the bits and refreshes only the
 * properties whose bits were set. The flag mapping at the end of the class lists what each bit
 * means.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.BR;

public class InOutDocumentFilterPresentOptionBindingImpl extends InOutDocumentFilterPresentOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public InOutDocumentFilterPresentOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InOutDocumentFilterPresentOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 watches viewModel.title and slot 1 watches
        // viewModel.onClickOption.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[0]
            );
        this.inOutOptionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is included in both masks used by executeBindings, so it forces both the
                // text and the click action to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable ID is rejected with false, so the caller knows this binding does not
        // use it.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutFilterOptionalsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutFilterOptionalsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks a new model; both the text and the click action depend on it, because
            // the observables themselves must be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOnClickOption((androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that ID marks the title dirty;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClickOption(androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelOnClickOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutFilterOptionalsItemViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickOptionGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3: title changed, model replaced, or full invalidation. A
            // title-only change (0x1) passes this mask but not 0xe, so the click action is left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Moves the slot-0 listener onto the current title field, so a replaced or
                        // null model stops reporting changes from its old field.
                        updateRegistration(0, viewModelTitle);
                        if (viewModelTitle != null) {
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelOnClickOption = null;
                        if (viewModel != null) {
                            // read viewModel.onClickOption
                            viewModelOnClickOption = viewModel.getOnClickOption();
                        }
                        updateRegistration(1, viewModelOnClickOption);
                        if (viewModelOnClickOption != null) {
                            viewModelOnClickOptionGet = viewModelOnClickOption.get();
                        }
            }
        }
        // The view writes repeat the masks outside the outer check because that check only gates
        // the reads; a null viewModel still yields a null text and click action when its bits are
        // set.
        if ((dirtyFlags & 0xeL) != 0) {
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.inOutOptionName, viewModelOnClickOptionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inOutOptionName, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.onClickOption
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
