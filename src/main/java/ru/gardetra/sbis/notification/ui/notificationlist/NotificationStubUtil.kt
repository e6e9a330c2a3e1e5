/*
 * Builds stub configurations for empty or failed notification screens. Both public factories start
 * from newStubBuilder, whose default action calls onRefresh on the given presenter, then add their
 * own stubs and build. The card variant passes true for softFilterRefresh and adds one stub made
 * from two string resources. The list variant passes false and adds two case stubs, one of which
 * wires a clickable comment to resetFilter.
 */
package ru.gardetra.sbis.notification.ui.notificationlist

import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.notification.R

internal object NotificationStubUtil {

    @JvmStatic
    fun notificationCardStubs(presenter: LoadContentPresenter<*>): StubConfiguration {
        // The lambda receives the same presenter passed in here, so the default action ends in
        // presenter.onRefresh().
        return newStubBuilder(presenter, true) { various -> various.onRefresh() }
            .configureUnknownStub(R.string.notification_card_empty, R.string.notification_card_empty_comment)
            .build()
    }

    @JvmStatic
    fun notificationListStubs(presenter: NotificationListContract.Presenter): StubConfiguration {
        return newStubBuilder(presenter, false) { various -> various.onRefresh() }
            .configureByCase(StubViewCase.NO_NOTIFICATIONS.messageRes) { StubViewCase.NO_NOTIFICATIONS.content }
            .configureByCase(R.string.notification_list_empty_unread) {
                // The empty-unread stub shows the unclickable comment, and maps the clickable
                // comment string to presenter.resetFilter().
                ResourceImageStubContent(
                    StubViewCase.NO_FILTER_RESULTS.iconRes,
                    R.string.notification_list_empty_unread,
                    R.string.notification_list_empty_unread_comment_unclickable,
                    mapOf(R.string.notification_list_empty_unread_comment_clickable to { presenter.resetFilter() })
                )
            }
            .build()
    }

    /**
     * Generic over the presenter type so refreshFunc can call members of the concrete presenter
     * without a cast.
     */
    fun <T : BasePresenter<*>> newStubBuilder(
        presenter: T,
        softFilterRefresh: Boolean,
        refreshFunc: (T) -> Unit
    ): StubConfiguration.Builder {
        // The lambda captures presenter; refreshFunc runs only when this lambda is invoked, not
        // while the builder is made.
        return StubConfiguration.Builder()
            .default(softFilterRefresh) { refreshFunc(presenter) }
    }
}
