/*
 * A replaceable slot for the view holder that AdLoadListener re-renders; when it is null, nothing
 * renders.
 */
package app.filelist

class CallbackHolder {
    var callback: ChannelViewHolder? = null
}
