/*
 * Holds an account that Gson reads from JSON. It exposes uid, name and picture through properties
 * with private setters. The other three fields are private, and only equals, hashCode and toString
 * read them.
 */
package app.api

import com.google.gson.annotations.SerializedName

public class OpeAccount {
	@SerializedName("uid")
	public var uid: String? = null
		private set

	@SerializedName("uname")
	public var name: String? = null
		private set

	@SerializedName("picture")
	public var picture: String? = null
		private set

	/**
	 * Because equals includes telegramUrl, bannerPictureUrl and poolId, two accounts with the same
	 * uid still differ if any of these three differ.
	 */
	@SerializedName("telegram_url")
	private var telegramUrl: String? = null

	@SerializedName("banner_picture_url")
	private var bannerPictureUrl: String? = null

	@SerializedName("pool_id")
	private var poolId: String? = null

	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OpeAccount) return false

		if (uid != other.uid) return false
		if (name != other.name) return false
		if (picture != other.picture) return false
		if (telegramUrl != other.telegramUrl) return false
		if (bannerPictureUrl != other.bannerPictureUrl) return false
		if (poolId != other.poolId) return false

		return true
	}

	public override fun hashCode(): Int {
		var result = uid?.hashCode() ?: 0
		result = 31 * result + (name?.hashCode() ?: 0)
		result = 31 * result + (picture?.hashCode() ?: 0)
		result = 31 * result + (telegramUrl?.hashCode() ?: 0)
		result = 31 * result + (bannerPictureUrl?.hashCode() ?: 0)
		result = 31 * result + (poolId?.hashCode() ?: 0)
		return result
	}

	/**
	 * The labels here differ from the property names; for example, uid prints as id.
	 */
	public override fun toString(): String {
		return "OpeAccount(id=$uid, name=$name, picture=$picture, telegramUrl=$telegramUrl, bannerUrl=$bannerPictureUrl, pollId=$poolId)"
	}

}
