/*
 * Binds a chat-style message item, whose root is a single CloudView, to a
 * TimelineMessageItemVM.Default. The constructor maps the one view, clears its tag and calls
 * invalidateAll. setViewModel marks bit 0x1 and requests a rebind. executeBindings clears the
 * shared mDirtyFlags under the lock, reads the model's properties, and derives the sending state
 * from isReadByReceiver. It then pushes everything into the CloudView and applies two fixed flags
 * only on a full rebind.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.timeline.BR;

public class EdotimelineMessageItemBindingImpl extends EdotimelineMessageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found through binding tags, so no id table is needed.
        sViewsWithIds = null;
    }

    public EdotimelineMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the CloudView, which is also the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EdotimelineMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.cloud_view.CloudView) bindings[0]
            );
        this.cloudView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 triggers both the model-driven setters (through mask 0x3) and the
                // constant setters tested by 0x2 alone.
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
        // Only BR.viewModel is recognised. The value must be a TimelineMessageItemVM.Default or
        // the cast fails.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM.Default) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM.Default ViewModel) {
        // The model is stored before the dirty bit is set, so the scheduled pass reads the new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observed field changes ever reach this method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset atomically, so updates made during the bind schedule a new
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.design.cloud_view.content.utils.MessageBlockTextHolder viewModelTextHolder = null;
        ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool viewModelMessagesViewPool = null;
        java.util.Date viewModelDate = null;
        boolean viewModelIsReadByReceiver = false;
        ru.gardetra.sbis.design.cloud_view.model.SendingState viewModelSendingState = null;
        ru.gardetra.sbis.design.cloud_view.model.PersonModel viewModelAuthor = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnMessageClick = null;
        ru.gardetra.sbis.design.cloud_view.model.ReceiverInfo viewModelReceiver = null;
        java.util.Date viewModelTime = null;
        ru.gardetra.sbis.design.cloud_view.listener.AuthorClickListener viewModelAuthorClickListener = null;
        ru.gardetra.sbis.design.cloud_view.model.CloudViewData viewModelData = null;
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM.Default viewModel = mViewModel;
        // Fixed value passed to setEdited on full rebinds.
        boolean javaLangBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every local null or false. The CloudView is then cleared and
                // the sending state below falls back to SENT.
                if (viewModel != null) {
                    // read viewModel.textHolder
                    viewModelTextHolder = viewModel.getTextHolder();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.author
                    viewModelAuthor = viewModel.getAuthor();
                    // read viewModel.receiver
                    viewModelReceiver = viewModel.getReceiver();
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                    // read viewModel.authorClickListener
                    viewModelAuthorClickListener = viewModel.getAuthorClickListener();
                    // read viewModel.onMessageClick
                    viewModelOnMessageClick = viewModel.getOnMessageClick();
                    // read viewModel.isReadByReceiver()
                    viewModelIsReadByReceiver = viewModel.isReadByReceiver();
                    // read viewModel.messagesViewPool
                    viewModelMessagesViewPool = viewModel.getMessagesViewPool();
                }
            // Bits 0x8 and 0x4 record which branch of the read-state choice was taken. They are
            // set only on the local copy, and the checks below test only 0x3 and 0x2.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsReadByReceiver) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read viewModel.isReadByReceiver() ? SendingState.IS_READ : SendingState.SENT
                viewModelSendingState = (viewModelIsReadByReceiver) ? ru.gardetra.sbis.design.cloud_view.model.SendingState.IS_READ : ru.gardetra.sbis.design.cloud_view.model.SendingState.SENT;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All ten model-driven properties are rewritten together whenever either bit 0x1 or
            // 0x2 is set.
            this.cloudView.setOnMessageClickListener(viewModelOnMessageClick);
            this.cloudView.setViewPool(viewModelMessagesViewPool);
            this.cloudView.setTextHolder(viewModelTextHolder);
            this.cloudView.setAuthor(viewModelAuthor);
            this.cloudView.setData(viewModelData);
            this.cloudView.setDate(viewModelDate);
            this.cloudView.setOnAuthorClickListener(viewModelAuthorClickListener);
            this.cloudView.setReceiverInfo(viewModelReceiver);
            this.cloudView.setSendingState(viewModelSendingState);
            this.cloudView.setTime(viewModelTime);
        }
        // Only invalidateAll or the initial all-ones value sets 0x2. So setEdited(false) and
        // setPersonal(true) run on the first bind and after invalidateAll, but not after
        // setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cloudView.setEdited(javaLangBooleanFalse);
            this.cloudView.setPersonal(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
