/*
 * Holds the stub code a viewer should show. The companion names two known codes, but stubCode
 * accepts any Int.
 */
package ru.gardetra.sbis.mobile.documents.storages.generated

/**
 * Стаб контроллера просмотра
 **/
class ViewStub
{
    var stubCode: Int

    constructor(stubCode: Int) {
        this.stubCode = stubCode
    }

    override fun toString(): String {
        var ret = "ViewStub{"
        ret += "stubCode=" + stubCode
        ret += "}"
        return ret
    }

    companion object {
        const val DOCUMENT_NOT_FOUND = 65001
        const val ACCESS_DENIED = 65002
    }
}
