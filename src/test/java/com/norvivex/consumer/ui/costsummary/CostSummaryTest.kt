/*
 * Checks the cost summary on the cart screen and the two info sheets it opens. The sheetTexts
 * helper finds a sheet inside the navigation host's child fragments, reads its texts, and then
 * closes it so that the next tap opens a fresh one.
 */
package com.norvivex.consumer.ui.costsummary

import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.R
import com.norvivex.consumer.ui.cart.tap
import com.norvivex.consumer.settle
import com.norvivex.consumer.texts
import com.norvivex.consumer.ui.cart.cartFor
import com.norvivex.consumer.ui.cart.openCart
import com.norvivex.consumer.ui.menu.MenuActivityNav
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CostSummaryTest {
    @get:Rule
    val backend = BackendRule()

    private fun MenuActivityNav.sheetTexts(): List<String> {
        val sheet = supportFragmentManager.findFragmentById(R.id.menuNavHost)!!.childFragmentManager
            .findFragmentByTag("CostSummarySheet") as DialogFragment
        // The sheet is dismissed and settled before returning, so the next tap's sheet is the only
        // one with that tag.
        return texts(sheet.requireView()).also { sheet.dismiss(); settle() }
    }

    @Test
    fun costSummaryAndItsSheets() {
        val menu = openCart(backend.cartFor(103 to emptyList()))
        menu.tap(R.id.costSummaryInfo)
        // 4.25, delivery 1.49, tax 0.34 + service 0.99, total 7.07
        assertTrue(menu.texts().toString(), menu.texts().containsAll(listOf("$4.25", "$1.49", "$1.33", "$7.07")))

        menu.tap(R.id.feeTaxInfoIcon)
        assertTrue(menu.sheetTexts().containsAll(listOf("$0.99", "$0.34")))
        menu.tap(R.id.deliveryFeeInfoIcon)
        val fee = menu.sheetTexts()
        // The delivery sheet shows the fee and a line explaining it.
        assertTrue(fee.toString(), "$1.49" in fee && fee.any { it.startsWith("The delivery fee ensures") })
    }
}
