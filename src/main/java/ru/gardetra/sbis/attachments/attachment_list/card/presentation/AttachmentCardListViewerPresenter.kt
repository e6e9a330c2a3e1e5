package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerPresenter

/** @SelfDocumented*/
interface AttachmentCardListViewerPresenter : AttachmentListViewerPresenter<AttachmentCardListViewerView>
