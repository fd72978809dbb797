/*
 * Loads one product by id and exposes the result as Compose state. product() collects the use
 * case's Flow in viewModelScope and builds a new ProductState for each emission, so each state
 * sets only one of loading, product or error.
 */
package com.android.humax.presentation.product_detail

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.humax.common.Resource
import com.android.humax.domain.use_case.product.ProductUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ProductViewModel @Inject constructor(
    private val productUseCase: ProductUseCase
) : ViewModel() {

    private val _state = mutableStateOf(ProductState())
    val state: State<ProductState> = _state

    fun product(productId: Int) {
        productUseCase(productId).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // Building a fresh state clears the loading flag and any earlier error.
                    _state.value = ProductState(product = result.data)
                }
                is Resource.Error -> {
                    // Falls back to a fixed message when the error carries none.
                    _state.value = ProductState(
                        error = result.message ?: "Unexpected error occurred"
                    )
                }
                is Resource.Loading -> {
                    // Loading drops any product shown before until the new result arrives.
                    _state.value = ProductState(isLoading = true)
                }
            }
        }.launchIn(viewModelScope)
    }
}
