/*
 * Groups a ClassDescriptorImpl with two KotlinValue projections, in and out, as read-only
 * properties.
 */
package reflect.types

import u3044.KotlinValue
import ua73.ClassDescriptorImpl

internal class TypeProjectionBounds(
    val typeParameter: ClassDescriptorImpl,
    val inProjection: KotlinValue,
    val outProjection: KotlinValue
)
