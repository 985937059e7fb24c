/*
 * Describes one file as Gson reads it: type, display name, size, MIME type, extension, sha256,
 * thumbnail and a violation flag. Missing keys keep null, 0 or false. Equality, hashing and
 * toString cover all eight fields. The four accessor functions at the end return the same values
 * as the matching properties.
 */
package app.api

import com.google.gson.annotations.SerializedName

public class FileMeta {
	@SerializedName("type")
	public var type: String? = null
		private set

	@SerializedName("display_name")
	public var displayName: String? = null
		private set

	@SerializedName("size")
	public var size: Long = 0
		private set

	@SerializedName("mime_type")
	public var mimeType: String? = null
		private set

	/**
	 * extension and sha256 are private, and only equals, hashCode and toString read them.
	 */
	@SerializedName("extension")
	private var extension: String? = null

	@SerializedName("sha256")
	private var sha256: String? = null

	@SerializedName("thumbnail")
	public var thumbnail: String? = null
		private set

	@SerializedName("violation")
	public var violation: Boolean = false
		private set

	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FileMeta) return false

		if (type != other.type) return false
		if (displayName != other.displayName) return false
		if (size != other.size) return false
		if (mimeType != other.mimeType) return false
		if (extension != other.extension) return false
		if (sha256 != other.sha256) return false
		if (thumbnail != other.thumbnail) return false
		if (violation != other.violation) return false

		return true
	}

	/**
	 * For example, if every field holds its default except size 5, the size step gives 5. Each of
	 * the five later steps multiplies by 31, so the result is 143145755.
	 */
	public override fun hashCode(): Int {
		var result = type?.hashCode() ?: 0
		result = 31 * result + (displayName?.hashCode() ?: 0)
		result = 31 * result + size.hashCode()
		result = 31 * result + (mimeType?.hashCode() ?: 0)
		result = 31 * result + (extension?.hashCode() ?: 0)
		result = 31 * result + (sha256?.hashCode() ?: 0)
		result = 31 * result + (thumbnail?.hashCode() ?: 0)
		// The flag contributes 1 or 0 to the hash
		result = 31 * result + (if (violation) 1 else 0)
		return result
	}

	/**
	 * The labels use the JSON key names, such as display_name, rather than the property names.
	 */
	public override fun toString(): String {
		return "FileMeta(type=$type, display_name=$displayName, size=$size, mime_type=$mimeType, extension=$extension, sha256=$sha256, thumbnail=$thumbnail, violation=$violation)"
	}

	/**
	 * title returns displayName and cover returns thumbnail; both give null when the key was
	 * absent.
	 */
	public fun title(): String? = displayName

	public fun size(): Long = size

	public fun cover(): String? = thumbnail

	public fun mimeType(): String? = mimeType

}
