/*
 * Drives the employee row from two variables: the photo and position text come from the view
 * model, and the checkbox is checked when the store map contains the view model's face id. Setters
 * and map-change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later reads and clears those bits and updates only the views that the set bits affect. The store
 * is the one observed object, in slot 0, so edits to the map re-check the checkbox, while the view
 * model is read again only after a set or a full invalidation.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common_views.HighlightedTextView;
import ru.gardetra.sbis.design.view_ext.ToggleCheckbox;
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.wrapper.EmployeeModelWrapper;

public class WrhdocItemEmployeeBindingImpl extends WrhdocItemEmployeeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_employee_info_container, 4);
        sViewsWithIds.put(R.id.wrhdoc_employee_name, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WrhdocItemEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WrhdocItemEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 hold the photo, position text and checkbox; the local field count of 1
        // matches the single observed slot used by updateRegistration(0, ...) and onFieldChange.
        super(bindingComponent, root, 1
            , (ToggleCheckbox) bindings[3]
            , (LinearLayout) bindings[4]
            , (HighlightedTextView) bindings[5]
            , (SuperEllipseDraweeView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.wrhdocEmployeeCheckbox.setTag(null);
        this.wrhdocEmployeePhoto.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x4 alone already selects every branch
                // in executeBindings.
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
        // Registers the new map in slot 0, replacing any earlier registration, so later changes to
        // the map arrive in onFieldChange.
        updateRegistration(0, Store);
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EmployeeModelWrapper ViewModel) {
        // The wrapper is not registered as observable, so changes made inside it only show after
        // another setViewModel or invalidateAll.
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
        // Only a change reported with BR._all marks the store dirty; any other field id returns
        // false and schedules nothing.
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
            // Reading and clearing the flags under the lock means that bits set while this pass
            // runs stay set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map store = mStore;
        long viewModelFaceId = 0;
        java.lang.String viewModelPosition = null;
        boolean storeContainsKeyViewModelFaceId = false;
        java.lang.String viewModelPhotoUrl = null;
        ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.wrapper.EmployeeModelWrapper viewModel = mViewModel;

        // With a null view model the face id stays 0, and the long is boxed to Long, so a map
        // keyed by Integer never matches. For example, a store change alone gives flags 0x1: 0x1 &
        // 0x7 is nonzero, so the checkbox is updated, but 0x1 & 0x6 is 0, so the text and photo
        // are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.faceId
                    viewModelFaceId = viewModel.getFaceId();
                }


                // read store.containsKey(viewModel.faceId)
                storeContainsKeyViewModelFaceId = (store != null) ? store.containsKey(viewModelFaceId) : false;
            if((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPosition);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visibleIsNotEmpty(this.mboundView2, viewModelPosition);
            ru.gardetra.sbis.wrhdoc.presentation.employees.view.BindingAttributesKt.preparePreviewerUrl(this.wrhdocEmployeePhoto, viewModelPhotoUrl, ru.gardetra.sbis.common.util.PreviewerUrlUtil.ScaleMode.RESIZE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.wrhdocEmployeeCheckbox.setIsChecked(storeContainsKeyViewModelFaceId);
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
