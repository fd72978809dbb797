/*
 * Runs the payment use case and copies each Resource it emits into a Compose state that the UI
 * reads. payCart collects the flow in viewModelScope, so collection stops when the ViewModel is
 * cleared. Each emission replaces the whole PaymentState, so no field from an earlier result is
 * carried over. resetState restores the defaults.
 */
package com.android.humax.presentation.cart_list

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.humax.common.Resource
import com.android.humax.domain.use_case.cart.PaymentUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val paymentUseCase: PaymentUseCase,
) : ViewModel() {

    /**
     * Only this class writes the state; the UI sees it through the read-only State below.
     */
    private val _state = mutableStateOf(PaymentState())
    val state: State<PaymentState> = _state

    fun payCart() {
        paymentUseCase.invoke().onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _state.value = PaymentState(
                        isLoading = false,
                        payUrl = result.data
                    )
                }
                is Resource.Error -> {
                    // If the message is null, fixed text is used instead, so error is never null
                    // after a failure.
                    _state.value = PaymentState(
                        isLoading = false,
                        error = result.message ?: "Unexpected error occurred"
                    )
                }
                is Resource.Loading -> {
                    _state.value = PaymentState(
                        isLoading = true
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
    fun resetState(){
        _state.value = PaymentState()
    }
}
