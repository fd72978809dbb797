/*
 * Loads products page by page through ProductsUseCase and exposes the result as Compose State for
 * the list screen. The init block requests the first page. Each later products() call requests
 * pageIndex, appends the results to productsList, and then either advances the page or marks the
 * end. Every emitted ProductsState carries the accumulated list, so earlier pages stay visible
 * while a page loads or after an error.
 */
package com.android.humax.presentation.product_list

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.ProductDto
import com.android.humax.domain.use_case.product.ProductsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ProductsViewModel @Inject constructor(
    private val productsUseCase: ProductsUseCase,
) : ViewModel() {
    private val _state = mutableStateOf(ProductsState())
    val state: State<ProductsState> = _state
    private var lastPage = false
    private var pageIndex = 1
    private val productsList: MutableList<ProductDto> = arrayListOf()

    init {
        products()
    }

    fun products() {
        // Returns without a request once the last page is reached, or while a Loading state is
        // showing, so repeated calls are ignored after Loading has been emitted.
        if (!lastPage && !state.value.isLoading) {
            productsUseCase.invoke(pageIndex).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        result.data?.let {
                            productsList.addAll(it)
                            // A page with fewer than 10 items is the last one
                            if (it.size < Constants.pageSize) {
                                lastPage = true
                            } else {
                                pageIndex++
                            }
                        }
                        // Null data leaves the list and the page unchanged, but it still clears
                        // the loading flag.
                        _state.value = ProductsState(products = productsList)
                    }
                    is Resource.Loading -> {
                        _state.value = ProductsState(isLoading = true, products = productsList)
                    }
                    is Resource.Error -> {
                        // pageIndex is not advanced here, so the next call asks for the same page
                        // again.
                        _state.value = ProductsState(
                            error = result.message ?: "Unexpected error occurred",
                            products = productsList
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
