/*
 * Binds the consent_fragment layout variant that also contains left and right guidelines, using
 * the same dirty-bit scheme as ConsentFragmentBindingImpl. setViewModel marks bit 0x2 and requests
 * a rebind. executeBindings takes and clears the bits under the lock, sets the toolbar click
 * action from the view model, passes the model to the included consent_fields binding and then
 * runs that binding. The guidelines are found by resource id and handed to the base class, but
 * binding never touches them.
 */
package ru.gardetra.sbis.consent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.consent.BR;
import ru.gardetra.sbis.consent.R;

public class ConsentFragmentBindingSw600dpImpl extends ConsentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the toolbar, 2 the included consent_fields layout, and 3
        // and 4 the guidelines.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"consent_fields"},
            new int[] {2},
            new int[] {R.layout.consent_fields});
        // Views that have an id but no binding expression are mapped from id to slot, so
        // R.id.auth_guideline_left goes to slot 3 and R.id.auth_guideline_right to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_guideline_left, 3);
        sViewsWithIds.put(R.id.auth_guideline_right, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConsentFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the five slots from the layout tags, the include
        // table and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsentFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 fill the guideline fields that the default variant leaves null.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (ru.gardetra.sbis.consent.databinding.ConsentFieldsBinding) bindings[2]
            );
        this.authConsentSbisToolbar.setTag(null);
        setContainedBinding(this.consentFields);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding holds its own dirty bits, so it is invalidated separately.
        consentFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consentFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.consent.consent.ConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.consent.consent.ConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down, so the included layout observes with the same owner.
        consentFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included consentFields binding, the only observed field.
                return onChangeConsentFields((ru.gardetra.sbis.consent.databinding.ConsentFieldsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsentFields(ru.gardetra.sbis.consent.databinding.ConsentFieldsBinding ConsentFields, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits in one locked step keeps bits set by other threads
            // during this pass for the next one.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.consent.consent.ConsentViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelGetToolbarActionInvoke = null;

        // Non-zero after setViewModel (0x2) or invalidateAll (0x4). After only a child change
        // (0x1), the toolbar action and the model are not set again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    viewModelGetToolbarActionInvoke = viewModel.getToolbarAction();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authConsentSbisToolbar, viewModelGetToolbarActionInvoke);
            this.consentFields.setViewModel(viewModel);
        }
        // Runs after the model is passed on above, so the child binds against the new model.
        executeBindingsOn(consentFields);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consentFields
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
