/*
 * Binds the reject-screen layout to two nullable variables, a reject view model and a
 * responsible-person model, and keeps the views in step with one LiveData from each. The
 * constructor maps seven views out of the inflated tree, clears their tags and marks everything
 * dirty. The setters and every LiveData change set one dirty bit and ask for a rebind.
 * executeBindings then clears the bit, registers both LiveData sources again and writes the hint
 * text, the button listener and the person's title, phone and email. Because only one bit exists,
 * any change redraws every bound view.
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
 * Binding implementation for certificate_request_reject.
 */
public class CertificateRequestRejectBindingImpl extends CertificateRequestRejectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout includes no other binding layouts, so sIncludes stays null. The three views
        // with ids take slots 1 to 3, slot 0 is the root LinearLayout, and slots 4 to 6 are the
        // untagged-by-id text views that mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.certificate_request_title, 1);
        sViewsWithIds.put(R.id.certificate_request_hint, 2);
        sViewsWithIds.put(R.id.certificate_request_button_error, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public CertificateRequestRejectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CertificateRequestRejectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 holds the comment-text LiveData and
        // slot 1 the responsible-person LiveData, which match the indexes passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding(root)
        // returns it. invalidateAll then requests the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x1 is the only flag this layout
                // uses.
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
        // Returns true only for the two variable ids of this layout. An object of the wrong type
        // for a known id fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectViewModel) variable);
        }
        else if (BR.responsibilityFaceModel == variableId) {
            setResponsibilityFaceModel((ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners of this binding that the variable changed.
        // requestRebind schedules executeBindings instead of running it now, so a run of setter
        // calls leads to a single binding pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setResponsibilityFaceModel(@Nullable ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel responsibilityFaceModel) {
        this.mResponsibilityFaceModel = responsibilityFaceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.responsibilityFaceModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of either LiveData sets the single flag, whatever localFieldId says.
        // Returning true tells the base class that a rebind is needed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the variables are read. A change that arrives while this
            // pass runs therefore sets the flag again and schedules another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectViewModel viewModel = mViewModel;
        ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel responsibilityFaceModel = mResponsibilityFaceModel;
        // Registration follows the current variables. Null drops the observer of a cleared model,
        // and a new LiveData moves observation to it. The slot numbers must stay below the local
        // field count of 2 given to the constructor.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.getCommentTextData() : null);
        updateLiveDataRegistration(1, responsibilityFaceModel != null ? responsibilityFaceModel.getResponsibilityFace() : null);
        if (viewModel != null) {
            final ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectViewModel boundViewModel = viewModel;
            ru.gardetra.sbis.certificate.request.ui.model.TextDataKt.setTextData(certificateRequestHint, viewModel.getCommentTextData().getValue());
            // Each pass sets a new listener that captures the view model of that pass, so a click
            // invokes actionChange on the view model bound at that time.
            certificateRequestButtonError.setOnClickListener(v -> boundViewModel.getActionChange().invoke());
        }
        if (responsibilityFaceModel != null) {
            ru.gardetra.sbis.certificate.request.data.ResponsiblePersonData person = responsibilityFaceModel.getResponsibilityFace().getValue();
            // When the LiveData holds no person yet, each of the three views is still handed null,
            // so no call is skipped.
            ru.gardetra.sbis.certificate.request.ui.model.TextDataKt.setTextData(mboundView4, person == null ? null : person.getTitle());
            ru.gardetra.sbis.certificate.request.ui.model.TextDataKt.setTextData(mboundView5, person == null ? null : person.getPhone());
            ru.gardetra.sbis.certificate.request.ui.model.TextDataKt.setTextData(mboundView6, person == null ? null : person.getEmail());
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll. After that only bit 0x1 is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
