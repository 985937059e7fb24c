/*
 * Parcelable channel profile that IntentExtrasSetter puts into intents. writeToParcel and
 * ChannelInfoCreator must keep the same field order (uid, name, avatar, email, linkId, level), or
 * values land in the wrong fields.
 */
package app.channel

import android.os.Parcel
import android.os.Parcelable

class ChannelInfo(
    val uid: String,
    val name: String,
    val avatar: String,
    val email: String,
    linkId: String,
    val level: Int
) : Parcelable {
    /**
     * Unlike the other fields, linkId can be reassigned after construction.
     */
    var linkId: String = linkId

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(name)
        dest.writeString(avatar)
        dest.writeString(email)
        dest.writeString(linkId)
        dest.writeInt(level)
    }

    class ChannelInfoCreator : Parcelable.Creator<ChannelInfo> {
        override fun createFromParcel(source: Parcel): ChannelInfo {
            // Each !! holds only because every string was written from a non-null property.
            return ChannelInfo(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChannelInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable loading looks up
         * by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelInfo> = ChannelInfoCreator()
    }
}
