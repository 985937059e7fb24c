/*
 * Pairs a product ID with its type string, such as subs or inapp, for billing queries. Equality
 * and hashCode use both fields, so the same ID with a different type counts as a different
 * product.
 */
package billing

/**
 * 商品信息包装类
 * 用于封装商品 ID 和类型（订阅/内购）
 */
class AppProduct(
    val id: String,
    val type: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppProduct) return false

        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppProduct(id=$id, type=$type)"
    }
}
