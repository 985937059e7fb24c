/*
 * Exposes a store product's id, offer token and price as strings.
 */
package billing

interface ProductInfo {
    val offerToken: String

    val price: String

    val productId: String
}
