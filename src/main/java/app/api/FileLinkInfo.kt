/*
 * Groups the ChannelVideoItem lists and the owning User that Gson reads from one response. The
 * top100_view_count_videos list lands in hotVideos. The setters are private, so outside code
 * cannot assign these values, and any key missing from the JSON leaves its field null.
 */
package app.api

import com.google.gson.annotations.SerializedName

public class FileLinkInfo {
	@SerializedName("files")
	public var files: List<ChannelVideoItem>? = null
		private set

	@SerializedName("recent_videos")
	public var recentVideos: List<ChannelVideoItem>? = null
		private set

	@SerializedName("top100_view_count_videos")
	public var hotVideos: List<ChannelVideoItem>? = null
		private set

	@SerializedName("user")
	public var user: User? = null
		private set

	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FileLinkInfo) return false

		if (files != other.files) return false
		if (recentVideos != other.recentVideos) return false
		if (hotVideos != other.hotVideos) return false
		if (user != other.user) return false

		return true
	}

	/**
	 * Null fields add 0 at their step. For example, with only user set to hash h, the result is h,
	 * because every earlier step gives 31 * 0.
	 */
	public override fun hashCode(): Int {
		var result = files?.hashCode() ?: 0
		result = 31 * result + (recentVideos?.hashCode() ?: 0)
		result = 31 * result + (hotVideos?.hashCode() ?: 0)
		result = 31 * result + (user?.hashCode() ?: 0)
		return result
	}

	public override fun toString(): String {
		return "FileLinkInfo(files=$files, recentVideos=$recentVideos, hotVideos=$hotVideos, user=$user)"
	}

}
