package app.download2

import android.app.Application
import android.os.Looper
import app.entity.DownloadRecordEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadListPresenterTest {

    private fun record(name: String) =
        DownloadRecordEntity(0, 0L, name, "", "", 0L, "", 0, 0, "", 0, "", "", "", 0, "", 0, "video/mp4", 0L)

    @Test
    fun refreshHandsBothListsToTheAttachedViewOnTheMainThread() {
        val source = object : DownloadDataSource {
            override fun loadItems(callback: ((List<DownloadRecordEntity>, List<DownloadRecordEntity>) -> Unit)?) {
                callback?.invoke(listOf(record("a")), listOf(record("b"), record("c")))
            }

            override fun saveItem(data: DownloadRecordEntity) {}
        }
        val calls = ArrayList<String>()
        val view = object : DownloadListListener {
            override fun onItemRemoved(position: Int) {}
            override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                calls += "moved $fromPosition $toPosition"
            }

            override fun onDataChanged(position: Int, newData: List<DownloadRecordEntity>, oldData: List<DownloadRecordEntity>) {
                calls += "data $position ${newData.size} ${oldData.size}"
            }
        }
        val presenter = DownloadListPresenter()
        presenter.attach(source, view)

        presenter.refresh()
        assertEquals(emptyList<String>(), calls)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("moved 1 2", "data 0 1 2"), calls)
    }
}
