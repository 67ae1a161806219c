/*
 * Shows the customization screen for one menu item reached through navigation: the title, price
 * and description come straight from nav args, while the view model fetches the item and its
 * questions. When the questions load they build a MenuItemAdapter, and its menuStatus decides
 * which of two floating buttons is shown. One button scrolls to the next required question; the
 * other submits the selections with the special instructions. The view model is set up in onCreate
 * and must exist before onViewCreated calls fetchMenuItem. A successful add-to-cart moves to the
 * cart, and failures show an OK alert.
 */
package com.norvivex.consumer.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.FragmentItemCustomizationNavBinding
import com.norvivex.consumer.extensions.hideKeyboard
import com.norvivex.consumer.extensions.setOnSingleClickListener
import com.norvivex.consumer.model.MenuItemModifier
import com.norvivex.consumer.ui.menu.MenuItemAdapter.MenuStatus
import com.norvivex.consumer.ui.menu.MenuItemAdapter.MenuStatus.ADDTOCART
import com.norvivex.consumer.ui.menu.MenuItemAdapter.MenuStatus.REQUIRED
import com.norvivex.consumer.ui.menu.MenuItemAdapter.MenuStatus.UNKNOWN
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.ui.view.LoadingState.Failed
import com.norvivex.consumer.ui.view.LoadingState.Loaded
import com.norvivex.consumer.ui.view.LoadingState.Loading
import com.norvivex.consumer.ui.view.observe
import com.norvivex.consumer.ui.view.showOKAlert

class ItemCustomizationFragmentNav : Fragment() {

    /**
     * Holds the item id, name, price and description for display, plus orderId, dropoffId and
     * deliveryId, which are passed on to the cart.
     */
    private val args: ItemCustomizationFragmentNavArgs by navArgs()

    /**
     * Assigned in onCreate only when the fragment has an activity; onViewCreated and the
     * add-to-cart handler read it without a check, so they depend on that assignment.
     */
    private lateinit var menuItemNavViewModel: MenuItemNavViewModel

    /**
     * A new instance replaces this one on each Loaded questions state; both button click handlers
     * read whichever instance is current.
     */
    private lateinit var menuItemAdapter: MenuItemAdapter

    private lateinit var binding: FragmentItemCustomizationNavBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentItemCustomizationNavBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            // The factory is built from the host activity and handed to ViewModelProvider, so the
            // view model belongs to this fragment's store.
            val viewModelFactory = ItemCustomizationFragmentNavOnCreateLambdaInlinedWithViewModelClosure2x1(it)
            val provider = ViewModelProvider(this, viewModelFactory)
            val menuItemViewModel = provider.get(MenuItemNavViewModel::class.java)

            // Observers are registered with the fragment as lifecycle owner inside onCreate, so
            // each fragment instance registers them once, not once per view.
            observe(this, menuItemViewModel.menuItem, ::onMenuItemUpdate)
            observe(this, menuItemViewModel.questions, ::onQuestionsUpdate)
            observe(this, menuItemViewModel.addedToCart, ::onAddedToCart)

            menuItemNavViewModel = menuItemViewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            it.title = args.menuItemName
        }
        binding.priceTextView.text = args.price
        binding.itemDescription.text = args.description

        // Both buttons stay hidden until question data decides which one applies.
        binding.nextRequiredFab.visibility = INVISIBLE
        binding.addCartFab.visibility = INVISIBLE

        menuItemNavViewModel.fetchMenuItem(args.menuItemId)

        binding.nextRequiredFab.setOnSingleClickListener {

            // Gives an adapter position or NO_POSITION; scrolling needs a LinearLayoutManager, and
            // an offset of 0 puts that question at the top of the list.
            val nextRequired = menuItemAdapter.currentRequiredQuestion()
            val layoutManager = binding.choicesLayout.layoutManager
            if (nextRequired != RecyclerView.NO_POSITION && layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(nextRequired, 0)
            }
        }

        binding.addCartFab.setOnSingleClickListener {

            activity?.let {
                binding.specialInstructionsEntry.hideKeyboard(it)
            }
            // The instructions are stored on the view model before processMenuRequest, so that
            // request can use them together with the adapter's selected questions.
            menuItemNavViewModel.setSpecialInstructions(binding.specialInstructionsEntry.text.toString())
            val dropoffId = args.dropoffId
            menuItemNavViewModel.processMenuRequest(dropoffId, menuItemAdapter.selectedQuestions)
        }

        ((activity) as MenuActivityDelegate).useBackArrow(true)
    }

    private fun onQuestionsUpdate(loadingState: LoadingState<List<QuestionViewModel>>) {
        when (loadingState) {
            is Loading -> {
            }
            is Loaded -> {
                val questions = loadingState.payload
                binding.nextRequiredFab.visibility = VISIBLE
                // The adapter is created before it is attached, so it exists before any click
                // handler can reach it.
                menuItemAdapter = MenuItemAdapter(questions)
                fun setLayoutManagerAndObserver() {
                    binding.choicesLayout.layoutManager = LinearLayoutManager(binding.choicesLayout.context)
                    binding.choicesLayout.adapter = menuItemAdapter
                    observeAdapter()
                }
                setLayoutManagerAndObserver()

                // Applies the status the new adapter already holds, so the buttons are right
                // before the observer delivers it.
                val currentStatus = menuItemAdapter.menuStatus.value
                if (currentStatus != null) {
                    handleMenuStatus(currentStatus)
                }
            }
            is Failed -> {
            }
        }
    }

    private fun observeAdapter() {
        // Tied to the fragment's lifecycle; each newly created adapter gets its own observer.
        menuItemAdapter.menuStatus.observe(this) {
            handleMenuStatus(it)
        }
    }

    private fun handleMenuStatus(menuStatus: MenuStatus) {
        when (menuStatus) {
            // REQUIRED and UNKNOWN act the same way: the next-required button is shown expanded
            // and add-to-cart is hidden.
            REQUIRED -> {
                binding.nextRequiredFab.visibility = VISIBLE
                binding.addCartFab.visibility = INVISIBLE
                binding.nextRequiredFab.extend()
            }
            ADDTOCART -> {
                binding.nextRequiredFab.visibility = INVISIBLE
                binding.addCartFab.visibility = VISIBLE
                // Each ADDTOCART status flips the hidden next-required button between its extended
                // and shrunk forms.
                if (binding.nextRequiredFab.isExtended) {
                    binding.nextRequiredFab.shrink()
                } else {
                    binding.nextRequiredFab.extend()
                }
            }
            UNKNOWN -> {
                binding.nextRequiredFab.visibility = VISIBLE
                binding.addCartFab.visibility = INVISIBLE
                binding.nextRequiredFab.extend()
            }
        }
    }

    private fun onMenuItemUpdate(loadingState: LoadingState<MenuItemModifier>) {
        when (loadingState) {
            is Loading -> {
            }
            is Loaded -> {
                // Loaded only hides the progress bar; the questions arrive separately through
                // onQuestionsUpdate.
                binding.menuItemProgressBar.visibility = INVISIBLE
            }
            is Failed -> {
                binding.menuItemProgressBar.visibility = INVISIBLE
                activity?.let {
                    it.showOKAlert(
                        R.string.location_selection_error,
                        R.string.menu_item_customization_error,
                        null
                    )
                }
            }
        }
    }

    private fun onAddedToCart(loadingState: LoadingState<Unit>) {
        when (loadingState) {
            is Loading -> {
                // The progress bar stays visible while the add-to-cart request is in flight, and
                // both Loaded and Failed hide it.
                binding.menuItemProgressBar.visibility = VISIBLE
            }
            is Loaded -> {
                binding.menuItemProgressBar.visibility = INVISIBLE
                val orderId = args.orderId
                val dropoffId = args.dropoffId
                val deliveryMethodId = args.deliveryId
                // Navigates with the scroll view's NavController, using the order, dropoff and
                // delivery ids taken from args rather than from the view model.
                binding.scrollView.findNavController().navigate(ItemCustomizationFragmentNavDirections.actionItemCustomizationFragmentToCartFragmentV2(orderId, dropoffId, deliveryMethodId))
            }
            is Failed -> {
                binding.menuItemProgressBar.visibility = INVISIBLE
                activity?.let {
                    it.showOKAlert(
                        R.string.cannot_add_to_cart,
                        R.string.please_try_again_later,
                        null
                    )
                }
            }
        }
    }


}
