package app.usersync

import app.reactive.Consumer2

// Accepts errors and does nothing with them.
object ErrorIgnoringConsumer : Consumer2 {
    override fun accept(throwable: Any?) {
        // Anything other than a Throwable makes this cast throw.
        throwable as Throwable
    }
}
