package app.home

/**
 * Single shared instance; it accepts any Throwable and keeps no state.
 */
object ErrorLogger : u3af9.u1228_2<Throwable> {
   // Errors are deliberately ignored.
   override fun accept(error: Throwable) {
   }
}
