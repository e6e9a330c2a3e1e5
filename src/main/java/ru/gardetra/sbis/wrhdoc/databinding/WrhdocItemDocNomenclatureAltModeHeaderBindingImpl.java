/*
 * Binds a header row layout, a LinearLayout holding one TextView, to a
 * DocNomenclatureAltModeHeaderVm, showing or hiding the text view according to the view model's
 * observable hasPacks flag. Changes arrive through setViewModel or through a change on the
 * registered ObservableBoolean. Each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags, rereads the flag and pushes it to the view.
 * Bit 0 marks hasPacks, bit 1 the view model and bit 2 a full invalidation.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.BR;

/**
 * @see WrhdocItemDocNomenclatureAltModeHeaderBinding
 */
public class WrhdocItemDocNomenclatureAltModeHeaderBindingImpl extends WrhdocItemDocNomenclatureAltModeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView packsText;

    public WrhdocItemDocNomenclatureAltModeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the number of views mapBindings collects from the root; index 0 is the
        // LinearLayout and index 1 the TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocNomenclatureAltModeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the number of observable local fields; slot 0 is the
        // hasPacks ObservableBoolean registered in executeBindings.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.packsText = (android.widget.TextView) bindings[1];
        this.packsText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the text view's visibility even before a
        // view model is supplied; with no view model the view receives false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 4 replaces any pending bits; since executeBindings tests the mask 0x7,
                // bit 2 alone is enough to refresh everything.
                mDirtyFlags = 4L;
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
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied, and a value of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureAltModeHeaderVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureAltModeHeaderVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the hasPacks ObservableBoolean registered in executeBindings;
                // any other id returns false.
                return onChangeViewModelHasPacks((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasPacks(androidx.databinding.ObservableBoolean ViewModelHasPacks, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other field id returns false,
        // telling the caller nothing needs rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags under the lock means changes that arrive while views
            // are being updated set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelHasPacks = null;
        ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureAltModeHeaderVm viewModel = mViewModel;
        boolean viewModelHasPacksGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasPacks
                    viewModelHasPacks = viewModel.getHasPacks();
                }
                // Registering slot 0 even when the observable is null drops the listener on a
                // previous view model's hasPacks, so its later changes no longer reach this
                // binding.
                updateRegistration(0, viewModelHasPacks);


                if (viewModelHasPacks != null) {
                    // read viewModel.hasPacks.get()
                    viewModelHasPacksGet = viewModelHasPacks.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a view model whose hasPacks holds true passes true; a null view model or a
            // null observable leaves the default false.
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.packsText, viewModelHasPacksGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasPacks
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
