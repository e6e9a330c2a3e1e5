/*
 * Full-screen activity that shows one notification card. Callers build its launch Intent with
 * getIntent, and on first creation the activity passes that Intent's extras unchanged to a
 * NotificationCardFragment placed in its container.
 */
package ru.gardetra.sbis.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.base_components.AdjustResizeActivity;
import ru.gardetra.sbis.info_decl.model.NotificationType;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardFragment;

/**
 * Единый экран "Карточка уведомления".
 */

public class BaseNotificationCardActivity extends AdjustResizeActivity {

    /**
     * Packs the arguments under fixed extra keys, which the fragment receives as its extras. The
     * type is stored as its getValue() result, not as the enum, and documentUuid may be null.
     */
    @NonNull
    public static Intent getIntent(@NonNull Context context, @NonNull NotificationUUID uuid,
                                   @Nullable String documentUuid, @NonNull NotificationType type) {
        Intent intent = new Intent(context, BaseNotificationCardActivity.class);
        intent.putExtra("base_notification_uuid", uuid);
        intent.putExtra("base_document_uuid", documentUuid);
        intent.putExtra("base_type", type.getValue());
        return intent;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so that these enter and exit animations replace the default
        // transition for this close.
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.nothing,
                ru.gardetra.sbis.design.R.anim.right_out);
    }

    /**
     * Tag for the card fragment, so it can be looked up again with findFragmentByTag.
     */
    public static final String cardFragmentTag = NotificationCardFragment.class.getCanonicalName();

    @Override
    public int getContentViewId() {
        // Same container id that onCreate fills with the card fragment.
        return R.id.notification_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.notification_activity_base_card);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second card.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.notification_fragment_container,
                            NotificationCardFragment.newInstance(getIntent().getExtras()),
                            cardFragmentTag)
                    .commit();
        }
    }

    @Override
    public boolean swipeBackEnabled() {
        return true;
    }
}
