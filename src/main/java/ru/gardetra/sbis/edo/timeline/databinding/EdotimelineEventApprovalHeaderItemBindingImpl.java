/*
 * Fills the approval header views from an EventHeaderItemVM.Approval. The constructor maps the
 * layout's eight views into an array and passes seven of them to the base class. It then clears
 * their binding tags and marks everything dirty. setViewModel sets dirty bit 0x1 and asks for a
 * rebind. executeBindings takes a snapshot of the flags and clears them, reads each view model
 * property once, and writes the values into the views. mDirtyFlags is the shared state between
 * setters and the bind pass, and every access to it holds the lock on this.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.timeline.BR;
import ru.gardetra.sbis.edo.timeline.R;

public class EdotimelineEventApprovalHeaderItemBindingImpl extends EdotimelineEventApprovalHeaderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The author preposition view is found by its id rather than by a binding tag, and it
        // lands in slot 7. No data is written to it, so it never has its tag cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_author_preposition, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EdotimelineEventApprovalHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots, 0 to 7. Slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EdotimelineEventApprovalHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because no observable fields are watched, which is why
        // onFieldChange always returns false. Slot mapping: 6 is attachments, 5 is the comment, 3
        // is the avatar, 4 is the name, 7 is the preposition, 2 is the icon and 1 is the title.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView) bindings[6]
            , (ru.gardetra.sbis.design.text_span.text.expandable.impl.ExpandableTextViewWithSpannedButton) bindings[5]
            , (ru.gardetra.sbis.design.profile.person.PersonImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.approvalEventAttachments.setTag(null);
        this.approvalEventComment.setTag(null);
        this.eventAuthorAvatar.setTag(null);
        this.eventAuthorName.setTag(null);
        this.eventIcon.setTag(null);
        this.eventTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once the views are wired, so the first frame binds whatever model is set by then,
        // or empty values if none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". Plain assignment replaces any pending 0x1,
                // but nothing is lost because executeBindings treats either bit the same way
                // through the 0x3 mask.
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
        // Only BR.viewModel is accepted, and a value of any other type fails the cast. Unknown ids
        // return false so the caller can tell that this layout does not declare the variable.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Approval) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Approval ViewModel) {
        // The field is stored before the dirty bit is set, so a bind pass triggered by the bit
        // always sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // The flags are copied and reset inside the lock. A setViewModel call made during this
        // pass then sets a fresh bit and causes another pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Approval viewModel = mViewModel;
        java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel> viewModelAttachments = null;
        java.lang.CharSequence viewModelTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelAuthorAvatarData = null;
        boolean viewModelHasAttachments = false;
        android.text.Spannable viewModelApprovalComment = null;
        java.lang.CharSequence viewModelIcon = null;
        ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener viewModelAttachmentsActionListener = null;
        java.lang.CharSequence viewModelAuthorName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default of null or false. The views are
                // then rebound with empty text, no listener, no list and hasAttachments false.
                if (viewModel != null) {
                    // read viewModel.attachments
                    viewModelAttachments = viewModel.getAttachments();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.getOnClick();
                    // read viewModel.authorAvatarData
                    viewModelAuthorAvatarData = viewModel.getAuthorAvatarData();
                    // read viewModel.hasAttachments
                    viewModelHasAttachments = viewModel.getHasAttachments();
                    // read viewModel.approvalComment
                    viewModelApprovalComment = viewModel.getApprovalComment();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.attachmentsActionListener
                    viewModelAttachmentsActionListener = viewModel.getAttachmentsActionListener();
                    // read viewModel.authorName
                    viewModelAuthorName = viewModel.getAuthorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.approvalEventAttachments.setActionListener(viewModelAttachmentsActionListener);
            // Visibility of the attachments view follows hasAttachments independently of whether
            // the attachments list is empty.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.approvalEventAttachments, viewModelHasAttachments);
            this.approvalEventAttachments.submitList(viewModelAttachments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approvalEventComment, viewModelApprovalComment);
            this.eventAuthorAvatar.setData(viewModelAuthorAvatarData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventAuthorName, viewModelAuthorName);
            ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.setTextOrGone(this.eventIcon, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, viewModelTitle);
            // The click handler goes on the root container, so a tap anywhere in the header calls
            // the model's onClick.
            ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.setClickHandler(this.mboundView0, viewModelOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
