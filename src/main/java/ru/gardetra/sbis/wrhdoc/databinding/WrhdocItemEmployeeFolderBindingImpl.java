/*
 * Fills the employee folder row: the title text is the view model's name, and nothing else is
 * bound. Setting a view model or a full invalidation sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings then reads and clears the bits and writes the title when bit 0x2 or 0x4
 * is set. The store variable is accepted and stored but takes no part in updating views.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.wrapper.EmployeeModelWrapper;

public class WrhdocItemEmployeeFolderBindingImpl extends WrhdocItemEmployeeFolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow gets no bound value, so it is found by id into slot 2 of the three-slot array
        // from mapBindings.
        sViewsWithIds.put(R.id.wrhdoc_arrow, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public WrhdocItemEmployeeFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhdocItemEmployeeFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title and slot 0 is the root layout.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocTitle.setTag(null);
        setRootTag(root);
        // If executeBindings runs before a view model is set, the title receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than store or viewModel; a value of the wrong type fails
        // its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.store == variableId) {
            setStore((ObservableMap) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((EmployeeModelWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable ObservableMap Store) {
        // This only assigns the field: no dirty bit, notification or rebind follows, so setting a
        // store alone changes nothing on screen.
        this.mStore = Store;
    }
    @Override
    public void setViewModel(@Nullable EmployeeModelWrapper ViewModel) {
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
                return onChangeStore((ObservableMap) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStore(ObservableMap Store, int fieldId) {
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
            // Taking a snapshot and resetting under the lock means that bits set while this pass
            // runs trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.wrapper.EmployeeModelWrapper viewModel = mViewModel;

        // For example, setViewModel gives flags 0x2, and 0x2 & 0x6 is nonzero, so getName is read;
        // with only 0x1 set, 0x1 & 0x6 is 0 and the title keeps its current text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocTitle, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
