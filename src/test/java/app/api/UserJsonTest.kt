package app.api

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class UserJsonTest {

    @Test
    fun backendFieldNamesFillTheUser() {
        val json = """{"id":"u1","name":"Ann","telegram_url":"https://t.me/ann",
            "banner_picture_url":"b.png","labels":[{"label_name":"music"}]}"""

        val user = Gson().fromJson(json, User::class.java)
        assertEquals("u1", user.id)
        assertEquals("https://t.me/ann", user.telegramUrl)
        assertEquals("b.png", user.bannerPictureUrl)
        assertEquals("music", user.labels?.single()?.labelName)
    }
}
