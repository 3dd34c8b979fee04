/*
 * Supplies the client credentials for the token request and the API address; baseUrl is a getter,
 * so every request rereads the property.
 */
package com.clean.scanlibrary.model

class ApiConfig {
    companion object {
        val clientId = "YOUR_API_KEY"

        val clientSecret = "YOUR_SECRET_KEY"

        /* 接口地址，可由系统属性 scan.api.url 替换 */
        val baseUrl: String
            get() = System.getProperty("scan.api.url", "https://aip.baidubce.com")
    }
}
