/*
 * Function object that hands each opening-scan result straight to the document fragment's handler,
 * so the fragment decides how to react.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment

import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract

internal class OpeningScanResultCallback(
    private val fragment: DocumentFragment
) : (OpeningScanHostInputModuleContract.Result) -> Unit {

    override fun invoke(result: OpeningScanHostInputModuleContract.Result) {
        fragment.handleOpeningScanResult(result)
    }
}
