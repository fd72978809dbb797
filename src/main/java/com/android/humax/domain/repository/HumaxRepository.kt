/*
 * Declares the data operations the domain layer depends on: product listing, cart handling and
 * payment, survey questions and answers, user profile and lookup lists, app versions, and account
 * login, registration, code sending and password reset. Every method is a suspend function that
 * returns a remote DTO directly, so callers must run inside a coroutine and handle network
 * failures themselves, as the authorization use cases do by catching HttpException and
 * IOException.
 */
package com.android.humax.domain.repository

import com.android.humax.data.remote.dto.AddToCartDto
import com.android.humax.data.remote.dto.CartCountDto
import com.android.humax.data.remote.dto.CartDto
import com.android.humax.data.remote.dto.ChangePasswordBodyDto
import com.android.humax.data.remote.dto.ChangePasswordDto
import com.android.humax.data.remote.dto.EducationsDto
import com.android.humax.data.remote.dto.HSCMDto
import com.android.humax.data.remote.dto.JobLevelsDto
import com.android.humax.data.remote.dto.LoginBodyDto
import com.android.humax.data.remote.dto.LoginDto
import com.android.humax.data.remote.dto.PaymentDto
import com.android.humax.data.remote.dto.ProductResponseDto
import com.android.humax.data.remote.dto.ProductsDto
import com.android.humax.data.remote.dto.QuestionsDataDto
import com.android.humax.data.remote.dto.QuestionsDto
import com.android.humax.data.remote.dto.RegisterBodyDto
import com.android.humax.data.remote.dto.RegisterDto
import com.android.humax.data.remote.dto.RemoveCartDto
import com.android.humax.data.remote.dto.ResetPasswordBodyDto
import com.android.humax.data.remote.dto.ResetPasswordDto
import com.android.humax.data.remote.dto.SaveAnswerDto
import com.android.humax.data.remote.dto.SaveUserProfileDto
import com.android.humax.data.remote.dto.SendCodeBodyDto
import com.android.humax.data.remote.dto.SendCodeDto
import com.android.humax.data.remote.dto.SurveyPriceDto
import com.android.humax.data.remote.dto.UserDto
import com.android.humax.data.remote.dto.UserProfileDto
import com.android.humax.data.remote.dto.VersionListDto

interface HumaxRepository {
    /**
     * The page number is passed through to the paged product listing; the interface places no
     * range on it.
     */
    suspend fun getProducts(page: Int): ProductsDto
    /**
     * productId here and basketId below are nullable, so whether null is accepted is left to the
     * implementation and the remote side.
     */
    suspend fun getProduct(productId : Int?): ProductResponseDto
    suspend fun getCart(): CartDto
    suspend fun addToCart(body: SurveyPriceDto): AddToCartDto
    suspend fun removeCart(basketId : Int?): RemoveCartDto

    suspend fun payCart(): PaymentDto
    suspend fun getHSCM(url: String): HSCMDto

    suspend fun getQuestions(id: Int?): QuestionsDto
    suspend fun saveAnswer(body: QuestionsDataDto): SaveAnswerDto

    suspend fun getCartCount(): CartCountDto
    suspend fun getUserProfile(): UserProfileDto
    suspend fun saveUserProfile(body: UserDto): SaveUserProfileDto

    suspend fun getVersionList(): VersionListDto

    /**
     * Login and register results carry success and message fields, which LoginUseCase and
     * RegisterUseCase read to choose between a success result and an error result.
     */
    suspend fun login(body: LoginBodyDto): LoginDto
    suspend fun register(body: RegisterBodyDto): RegisterDto
    suspend fun sendCode(body: SendCodeBodyDto): SendCodeDto
    suspend fun resetPassword(body: ResetPasswordBodyDto): ResetPasswordDto

    suspend fun getEducations(): EducationsDto
    suspend fun getJobLevels(): JobLevelsDto

    suspend fun changePassword(body: ChangePasswordBodyDto): ChangePasswordDto
}
