/*
 * Error value for ads that carries a message and a numeric code. Two instances are equal, and hash
 * alike, only when both the message and the code match.
 */
package app.ads

/**
 * 广告错误
 *
 * @param msg 错误信息
 * @param code 错误码
 */
class AdError2(val msg: String, val code: Int) {
    val message: String get() = msg

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdError2) return false
        if (msg != other.msg) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        var result = msg.hashCode()
        result = 31 * result + code
        return result
    }

    override fun toString(): String = "AdError(msg=$msg, code=$code)"
}
