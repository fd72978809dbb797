/*
 * Loads the cart count when the ViewModel is created and exposes it as Compose state. getCartCount
 * collects the use case's Resource flow in viewModelScope. Only a Success that carries data
 * replaces the state, so loading and error emissions keep the previous count.
 */
package com.android.humax.presentation.cart_list

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.humax.common.Resource
import com.android.humax.domain.use_case.cart.CartCountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CartCountViewModel @Inject constructor(
    private val cartCountUseCase: CartCountUseCase
) : ViewModel() {

    private val _state = mutableStateOf(CartCountState())
    val state: State<CartCountState> = _state
    val changeRoutStatus = mutableStateOf(false)

    init {
        getCartCount()
    }

    /**
     * Each call starts another collection, and all of them end when the ViewModel is cleared.
     */
    fun getCartCount() {
        //the api call to get cart count

        cartCountUseCase.invoke().onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // A Success with null data is ignored.
                    result.data?.let {
                        Log.e("get cart count", it.toString())
                        _state.value = CartCountState(it)
                    }
                }
                else -> {
                    /*No implementation needed*/
                }
            }
        }.launchIn(viewModelScope)



    }
}
