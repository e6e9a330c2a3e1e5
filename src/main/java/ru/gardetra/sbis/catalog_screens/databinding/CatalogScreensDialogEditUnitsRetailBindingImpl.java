/*
 * Binds the edit-units dialog to its view model. The name field shows the name of the pack held in
 * the model's base-units LiveData. The balance field is two-way: it is shown from the model's
 * balance LiveData and edits are written back to it. Pending work is kept as a bitmask of dirty
 * flags: LiveData callbacks, setModel and invalidateAll set bits, and executeBindings consumes
 * them on the next rebind and refreshes only the affected fields.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputFieldBinder;

@SuppressWarnings("FieldCanBeLocal")
public class CatalogScreensDialogEditUnitsRetailBindingImpl extends CatalogScreensDialogEditUnitsRetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, so these
        // ids take slots 1 to 3, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_edit, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.name_edit, 3);
    }

    /**
     * Attached to balanceEdit in executeBindings; on each text change it pushes the current string
     * into the balance LiveData, and if the model or that LiveData is null the edit is dropped.
     */
    private final androidx.databinding.InverseBindingListener balanceEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Текст поля уходит в model.getBalance() (android:text="@={model.balance}").
            java.lang.String callbackArg_0 = CatalogInputFieldBinder.getTextString(balanceEdit);
            ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> live = model.getBalance();
                if (live != null) {
                    live.setValue(callbackArg_0);
                }
            }
        }
    };

    public CatalogScreensDialogEditUnitsRetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CatalogScreensDialogEditUnitsRetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the base-units LiveData and slot 1
        // the balance LiveData, the same slots used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both fields and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf sets all four bits: 0x1 base units, 0x2 balance, 0x4 model, 0x8 listener
                // setup; 0x8 is set only here, so the listener is attached only on full
                // invalidation.
                mDirtyFlags = 0xfL;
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
        // Only BR.model is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.model == variableId) {
            setModel((ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x4 makes both LiveData slots be re-read, because both masks tested in
            // executeBindings include 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to 0x2; a change counts only when reported for
        // BR._all, otherwise false is returned and no bit is set.
        switch (localFieldId) {
            case 0:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes arriving during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel model = mModel;
        java.lang.String value0 = null;
        // Mask 0x5 is the model or base-units bit; re-registering slot 0 with a new or null
        // LiveData replaces the previous registration, and a null model, LiveData or value leaves
        // the name text null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.lifecycle.LiveData<ru.gardetra.sbis.catalog_decl.catalog.Packs.Pack> live0 = model != null ? model.getBaseUnits() : null;
            updateLiveDataRegistration(0, live0);
            if (live0 != null) {
                value0 = live0.getValue() == null ? null : live0.getValue().getName();
            }
        }
        java.lang.String value1 = null;
        // Mask 0x6 does the same for balance. For example, setModel gives flags 0x4, so both
        // blocks run, while a later balance emission gives 0x2 and only the balance field is
        // reset.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> live1 = model != null ? model.getBalance() : null;
            updateLiveDataRegistration(1, live1);
            if (live1 != null) {
                value1 = live1.getValue();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CatalogInputFieldBinder.setText(this.nameEdit, value0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CatalogInputFieldBinder.setText(this.balanceEdit, value1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            CatalogInputFieldBinder.setListener(this.balanceEdit, balanceEditandroidTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0xf.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
