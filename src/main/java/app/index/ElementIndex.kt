/*
 * Holder that pairs an AdConfig with cache entries keyed by different element types. Every entry
 * except byIndex is kept as a public read-only property; byIndex is only a constructor parameter
 * and is not stored. Most entries map to a List<AdCache>, while byParameterType maps to a single
 * AdCache.GestureHelper.MediaFileItem. Several entries share ItemViewHolder as their key type, and
 * the class is open to subclassing.
 */
package app.index

import app.element.AdCache
import app.element.DialogFileDeleteBinding
import app.element.GestureHelper
import app.element.Intrinsics
import app.element.ItemViewHolder
import app.element.MediaFileItem
import app.element.ModuleElement
import app.element.SeekHelper
import app.lookup.AdConfig
import app.lookup.AdConfigHolder

open class ElementIndex(
    val config: AdConfig,
    // accepted but not stored
    byIndex: AdConfigHolder.CacheEntry<Intrinsics, Int>,
    val byOwner: AdConfigHolder.CacheEntry<MediaFileItem, List<AdCache>>,
    val byField: AdConfigHolder.CacheEntry<GestureHelper, List<AdCache>>,
    val byMethod: AdConfigHolder.CacheEntry<app.element.AdConfigHolder, List<AdCache>>,
    val byParameter: AdConfigHolder.CacheEntry<ItemViewHolder, List<AdCache>>,
    val byConstructor: AdConfigHolder.CacheEntry<ItemViewHolder, List<AdCache>>,
    val byAnnotation: AdConfigHolder.CacheEntry<ItemViewHolder, List<AdCache>>,
    val byEnclosingClass: AdConfigHolder.CacheEntry<app.element.AdConfig, List<AdCache>>,
    val byParameterType: AdConfigHolder.CacheEntry<ItemViewHolder, AdCache.GestureHelper.MediaFileItem>,
    val byPackage: AdConfigHolder.CacheEntry<SeekHelper, List<AdCache>>,
    val byModule: AdConfigHolder.CacheEntry<ModuleElement, List<AdCache>>,
    val byTypeParameter: AdConfigHolder.CacheEntry<DialogFileDeleteBinding, List<AdCache>>
)
