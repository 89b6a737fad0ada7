package testsupport

import stub.backend.BackendServer

/** One backend stand-in for the test JVM, on a free loopback port; the app's setting points at it. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("bravania.api.host", "http://127.0.0.1:${it.port()}") }
    }

    /** The OTP of the last mail the stand-in sent to [email], read as the user would read it. */
    fun otpFor(email: String): String = Regex("\\b\\d{6}\\b").find(server.lastMailTo(email)!!)!!.value
}
