// Stand-in for the Facebook SDK's access token.
package core

open class UserToken {
    object Holder {
        @JvmStatic fun current(): UserToken? = null
    }
}
