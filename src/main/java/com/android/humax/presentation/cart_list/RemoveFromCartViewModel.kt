/*
 * Removes a cart item through the use case and exposes each step of the call as a Compose state.
 * removeFromCart collects the returned flow in viewModelScope. Every Resource emission builds a
 * fresh RemoveFromCartState, so no field carries over from one step to the next. Each call starts
 * its own collection.
 */
package com.android.humax.presentation.cart_list

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.humax.common.Resource
import com.android.humax.domain.use_case.cart.RemoveFromCartUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class RemoveFromCartViewModel @Inject constructor(
    private val removeFromCartUseCase: RemoveFromCartUseCase
) : ViewModel() {

    private val _state = mutableStateOf(RemoveFromCartState())
    val state: State<RemoveFromCartState> = _state

    fun removeFromCart(cartId: Int) {
            removeFromCartUseCase.invoke(cartId).onEach { result ->
            when (result)
            {
                is Resource.Success -> {
                    // isSuccess is true only in this branch; the other branches leave it null,
                    // never false. cartId is read from the response, so it is null when the
                    // response has no data.
                    _state.value = RemoveFromCartState(
                        isLoading = false,
                        isSuccess = true,
                        cartId= result.data?.id,
                        message = result.data?.message
                    )
                }
                is Resource.Error -> {
                    _state.value = RemoveFromCartState(
                        isLoading = false,
                        isSuccess = null,
                        cartId = result.data?.id,
                        message = result.message ?: "Unexpected error occurred"
                    )
                }
                is Resource.Loading -> {
                    // While loading, cartId is the argument passed in, so the id is known before
                    // any response arrives.
                    _state.value = RemoveFromCartState(
                        isLoading = true,
                        isSuccess = null,
                        cartId = cartId,
                        message = null
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
}
