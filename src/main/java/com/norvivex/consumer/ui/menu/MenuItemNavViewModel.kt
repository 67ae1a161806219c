/*
 * Loads one menu item, wraps its questions in QuestionViewModel objects for the screen, and later
 * sends the customized item to the cart. Each step publishes LoadingState values through LiveData,
 * tagged with this class's simple name. The repositories are injected in init, and
 * processMenuRequest does nothing until fetchMenuItem has stored a loaded menu item.
 */
package com.norvivex.consumer.ui.menu

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.model.MenuItemModifier
import com.norvivex.consumer.model.request.AddCartItemRequest
import com.norvivex.consumer.repository.CheckoutRepository
import com.norvivex.consumer.repository.MenuRepository
import com.norvivex.consumer.ui.view.LoadingState
import com.natpryce.Failure
import com.natpryce.Success
import com.natpryce.failureOrNull
import javax.inject.Inject
import kotlinx.coroutines.launch

class MenuItemNavViewModel(application: Application) : AndroidViewModel(application){
    /**
     * Set by Injector in init; reading them before that throws.
     */
    @Inject lateinit var checkoutRepository: CheckoutRepository
    @Inject lateinit var menuRepository: MenuRepository
    /**
     * Sent with the cart request; stays null if setSpecialInstructions is never called.
     */
    private var specialInstructions: String? = null

    private val requestInitiatorId: String = this.javaClass.simpleName

    val menuItem = MutableLiveData<LoadingState<MenuItemModifier>>()

    val questions = MutableLiveData<LoadingState<MutableList<QuestionViewModel>>>()

    val addedToCart = MutableLiveData<LoadingState<Unit>>()

    init {
        Injector.netComponent.inject(this)
        // Both start as Loading so observers can show progress before fetchMenuItem runs.
        menuItem.value = LoadingState.Loading(requestInitiatorId)
        questions.value = LoadingState.Loading(requestInitiatorId)
    }

    fun setSpecialInstructions(instructions: String) {
        specialInstructions = instructions
    }

    fun fetchMenuItem(menuItemId: Int) {
        // viewModelScope runs on the main thread, so LiveData values can be set directly, and it
        // cancels the work when the ViewModel is cleared.
        viewModelScope.launch {
            when (val menuItemResult = menuRepository.loadMenuItem(menuItemId)) {
                is Success -> {
                    menuItem.value = LoadingState.Loaded(menuItemResult.value, requestInitiatorId)
                    val questionViewModel: MutableList<QuestionViewModel> = menuItemResult.value.questions.map { q -> QuestionViewModel(q) }.toMutableList()
                    questions.value = LoadingState.Loaded(questionViewModel, requestInitiatorId)
                }
                is Failure -> {
                    // Only menuItem is marked Failed; questions stays Loading.
                    val error = ErrorMessage(menuItemResult.failureOrNull()?.toString() ?: "", null)
                    menuItem.value = LoadingState.Failed(error, requestInitiatorId)
                }
            }
        }
    }

    fun processMenuRequest(dropoffId: Int, questions: List<QuestionViewModel>) {
       // Without a Loaded menu item the call returns with no state change, so addedToCart is never
       // set.
       menuItem.value?.let { load ->
            if (load is LoadingState.Loaded) {
                val menuItemModifier = load.payload
                viewModelScope.launch {
                    addedToCart.value = LoadingState.Loading(requestInitiatorId)
                    // The answers come from the questions parameter, not from the LiveData of the
                    // same name. The special instructions sent are the ones current when the
                    // coroutine runs.
                    val request = AddCartItemRequest(menuItemModifier, questions, specialInstructions)
                    when (val addToCartResult = checkoutRepository.addMenuItemToCart(dropoffId, request)) {
                        is Success -> addedToCart.value = LoadingState.Loaded(Unit, requestInitiatorId)
                        is Failure -> {
                            val error = ErrorMessage(addToCartResult.failureOrNull()?.toString() ?: "", null)
                            addedToCart.value = LoadingState.Failed(error, requestInitiatorId)
                        }
                    }
                }
            }
       }
    }

}
