/*
 * Adapts a Dagger Provider to ViewModelProvider.Factory: create ignores modelClass and returns the
 * provided instance through an unchecked cast to the requested type.
 */
package de.minetor.hd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class GenericViewModelFactory<Type : ViewModel>
@Inject constructor(private val viewModelProvider: Provider<Type>)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModelProvider.get() as T
    }
}
