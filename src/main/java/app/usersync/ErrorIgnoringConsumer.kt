package app.usersync

import io.reactivex.functions.Consumer

// Accepts errors and does nothing with them.
object ErrorIgnoringConsumer : Consumer<Any?> {
    override fun accept(throwable: Any?) {
        // Anything other than a Throwable makes this cast throw.
        throwable as Throwable
    }
}
