/*
 * Binds the power-of-attorney layout to a PoaViewModel. Two LiveData flags, observed through slots
 * 0 and 1, decide whether the start button panel and the done button are shown. Each pass also
 * hands the attachment viewer to the list view and wires the upload, print and done clicks. A new
 * view model or a change in either flag sets one dirty bit and queues executeBindings, which reads
 * the current values again.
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
 * Binding implementation for certificate_request_power_of_attorney.
 */
public class CertificateRequestPowerOfAttorneyBindingImpl extends CertificateRequestPowerOfAttorneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 become the parent's eight view fields in the order listed; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.certificate_request_title, 1);
        sViewsWithIds.put(R.id.certificate_request_hint, 2);
        sViewsWithIds.put(R.id.certificate_request_attachments_bg, 3);
        sViewsWithIds.put(R.id.certificate_request_attachments, 4);
        sViewsWithIds.put(R.id.certificate_request_button_panel_start, 5);
        sViewsWithIds.put(R.id.certificate_request_button_upload, 6);
        sViewsWithIds.put(R.id.certificate_request_button_print, 7);
        sViewsWithIds.put(R.id.certificate_request_button_done, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CertificateRequestPowerOfAttorneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CertificateRequestPowerOfAttorneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: start visibility at index 0 and end visibility at index 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass so visibility and handlers are set before the first frame that
        // runs bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the variable and both observed flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while the bit is set, from any change until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; other ids return false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaViewModel viewModel) {
        // Stored before the flag is set, so the queued pass reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in either visibility LiveData reruns the full binding.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the variables are read, so a change during the pass queues another
            // one.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaViewModel viewModel = mViewModel;
        // With a null model both observers are removed and the block below is skipped, so
        // visibility and handlers stay as last set.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.getStartButtonsVisibility() : null);
        updateLiveDataRegistration(1, viewModel != null ? viewModel.getEndButtonsVisibility() : null);
        if (viewModel != null) {
            final ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaViewModel boundViewModel = viewModel;
            // Called on every pass, not only when the model changes.
            ru.gardetra.sbis.certificate.request.ui.model.BindingUtilsKt.attachmentListView123(certificateRequestAttachments, viewModel.getAttachmentCardListViewer());
            // Only Boolean.TRUE shows the panel. False or a null value selects GONE, so the panel
            // takes no layout space; for example, a LiveData still holding null at start keeps the
            // panel hidden.
            certificateRequestButtonPanelStart.setVisibility(Boolean.TRUE.equals(viewModel.getStartButtonsVisibility().getValue()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // Same rule as the start panel, driven by the end-buttons LiveData.
            certificateRequestButtonDone.setVisibility(Boolean.TRUE.equals(viewModel.getEndButtonsVisibility().getValue()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // The handlers are read from boundViewModel at click time, not when the listener is
            // set.
            certificateRequestButtonUpload.setOnClickListener(v -> boundViewModel.getOnUploadClick().invoke());
            certificateRequestButtonPrint.setOnClickListener(v -> boundViewModel.getOnPrintClick().invoke());
            certificateRequestButtonDone.setOnClickListener(v -> boundViewModel.getOnDoneClick().invoke());
        }
    }

    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
