/*
 * Shows the list of encryption participants for one attachment on top of a two-way pagination
 * presenter that is set up to fetch the whole list at once. It uses a huge page size and turns off
 * newer-page pagination and auto-loading. The injected list command loads the data by
 * AttachmentId. The empty-list and error hooks act only while isEmptyState holds: preparation is
 * done, no sync or older-page progress is shown, no newer page is pending, and the list is null or
 * empty.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import javax.inject.Inject

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.base.presentation.showErrorStub
import ru.gardetra.sbis.attachments.base.presentation.showNoDataStub
import ru.gardetra.sbis.attachments.base.presentation.showNoInternetStub
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

import timber.log.Timber

/**
 * Реализация [EncryptionParticipantsPresenter]
 *
 * @param subscriptionManager зависимость для подписки на события
 * @param networkUtils объект для пользования возможностями сети
 * @param uiFilter фильтр списка
 * @param listCommand команда получения списка
 */
internal class EncryptionParticipantsPresenterImpl @Inject constructor(
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    uiFilter: EncryptionParticipantsUiFilter,
    private val listCommand: ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>
) : ListAbstractTwoWayPaginationPresenter<EncryptionParticipantsView, EncryptionParticipantVM, EncryptionParticipantsUiFilter, AttachmentId>(
    uiFilter,
    subscriptionManager,
    networkUtils
), EncryptionParticipantsPresenter {

    override fun getListObservableCommand(): ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId> =
        listCommand

    /**
     * Int.MAX_VALUE asks for the whole list in one page, so a single request covers it while the
     * next two flags turn off further paging.
     */
    override fun getPageSize(): Int = Int.MAX_VALUE

    override fun isNewerPaginationSupported(): Boolean = false

    override fun isNeedAutoLoadingNextPage(): Boolean = false

    override fun isNeedToDisplayViewState(): Boolean = true

    /**
     * Идентификатор строки для пустого списка участников
     */
    override fun getEmptyViewErrorId(): Int = R.string.attachments_encryption_participants_empty

    /**
     * The list and count arguments are ignored. Only isEmptyState decides, and offset is passed on
     * to the no-data stub.
     */
    override fun showEmptyViewIfNeeded(view: EncryptionParticipantsView, list: List<EncryptionParticipantVM>?, offset: Int, count: Int) {
        if (isEmptyState) {
            view.showNoDataStub(offset)
        }
    }

    /**
     * An error replaces the content with a stub only in the empty state. Once rows are loaded, it
     * is dropped here and the rows stay on screen. With no attached view, nothing happens.
     */
    override fun processUpdatingDataListError(error: Throwable) {
        val view = mView ?: return
        if (isEmptyState) {
            when (error) {
                is NetworkException -> view.showNoInternetStub()
                is AttachmentException -> view.showErrorStub(message = error.errorUserMessage)
                else -> {
                    // Only unexpected errors are logged. Network and attachment errors go to the
                    // user as a specific stub.
                    Timber.e(error)
                    view.showErrorStub()
                }
            }
        }
    }

    override fun displayViewState(view: EncryptionParticipantsView) {
        // The base state is restored first and the presenter's own list and offset are pushed
        // after it, so the view ends with the stored data.
        super.displayViewState(view)
        view.updateDataList(dataList, mDataListOffset)
    }

    /**
     * Определит, находимся ли мы в состояние, когда список участников загружен, но пуст
     *
     * @return признак пустого состояния
     */
    private val isEmptyState: Boolean
        get() = mPrepared && !mShowSyncProcess && !mShowOlderProgress && !mHasNewerPage &&
                (dataList.let { it == null || it.isEmpty() })
}
