/*
 * Loads the cart when the ViewModel is created and exposes it, with summed totals, as one Compose
 * state. Each Resource emission replaces the whole CartState. Loading and Error drop any products
 * and totals, while Success goes through calculatePrice, which removeCartId also uses after local
 * removals.
 */
package com.android.humax.presentation.cart_list

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.CartProductDto
import com.android.humax.domain.use_case.cart.CartUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CartViewModel @Inject constructor(
    private val cartUseCase: CartUseCase
) : ViewModel() {

    private val _state = mutableStateOf(CartState())
    val state: State<CartState> = _state

    init {
        getCart()
    }

    fun getCart() {
        Log.e("poppooppp", "getCart")
        //the api call to get cart list
        cartUseCase.invoke().onEach { result ->
            when (result) {
                is Resource.Success -> {
                    result.data?.let { calculatePrice(it) }
                }
                is Resource.Error -> {
                    // A null message falls back to the default text.
                    _state.value = CartState(error = result.message ?: "Unexpected error occurred")
                }
                is Resource.Loading -> {
                    _state.value = CartState(isLoading = true)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Also clears products, totals and error, not just the flag.
     */
    fun setIsLoading(){
        _state.value = CartState(isLoading = true)
    }

    fun removeCartId(cartId: Int){
        if (state.value.products != null){
            // Keeps items whose Id is null or differs, so every match is removed; for example, Ids
            // 1, 2, 2 with cartId 2 leave only 1. This writes into the current state object, and
            // calculatePrice then publishes a new one.
            state.value.products=state.value.products?.filter { it.Id == null || it.Id != cartId  }
            calculatePrice(state.value.products!!)

        }
    }

    private fun calculatePrice(productsList: List<CartProductDto>) {
        //calculate total price, total discount, and total payment
        var totalPrice = 0.0
        var totalDiscount = 0.0
        var totalPayment = 0.0

        // Null price, discount or payment fields add nothing; for example, prices 10.0, null and
        // 5.5 total 15.5, and an empty list gives all zeros.
        productsList.forEach { item ->
            item.SurveyPrice?.let { totalPrice += it }
            item.SurveyDiscountAmount?.let { totalDiscount += it }
            item.SurveyPayment?.let { totalPayment += it }
        }

        _state.value = CartState(
            isLoading = false,
            products = productsList,
            totalPrice = totalPrice,
            totalDiscount = totalDiscount,
            totalPayment = totalPayment
        )

    }
}
