package com.android.humax

import androidx.test.core.app.ApplicationProvider
import com.android.humax.common.DataManager
import com.android.humax.stub.StubServer
import org.junit.rules.ExternalResource

/** Starts the stub API on a free loopback port and points the app at it (before any activity starts). */
class StubApi : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer.start(0)
        System.setProperty("humax.baseUrl", server.baseUrl())
    }

    override fun after() {
        server.stop()
        System.clearProperty("humax.baseUrl")
    }

    /** Logs the user in as the app does: the token in the DataManager. */
    fun login(phone: String = "09120000001") =
        DataManager(ApplicationProvider.getApplicationContext()).saveToken(server.tokenFor(phone))
}
