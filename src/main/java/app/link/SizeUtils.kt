package app.link

object SizeUtils {
    fun dpToPx(dp: Int): Int = dp.dpToPx()
}
