package testsupport

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import stub.backend.BackendServer

/** One backend stand-in for the test JVM, on a free loopback port; the app's setting points at it. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("bravania.api.host", "http://127.0.0.1:${it.port()}") }
    }

    /** The OTP of the last mail the stand-in sent to [email], read as the user would read it. */
    fun otpFor(email: String): String = Regex("\\b\\d{6}\\b").find(server.lastMailTo(email)!!)!!.value

    /** Calls the stand-in directly, as another client of the backend would: status and JSON answer. */
    fun backend(method: String, path: String, body: String?, token: String? = null, type: String = "application/json", version: String = "v7"): Pair<Int, JsonObject?> =
        Executors.newSingleThreadExecutor().submit<Pair<Int, JsonObject?>> {
            val c = URL("http://127.0.0.1:${server.port()}/$version/$path").openConnection() as HttpURLConnection
            c.requestMethod = method
            c.setRequestProperty("Content-Type", type)
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            body?.let { c.doOutput = true; c.outputStream.use { o -> o.write(it.toByteArray()) } }
            val text = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
            c.responseCode to text.takeIf { it.startsWith("{") }?.let { JsonParser.parseString(it).asJsonObject }
        }.get()

    fun backendLogin(email: String, password: String) =
        backend("POST", "users/user/login", """{"username":"$email","password":"$password","provider":"bp"}""")

    /** A fresh account with one of the stand-in's free cards, registered and verified, so a test that changes it leaves the seed accounts alone. */
    fun newAccount(email: String, password: String, card: String, expiry: String) {
        assertEquals(200, backend("POST", "users/user/register", """{"email":"$email","firstName":"Del","lastName":"Ete",
            "cardNumber":"$card","expiryDate":"$expiry","TC_accepted_app":true,"DPS_accepted_app":true,"provider":"bp"}""").first)
        assertEquals(200, backend("POST", "users/user/verifyOtp", """{"email":"$email","otp":"${otpFor(email)}","password":"$password"}""").first)
    }
}
