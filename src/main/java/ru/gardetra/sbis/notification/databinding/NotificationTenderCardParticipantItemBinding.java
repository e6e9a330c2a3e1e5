/*
 * Declares the typed binding for a tender card participant row: it exposes the money, organization
 * name and winner text views and holds the ParticipantItem model. Static inflate and bind methods
 * create the subclass for this layout, and that subclass fills the views from the model.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.notification.R;

/**
 * Typed access to the views of notification_tender_card_participant_item and its ParticipantData variable. The subclass does the actual binding.
 */
public abstract class NotificationTenderCardParticipantItemBinding extends ViewDataBinding {
  /**
   * Shows the participant's money value.
   */
  @NonNull
  public final android.widget.TextView notificationMoney;

  /**
   * Shows the participant's recipient name.
   */
  @NonNull
  public final android.widget.TextView notificationOrganizationName;

  /**
   * Made visible only when the participant is the winner, and gone otherwise.
   */
  @NonNull
  public final android.widget.TextView notificationWinner;

  /**
   * The model last passed to setParticipantData; it is null until then.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.adapter.tender.item.ParticipantItem mParticipantData;

  /**
   * The subclass passes the three views found by mapBindings; they are final and set once here.
   */
  protected NotificationTenderCardParticipantItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView notificationMoney, android.widget.TextView notificationOrganizationName, android.widget.TextView notificationWinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationMoney = notificationMoney;
    this.notificationOrganizationName = notificationOrganizationName;
    this.notificationWinner = notificationWinner;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setParticipantData(@Nullable ru.gardetra.sbis.notification.adapter.tender.item.ParticipantItem participantData);

  @Nullable
  public ru.gardetra.sbis.notification.adapter.tender.item.ParticipantItem getParticipantData() {
    return mParticipantData;
  }

  @NonNull
  public static NotificationTenderCardParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationTenderCardParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<NotificationTenderCardParticipantItemBinding>inflateInternal(inflater, R.layout.notification_tender_card_participant_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationTenderCardParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root view.
    return ViewDataBinding.<NotificationTenderCardParticipantItemBinding>inflateInternal(inflater, R.layout.notification_tender_card_participant_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationTenderCardParticipantItemBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (NotificationTenderCardParticipantItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_tender_card_participant_item);
  }
}
