/*
 * Holds the parsed checkout response and exposes it through OrderAccounting. Most amounts come
 * straight from the nested Order. The coupon code and value come from Coupon, and the program name
 * and amount from the optional Program, where null means no program. The gift credit is derived
 * from the stored-currency usage.
 */
package com.norvivex.consumer.model.checkout

import com.norvivex.consumer.ui.view.OrderAccounting
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Invoice(
    @SerializedName("Order")
    val order: Order,
    @SerializedName("CreditUsage")
    val credit: Credit,
    @SerializedName("CouponUsage")
    val coupon: Coupon,
    @SerializedName("ProgramUsage")
    val program: Program?,
    @SerializedName("SubscriptionDetails")
    val subscriptionDetails: SubscriptionDetails?,
    @SerializedName("StoredCurrencyUsage")
    val storedCurrencyUsage: StoredCurrencyUsage,
    @SerializedName("CardPaymentDetail")
    val cardPaymentDetail: CardPaymentDetail
): Serializable, OrderAccounting {
    override val orderId: Int
        get() = order.orderId

    override val subTotal: Double
        get() = order.subTotal

    /**
     * The fee is read from the order's delivery fee contribution field, not from a full delivery
     * fee.
     */
    override val deliveryFee: Double
        get() = order.deliveryFeeContribution

    override val foodsbyFee: Double
        get() = order.foodsbyFee

    override val creditSubtotal: Double?
        get() = order.creditSubTotal

    override val couponCode: String?
        get() = coupon.code

    override val couponValue : Double
        get() = coupon.amount

    override val taxSubtotal: Double
        get() = order.taxSubTotal
    override val programName: String?
        get() = program?.name
    override val programSubtotal: Double?
        get() = program?.amount
    override val orderTotal: Double
        get() = order.orderTotal
    /**
     * This is the order's coupon subtotal, which may differ from couponValue, the amount read from
     * Coupon.
     */
    override val couponSubtotal: Double
        get() = order.couponSubTotal
    /**
     * Null credit and program parts count as zero. For example, coupon 2.0, credit null, gift 1.5
     * and program 3.0 give 6.5.
     */
    override val discountTotal: Double
        get() = couponSubtotal + (creditSubtotal ?: 0.0) + giftCredit + (programSubtotal ?: 0.0)

    val paymentClientSecret: String?
        get() {
            return cardPaymentDetail.externalClientSecret
        }

    /**
     * The balance is converted to Double before dividing, so cents are kept: 1250 gives 12.5,
     * where integer division would give 12.
     */
    override val giftCredit: Double
        get() {
            storedCurrencyUsage.storedCurrencyApplied
            // The used balance is stored in cents
            return (storedCurrencyUsage.storedCurrencyBalanceUsed.toDouble() / 100)
        }
}
