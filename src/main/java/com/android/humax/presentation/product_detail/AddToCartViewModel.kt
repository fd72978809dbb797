/*
 * Sends an add-to-cart request and exposes its progress as Compose state. addToCart collects the
 * use case's Flow in viewModelScope, so collection stops when the ViewModel is cleared. Each
 * Resource emission replaces the whole AddToCartState rather than updating fields.
 */
package com.android.humax.presentation.product_detail

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.SurveyPriceDto
import com.android.humax.domain.use_case.cart.AddToCartUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class AddToCartViewModel @Inject constructor(
    private val addToCartUseCase: AddToCartUseCase
) : ViewModel() {

    private val _state = mutableStateOf(AddToCartState())
    val state: State<AddToCartState> = _state

    fun addToCart(body: SurveyPriceDto) {
        addToCartUseCase(body).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // On success, the survey id and message come from the response data; both are
                    // null if the data is null.
                    _state.value = AddToCartState(isLoading = false, surveyId = result.data?.id, isSuccess = true, message = result.data?.message)
                }
                is Resource.Error -> {
                    // On error, the id comes from any data carried on the error result, and a
                    // fixed message is used when none is given.
                    _state.value = AddToCartState(
                        isLoading = false,
                        surveyId = result.data?.id,
                        isSuccess = false,
                        message = result.message ?: "Unexpected error occurred"
                    )
                }
                is Resource.Loading -> {
                    // While loading, the id comes from the request body because no response exists
                    // yet.
                    _state.value = AddToCartState(isLoading = true, surveyId = body.SurveyId)
                }
            }
        }.launchIn(viewModelScope)
    }

}
