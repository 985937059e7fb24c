// Stand-in for Firebase's component registrar processor.
package components

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

fun interface ComponentRegistrarProcessor {
    fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>>
}
