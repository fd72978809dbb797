/*
 * Declares the app's remote HTTP endpoints as a Retrofit interface, with every route path taken
 * from Constants except the free-form one in getHSCM. Each suspend function sends one request and
 * returns the response body parsed into its matching DTO. Retrofit throws on a non-2xx status or a
 * transport failure, so callers handle errors by catching. Request payloads travel as @Body DTOs,
 * and ids travel as path placeholders.
 */
package com.android.humax.data.remote

import com.android.humax.common.Constants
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HumaxApi {
    @POST(Constants.RegisterUrl)
    suspend fun register(@Body userBody: RegisterBodyDto): RegisterDto

    @POST(Constants.LoginUrl)
    suspend fun login(@Body loginBody: LoginBodyDto): LoginDto

    @POST(Constants.SendCodeUrl)
    suspend fun sendCode(@Body sendCodeBody: SendCodeBodyDto): SendCodeDto

    @POST(Constants.ResetPasswordUrl)
    suspend fun resetPassword(@Body resetBody: ResetPasswordBodyDto): ResetPasswordDto

    /**
     * Sent as a POST even though no body is passed.
     */
    @POST(Constants.versionListUrl)
    suspend fun getVersionList(): VersionListDto

    @POST(Constants.ChangePasswordUrl)
    suspend fun changePassword(@Body changePasswordBody: ChangePasswordBodyDto): ChangePasswordDto

    /**
     * Only pageIndex is required; getProducts(2) sends PageIndex=2, PageSize=Constants.pageSize
     * and SortType=asc as query parameters.
     */
    @GET(Constants.GetProductsUrl)
    suspend fun getProducts(
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int = Constants.pageSize,
        @Query("SortType") sortType: String = "asc",
    ): ProductsDto

    /**
     * productId replaces the {productId} placeholder without escaping because encoded = true; a
     * null id makes Retrofit reject the call before sending it.
     */
    @GET(Constants.GetProductUrl)
    suspend fun getProduct(
        @Path("productId", encoded = true) productId: Int?
    ): ProductResponseDto

    @GET(Constants.UserProfileUrl)
    suspend fun getUserProfile(): UserProfileDto

    @GET(Constants.GetJobLevelsUrl)
    suspend fun getJobLevels(): JobLevelsDto

    @GET(Constants.GetEducationsUrl)
    suspend fun getEducations(): EducationsDto

    /**
     * Shares UserProfileUrl with getUserProfile, and only the HTTP method differs: GET reads the
     * profile and POST saves it.
     */
    @POST(Constants.UserProfileUrl)
    suspend fun saveUserProfile(@Body userBody: UserDto): SaveUserProfileDto

    /**
     * surveyId fills the {SurveyId} placeholder, and Retrofit matches placeholder names
     * case-sensitively.
     */
    @GET(Constants.GetQuestionsUrl)
    suspend fun getQuestions(
        @Path("SurveyId", encoded = true) surveyId: Int?
    ): QuestionsDto

    @POST(Constants.SaveAnswerUrl)
    suspend fun saveAnswer(@Body questionsData: QuestionsDataDto): SaveAnswerDto

    /**
     * The caller supplies the whole relative path, and encoded = true keeps its slashes literal so
     * Retrofit can resolve it against the base URL.
     */
    @GET("{url}")
    suspend fun getHSCM(
        @Path("url", encoded = true) url: String?
    ): HSCMDto

    @POST(Constants.AddToCartUrl)
    suspend fun addToCart(@Body body: SurveyPriceDto): AddToCartDto

    @GET(Constants.GetCartUrl)
    suspend fun getCart(): CartDto

    /**
     * Removal is a POST that carries the basket id only in the path, with no body.
     */
    @POST(Constants.RemoveCartUrl)
    suspend fun removeCart(
        @Path("basketId", encoded = true) basketId: Int?
    ): RemoveCartDto

    @GET(Constants.GetCartCountUrl)
    suspend fun getCartCount(): CartCountDto

    /**
     * Carries no body or parameters, so the request itself names no cart items.
     */
    @POST(Constants.PaymentUrl)
    suspend fun payCart(): PaymentDto

}
