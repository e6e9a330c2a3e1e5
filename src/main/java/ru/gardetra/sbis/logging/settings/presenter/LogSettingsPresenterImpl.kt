/*
 * Holds the attached view only between attachView and detachView, so close clicks reach the window
 * only then; back presses always return true.
 */
package ru.gardetra.sbis.logging.settings.presenter

class LogSettingsPresenterImpl : LogSettingsContract.Presenter {
    private var view: LogSettingsContract.View? = null

    override fun onBackPressed(): Boolean = true

    override fun attachView(view: LogSettingsContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {}
    override fun onCloseClick() {
        view?.closeWindow()
    }
}
