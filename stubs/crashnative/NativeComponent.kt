// Stand-in for Crashlytics' native component.
package crashnative

open class NativeComponent
