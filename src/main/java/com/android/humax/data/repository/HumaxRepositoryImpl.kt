/*
 * Implements the domain repository by forwarding every call unchanged to the injected HumaxApi.
 * Any mapping, error handling and result wrapping therefore happen in the use cases that call it,
 * not here.
 */
package com.android.humax.data.repository

import com.android.humax.data.remote.HumaxApi
import com.android.humax.data.remote.dto.ChangePasswordBodyDto
import com.android.humax.data.remote.dto.LoginBodyDto
import com.android.humax.data.remote.dto.QuestionsDataDto
import com.android.humax.data.remote.dto.RegisterBodyDto
import com.android.humax.data.remote.dto.ResetPasswordBodyDto
import com.android.humax.data.remote.dto.SendCodeBodyDto
import com.android.humax.data.remote.dto.SurveyPriceDto
import com.android.humax.data.remote.dto.UserDto
import com.android.humax.domain.repository.HumaxRepository

import javax.inject.Inject

/**
 * Holds only the injected HumaxApi and no other state, so every method is a stateless pass-through
 * and callers running concurrently share just that one api object.
 */
class HumaxRepositoryImpl @Inject constructor(
    private val api: HumaxApi
) : HumaxRepository {
    /**
     * Each override has an expression body, so its return type is inferred from the HumaxApi call
     * and must stay assignable to the type declared in HumaxRepository, or the class stops
     * compiling.
     */
    override suspend fun getProducts(page: Int) = api.getProducts(page)

    override suspend fun getProduct(productId: Int?) = api.getProduct(productId)

    override suspend fun getCart() = api.getCart()

    override suspend fun addToCart(body: SurveyPriceDto) = api.addToCart(body)

    override suspend fun removeCart(basketId: Int?) = api.removeCart(basketId)

    override suspend fun payCart() = api.payCart()

    /**
     * The url string is handed to the api as is; no base path or query is added here.
     */
    override suspend fun getHSCM(url: String) = api.getHSCM(url)

    override suspend fun getQuestions(id: Int?) = api.getQuestions(id)

    override suspend fun login(body: LoginBodyDto) = api.login(body)

    override suspend fun register(body: RegisterBodyDto) = api.register(body)

    override suspend fun saveAnswer(body: QuestionsDataDto) = api.saveAnswer(body)

    override suspend fun getCartCount() = api.getCartCount()

    override suspend fun getUserProfile() = api.getUserProfile()

    override suspend fun saveUserProfile(body: UserDto) = api.saveUserProfile(body)

    override suspend fun getEducations() = api.getEducations()

    override suspend fun getJobLevels() = api.getJobLevels()

    override suspend fun changePassword(body: ChangePasswordBodyDto) = api.changePassword(body)

    override suspend fun getVersionList() = api.getVersionList()

    override suspend fun sendCode(body: SendCodeBodyDto) = api.sendCode(body)

    override suspend fun resetPassword(body: ResetPasswordBodyDto) = api.resetPassword(body)
}
