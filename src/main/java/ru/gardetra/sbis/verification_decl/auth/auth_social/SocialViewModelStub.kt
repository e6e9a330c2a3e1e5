package ru.gardetra.sbis.verification_decl.auth.auth_social

import android.os.Bundle

/**
 * [SocialViewModel] без входа через соцсети: ничего не делает.
 */
class SocialViewModelStub : SocialViewModel {

    override fun onSocialResult(result: Bundle) = Unit

    override fun clearResources() = Unit
}
