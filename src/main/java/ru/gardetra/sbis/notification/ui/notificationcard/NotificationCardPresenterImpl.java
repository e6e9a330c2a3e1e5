/*
 * Presents the notification card. The UUID, read command, subscription manager and error handler
 * go to the base presenter, while this class handles card buttons and keeps the transition router
 * attached to the same view as the presenter. A button click hides the keyboard and runs at most
 * one of: a screen transition, a custom action or a notification update. It then applies any
 * preset action, such as closing the screen.
 */
package ru.gardetra.sbis.notification.ui.notificationcard;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.BaseNotificationCardPresenter;
import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;

/**
 * Реализация Презентера для {@link NotificationCardContract.View}
 */
public class NotificationCardPresenterImpl
        extends BaseNotificationCardPresenter<NotificationCardContract.View, NotificationCardVM<UniversalBindingItem>>
        implements NotificationCardContract.Presenter {


    /**
     * Обновляет уведомления по параметрам кнопки
     */
    @NonNull
    public final NotificationAsyncUpdateHelper updateHelper;
    /**
     * Осуществляет переходы, произведенные по кнопкам уведомления.
     */
    @NonNull
    public final NotificationIntentActionRouter intentActionRouter;

    /**
     * Создает презентер карточки уведомления.
     *
     * @param notificationUUID          UUID уведомления
     * @param notificationCardCommand   интерактор
     * @param errorHandler              для обработки ошибок полученных от интерактора
     * @param subscriptionManager       менеджер подписок на события
     * @param updateHelper              для обновления уведомлений
     * @param intentActionRouter        для осуществления переходов по кнопкам уведомления
     */
    public NotificationCardPresenterImpl(@NonNull NotificationUUID notificationUUID,
                                        @NonNull BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> notificationCardCommand,
                                        @NonNull ErrorHandler<SimpleInformationView.Content> errorHandler,
                                        @NonNull SubscriptionManager subscriptionManager,
                                        @NonNull NotificationAsyncUpdateHelper updateHelper,
                                        @NonNull NotificationIntentActionRouter intentActionRouter) {
        // The base takes the subscription manager before the error handler, the reverse of this
        // constructor's parameter order.
        super(notificationUUID, notificationCardCommand, subscriptionManager, errorHandler);
        this.updateHelper = updateHelper;
        this.intentActionRouter = intentActionRouter;
    }

    /**
     * Keyboard state reported by the view is ignored here.
     */
    @Override
    public void onKeyboardEvent(boolean isOpen) {
    }

    @Override
    public void onButtonClick(@NonNull BaseNotificationVM notification, @NonNull NotificationButtonVM button) {
        if (mView != null) {
            mView.hideKeyboard();
        }
        // Branches are tried in order and only the first match runs. When no view is attached, the
        // intent and dialog branches are skipped, and the chain falls through to the custom action
        // or the params update.
        if (button.getIntentAction() != null && mView != null) {
            intentActionRouter.performTransitionWithoutAnimation(button.getIntentAction());
        } else if (button.getDialogAction() != null && mView != null) {
            intentActionRouter.performTransition(button.getDialogAction());
        } else if (button.getCustomAction() != null) {
            button.getCustomAction().run();
        } else if (button.getParams() != null) {
            updateNotification(notification.getNotificationUuid(), button.getParams());
        }
        // Preset actions run in addition to the branch above. A button with params and
        // CLOSE_NOTIFICATION first sends the update, then closes the screen. OPEN_NOTIFICATION is
        // rejected with an exception on this screen.
        if (button.getPresetAction() != null && mView != null) {
            switch (button.getPresetAction()) {
                case OPEN_NOTIFICATION:
                    throw new UnsupportedOperationException("Open notification not supported here");
                case CLOSE_NOTIFICATION:
                    mView.closeScreen();
                    break;
            }
        }
    }

    public final void updateNotification(@NonNull NotificationUUID noteUuid, @NonNull Map<String, Object> params) {
        // Sends the button's key-value parameters to the update helper under the UUID of the
        // clicked item's notification.
        updateHelper.update(noteUuid, params);
    }

    @Override
    public void detachView() {
        // The router is released before the base detaches the view, mirroring attachView, which
        // attaches it before the base does.
        intentActionRouter.detachComponent();
        super.detachView();
    }

    @Override
    public void attachView(@NonNull NotificationCardContract.View view) {
        intentActionRouter.attachComponent(view);
        super.attachView(view);
    }
}
