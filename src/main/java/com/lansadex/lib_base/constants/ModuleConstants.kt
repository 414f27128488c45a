/*
 * Mutable base URL that RequestAPIUtil passes to RetrofitClient.
 */
package com.lansadex.lib_base.constants

object ModuleConstants {
    var baseUrl = "http://localhost:8080/"
}
