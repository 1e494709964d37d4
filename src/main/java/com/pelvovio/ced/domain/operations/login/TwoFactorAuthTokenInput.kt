/*
 * Two-factor code holder whose var field changes equality when reassigned.
 */
package com.pelvovio.ced.domain.operations.login

data class TwoFactorAuthTokenInput(var twoFactorAuthToken: String = "")
