/*
 * Picks where the app goes after the splash screen. When the firtSplash key is absent, init does
 * nothing, and the flow starts only once onSplashEnd stores that key. Otherwise init shows the
 * logo first. Both paths then call loadToken, and the result runs the same preference check
 * whichever way it folds. That check picks OnPin only when both login_password and pin are
 * non-empty, and OnLogin otherwise.
 */
package com.pelvovio.ced.newipasen.operations.splash

import com.pelvovio.ced.commons_android.AndroidSecurityUtils
import com.pelvovio.ced.data.preferences.SecurePreference
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.domain.operations.login.loadToken.LoadTokenBusiness
import com.pelvovio.ced.domain.operations.login.loadToken.LoadTokenFailure
import com.pelvovio.ced.newipasen.base.BaseViewModel

class SplashViewModel(
    private val loadToken: LoadToken,
    private val securePreference: SecurePreference,
    private val androidSecurityUtils: AndroidSecurityUtils
) : BaseViewModel<SplashViewState, SplashViewTransition>() {

    fun init() {
        // Only the key's presence is checked, not its stored value, so any stored value counts as
        // a previous splash.
        if (securePreference.containsKey("firtSplash")){
            viewState.value = SplashViewState.showLogo
            loadToken.invoke(Unit, onResult =  {
                it.fold(
                    ::handleTokenError,
                    ::handleTokenSucces
                )
            })
        }
    }

    /**
     * Ignores the failure's details and returns it unchanged, so routing depends only on the
     * stored login_password and pin.
     */
    internal fun handleTokenError(tokenFailure: LoadTokenFailure): LoadTokenFailure {

        val lastUser = securePreference.getString("login_password", "")
        if (lastUser.isNullOrEmpty()) {
            viewTransition.value = SplashViewTransition.OnLogin
        } else {
            val pin = securePreference.getString("pin", "")

            if (pin.isNullOrEmpty()) {
                viewTransition.value = SplashViewTransition.OnLogin
            } else {
                viewTransition.value = SplashViewTransition.OnPin
            }
        }

        return tokenFailure
    }

    /**
     * Routes exactly like handleTokenError; here a missing entry yields the null default, which
     * isNullOrEmpty treats as empty.
     */
    internal fun handleTokenSucces(tokenSuccess: LoadTokenBusiness): LoadTokenBusiness {
        val lastUser = securePreference.getString("login_password", null)
        if (lastUser.isNullOrEmpty()) {
            viewTransition.value = SplashViewTransition.OnLogin
        } else {
            val pin = securePreference.getString("pin", null)

            if (pin.isNullOrEmpty()) {
                viewTransition.value = SplashViewTransition.OnLogin
            } else {
                viewTransition.value = SplashViewTransition.OnPin
            }
        }

        return tokenSuccess
    }

    fun onSplashEnd(){
        // Stored before loading the token, so later calls to init take the logo path.
        securePreference.set("firtSplash",true)
        loadToken.invoke(Unit, onResult =  {
            it.fold(
                ::handleTokenError,
                ::handleTokenSucces
            )
        })
    }
}
