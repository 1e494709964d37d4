package com.pelvovio.ced.data

import com.squareup.moshi.Json

// Clase de datos de Token2FADTO
data class Token2FADTO(@Json(name = "2FactorAuthToken") val twoFactorAuthToken: String, val sendTo: String)
