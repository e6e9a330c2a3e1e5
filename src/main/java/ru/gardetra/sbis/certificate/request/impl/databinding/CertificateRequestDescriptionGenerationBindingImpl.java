/*
 * Maps the inflated view tree into the fields of the parent type and keeps those views in step
 * with a DescriptionGenerateViewModel. A single dirty bit in mDirtyFlags is set by invalidateAll,
 * setViewModel and every observed change; requestRebind then has the library call executeBindings.
 * That method clears the bit and rewrites all bound views in one pass. The progress visibility
 * LiveData is registered in slot 0, so its updates reach onFieldChange and schedule the next pass.
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate.request.impl.BR;
import ru.gardetra.sbis.certificate.request.impl.R;

/**
 * Binding implementation for certificate_request_description_generation.
 */
public class CertificateRequestDescriptionGenerationBindingImpl extends CertificateRequestDescriptionGenerationBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the array that mapBindings builds; the
        // constructor reads slots 1, 2, 5, 6 and 7 by these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.certificate_request_prepare_generation_layout, 1);
        sViewsWithIds.put(R.id.certificate_request_title, 2);
        sViewsWithIds.put(R.id.certificate_request_button_panel_start, 5);
        sViewsWithIds.put(R.id.certificate_request_cancel, 6);
        sViewsWithIds.put(R.id.certificate_request_progress_bar, 7);
    }
    /**
     * The layout's root view, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CertificateRequestDescriptionGenerationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 8 slots with root in slot
        // 0, so every index in sViewsWithIds must stay below 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CertificateRequestDescriptionGenerationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the local field count, matching the single LiveData registration that
        // executeBindings makes in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, and setRootTag then records
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; if no model has been set by then, that pass changes no
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that reads or writes mDirtyFlags holds this binding's monitor while it does
        // so.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognized; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if variable is not a
            // DescriptionGenerateViewModel.
            setViewModel((ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property first, then asks for a rebind so that the
        // views follow the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the model is read, so a change that arrives during this
            // pass sets the bit again and causes a further pass instead of being lost.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateViewModel viewModel = mViewModel;
        // With a null model the slot 0 registration is dropped, so LiveData from an earlier model
        // no longer triggers rebinds.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.getProgressVisibility() : null);
        // With a null model the views keep the state from the last pass, including the old click
        // listeners.
        if (viewModel != null) {
            final ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateViewModel boundViewModel = viewModel;
            // Only Boolean.TRUE shows the bar; false, or a LiveData that has no value yet (null),
            // gives GONE.
            certificateRequestProgressBar.setVisibility(Boolean.TRUE.equals(viewModel.getProgressVisibility().getValue()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // Each lambda captures this pass's model and calls the getter at click time, so the
            // action that runs is whatever the model returns at the moment of the click.
            certificateRequestButtonPanelStart.setOnClickListener(v -> boundViewModel.getGoToNextScreen().invoke());
            certificateRequestCancel.setOnClickListener(v -> boundViewModel.getActionCancel().invoke());
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
