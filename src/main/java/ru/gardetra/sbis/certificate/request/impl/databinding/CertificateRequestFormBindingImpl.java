/*
 * Binds a FormViewModel to the form layout: a title, a web view that shows HTML, a progress bar,
 * an agreement checkbox with its text, a share icon and two buttons. executeBindings registers
 * four observable sources, numbered 0 to 3. When any of them changes, onFieldChange sets the
 * single dirty bit and the library runs another pass. Each pass rewrites every bound view and
 * reattaches all four click listeners. The userAgreement value drives both the checkbox look and
 * whether the success button is enabled.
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
 * Binding implementation for certificate_request_form.
 */
public class CertificateRequestFormBindingImpl extends CertificateRequestFormBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.certificate_request_title, 1);
        sViewsWithIds.put(R.id.certificate_request_share, 2);
        sViewsWithIds.put(R.id.certificate_request_web_content, 4);
        sViewsWithIds.put(R.id.certificate_request_progress_bar, 5);
        sViewsWithIds.put(R.id.certificate_request_checkbox, 7);
        sViewsWithIds.put(R.id.certificate_request_agreements, 8);
        sViewsWithIds.put(R.id.certificate_request_button_success, 9);
        sViewsWithIds.put(R.id.certificate_request_button_error, 10);
    }
    /**
     * The layout's root, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CertificateRequestFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 11 slots with root in slot 0, so every index in sViewsWithIds must
        // stay below 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CertificateRequestFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the four registrations in executeBindings, slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (ru.gardetra.sbis.certificate.request.ui.view.AdvancedWebViewForBottomSheetDialog) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, after which setRootTag records
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until a model is set, that pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that touches mDirtyFlags holds this binding's monitor while it does so.
        synchronized(this) {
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
        boolean variableSet = true;
        // Only the viewModel variable is recognized; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if variable is not a FormViewModel.
            setViewModel((ru.gardetra.sbis.certificate.request.ui.fragment.form.FormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.form.FormViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the viewModel property are notified before the rebind is requested.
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
            // Cleared before the model is read, so a change that arrives mid-pass sets the bit
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.certificate.request.ui.fragment.form.FormViewModel viewModel = mViewModel;
        // Slots 0 and 3 hold LiveData and slots 1 and 2 hold observable fields; passing null drops
        // the registration, so an earlier model stops triggering rebinds.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.getHtml() : null);
        updateRegistration(1, viewModel != null ? viewModel.getProgressVisibility() : null);
        updateRegistration(2, viewModel != null ? viewModel.getUserAgreement() : null);
        updateLiveDataRegistration(3, viewModel != null ? viewModel.getAgreement() : null);
        // With a null model the views keep their last values and the old click listeners stay
        // attached.
        if (viewModel != null) {
            final ru.gardetra.sbis.certificate.request.ui.fragment.form.FormViewModel boundViewModel = viewModel;
            // getTitle is read but not registered, so a changed title shows only when some other
            // registered change causes a pass.
            ru.gardetra.sbis.certificate.request.ui.model.TextDataKt.setTextData(certificateRequestTitle, viewModel.getTitle());
            // loadHtml runs on every pass, including passes caused by the checkbox or the progress
            // flag, so it receives the current HTML again each time.
            ru.gardetra.sbis.certificate.request.ui.model.BindingUtilsKt.loadHtml(certificateRequestWebContent, viewModel.getHtml().getValue(), viewModel.getActionPageLoaded());
            certificateRequestProgressBar.setVisibility(viewModel.getProgressVisibility().get() ? android.view.View.VISIBLE : android.view.View.GONE);
            // The same userAgreement value is read separately for the checkbox here and for the
            // success button below.
            ru.gardetra.sbis.certificate.request.ui.model.BindingUtilsKt.changeCheckbox(certificateRequestCheckbox, viewModel.getUserAgreement().get());
            ru.gardetra.sbis.certificate.request.ui.model.TextDataKt.setTextData(certificateRequestAgreements, viewModel.getAgreement().getValue());
            ru.gardetra.sbis.certificate.request.ui.model.BindingUtilsKt.enableState(certificateRequestButtonSuccess, viewModel.getUserAgreement().get());
            // The lambdas capture this pass's model and call each action getter only when the view
            // is clicked.
            certificateRequestCheckbox.setOnClickListener(v -> boundViewModel.getActionCheckbox().invoke());
            certificateRequestShare.setOnClickListener(v -> boundViewModel.getActionShare().invoke());
            certificateRequestButtonSuccess.setOnClickListener(v -> boundViewModel.getActionSuccess().invoke());
            certificateRequestButtonError.setOnClickListener(v -> boundViewModel.getActionUserError().invoke());
        }
    }

    /**
     * All bits are set at construction, but invalidateAll in the constructor narrows them to the
     * single bit 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
