/*
 * Renders the selected certificate from a CertificateItemData.Selected model: setViewModel stores
 * it, marks it changed and requests a rebind, and executeBindings reads the icon and certificate,
 * then the certificate's owner, company and owner position, and writes them into the text views.
 * The owner position view is hidden when that text is null or empty. mDirtyFlags is copied and
 * cleared under the object's lock, so a model set during a pass causes another pass. No click
 * listeners are attached here.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_selection.BR;
import ru.gardetra.sbis.certificate_selection.R;

public class CertselectSelectedItemBindingImpl extends CertselectSelectedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow icon is found by id, at slot 5; the others are found by binding tags,
        // with the container as root at slot 0.
        sViewsWithIds.put(R.id.certselect_selected_arrow_icon, 5);
    }

    public CertselectSelectedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the container and its five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CertselectSelectedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by position: 5 arrow, 3 company, 0 container, 2 person, 4 position, 1 type icon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Mapping markers are cleared on the tagged views; the arrow icon is skipped because it
        // was located by id, not by tag.
        this.certselectSelectedCompany.setTag(null);
        this.certselectSelectedItemContainer.setTag(null);
        this.certselectSelectedPerson.setTag(null);
        this.certselectSelectedPersonPosition.setTag(null);
        this.certselectSelectedTypeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, which executeBindings tests together with 0x1 through
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted; other ids return false, and a value of another type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.certificate_selection.data.CertificateItemData.Selected) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.certificate_selection.data.CertificateItemData.Selected ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 so an earlier invalidateAll is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a model set later in this method schedule a
            // fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.design.SbisMobileIcon.Icon viewModelIcon = null;
        java.lang.String viewModelCertificateOwnerPosition = null;
        java.lang.String viewModelCertificateCompany = null;
        int viewModelCertificateOwnerPositionViewVisibility = 0;
        int viewModelCertificateOwnerPositionLength = 0;
        boolean viewModelCertificateOwnerPositionLengthEqualsZero = false;
        java.lang.String viewModelCertificateOwner = null;
        ru.gardetra.sbis.cryptography.generated.Certificate viewModelCertificate = null;
        // Reading the field once keeps the whole pass on one model.
        ru.gardetra.sbis.certificate_selection.data.CertificateItemData.Selected viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the icon and certificate stay null, so all three texts become
                // null and the position view is hidden.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.certificate
                    viewModelCertificate = viewModel.getCertificate();
                }


                // A null certificate leaves owner, company and position null even when the model
                // exists.
                if (viewModelCertificate != null) {
                    // read viewModel.certificate.ownerPosition
                    viewModelCertificateOwnerPosition = viewModelCertificate.getOwnerPosition();
                    // read viewModel.certificate.company
                    viewModelCertificateCompany = viewModelCertificate.getCompany();
                    // read viewModel.certificate.owner
                    viewModelCertificateOwner = viewModelCertificate.getOwner();
                }


                // read viewModel.certificate.ownerPosition.length()
                viewModelCertificateOwnerPositionLength = ((viewModelCertificateOwnerPosition) != null) ? viewModelCertificateOwnerPosition.length() : 0;


                // read viewModel.certificate.ownerPosition.length() == 0
                viewModelCertificateOwnerPositionLengthEqualsZero = (viewModelCertificateOwnerPositionLength) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCertificateOwnerPositionLengthEqualsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.certificate.ownerPosition.length() == 0 ? View.GONE : View.VISIBLE
                viewModelCertificateOwnerPositionViewVisibility = ((viewModelCertificateOwnerPositionLengthEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certselectSelectedCompany, viewModelCertificateCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certselectSelectedPerson, viewModelCertificateOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certselectSelectedPersonPosition, viewModelCertificateOwnerPosition);
            // Example: ownerPosition null or "" gives length 0 and GONE; a position of "Director"
            // gives length 8 and VISIBLE. The text is set just before, even when the view ends up
            // hidden.
            this.certselectSelectedPersonPosition.setVisibility(viewModelCertificateOwnerPositionViewVisibility);
            // The icon is passed as read, so a null model sends null to setMobileIcon.
            ru.gardetra.sbis.common.util.BindingAdapters.setMobileIcon(this.certselectSelectedTypeIcon, viewModelIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.certificate.ownerPosition == null || viewModel.certificate.ownerPosition.length() == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.certificate.ownerPosition == null || viewModel.certificate.ownerPosition.length() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
