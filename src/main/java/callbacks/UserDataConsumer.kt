package callbacks

import app.entity.UserChannelEntity
import app.usersync.OpeAccountUploader
import io.reactivex.functions.Consumer

/**
 * The saved accounts stand in until the next upload replaces them.
 */
class UserDataConsumer : Consumer<List<UserChannelEntity>> {
    override fun accept(list: List<UserChannelEntity>) {
        OpeAccountUploader.accountList = list
    }

    companion object {
        @JvmField
        val INSTANCE = UserDataConsumer()
    }
}
