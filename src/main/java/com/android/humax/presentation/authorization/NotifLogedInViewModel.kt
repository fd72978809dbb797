/*
 * Exposes whether a token is stored as Compose state. The flag is read once at construction and
 * again only when the refresh method is called, so it can lag behind later saves or removals of
 * the token.
 */
package com.android.humax.presentation.authorization

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.android.humax.common.DataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotifLogedInViewModel @Inject constructor(
    private val dataManager: DataManager,
) : ViewModel() {
    private val _isLogedIn = mutableStateOf(false)
    val isLogedIn: State<Boolean> = _isLogedIn

    /**
     * Reads the store at creation, so observers start from the real value rather than the false
     * default.
     */
    init {
        isLogedIn()
    }

    // Refreshes the flag from whether a token is stored.
    @JvmName("isLogedIn_2")
    fun isLogedIn(){
        _isLogedIn.value = dataManager.getToken() != null
        Log.e("get cart count", _isLogedIn.value.toString())
    }
}
