/*
 * Copies an AuthorityListItemData into one authority list row: a photo, four texts, and the
 * visibility of the two optional texts. setViewModel and invalidateAll record dirty bits under the
 * object lock and request a rebind. executeBindings then takes and clears the bits, reads the five
 * model values and applies them to the views. The constructor leaves a full rebind pending, so a
 * row with no model yet shows empty texts and hides both optional lines.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.signature.authority.BR;

/**
 * Bits in mDirtyFlags: 0x1 viewModel set, 0x2 full rebind.
 */
public class SignauthAuthorityListItemBindingImpl extends SignauthAuthorityListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, so everything reads as dirty until invalidateAll in the constructor sets it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public SignauthAuthorityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views: index 0 is the root LinearLayout, then the photo and the
        // four text views in 1 to 5, in the order of the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SignauthAuthorityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.profile.person.PersonImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags used by mapBindings to find bound views are cleared once each view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.signauthAuthorityPhoto.setTag(null);
        this.signauthAuthorityFaceName.setTag(null);
        this.signauthAuthorityFaceDesc.setTag(null);
        this.signauthAuthorityDesc.setTag(null);
        this.signauthAuthorityExpirationDate.setTag(null);
        // Ties the binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 absorbs any pending model bit into a full rebind. executeBindings
                // treats both cases the same way.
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
        // Only BR.viewModel is accepted, and only then is true returned. A value that is not an
        // AuthorityListItemData fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData ViewModel) {
        // Stored before flagging so the next rebind reads the new model. For example, on a fresh
        // binding 0x2 is pending, and ORing 0x1 makes 0x3.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock setViewModel uses means a model set during view
        // updates raises a new bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData viewModel = mViewModel;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelFacePhotoData = null;
        java.lang.CharSequence viewModelFaceName = null;
        java.lang.CharSequence viewModelFaceDesc = null;
        java.lang.CharSequence viewModelDesc = null;
        java.lang.CharSequence viewModelExpirationDate = null;

        // Mask 0x3 matches either bit, so any dirty state rereads all five values. When the model
        // is null, all five stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.facePhotoData
                    viewModelFacePhotoData = viewModel.getFacePhotoData();
                    // read viewModel.faceName
                    viewModelFaceName = viewModel.getFaceName();
                    // read viewModel.faceDesc
                    viewModelFaceDesc = viewModel.getFaceDesc();
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                    // read viewModel.expirationDate
                    viewModelExpirationDate = viewModel.getExpirationDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null PhotoData from a null model is passed to the photo view unchanged.
            this.signauthAuthorityPhoto.setData(viewModelFacePhotoData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signauthAuthorityFaceName, viewModelFaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signauthAuthorityFaceDesc, viewModelFaceDesc);
            // Only null hides the face description. An empty but non-null text keeps the view
            // VISIBLE, showing an empty line.
            this.signauthAuthorityFaceDesc.setVisibility(viewModelFaceDesc == null ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signauthAuthorityDesc, viewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signauthAuthorityExpirationDate, viewModelExpirationDate);
            // The expiration date follows the same rule, hidden only when null. The face name and
            // description above are never hidden here.
            this.signauthAuthorityExpirationDate.setVisibility(viewModelExpirationDate == null ? View.GONE : View.VISIBLE);
        }
    }
}
