/*
 * Holds a user profile that Gson reads from JSON: identity, contact and picture fields, a source
 * string and a list of UserLabel. All setters are private. equals and hashCode use all nine
 * fields, so two users match only when every field matches.
 */
package app.api

import com.google.gson.annotations.SerializedName

public class User {
	@SerializedName("id")
	public var id: String? = null
		private set

	@SerializedName("name")
	public var name: String? = null
		private set

	@SerializedName("email")
	public var email: String? = null
		private set

	@SerializedName("picture")
	public var picture: String? = null
		private set

	@SerializedName("telegram_url")
	public var telegramUrl: String? = null
		private set

	@SerializedName("banner_picture_url")
	public var bannerPictureUrl: String? = null
		private set

	@SerializedName("nru_source")
	public var nruSource: String? = null
		private set

	/**
	 * labels are compared element by element through UserLabel.equals, so two users must hold the
	 * same labels in the same order. A null list and an empty list count as different.
	 */
	@SerializedName("labels")
	public var labels: List<UserLabel>? = null
		private set

	@SerializedName("telegram_address")
	public var telegramAddress: String? = null
		private set

	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is User) return false

		if (id != other.id) return false
		if (name != other.name) return false
		if (email != other.email) return false
		if (picture != other.picture) return false
		if (telegramUrl != other.telegramUrl) return false
		if (bannerPictureUrl != other.bannerPictureUrl) return false
		if (nruSource != other.nruSource) return false
		if (labels != other.labels) return false
		if (telegramAddress != other.telegramAddress) return false

		return true
	}

	/**
	 * When every field is null the hash is 0. With only telegramAddress set, the hash equals that
	 * string's own hash, because each earlier step contributes 31 * 0.
	 */
	public override fun hashCode(): Int {
		var result = id?.hashCode() ?: 0
		result = 31 * result + (name?.hashCode() ?: 0)
		result = 31 * result + (email?.hashCode() ?: 0)
		result = 31 * result + (picture?.hashCode() ?: 0)
		result = 31 * result + (telegramUrl?.hashCode() ?: 0)
		result = 31 * result + (bannerPictureUrl?.hashCode() ?: 0)
		result = 31 * result + (nruSource?.hashCode() ?: 0)
		result = 31 * result + (labels?.hashCode() ?: 0)
		result = 31 * result + (telegramAddress?.hashCode() ?: 0)
		return result
	}

	public override fun toString(): String {
		return "User(id=$id, name=$name, email=$email, picture=$picture, telegramUrl=$telegramUrl, bannerPictureUrl=$bannerPictureUrl, nruSource=$nruSource, labels=$labels, telegramAddress=$telegramAddress)"
	}

}
