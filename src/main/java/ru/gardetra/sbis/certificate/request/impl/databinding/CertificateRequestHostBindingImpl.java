/*
 * Keeps the host layout's progress bar in step with a ProgressModel. executeBindings registers the
 * model's progress visibility observable in slot 0. When that value changes, onFieldChange sets
 * the single dirty bit and the library runs another pass. That pass shows or hides the bar.
 * setProgressModel follows the same path when the model itself is replaced.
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
 * Binding implementation for certificate_request_host.
 */
public class CertificateRequestHostBindingImpl extends CertificateRequestHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar id maps to slot 1 of the mapped array, which the constructor reads.
        sViewsWithIds.put(R.id.certificate_request_progress_bar, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CertificateRequestHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 slots: the FrameLayout root in slot 0 and the progress bar in slot
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CertificateRequestHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up matches the single observable registration in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, after which setRootTag records
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only the progressModel variable is recognized; any other id leaves the binding unchanged
        // and returns false.
        if (BR.progressModel == variableId) {
            // The cast throws ClassCastException if variable is not a ProgressModel.
            setProgressModel((ru.gardetra.sbis.certificate.request.ui.model.ProgressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgressModel(@Nullable ru.gardetra.sbis.certificate.request.ui.model.ProgressModel progressModel) {
        this.mProgressModel = progressModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the progressModel property are notified before the rebind is requested.
        notifyPropertyChanged(BR.progressModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are ignored; any change in slot 0 sets the single dirty bit, and returning true
        // reports the change as taken.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the model is read, so a visibility change during this pass sets the
            // bit again and causes another pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.certificate.request.ui.model.ProgressModel progressModel = mProgressModel;
        // A null model drops the slot 0 registration, so an earlier model's observable stops
        // triggering rebinds.
        updateRegistration(0, progressModel != null ? progressModel.getProgressVisibility() : null);
        // With a null model the bar keeps the visibility it had after the last pass.
        if (progressModel != null) {
            // A true value shows the bar and a false value gives GONE, so the hidden bar takes no
            // space in the layout.
            certificateRequestProgressBar.setVisibility(progressModel.getProgressVisibility().get() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
