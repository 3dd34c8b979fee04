/*
 * Both requests share post, which runs each call on a new thread, POSTs a form to
 * ApiConfig.baseUrl plus the path and parses the JSON reply, then either calls that request's
 * callback or posts an error text. discernImage needs the token that requestToken posts, so the
 * token request comes first.
 */
package com.clean.scanlibrary.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.clean.scanlibrary.bean.DiscernInfoBean
import com.clean.scanlibrary.bean.DiscernTokenBean
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/**
 * Calls the image recognition API off the main thread and posts each answer, or its error message.
 */
class DiscernViewModel : ViewModel() {
    val tokenData = MutableLiveData<DiscernTokenBean>()

    val resultData = MutableLiveData<ArrayList<DiscernInfoBean>>()

    /**
     * Both requests post here, so an observer can't tell whether the token request or the
     * recognition failed.
     */
    val errorData = MutableLiveData<String>()

    fun requestToken(clientId: String, clientSecret: String) = post(
        "/oauth/2.0/token?grant_type=client_credentials&client_id=${encode(clientId)}&client_secret=${encode(clientSecret)}", ""
    ) { tokenData.postValue(DiscernTokenBean(it.getString("access_token"))) }

    fun discernImage(token: String, image: String, baikeNum: Int) = post(
        "/rest/2.0/image-classify/v2/advanced_general?access_token=${encode(token)}",
        "image=${encode(image)}&baike_num=$baikeNum"
    ) { answer ->
        val result = answer.getJSONArray("result")
        // Keeps the API's order; optString turns a missing keyword or root into "", so an item
        // without root still gives a bean.
        resultData.postValue((0 until result.length()).mapTo(ArrayList()) {
            val item = result.getJSONObject(it)
            DiscernInfoBean(item.optString("keyword"), item.optString("root"))
        })
    }

    /**
     * Base64 may contain +, / and =; encoding stops a + from reading back as a space in the form.
     */
    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    private fun post(path: String, form: String, onAnswer: (JSONObject) -> Unit) {
        thread {
            try {
                val connection = URL(ApiConfig.baseUrl + path).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray()) }
                // Codes of 400 and above still carry a JSON body, so it is read from the error
                // stream.
                val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
                val answer = JSONObject(stream.bufferedReader().use { it.readText() })
                val error = answer.optString("error_msg", answer.optString("error_description"))
                if (error.isEmpty()) onAnswer(answer) else errorData.postValue(error)
            } catch (e: Exception) {
                // Network failures, bodies that aren't JSON and answers lacking access_token or
                // result all end here.
                errorData.postValue(e.toString())
            }
        }
    }
}
