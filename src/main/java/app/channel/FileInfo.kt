/*
 * Parcelable pair of a file name and an id. writeToParcel writes the name and then the id, and
 * CREATOR reads them back in that same order, so reordering either side swaps the fields.
 */
package app.channel

import android.os.Parcel
import android.os.Parcelable

class FileInfo(name: String, id: String) : Parcelable {
    val fileName = name
    val fileId = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileName)
        out.writeString(fileId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileInfo> = object: Parcelable.Creator<FileInfo> {
            override fun createFromParcel(parcel: Parcel): FileInfo {
                // A null string read from the parcel throws a NullPointerException here.
                return FileInfo(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FileInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
