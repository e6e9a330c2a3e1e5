/*
 * Supplies the Android account framework with this app's authenticator. Adding an account, or
 * asking for a token when the session has none, returns a bundle whose KEY_INTENT opens the login
 * activity. A stored session token is returned directly as the auth token. Removal of an account
 * is always allowed, and removing the current user's account first asks SessionInteractor to force
 * a re-login. Both the login activity class and the SessionInteractor come from the singleton
 * component reached through BaseLoginSingletonComponentProvider.
 */
package ru.gardetra.sbis.login.common.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;

/**
 * Аутентификатор аккаунтов.
 *
 */
public class AccountAuthenticator extends AbstractAccountAuthenticator {

    @NonNull
    public final Context context;

    @NonNull
    public final SessionInteractor sessionInteractor;

    public AccountAuthenticator(@NonNull Context context) {
        super(context);
        this.context = context;
        // Resolved once per authenticator from the singleton component, so every callback below
        // reads the same session state.
        this.sessionInteractor = BaseLoginSingletonComponentProvider.get(context).getSessionInteractor();
    }

    /**
     * Builds the answer that makes AccountManager launch the login screen. The account type
     * travels in the "NEW_TASK" extra, and the response object is attached so the activity can
     * report its result back. Caller options are copied in first and KEY_INTENT is written last,
     * so an options entry under that key is overwritten.
     */
    @NonNull
    public final Bundle createLoginBundle(@NonNull AccountAuthenticatorResponse response,
                                     @NonNull String accountType, @Nullable Bundle options) {
        Intent intent = new Intent(context, BaseLoginSingletonComponentProvider.get(context).getLoginInterface().getLoginActivityClass());
        intent.putExtra("NEW_TASK", accountType);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle bundle = new Bundle();
        if (options != null) {
            bundle.putAll(options);
        }
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                             String authTokenType, String[] requiredFeatures, Bundle options) {
        return createLoginBundle(response, accountType, options);
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
                                    String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public Bundle getAccountRemovalAllowed(AccountAuthenticatorResponse response, Account account) {
        // The result is fixed at KEY_BOOLEAN_RESULT = true before any session check, so removal is
        // never refused. The session check below only has a side effect on the session.
        Bundle result = new Bundle();
        boolean allowed = true;
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, allowed);
        if (sessionInteractor.isAuthDataCorrect()) {
            final Account userAccount = sessionInteractor.getUserAccount();
            // TextUtils.equals accepts null names. A null user account or a different account name
            // leaves the session untouched.
            if (userAccount != null && TextUtils.equals(userAccount.name, account.name)) {
                sessionInteractor.needReloginUser();
            }
        }
        return result;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
                               String authTokenType, Bundle options) {
        Bundle token = new Bundle();
        String value = sessionInteractor.getToken();

        // A null or empty token, "" for example, yields the login bundle instead of a token, so
        // the caller receives an intent to show login rather than KEY_AUTHTOKEN.
        if (TextUtils.isEmpty(value)) {
            token.putAll(createLoginBundle(response, account.type, options));
        } else {
            // Name and type are echoed from the requested account, not from the session, alongside
            // the session token.
            token.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            token.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            token.putString(AccountManager.KEY_AUTHTOKEN, value);
        }

        return token;
    }
}
