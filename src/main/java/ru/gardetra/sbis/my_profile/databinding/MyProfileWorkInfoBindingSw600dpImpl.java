/*
 * Binds a smaller variant of the work-info layout that contains only the editable-name include and
 * a focus view. The superclass fields for views missing from this layout stay null. The binding
 * forwards the view model and lifecycle owner to the child binding and runs the child's bindings.
 * mDirtyFlags, guarded by synchronized(this), tracks three events: a change in the child, a new
 * view model and a full invalidation.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_profile.BR;
import ru.gardetra.sbis.my_profile.R;

public class MyProfileWorkInfoBindingSw600dpImpl extends MyProfileWorkInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, the included editable-name binding at 1 and the focus view at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"my_profile_editable_name"},
            new int[] {1},
            new int[] {R.layout.my_profile_editable_name});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_profile_nested_focus_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerView;

    public MyProfileWorkInfoBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyProfileWorkInfoBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the child binding. The views absent from this layout are
        // passed as null and stay null in this variant.
        super(bindingComponent, root, 1
            , null
            , null
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileEditableNameBinding) bindings[1]
            , null
            , null
            , null
            , (android.view.View) bindings[2]
            , null
            , null
            );
        this.containerView = (android.widget.LinearLayout) bindings[0];
        this.containerView.setTag(null);
        setContainedBinding(this.myProfileEditableName);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is inside the 0x6 mask, so a full invalidation re-sends the view
                // model to the child.
                mDirtyFlags = 0x4L;
        }
        myProfileEditableName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myProfileEditableName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) marks a new view model so the next pass forwards it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myProfileEditableName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyProfileEditableName((ru.gardetra.sbis.my_profile.databinding.MyProfileEditableNameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyProfileEditableName(ru.gardetra.sbis.my_profile.databinding.MyProfileEditableNameBinding MyProfileEditableName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change reported by the child sets only 0x1, which leads to
                    // executeBindingsOn and not to a new setViewModel call.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel = mViewModel;
        // 0x6 means a new view model or a full invalidation; only then is the view model forwarded
        // to the child.
        if ((dirtyFlags & 0x6L) != 0) {

            this.myProfileEditableName.setViewModel(viewModel);
        }
        // Always runs, so pending work in the child is executed even when no flag of this binding
        // is set.
        executeBindingsOn(myProfileEditableName);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myProfileEditableName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
