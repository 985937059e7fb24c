package callbacks

import app.entity.UserChannelEntity
import io.reactivex.functions.Function
import org.json.JSONObject

/**
 * Turns the saved account strings back into the entities OpeAccountUploader made; a string that
 * is not JSON is skipped.
 */
class UserDataMapper : Function<Set<String>, List<UserChannelEntity>> {
    override fun apply(saved: Set<String>): List<UserChannelEntity> {
        val list = ArrayList<UserChannelEntity>()
        for (text in saved) {
            val j = try { JSONObject(text) } catch (e: Exception) { continue }
            list.add(UserChannelEntity(0, "", j.optString("id"), "", 0, j.optString("name"), j.optString("email"), j.optString("avatar"), 0L, 1))
        }
        return list
    }

    companion object {
        @JvmField
        val INSTANCE = UserDataMapper()
    }
}
