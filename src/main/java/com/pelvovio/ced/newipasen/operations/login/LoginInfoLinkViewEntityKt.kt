/*
 * Decodes a JSON string into a LoginInfoLinkViewEntity with Moshi, and is exposed to Java as
 * LoginInfoLinkViewEntityKt.
 */
@file:JvmName("LoginInfoLinkViewEntityKt")

package com.pelvovio.ced.newipasen.operations.login

import com.pelvovio.ced.commons.json.MoshiJsonParser

fun String.parseJsonDynamicLink(): LoginInfoLinkViewEntity {
    return MoshiJsonParser().fromJson(this, LoginInfoLinkViewEntity::class.java)
}
