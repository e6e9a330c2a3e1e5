/*
 * Binds the heading row of a tender participant list by putting the ParticipantTitleItem title
 * into the content layout's notification title each time the model changes or the binding is
 * invalidated. setParticipantTitle and invalidateAll set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings takes and clears those bits before reading the model.
 * The header and details views are mapped and untagged but get no value here.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds ParticipantTitle: title. Null values only clear their views.
 */
public class NotificationTenderCardParticipantTitleItemBindingImpl extends NotificationTenderCardParticipantTitleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationTenderCardParticipantTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the header, 2 the content layout and 3 the
        // details.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationTenderCardParticipantTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate the views in mapBindings, so they are reset.
        this.mboundView0.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes the title even before a model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 1 alone passes the 0x3 test in executeBindings.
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
        // Any other id returns false with no change. A wrong object type under this id fails the
        // cast.
        if (ru.gardetra.sbis.notification.BR.ParticipantTitle == variableId) {
            setParticipantTitle((ru.gardetra.sbis.notification.adapter.tender.item.ParticipantTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipantTitle(@Nullable ru.gardetra.sbis.notification.adapter.tender.item.ParticipantTitleItem ParticipantTitle) {
        // Written before the flag, so the pass that sees bit 0 reads the new model.
        this.mParticipantTitle = ParticipantTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.ParticipantTitle);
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
            // Reading and clearing in one locked step keeps a setter that runs mid-pass from being
            // lost, because it sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.adapter.tender.item.ParticipantTitleItem participantTitle = mParticipantTitle;
        java.lang.CharSequence participantTitleGetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the title null, and null is passed on to
                // setNotificationTitle.
                if (participantTitle != null) {
                    // read ParticipantTitle.title
                    participantTitleGetTitle = participantTitle.getTitle();
                }
        }
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the title is written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.notificationContent.setNotificationTitle(participantTitleGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ParticipantTitle
        flag 1 (0x2L): null
      flag mapping end*/
}
