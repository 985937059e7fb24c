/*
 * Adapts Play Billing ProductDetails to ProductInfo. Values come from the first subscription
 * offer's first pricing phase or from the one-time offer, with empty strings when these are
 * absent.
 */
package billing

import com.android.billingclient.api.ProductDetails
import java.text.DecimalFormat
import java.text.Format

class ProductWrapper(val product: ProductDetails) : ProductInfo {

    override val productId: String
        get() = product.productId

    override val offerToken: String
        get() {
            val productDetails = product
            // Subscriptions give the first pricing phase's formatted price; other types give the
            // one-time offer's formatted price, or "" when it is missing or its lookup fails.
            return if (productDetails.productType == "subs") {
                getFirstOfferDetails()?.formattedPrice ?: ""
            } else {
                val oneTimeDetails = try {
                    productDetails.oneTimePurchaseOfferDetails
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                oneTimeDetails?.formattedPrice ?: ""
            }
        }

    // Price of the first pricing phase spread over the weeks of a year
    override val price: String
        get() {
            val format: Format = DecimalFormat("0.00")
            val pricingPhase = getFirstOfferDetails() ?: return ""
            // E.g. 9,990,000 micros is 9.99, and dividing by 52.285713 gives about 0.191, returned
            // as "USD0.19" with no separator; products without a subscription phase return "".
            val cal = pricingPhase.priceAmountMicros / 1E6f / 52.285713f
            return pricingPhase.priceCurrencyCode + format.format(cal)
        }

    /**
     * Any exception, such as indexing an empty offer or phase list, is printed and yields null.
     */
    fun getFirstOfferDetails(): ProductDetails.PricingPhase? {
        val offerDetails = try {
            product.subscriptionOfferDetails?.get(0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return try {
            offerDetails?.pricingPhases?.pricingPhaseList?.get(0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
