/*
 * Carries a ViewStub alongside the SbisException code and messages, so whoever catches it can show
 * the matching viewer stub.
 */
package ru.gardetra.sbis.mobile.documents.storages.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение, которое позволят показать стаб контроллера просмотра
 **/
open class ShowViewStubException(code: Int, errorMessage: String, errorUserMessage: String, viewStub: ViewStub) : SbisException(code, errorMessage, errorUserMessage)
{
    val viewStub : ViewStub

    init {
        this.viewStub = viewStub
    }

    /**
     * For a not-found stub this appends "
     * ShowViewStubException{viewStub=ViewStub{stubCode=65001}}" to the base text.
     */
    override fun toString(): String {
        var ret = super.toString() + " ShowViewStubException{"
        ret += "viewStub=" + viewStub
        ret += "}"
        return ret
    }
}
