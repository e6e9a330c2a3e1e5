/*
 * Connects the inn layout to an InnViewModel in both directions. Text typed into the input flows
 * into the view model's inn LiveData, and that value plus the validation status flow back into the
 * input view. Both LiveData are observed through slots 0 and 1, and a change in either, or a new
 * view model, sets one dirty bit and queues executeBindings. That method re-registers the
 * observers, reinstalls all listeners and rewrites the values. Equality checks on both sides stop
 * the input and the LiveData from updating each other in a loop.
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
 * Binding implementation for certificate_request_inn.
 */
public class CertificateRequestInnBindingImpl extends CertificateRequestInnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 become the parent's title, input, hint and done button fields; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.certificate_request_title, 1);
        sViewsWithIds.put(R.id.certificate_request_inn_input, 2);
        sViewsWithIds.put(R.id.certificate_request_hint, 3);
        sViewsWithIds.put(R.id.certificate_request_button_done, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CertificateRequestInnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CertificateRequestInnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: inn at index 0 and validation status at index 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass so listeners and the initial inn are set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the variable and both observed fields.
                mDirtyFlags = 0x1L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Both observer slots land here and cause a full rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset first so changes made during this pass, such as the inn setValue from a
            // listener, queue another pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel viewModel = mViewModel;
        // With a null view model both observers are removed, and the block below is skipped, so
        // the views keep their last listeners and values.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.getInn() : null);
        updateLiveDataRegistration(1, viewModel != null ? viewModel.getValidationStatus() : null);
        if (viewModel != null) {
            // Final local for the lambdas; each pass installs fresh lambdas bound to the current
            // model.
            final ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel boundViewModel = viewModel;
            // Writes typed text into the inn LiveData only when it differs. For example, typing 12
            // sets the LiveData to 12, the observer rebinds, and the check below finds the input
            // already holds 12 and skips setValue.
            certificateRequestInnInput.setOnValueChanged((view, text) -> { if (!text.equals(boundViewModel.getInn().getValue())) boundViewModel.getInn().setValue(text); return kotlin.Unit.INSTANCE; });
            certificateRequestInnInput.setOnEditorActionListener(viewModel.getOnImeActionClick());
            // A null inn is shown as an empty string.
            String inn = viewModel.getInn().getValue() == null ? "" : viewModel.getInn().getValue();
            if (!inn.equals(certificateRequestInnInput.getValue())) certificateRequestInnInput.setValue(inn);
            // A null status leaves the input's current status in place.
            if (viewModel.getValidationStatus().getValue() != null) certificateRequestInnInput.setValidationStatus(viewModel.getValidationStatus().getValue());
            // The hint click passes the clicked view to the find-out handler, while the accept
            // handler takes no arguments.
            certificateRequestHint.setOnClickListener(v -> boundViewModel.getOnFindOutClick().invoke(v));
            certificateRequestButtonDone.setOnClickListener(v -> boundViewModel.getOnAcceptClick().invoke());
        }
    }

    /**
     * All bits set at first; the constructor replaces this with 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
