package app.home

import io.reactivex.functions.Consumer

/**
 * Single shared instance; it accepts any Throwable and keeps no state.
 */
object ErrorLogger : Consumer<Throwable> {
   // Errors are deliberately ignored.
   override fun accept(error: Throwable) {
   }
}
