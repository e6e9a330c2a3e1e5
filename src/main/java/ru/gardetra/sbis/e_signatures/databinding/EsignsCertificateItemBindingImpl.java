/*
 * Fills a certificate list item from a CertificateItemData model: the icon, the title, the
 * description and the renewal button. Setting the model raises a dirty bit and asks for a rebind.
 * executeBindings later clears the bits and copies the model's values into the views. A single bit
 * in mDirtyFlags, read and written under the object's lock, records every change, so each trigger
 * leads to a full refresh of all four views.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;

/**
 * Binding implementation for esigns_certificate_item.
 */
public class EsignsCertificateItemBindingImpl extends EsignsCertificateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * This custom view takes the model's renewal button model instead of text.
     */
    @NonNull
    private final ru.gardetra.sbis.e_signatures.base.RenewalBtnView mboundView5;

    public EsignsCertificateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of six slots; the private constructor
        // reads the views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EsignsCertificateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate each view, once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ru.gardetra.sbis.e_signatures.base.RenewalBtnView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules a rebind from the start. With no model set yet, that pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x1 is the only bit this layout uses and
                // stands for every change.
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.e_signatures.list.presentation.item_data.CertificateItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.list.presentation.item_data.CertificateItemData viewModel) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // model.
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
            // A change reported for any observed field marks the single bit and is always reported
            // as handled.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the model is read. A model set during
            // the copy raises the bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.e_signatures.list.presentation.item_data.CertificateItemData viewModel = mViewModel;
        // With a null model the views keep whatever they last showed.
        if (viewModel != null) {
            mboundView1.setText(viewModel.getIcon());
            mboundView3.setText(viewModel.getTitle());
            mboundView4.setText(viewModel.getDesc());
            // Example: an empty description sets the view to GONE, so it takes no space, while any
            // non-empty text makes it VISIBLE.
            mboundView4.setVisibility(viewModel.getDesc().isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
            // Passes the renewal button model to the custom view through a top-level Kotlin
            // function instead of a setter on the view.
            ru.gardetra.sbis.e_signatures.base.RenewalBtnVMKt.setRenewalVM(mboundView5, viewModel.getRenewalBtnVM());
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
