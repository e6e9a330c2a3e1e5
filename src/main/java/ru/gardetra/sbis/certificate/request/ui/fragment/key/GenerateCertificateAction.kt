/*
 * Shows progress, subscribes to certificate generation and registers the subscription with the
 * view model for disposal; the callback posts an error action or Close.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.key

/**
 * Действие для генерации токена в облаке
 */
internal class GenerateCertificateAction(private val viewModel: DescriptionGenerateViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.progressVisibility.postValue(true)
        val disposable = viewModel.repository
                .generateCertificate()
                .subscribe(::onCertificateGenerated)

        viewModel.addDispose(disposable)
    }

    private fun onCertificateGenerated(unit: Unit, throwable: Throwable?) {
        // On failure, the parsed message, which may be null, goes to the follow-up dialog and
        // progress is not hidden here. inProgress is cleared on both paths so a retry can run.
        if (throwable != null) {
            //Тут просто возвращаем ошибку для её обработки в диалоге дальнейших действий
            viewModel.action.postValue(ActionGenerateKey.ActionGenerateError(
                (throwable.run { viewModel.repository.printAndParseError(this) })?.message
            ))
        } else {
            viewModel.progressVisibility.postValue(false)
            viewModel.action.postValue(ActionGenerateKey.Close)
        }
        viewModel.inProgress = false
    }
}
