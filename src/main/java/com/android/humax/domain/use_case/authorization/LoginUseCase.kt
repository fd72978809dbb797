/*
 * Turns a login request into a cold Flow of Resource states: Loading first, then the access token
 * on success or an error message on rejection or failure. Each collection repeats the network
 * call.
 */
package com.android.humax.domain.use_case.authorization

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.LoginBodyDto
import com.android.humax.domain.repository.HumaxRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class LoginUseCase @Inject constructor(
    private val repository: HumaxRepository
) {
     operator fun invoke(body: LoginBodyDto): Flow<Resource<String>> = flow {
         try {
             emit(Resource.Loading())
             val user = repository.login(body)
             // If success is true but access_token is null, or if success is null, nothing is
             // emitted after Loading and the flow just completes.
             if (user != null){
                 if (user.success == true) {
                     if (user.access_token != null)
                        emit(Resource.Success(user.access_token))
                 } else if (user.success == false) {
                     emit(Resource.Error(user.message ?: Constants.ServerError))
                 }
             }
        } catch (e: HttpException) {
            var message = e.localizedMessage
            // An HTTP error whose message contains Constants.Error400 is reported as the
            // credentials error instead of the raw exception text.
            if (message.toString().contains(Constants.Error400)){
                message = Constants.UserPassError
            }
            emit(Resource.Error(message ?: "An Error occurred"))
        } catch (e: IOException) {
            // Only HttpException and IOException are caught here; any other exception reaches the
            // collector.
            emit(Resource.Error(Constants.CheckInternetConnection))
        }
     }
}
