/*
 * Sealed, Parcelable state type that parameterizes CenterOptionsViewModel's base class.
 */
package com.pelvovio.ced.newipasen.operations.center.options

import android.os.Parcelable

sealed class CenterOptionsViewState : Parcelable
