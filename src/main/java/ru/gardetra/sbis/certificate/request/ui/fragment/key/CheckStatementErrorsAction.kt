package ru.gardetra.sbis.certificate.request.ui.fragment.key

/**
 * Действие отмены: проверяет заявление на ошибки и закрывает шторку
 */
internal class CheckStatementErrorsAction(private val viewModel: DescriptionGenerateViewModel) : () -> Unit {

    /**
     * The subscription is handed to the view model through addDispose, like the other
     * subscriptions it holds.
     */
    override fun invoke() {
        val disposable = viewModel.repository
            .statementContainsErrors()
            .subscribe(::onStatementChecked)

        viewModel.addDispose(disposable)
    }

    private fun onStatementChecked(unit: Unit, throwable: Throwable?) {
        throwable?.run { viewModel.repository.printAndParseError(this) }
        //Закрываем шторку в любом случае
        viewModel.action.postValue(ActionGenerateKey.Close)
        // Cleared last, after the close is posted, so runOnce accepts the next action.
        viewModel.inProgress = false
    }
}
