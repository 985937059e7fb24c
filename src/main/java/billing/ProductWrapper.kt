package billing

import com.android.billingclient.api.u3f89_2
import java.text.DecimalFormat
import java.text.Format

class ProductWrapper(val product: u3f89_2) : ProductInfo {

    override val productId: String
        get() = product.ϥ

    override val offerToken: String
        get() {
            val productDetails = product
            return if (productDetails.㾉 == "subs") {
                getFirstOfferDetails()?.䇄 ?: ""
            } else {
                val oneTimeDetails = try {
                    productDetails.䇄()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                oneTimeDetails?.䇄 ?: ""
            }
        }

    // Price of the first pricing phase spread over the weeks of a year
    override val price: String
        get() {
            val format: Format = DecimalFormat("0.00")
            val pricingPhase = getFirstOfferDetails() ?: return ""
            val cal = pricingPhase.ረ / 1E6f / 52.285713f
            return pricingPhase.ϥ + format.format(cal)
        }

    fun getFirstOfferDetails(): u3f89_2.u1228_2? {
        val offerDetails = try {
            product.ῇ?.get(0) as u3f89_2.u3f89_3?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return try {
            offerDetails?.ረ?.䇄?.get(0) as u3f89_2.u1228_2?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
