// Stand-in for an SDK-internal future callback.
package future

interface AdConfigHolder {
    interface Callback
}
