/*
 * Wraps the DeviceSession found under the entity key. DeviceSession keeps the default equals and
 * hashCode, so two responses are equal only when they share one session instance or both have
 * none.
 */
package app.api

import com.google.gson.annotations.SerializedName

public class SubscriptionResponse {
	@SerializedName("entity")
	public var entity: DeviceSession? = null
		private set

	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SubscriptionResponse) return false

		if (entity != other.entity) return false

		return true
	}

	public override fun hashCode(): Int {
		return entity?.hashCode() ?: 0
	}

	public override fun toString(): String {
		return "SubsResponsePacket(data=$entity)"
	}

}
