/*
 * Binds the stub list item by copying the model's content ObservableField into the StubView with
 * setContent. The same dirty-bit scheme is used as in the pagination binding: setViewModel sets
 * 0x2, invalidateAll sets 0x4, and a change of the observed field sets 0x1. The base class then
 * runs executeBindings, which clears the mask under the lock and re-reads the content. The
 * ObservableField is watched at local slot 0, and its listener moves whenever the model is
 * replaced.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.BR;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutStubItemViewModel;

public class InOutDocumentsListItemStubBindingImpl extends InOutDocumentsListItemStubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings gets no lookup tables.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public InOutDocumentsListItemStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 1 view is mapped: index 0, the StubView, which is both the root and the only bound
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InOutDocumentsListItemStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed content field.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[0]
            );
        // Removes the binding marker tag so the stub's tag is free for other use.
        this.inoutListItemStub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; any bit within 0x7 makes executeBindings push
                // the content again.
                mDirtyFlags = 0x4L;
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
        // Any variable id other than viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((InOutStubItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InOutStubItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flags the model as replaced so the next pass reads content from the new model and
            // moves the listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<ru.gardetra.sbis.design.stubview.StubViewContent>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<ru.gardetra.sbis.design.stubview.StubViewContent> ViewModelContent, int fieldId) {
        // Only a whole-object change (BR._all) counts; true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change that arrives during the
            // bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutStubItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.stubview.StubViewContent> viewModelContent = null;
        ru.gardetra.sbis.design.stubview.StubViewContent viewModelContentGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // Moves the slot 0 listener to the current content field, or removes it when the
                // model or field is null.
                updateRegistration(0, viewModelContent);


                // When the model or the field is null, the stub gets null content through
                // setContent below.
                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.inoutListItemStub.setContent(viewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
