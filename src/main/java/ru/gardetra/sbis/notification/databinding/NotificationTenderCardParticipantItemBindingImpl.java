/*
 * Binds one participant row of a tender card. Recipient name and money value go to text views, the
 * winner mark is shown or hidden, and the root's bottom padding depends on whether the row is
 * last. setParticipantData and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings takes and clears them, reads all four model values at once and
 * applies every view in one step. A null model yields null texts, a hidden winner mark and the
 * default bottom padding, because both booleans stay false.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a tender participant: name, offer sum, the winner mark and the bottom padding of the last row;
 * a null model clears them.
 */
public class NotificationTenderCardParticipantItemBindingImpl extends NotificationTenderCardParticipantItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationTenderCardParticipantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the organization name, 2 the money and 3 the
        // winner mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationTenderCardParticipantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order: money is slot 2 and organization name is slot 1,
        // matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags were only needed by mapBindings to locate the views, so they are reset.
        this.notificationMoney.setTag(null);
        this.notificationOrganizationName.setTag(null);
        this.notificationWinner.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies texts, visibility and padding even
        // with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 1 alone passes the 0x3 test.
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
        // Any other id returns false and changes nothing. A wrong object type under this id fails
        // the cast.
        if (ru.gardetra.sbis.notification.BR.ParticipantData == variableId) {
            setParticipantData((ru.gardetra.sbis.notification.adapter.tender.item.ParticipantItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipantData(@Nullable ru.gardetra.sbis.notification.adapter.tender.item.ParticipantItem ParticipantData) {
        // Written before the flag, so the pass that sees bit 0 reads the new model.
        this.mParticipantData = ParticipantData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.ParticipantData);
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
            // Taking and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.adapter.tender.item.ParticipantItem participantData = mParticipantData;
        java.lang.String participantDataRecipientName = null;
        java.lang.String participantDataMoneyValue = null;
        // These are the values used when the model is null: false hides the winner mark and picks
        // the default padding.
        boolean participantDataIsWinner = false;
        boolean participantDataIsLast = false;
        int participantDataIsWinnerViewVISIBLEViewGONE = 0;
        float mboundView0AndroidDimenNotificationItemPadding = 0f;

        if ((dirtyFlags & 0x3L) != 0) {
                // All four values are read together, so any model change refreshes all four views.
                if (participantData != null) {
                    // read ParticipantData.recipientName
                    participantDataRecipientName = participantData.getRecipientName();
                    // read ParticipantData.moneyValue
                    participantDataMoneyValue = participantData.getMoneyValue();
                    // read ParticipantData.isWinner
                    participantDataIsWinner = participantData.getIsWinner();
                    // read ParticipantData.isLast
                    participantDataIsLast = participantData.getIsLast();
                }
            // Bits 0x4 or 0x8, and 0x10 or 0x20, record which branch of each choice was taken, as
            // in the flag mapping. They go into the local copy only and lie outside the 0x3 mask,
            // so they never change what is applied below. Example: a winner that is not last gives
            // 0x1 | 0x8 | 0x10 = 0x19.
            if((dirtyFlags & 0x3L) != 0) {
                if(participantDataIsWinner) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                if(participantDataIsLast) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read ParticipantData.isWinner ? View.VISIBLE : View.GONE
                participantDataIsWinnerViewVISIBLEViewGONE = participantDataIsWinner ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ParticipantData.isLast ? @dimen/notification_item_padding : @dimen/notification_tender_card_participant_item_default_bottom_padding
                mboundView0AndroidDimenNotificationItemPadding = participantDataIsLast ? mboundView0.getResources().getDimension(ru.gardetra.sbis.notification.R.dimen.notification_item_padding) : mboundView0.getResources().getDimension(ru.gardetra.sbis.notification.R.dimen.notification_tender_card_participant_item_default_bottom_padding);
        }
        // The padding was read in pixels from the root's resources: a last row gets
        // notification_item_padding, and any other row gets the default participant bottom
        // padding.
        if ((dirtyFlags & 0x3L) != 0) {
            // Changes only the bottom padding of the root and keeps its other paddings.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, mboundView0AndroidDimenNotificationItemPadding);
            // A null text, from a null model or a null getter result, leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationMoney, participantDataMoneyValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationOrganizationName, participantDataRecipientName);
            // VISIBLE only for a winner; otherwise GONE, so the mark takes no space in the row.
            this.notificationWinner.setVisibility(participantDataIsWinnerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ParticipantData
        flag 1 (0x2L): null
        flag 2 (0x4L): ParticipantData.isWinner ? View.VISIBLE : View.GONE
        flag 3 (0x8L): ParticipantData.isWinner ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ParticipantData.isLast ? @dimen/notification_item_padding : @dimen/notification_tender_card_participant_item_default_bottom_padding
        flag 5 (0x20L): ParticipantData.isLast ? @dimen/notification_item_padding : @dimen/notification_tender_card_participant_item_default_bottom_padding
      flag mapping end*/
}
