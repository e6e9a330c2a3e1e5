/*
 * An SbisException that also carries a PassagesErrorCode and a message; toString appends both
 * after the base class text.
 */
package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.CXX.SbisException

open class PassagesApiException (
  ID: Int,
  errorMessage: String,
  errorUserMessage: String,
  val code: PassagesErrorCode,
  val msg: String
) : SbisException(ID, errorMessage, errorUserMessage) {

  override fun toString() : String {
    var res = super.toString() + " PassagesApiException{code=" + code
    res += ", msg=" + msg
    res += "}"
    return res
  }

}
