/*
 * Binds one LinkedDocItemData to the extended linked document row, which holds five text views, a
 * person photo collage and the root ConstraintLayout. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit is set, it reads every field of the view model and applies the text, visibility,
 * click action and padding to the views. A null view model binds null texts, false visibilities,
 * no click action and zero padding.
 */
package ru.gardetra.sbis.edo.linked_docs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;
import ru.gardetra.sbis.edo.linked_docs.BR;
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData;
import ru.gardetra.sbis.edo.linked_docs.screen.presentation.BindingUtilsKt;

public class EdolinkeddocsExtendedItemBindingImpl extends EdolinkeddocsExtendedItemBinding {

    /**
     * There is no id map, so mapBindings finds all seven views by the tags the layout gives them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Maps the inflated hierarchy into seven slots: index 0 is the root and 1 to 6 are the child
     * views, which the private constructor then casts.
     */
    public EdolinkeddocsExtendedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EdolinkeddocsExtendedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of watched observable fields is 0, because the row reacts only when the whole
        // view model is replaced.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (PersonCollageView) bindings[5]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[0]
            );
        // Clears each view's tag once the view has been located.
        this.edolinkeddocsComment.setTag(null);
        this.edolinkeddocsDate.setTag(null);
        this.edolinkeddocsHeader.setTag(null);
        this.edolinkeddocsPersonName.setTag(null);
        this.edolinkeddocsPersonPhoto.setTag(null);
        this.edolinkeddocsRegulations.setTag(null);
        this.edolinkeddocsRoot.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Forces a first full bind even if no view model is ever set; the views then get null
        // texts, false visibility and zero padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, which does no harm, since 0x2 alone already passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including the initial all-ones value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false. A value that is not a
     * LinkedDocItemData fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LinkedDocItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LinkedDocItemData ViewModel) {
        // The field is written outside the lock; the dirty bit set under the lock is what
        // executeBindings reads later.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable viewModel property, then schedules a rebind instead
        // of binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags in one locked step means a setViewModel call that
        // arrives during the pass sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so the whole pass uses a single instance even if it is
        // replaced meanwhile.
        LinkedDocItemData viewModel = mViewModel;
        // These defaults stay in place when the view model is null.
        int viewModelPaddingResId = 0;
        String viewModelComment = null;
        String viewModelDate = null;
        String viewModelHeader = null;
        String viewModelPersonName = null;
        String viewModelValidRegulations = null;
        List<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelPersonPhotoDataList = null;
        boolean viewModelIsCommentVisible = false;
        boolean viewModelIsDateVisible = false;
        boolean viewModelIsHeaderVisible = false;
        boolean viewModelIsPersonDataVisible = false;
        boolean viewModelIsRegulationsVisible = false;
        Function0<Unit> viewModelOnClick = null;

        // Mask 0x3 covers both bits: flags 0x1 after setViewModel or 0x2 after invalidateAll both
        // give a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelPaddingResId = viewModel.getPaddingResId();
                    viewModelComment = viewModel.getComment();
                    viewModelDate = viewModel.getDate();
                    viewModelHeader = viewModel.getHeader();
                    viewModelPersonName = viewModel.getPersonName();
                    viewModelValidRegulations = viewModel.getValidRegulations();
                    viewModelPersonPhotoDataList = viewModel.getPersonPhotoDataList();
                    viewModelIsCommentVisible = viewModel.isCommentVisible();
                    viewModelIsDateVisible = viewModel.isDateVisible();
                    viewModelIsHeaderVisible = viewModel.isHeaderVisible();
                    viewModelIsPersonDataVisible = viewModel.isPersonDataVisible();
                    viewModelIsRegulationsVisible = viewModel.isRegulationsVisible();
                    viewModelOnClick = viewModel.getOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.edolinkeddocsComment, viewModelComment);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.edolinkeddocsComment, viewModelIsCommentVisible);
            TextViewBindingAdapter.setText(this.edolinkeddocsDate, viewModelDate);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.edolinkeddocsDate, viewModelIsDateVisible);
            TextViewBindingAdapter.setText(this.edolinkeddocsHeader, viewModelHeader);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.edolinkeddocsHeader, viewModelIsHeaderVisible);
            TextViewBindingAdapter.setText(this.edolinkeddocsPersonName, viewModelPersonName);
            // The person-data flag drives the visibility of both the name and the photo, so they
            // show and hide together.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.edolinkeddocsPersonName, viewModelIsPersonDataVisible);
            // The collage's data is replaced only for a non-null list; with a null list, only its
            // visibility is applied.
            if (viewModelPersonPhotoDataList != null) {
                this.edolinkeddocsPersonPhoto.setDataList(viewModelPersonPhotoDataList);
            }
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.edolinkeddocsPersonPhoto, viewModelIsPersonDataVisible);
            TextViewBindingAdapter.setText(this.edolinkeddocsRegulations, viewModelValidRegulations);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.edolinkeddocsRegulations, viewModelIsRegulationsVisible);
            BindingUtilsKtKt.setActionOnClick(this.edolinkeddocsRoot, viewModelOnClick);
            // The same padding resource id goes into the first three padding positions, and 0 goes
            // into the last.
            BindingUtilsKt.setPaddingRes(this.edolinkeddocsRoot, viewModelPaddingResId, viewModelPaddingResId, viewModelPaddingResId, 0);
        }
    }
    /**
     * Starts with every bit set, and the constructor then narrows it to 0x2 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
