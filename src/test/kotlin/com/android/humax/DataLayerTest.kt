/*
 * Robolectric tests of the network stack as the app wires it, served by MockWebServer. setUp
 * points the humax.baseUrl property at the server, then builds AppModule's OkHttp client and API
 * around a DataManager. Each test queues responses, runs a use case's flow to completion and
 * checks the emitted Resources and the recorded request.
 */
package com.android.humax

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.android.humax.common.DataManager
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.LoginBodyDto
import com.android.humax.data.remote.dto.SurveyPriceDto
import com.android.humax.data.repository.HumaxRepositoryImpl
import com.android.humax.domain.use_case.authorization.LoginUseCase
import com.android.humax.domain.use_case.cart.AddToCartUseCase
import com.android.humax.domain.use_case.cart.CartCountUseCase
import com.android.humax.domain.use_case.hscm.QuestionsUseCase
import com.android.humax.domain.use_case.product.ProductsUseCase
import com.jalmetia.cryptocurrencyappyt.di.AppModule
import com.jalmetia.cryptocurrencyappyt.di.`AppModule_ProvideOkHttpClient$app_releaseFactory`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The data layer as the app joins it: AppModule's OkHttp client and Retrofit, the repository, the use cases. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server and queue.
     */
    private val server = MockWebServer()
    private lateinit var dataManager: DataManager
    private lateinit var repository: HumaxRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        // Set before the API is built, and cleared in tearDown so it does not carry into other
        // tests.
        System.setProperty("humax.baseUrl", server.url("/").toString())
        dataManager = DataManager(ApplicationProvider.getApplicationContext())
        // Built through the same provider the app uses, so the client is configured as in the app,
        // with its tokens coming from dataManager.
        val client = `AppModule_ProvideOkHttpClient$app_releaseFactory`.`provideOkHttpClient$app_release`(dataManager)
        repository = HumaxRepositoryImpl(AppModule.provideHumaxApi(client))
    }

    @After
    fun tearDown() {
        System.clearProperty("humax.baseUrl")
        server.shutdown()
    }

    /**
     * Queued responses are served in order, one per request.
     */
    private fun answer(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    /**
     * Collects the whole flow, so the use case must complete; a flow that never ends would hang
     * the test.
     */
    private fun <T> results(flow: Flow<Resource<T>>) = runBlocking { flow.toList() }

    /**
     * The same fixed credentials every time; each call consumes one queued response.
     */
    private fun login() = results(LoginUseCase(repository)(LoginBodyDto(UserName = "0912", Password = "x")))

    @Test
    fun loginEmitsLoadingThenTheToken() {
        answer(200, """{"success":true,"access_token":"tok"}""")
        val results = login()
        // Loading comes first, before the request's outcome.
        assertTrue(results[0] is Resource.Loading)
        assertEquals("tok", (results[1] as Resource.Success).data)
        // The request body keeps the DTO's capitalised field names.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"UserName\":\"0912\""))
    }

    @Test
    fun refusalsBecomeErrorMessages() {
        // Three logins consume these in order: a refusal with a message, one without, and an HTTP
        // 400.
        answer(200, """{"success":false,"message":"blocked"}""")
        answer(200, """{"success":false}""")
        answer(400, "{}")
        // Index 1 is the emission after Loading; the server's message passes through unchanged.
        assertEquals("blocked", login()[1].message)
        // A refusal without a message gets the fixed Server Error text.
        assertEquals("Server Error", login()[1].message)
        // A 400 status becomes the wrong-credentials message.
        assertEquals("user or pass wrong", login()[1].message)
    }

    @Test
    fun aBrokenConnectionAsksToCheckTheInternet() {
        // The connection drops before any response arrives, so the request fails at the socket.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        // last() is the terminal emission, here the error.
        val error = results(CartCountUseCase(repository)()).last()
        assertEquals("check internet connection", error.message)
    }

    @Test
    fun requestsCarryTheTokenThatAnyInstanceSaved() {
        // A separate DataManager saves the token, yet the client built in setUp sends it, so the
        // token is not held per instance.
        DataManager(ApplicationProvider.getApplicationContext()).saveToken("abc")
        answer(200, """{"success":true,"data":3}""")
        assertEquals(3, results(CartCountUseCase(repository)()).last().data)
        assertEquals("Bearer abc", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun productsComeFromThePageWrapper() {
        // The items sit under data.Data inside a page wrapper; the use case unwraps them to a
        // plain list.
        answer(200, """{"success":true,"data":{"TotalRecord":1,"PageCount":1,"Data":[{"Id":7,"Title":"T"}]}}""")
        assertEquals(7, results(ProductsUseCase(repository)(1)).last().data!!.single().Id)
        // The page index travels as a query parameter on this path.
        assertTrue(server.takeRequest().path!!.startsWith("/Survey/ListHSCM?PageIndex=1"))
    }

    @Test
    fun aQuestionnaireKeepsItsPersianStartDate() {
        // The Persian-calendar date string is kept as given, slashes included.
        answer(200, """{"success":true,"data":{"Survey":{"Id":1,"StartDatePersian":"1405/01/15"},"Questions":[]}}""")
        assertEquals("1405/01/15", results(QuestionsUseCase(repository)(1)).last().data!!.Survey!!.StartDatePersian)
    }

    @Test
    fun aFailedAddToCartNamesItsSurvey() {
        answer(200, """{"success":false,"message":"full"}""")
        val error = results(AddToCartUseCase(repository)(SurveyPriceDto(SurveyId = 5))).last()
        assertEquals("full", error.message)
        // The error's data carries the survey id taken from the request, 5 here.
        assertEquals(5, error.data!!.id)
    }
}
