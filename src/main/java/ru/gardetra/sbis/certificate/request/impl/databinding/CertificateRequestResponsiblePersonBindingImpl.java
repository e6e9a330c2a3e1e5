/*
 * Binds the responsible-person layout to one nullable ResponsibilityFaceModel and shows the
 * person's title, phone and email from the LiveData that the model exposes. The constructor maps
 * five views, clears their tags, stores itself on the root and marks itself dirty. The setter and
 * any change of the observed LiveData set the one dirty bit and ask for a rebind. executeBindings
 * clears the bit, registers the LiveData again and writes the three fields. The header view is
 * only mapped by id and gets no value here.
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
 * Binding implementation for certificate_request_responsible_person.
 */
public class CertificateRequestResponsiblePersonBindingImpl extends CertificateRequestResponsiblePersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header has an id, so it takes slot 1. Slot 0 is the root, and slots 2 to 4 are
        // the three text views that mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.certificate_request_header, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CertificateRequestResponsiblePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CertificateRequestResponsiblePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the responsible-person LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that was used to find the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        // Any other id, viewModel included, returns false, because this layout declares no such
        // variable.
        if (BR.responsibilityFaceModel == variableId) {
            setResponsibilityFaceModel((ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        // Any change of the single LiveData sets the flag, and returning true asks the base class
        // for a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag first means that a change arriving during this pass is picked up
            // by the next one.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel responsibilityFaceModel = mResponsibilityFaceModel;
        // Null when the model is null, which removes the observer from the previous model's
        // LiveData.
        updateLiveDataRegistration(0, responsibilityFaceModel != null ? responsibilityFaceModel.getResponsibilityFace() : null);
        if (responsibilityFaceModel != null) {
            ru.gardetra.sbis.certificate.request.data.ResponsiblePersonData person = responsibilityFaceModel.getResponsibilityFace().getValue();
            // With no person yet, each of the three views still gets null instead of being
            // skipped.
            ru.gardetra.sbis.certificate.request.ui.model.TextDataKt.setTextData(mboundView2, person == null ? null : person.getTitle());
            ru.gardetra.sbis.certificate.request.ui.model.TextDataKt.setTextData(mboundView3, person == null ? null : person.getPhone());
            ru.gardetra.sbis.certificate.request.ui.model.TextDataKt.setTextData(mboundView4, person == null ? null : person.getEmail());
        }
    }

    /**
     * All bits are set at the start, and only bit 0x1 is used once the constructor has run
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
