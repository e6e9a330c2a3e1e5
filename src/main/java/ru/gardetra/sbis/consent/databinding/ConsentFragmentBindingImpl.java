/*
 * Binds the consent_fragment layout variant whose root ConstraintLayout holds a toolbar and an
 * included consent_fields layout but no guidelines. setViewModel sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits, sets the view model's toolbar action as
 * the toolbar's click action and passes the model to the included binding, then runs that binding.
 * The bits live in mDirtyFlags and are guarded by synchronizing on the binding.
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

public class ConsentFragmentBindingImpl extends ConsentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three view slots: 0 is the root, 1 the toolbar and 2 the included consent_fields
        // binding, which is registered as included inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"consent_fields"},
            new int[] {2},
            new int[] {R.layout.consent_fields});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConsentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConsentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included consentFields, which reaches onFieldChange as
        // id 0; both guidelines stay null in this variant.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (ru.gardetra.sbis.consent.databinding.ConsentFieldsBinding) bindings[2]
            );
        this.authConsentSbisToolbar.setTag(null);
        // Attaches the included binding as a child of this one.
        setContainedBinding(this.consentFields);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the first frame reflects the view model even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already makes every expression
                // run, so finer pending bits need not be kept.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included binding counts too, so this returns true while only the
        // child is dirty.
        if (consentFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, telling the caller this layout has no such
        // variable.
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
        consentFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsentFields((ru.gardetra.sbis.consent.databinding.ConsentFieldsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsentFields(ru.gardetra.sbis.consent.databinding.ConsentFieldsBinding ConsentFields, int fieldId) {
        // Only a change of all properties (BR._all) on the included binding sets bit 0x1;
        // single-property changes return false.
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
            // Copies and clears the bits under the lock, so a change arriving during binding sets
            // new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.consent.consent.ConsentViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelGetToolbarActionInvoke = null;

        // Mask 0x6 covers viewModel (0x2) and invalidateAll (0x4). With dirtyFlags 0x1 alone, both
        // blocks are skipped and only the child's bindings run.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // With a null view model the action stays null, and the toolbar receives a
                    // null click action.
                    viewModelGetToolbarActionInvoke = viewModel.getToolbarAction();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authConsentSbisToolbar, viewModelGetToolbarActionInvoke);
            this.consentFields.setViewModel(viewModel);
        }
        // Runs the included binding's pending work in the same pass, after it has received the
        // model.
        executeBindingsOn(consentFields);
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll then replaces them with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consentFields
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
