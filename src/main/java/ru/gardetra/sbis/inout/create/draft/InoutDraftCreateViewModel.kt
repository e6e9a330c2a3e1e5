/*
 * Loads or creates one document in the background as soon as the view model is built, and exposes
 * the outcome as a LiveData Result. The companion functions run in order: loadDocument runs on the
 * io scheduler. Then either onDocumentLoaded or onDocumentError posts to _result on the main
 * thread. The pending load is held in disposables until onCleared.
 */
package ru.gardetra.sbis.inout.create.draft

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.Result
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.design.profile.util.PersonNameTemplate
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.docflow.generated.StartEventParams
import ru.gardetra.sbis.inout.create.common.formatFaceName
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.mobile.documents.generated.DocumentId
import ru.gardetra.sbis.mobile.documents.generated.DocumentType
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentCreateArgs
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentListController

internal class InoutDraftCreateViewModel(private val args: InoutDraftFragmentArgs) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Stays empty until the first load finishes. After that it holds either a success with the
     * built state or a failure with the thrown error.
     */
    private val _result = MutableLiveData<Result<InoutDraftState>>()
    val result: LiveData<Result<InoutDraftState>>
        get() = _result

    init {
        // The load starts from init, so exactly one request is made per view model instance.
        // Fragment recreation reuses the instance through ViewModelProvider and does not repeat
        // the request.
        disposables.add(Single
            .fromCallable { loadDocument(this) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ doc -> onDocumentLoaded(this, doc) },
                { error -> onDocumentError(this, error) }))
    }

    override fun onCleared() {
        // Disposing here stops the callbacks from writing to _result after the view model is
        // cleared.
        disposables.clear()
        super.onCleared()
    }

    private companion object {

        fun loadDocument(viewModel: InoutDraftCreateViewModel): RpDocument {
            val controller = DocumentListController.instance()
            val args = viewModel.args
            // Create asks the controller to make a new document from the regulation and
            // contractor. Edit reads an existing one by uuid and type.
            return when (args) {
                is InoutDraftFragmentArgs.Create -> {
                    val createArgs = DocumentCreateArgs(
                        documentType = DocumentType(args.regulation.docType),
                        face1 = args.contractorUuid,
                        regulation = args.regulation.uuid,
                        startEvent = StartEventParams(
                            hashMapOf(
                                "MobileDocuments.DocumentViewType" to when (args.registryType) {
                                    RegistryType.INCOMING -> "Incoming"
                                    RegistryType.OUTGOING -> "Outgoing"
                                }
                            )
                        )
                    )
                    controller.create(createArgs)
                }
                is InoutDraftFragmentArgs.Edit -> {
                    val id = DocumentId(extId = "", uuid = args.uuid, type = DocumentType(args.type))
                    // If read returns null, the assertion throws inside fromCallable, so the
                    // Single fails and the error reaches onDocumentError.
                    controller.read(id)!!
                }
            }
        }

        fun onDocumentLoaded(viewModel: InoutDraftCreateViewModel, document: RpDocument) {
            val face1Face = document.face1Face
            // Base copies the document's identifying fields. A missing regulation title becomes an
            // empty string and a missing conditional flag becomes false.
            viewModel._result.value = Result.success(
                InoutDraftState(
                    base = InoutDraftState.Base(
                        uuid = document.doc.uuid,
                        type = document.doc.type,
                        extId = document.doc.extId,
                        cloudId = document.doc.cloudId,
                        docState = document.doc.docState,
                        creationDate = document.doc.creationDate,
                        term = document.doc.term,
                        regulationUuid = document.doc.regulation!!,
                        regulationTitle = document.regulation?.title.orEmpty(),
                        additionalFields = document.additionalFields,
                        isAnyFieldConditional = document.regulation?.isAnyFieldConditional ?: false

                    ),
                    state = if (face1Face != null) {
                        InoutDraftState.Immutable(
                            executor = face1Face.uuid,
                            executorTitle = Default(face1Face.formatFaceName(PersonNameTemplate.SURNAME_NAME)),
                            description = document.doc.title
                        )
                    } else {
                        InoutDraftState.Immutable(
                            executor = null,
                            executorTitle = Default(""),
                            description = document.doc.title
                        )
                    }
                )
            )
        }

        fun onDocumentError(viewModel: InoutDraftCreateViewModel, error: Throwable) {
            // The error is wrapped unchanged, so observers can inspect the original Throwable.
            viewModel._result.value = Result.failure(error)
        }
    }
}
