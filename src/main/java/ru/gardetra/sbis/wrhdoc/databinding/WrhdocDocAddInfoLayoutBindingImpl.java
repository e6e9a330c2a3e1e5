/*
 * Shows up to two nomenclature preview titles from a list, and shows or hides the container and a
 * dots marker based on whether the list is null and how long it is. setNomPreview stores the list,
 * sets a dirty bit and schedules a rebind. executeBindings then takes and clears the bits under
 * the lock and pushes the derived visibility and titles into the four views. No observable fields
 * are tracked, so only setter calls or invalidateAll cause updates.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document;
import ru.gardetra.sbis.wrhdoc.presentation.list.view.BindingAttributeKt;

public class WrhdocDocAddInfoLayoutBindingImpl extends WrhdocDocAddInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means there are no id-only views: every located view carries a binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public WrhdocDocAddInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root container is 0, the first title 1, the second title 2 and the dots
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WrhdocDocAddInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocAddInfoDots.setTag(null);
        this.wrhdocAddInfoOne.setTag(null);
        this.wrhdocAddInfoTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2, the full refresh; executeBindings treats it and 0x1
                // alike under mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.nomPreview == variableId) {
                // Unchecked cast: a value that is not a List throws ClassCastException here.
                setNomPreview((List<Document.NomPreview>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNomPreview(@Nullable List<Document.NomPreview> NomPreview) {
        this.mNomPreview = NomPreview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nomPreview);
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
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass schedules a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        List<Document.NomPreview> nomPreview = mNomPreview;
        int nomPreviewSize = 0;
        boolean documentVisible = false;
        boolean documentMultiDocuments = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null list leaves the size at 0, so it hides both the container and the dots;
                // an empty list keeps the container visible but still hides the dots.
                if (nomPreview != null) {
                    // read nomPreview.size()
                    nomPreviewSize = nomPreview.size();
                }


                // nomPreview != null
                documentVisible = (nomPreview) != (null);


                // more than two previews: show the dots
                documentMultiDocuments = (nomPreviewSize) > (2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: three previews show the container and the dots, with titles from items 0
            // and 1; two previews give the same result without the dots.
            BindingKt.visibleOrGone(this.mboundView0, documentVisible);
            BindingKt.visibleOrGone(this.wrhdocAddInfoDots, documentMultiDocuments);
            // Positions 0 and 1 are passed even for a null or one-item list, so what appears for a
            // missing position depends on setDocumentTitle.
            BindingAttributeKt.setDocumentTitle(this.wrhdocAddInfoOne, nomPreview, 0);
            BindingAttributeKt.setDocumentTitle(this.wrhdocAddInfoTwo, nomPreview, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nomPreview
        flag 1 (0x2L): null
    flag mapping end*/
}
