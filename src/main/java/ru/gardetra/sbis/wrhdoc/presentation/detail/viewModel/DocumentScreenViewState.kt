/*
 * Holds the observable flags and phase title for a document screen, recomputed from the current
 * document, its in-work status, whether it has lines, the FAB visibility and the shared edit mode.
 * Each setter stores its input and then recomputes the opening and action flags, while a change of
 * edit mode recomputes only the action flags. Until setDocument has been called the recomputation
 * returns early, so every flag keeps its initial value. Clicks are passed to the listener through
 * a weak reference and are dropped once that listener has been collected.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.allowedOpening
import ru.gardetra.sbis.wrhdoc.presentation.host.supportManualAddNomenclature
import java.lang.ref.WeakReference

/**
 * Состояние вью модели [DocumentScreenViewModel].
 */
class DocumentScreenViewState(
    private val resourceProvider: ResourceProvider,
    listener: DocumentScreenViewStateListener,
    private val editMode: ObservableBoolean,
    private val deviceFeatureSource: DeviceFeatureSource
) : DocumentScreenViewStateListener {

    private var document: Document? = null
    private var inWork = false

    /**
     * Есть ли у документа строки.
     */
    private var hasNomenclatures = false

    private val listenerRef = WeakReference(listener)

    /**
     * Возвращает заголовок текущей этапа согласования документа.
     */
    val docActivePhaseName = ObservableField<String>()

    /**
     * Разрешено ли добавление номенклатур.
     */
    val allowedAddNom = ObservableBoolean(false)

    /**
     * Разрешено ли сканирование штрихкодов и qr кодов с помощью камеры.
     */
    val allowedScan = ObservableBoolean(deviceFeatureSource.useCameraForScan)

    /**
     * Разрешено ли открытие документа.
     */
    val allowedOpening = ObservableBoolean(false)

    /**
     * Отображена ли fab.
     */
    private var fabVisible = true

    /**
     * Edit mode is owned outside this class, so toggling it must refresh the add and scan
     * permissions here.
     */
    init {
        editMode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                updateActionFlags()
            }
        })
    }

    private fun updateActivePhase(document: Document, inWork: Boolean) {
        // Outside work the title is cleared to null; for a starting doc flow a fixed string
        // replaces the event title.
        if (inWork) {
            docActivePhaseName.set(
                if (document.isStartingDocFlow == true) resourceProvider.getString(R.string.wrhdoc_starting_docflow)
                else document.activeEventTitle
            )
        } else docActivePhaseName.set(null)
        updateOpeningState()
        updateActionFlags()
    }

    private fun updateActionFlags() {
        // Without a document allowedScan keeps its constructor value taken from the camera
        // setting.
        val d = document ?: return
        // Adding needs work, manual add support and a visible FAB, plus either an editable
        // document or edit mode on a document editable after confirmation.
        allowedAddNom.set(
            inWork && d.supportManualAddNomenclature && (d.isEditable() ||
                    (editMode.get() && d.isEditableAfterConfirmation())) && fabVisible
        )
        // && binds tighter than ||, so with inWork false, hasNomenclatures true, camera enabled
        // and the FAB visible, scanning is allowed.
        allowedScan.set((inWork && d.isEditable() || hasNomenclatures) && deviceFeatureSource.useCameraForScan && fabVisible)
    }

    private fun updateOpeningState() {
        val d = document ?: return
        // Unlike the action flags, opening ignores FAB visibility and edit mode.
        allowedOpening.set(inWork && hasNomenclatures && d.allowedOpening)
    }

    override fun onClickActivePhase() {
        listenerRef.get()?.onClickActivePhase()
    }

    override fun onClickOpening() {
        listenerRef.get()?.onClickOpening()
    }

    /**
     * Values passed to the other setters beforehand are stored and take effect here.
     */
    fun setDocument(document: Document, inWork: Boolean) {
        this.document = document
        this.inWork = inWork
        updateActivePhase(document, inWork)
    }

    fun setFabVisibility(visible: Boolean) {
        fabVisible = visible
        updateOpeningState()
        updateActionFlags()
    }

    fun setHasNomenclatures(value: Boolean) {
        hasNomenclatures = value
        updateOpeningState()
        updateActionFlags()
    }
}
