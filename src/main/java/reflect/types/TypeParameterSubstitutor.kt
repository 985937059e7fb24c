/*
 * Substitutes only CapturedConstructor keys and returns their projection.
 */
package reflect.types

import u3044.BrightnessBinding
import u3044.LoadingHelper
import u3044.PlaylistHelper
import u3044.TypeKey
import u3044.TypeSubstitution
import u3fb.CapturedConstructor

internal class TypeParameterSubstitutor : TypeSubstitution() {

    override fun get(key: TypeKey): PlaylistHelper? {
        // Keys of any other type return null.
        val capturedConstructor = key as? CapturedConstructor ?: return null

        // A star projection is not returned as is; it becomes an OUT_VARIANCE LoadingHelper over
        // the projection's type.
        if (capturedConstructor.projection().isStarProjection()) {
            return LoadingHelper(capturedConstructor.projection().getType(), BrightnessBinding.OUT_VARIANCE)
        }
        return capturedConstructor.projection()
    }
}
