/*
 * Holds tenant data that Gson reads under id, create_time, name, access_id and
 * access_expired_time. Every field is private, so outside code reaches them only through equals,
 * hashCode and toString. Missing keys leave null or 0.
 */
package app.api

import com.google.gson.annotations.SerializedName

public class Tenant {
	@SerializedName("id")
	private var tenantId: String? = null

	@SerializedName("create_time")
	private var createTime: Long = 0

	@SerializedName("name")
	private var name: String? = null

	@SerializedName("access_id")
	private var accessId: String? = null

	@SerializedName("access_expired_time")
	private var accessExpiredTime: Long = 0

	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Tenant) return false

		if (tenantId != other.tenantId) return false
		if (createTime != other.createTime) return false
		if (name != other.name) return false
		if (accessId != other.accessId) return false
		if (accessExpiredTime != other.accessExpiredTime) return false

		return true
	}

	public override fun hashCode(): Int {
		var result = tenantId?.hashCode() ?: 0
		// Long.hashCode folds the high 32 bits into the low ones. For example, a createTime of
		// 4294967296 hashes to 1, the same as a createTime of 1.
		result = 31 * result + createTime.hashCode()
		result = 31 * result + (name?.hashCode() ?: 0)
		result = 31 * result + (accessId?.hashCode() ?: 0)
		result = 31 * result + accessExpiredTime.hashCode()
		return result
	}

	public override fun toString(): String {
		return "Tenant(id=$tenantId, create_time=$createTime, name=$name, access_id=$accessId, access_expired_time=$accessExpiredTime)"
	}

}
