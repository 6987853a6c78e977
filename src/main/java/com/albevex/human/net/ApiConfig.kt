package com.albevex.human.net

/**
 * The one server setting. Unset (the default), every given URL is used as written. Set to a base such as
 * "http://127.0.0.1:8080" (system property "app.server", or assigned here), the scheme and host of each
 * given URL are replaced by it and the path is kept.
 */
object ApiConfig {
    var baseUrl: String? = System.getProperty("app.server")

    fun url(given: String): String {
        val base = baseUrl
        if (base.isNullOrEmpty()) return given
        return base.trimEnd('/') + "/" + given.substringAfter("://").substringAfter('/', "")
    }
}
