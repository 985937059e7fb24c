package callbacks

import billing.ProductInfo

/**
 * The answer to a VIP product query: the products, or a failure when billing is not ready.
 */
interface LoadCallback {
    fun onSuccess(products: List<ProductInfo>)

    fun onFailure()
}
