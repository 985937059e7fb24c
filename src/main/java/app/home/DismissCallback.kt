/*
 * Function object that forwards a call to the owner's onDismiss and does nothing while that is
 * null.
 */
package app.home

class DismissCallback(
   val owner: MainHeadView
) : () -> Unit {

   override fun invoke() {
      owner.onDismiss?.invoke()
   }

}
