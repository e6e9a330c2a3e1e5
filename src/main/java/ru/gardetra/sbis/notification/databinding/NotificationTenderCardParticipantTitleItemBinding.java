/*
 * Declares the typed binding for the heading row of a tender card participant list. It exposes a
 * notification header, a content layout and a details text view, and holds the
 * ParticipantTitleItem model. Static inflate and bind methods build the subclass for this layout,
 * which writes the model's title into the content layout.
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
 * Typed access to the views of notification_tender_card_participant_title_item and its ParticipantTitle variable. The subclass does the actual binding.
 */
public abstract class NotificationTenderCardParticipantTitleItemBinding extends ViewDataBinding {
  /**
   * Header view; the subclass binds no value to it.
   */
  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  /**
   * Receives the model's title through setNotificationTitle in the subclass.
   */
  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  /**
   * Details text; the subclass binds no value to it.
   */
  @NonNull
  public final android.widget.TextView notificationDetails;

  /**
   * The model last passed to setParticipantTitle; it is null until then.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.adapter.tender.item.ParticipantTitleItem mParticipantTitle;

  /**
   * The views come from the subclass's mapBindings slots 1 to 3 and are set once.
   */
  protected NotificationTenderCardParticipantTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeader = notificationHeader;
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setParticipantTitle(@Nullable ru.gardetra.sbis.notification.adapter.tender.item.ParticipantTitleItem participantTitle);

  @Nullable
  public ru.gardetra.sbis.notification.adapter.tender.item.ParticipantTitleItem getParticipantTitle() {
    return mParticipantTitle;
  }

  @NonNull
  public static NotificationTenderCardParticipantTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationTenderCardParticipantTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<NotificationTenderCardParticipantTitleItemBinding>inflateInternal(inflater, R.layout.notification_tender_card_participant_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationTenderCardParticipantTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root view.
    return ViewDataBinding.<NotificationTenderCardParticipantTitleItemBinding>inflateInternal(inflater, R.layout.notification_tender_card_participant_title_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationTenderCardParticipantTitleItemBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (NotificationTenderCardParticipantTitleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_tender_card_participant_title_item);
  }
}
