/*
 * Binds download records to progress-card rows. Each row's live status comes from the download
 * manager, and its progress comes from files on disk. onCreateViewHolder inflates the row and
 * wraps a ProgressCardBinding in a BindingHolder. onBindViewHolder fills in the thumbnail, name,
 * size and progress, then styles the row by status. Rows in status 0 or 2 get a ResultHolder whose
 * callback updates the row as download events arrive. That holder is tagged on the root view and
 * stored in pendingCallbacks by fileId. Each rebind first detaches the previous holder's callback,
 * so the old record stops updating the reused view.
 */
package app.download2

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.download.DownloadManager
import app.download.DownloadManager2
import app.entity.DownloadRecordEntity
import app.filelist.ResultHolder
import app.link.FileUtils
import app.link.formatFileSize
import app.link.layoutInflater
import app.link.loadImageWithOptions
import app.link.setOnClick
import app.ui.AdapterClickListener
import app.ui.AdapterItemClickListener
import app.base.BaseListAdapter
import iplayer.link.mdisk.terabox.com.R
import org.json.JSONObject
import java.io.File
import ui.binding.ProgressCardBinding

/**
 * 下载列表适配器，展示下载任务的图标、名称、大小、进度和操作按钮。
 */
class DownloadListAdapter : BaseListAdapter<RecyclerView.ViewHolder, DownloadRecordEntity>() {

    /**
     * Keyed by fileId and holding the holder of the row most recently bound for that record;
     * binding the same fileId again overwrites the entry.
     */
    val pendingCallbacks = HashMap<String, ResultHolder>()
    var listener: TaskActionCallback? = null

    /**
     * Gray colours the paused status text; the accent colour is used for downloading, waiting and
     * network-error text.
     */
    val grayColor = Color.parseColor("#8C8C8C")
    val accentColor = Color.parseColor("#FB804F")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.layoutInflater.inflate(R.layout.item_dl_list, parent, false)
        // 逐个查找子视图，缺失时记录对应的 ID
        var missingId = R.id.iv_btn_left
        // Each step sets missingId to the next ID before looking it up, so when a lookup fails,
        // missingId names exactly the absent view.
        val leftButton = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_btn_left)
        if (leftButton != null) {
            missingId = R.id.iv_btn_right
            val rightButton = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_btn_right)
            if (rightButton != null) {
                missingId = R.id.iv_icon
                val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_icon)
                if (iconView != null) {
                    missingId = R.id.pb_value
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pb_value)
                    if (progressBar != null) {
                        missingId = R.id.tv_center_left
                        val centerLeftView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_center_left)
                        if (centerLeftView != null) {
                            missingId = R.id.tv_center_right
                            val centerRightView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_center_right)
                            if (centerRightView != null) {
                                missingId = R.id.tv_name
                                val nameView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
                                if (nameView != null) {
                                    // The inflated root is cast to ConstraintLayout, so any other
                                    // root type in the layout throws ClassCastException here.
                                    val binding = ProgressCardBinding(
                                        view as ConstraintLayout, leftButton, rightButton, iconView, progressBar,
                                        centerLeftView, centerRightView, nameView
                                    )
                                    return BindingHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the resource name of the missing ID goes into the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds for every holder this adapter creates, since onCreateViewHolder only
        // returns BindingHolder.
        val binding = (holder as BindingHolder).binding
        // A position with no record returns early, leaving the row showing whatever it was last
        // bound to.
        val record = getItem(position) as DownloadRecordEntity?
        if (record == null) return

        // 加载缩略图
        val iconUrl = if (record.iconUrl.isEmpty()) record.url else record.iconUrl
        // The download URL itself is used as the thumbnail source when the record has no icon URL.
        binding.iconView.loadImageWithOptions(
            url = iconUrl,
            placeHolder = R.mipmap.ic_common_video,
            autoCenterCrop = true,
            roundCornerDp = 4f
        )

        // 设置名称和大小
        binding.footerView.text = record.name
        val totalSize = record.size
        // A size of 0 leaves the subtitle empty instead of formatting it.
        if (totalSize != 0L) {
            binding.subtitleView.text = formatFileSize(totalSize, "#.0")
        } else {
            binding.subtitleView.text = ""
        }

        // 移除旧的刷新回调
        val oldHolder = binding.rootLayout.getTag(R.id.download_refresh_tag) as? ResultHolder
        // Detaches the callback left by the record previously bound to this view, so that record's
        // events stop touching this row.
        oldHolder?.onResult = null

        // 从下载管理器恢复状态
        val url = record.url
        val listeners = DownloadManager.listeners
        // A live task overrides the stored status and mutates the record. Task status 4 becomes
        // waiting (2), and 1 or 5 becomes downloading (0). Other task states keep the record's
        // value.
        var taskHolder = DownloadManager2.findTaskByUrl(url)
        if (taskHolder != null) {
            val downloadStatus = taskHolder.status
            if (downloadStatus == 4) {
                record.status = 2
            } else if (downloadStatus == 1 || downloadStatus == 5) {
                record.status = 0
            }
        }

        // 计算进度百分比
        var progressPercent = 0
        // For .m3u8 URLs, progress is read from dl_progress in dlinfo.txt inside the URL's cache
        // directory and treated as a fraction; for example, 0.37 becomes 37.
        if (url.contains(".m3u8")) {
            val cacheDir = DownloadManager2.getM3u8CacheDir(url)
            val infoContent = FileUtils.readFileText(cacheDir + File.separator + "dlinfo.txt")
            var progressValue = 0f
            if (infoContent.isNotEmpty()) {
                // Malformed JSON or a non-numeric dl_progress is logged and leaves progress at 0;
                // an empty file skips parsing entirely.
                try {
                    val jsonObj = JSONObject(infoContent)
                    val progressVal = jsonObj.opt("dl_progress")?.toString()
                    if (progressVal != null) {
                        progressValue = progressVal.toFloat()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            progressPercent = (progressValue * 100).toInt()
        } else {
            val tempPath = DownloadManager2.getTempPath(url)
            val tempFile = File(tempPath)
            // Other downloads compare the temp file's length with the total size, so a
            // 50,000,000-byte temp file of a 200,000,000-byte record gives 25. The size check
            // prevents division by zero.
            if (tempFile.exists() && totalSize > 0) {
                progressPercent = (tempFile.length() * 100 / totalSize).toInt()
            }
        }
        binding.progressBar.progress = progressPercent

        // 设置操作按钮点击事件
        binding.coverView.setOnClick(AdapterClickListener(this, record, position, 5))
        binding.imageView.setOnClick(AdapterItemClickListener(this, record, position, 3))

        // 设置进度条样式
        val status = record.status
        // Downloading and waiting rows get the coloured bar drawable; every other status gets the
        // gray one.
        if (status == 0 || status == 2) {
            binding.progressBar.progressDrawable =
                binding.rootLayout.resources.getDrawable(R.drawable.common_dl_item_pb)
        } else {
            binding.progressBar.progressDrawable =
                binding.rootLayout.resources.getDrawable(R.drawable.common_dl_item_pb_gray)
        }

        // 根据下载状态更新 UI：0 下载中，2 等待中，3 已暂停，4 网络错误
        when (record.status) {
            // The speed text starts at 0kb/s and is replaced once ProgressUiCallback receives a
            // progress event.
            0 -> {
                // 下载中
                binding.titleView.setTextColor(accentColor)
                binding.titleView.text = "0kb/s"
                binding.imageView.setImageResource(R.mipmap.ic_download_list_pause)
                // The holder is tagged on the root so the next bind can detach it, and registered
                // by fileId in pendingCallbacks.
                val refreshCallback = ProgressUiCallback(binding, record, this, position)
                val holder = ResultHolder()
                binding.rootLayout.setTag(R.id.download_refresh_tag, holder)
                holder.onResult = refreshCallback
                pendingCallbacks[record.fileId] = holder
            }
            2 -> {
                // 等待中
                binding.titleView.setTextColor(accentColor)
                binding.titleView.setText(R.string.t_waiting)
                binding.imageView.setImageResource(R.mipmap.ic_download_list_wait)
                // A waiting row only listens for a progress event, which flips the record to
                // downloading and redraws the position.
                val waitCallback = ProgressStatusCallback(record, this, position)
                val holder = ResultHolder()
                binding.rootLayout.setTag(R.id.download_refresh_tag, holder)
                holder.onResult = waitCallback
                pendingCallbacks[record.fileId] = holder
            }
            3 -> {
                // 已暂停
                binding.titleView.setTextColor(grayColor)
                binding.titleView.setText(R.string.t_suspended)
                binding.imageView.setImageResource(R.mipmap.ic_download_list_d)
            }
            // Paused and network-error rows register no callback, so their display changes only on
            // a later bind.
            4 -> {
                // 网络错误
                binding.titleView.setTextColor(accentColor)
                binding.titleView.setText(R.string.t_network_err)
                binding.imageView.setImageResource(R.mipmap.ic_download_list_retry)
            }
        }
    }

    /**
     * Returns true when any loaded record is downloading (0) or waiting (2); returns false for a
     * null or empty list.
     */
    fun hasActiveTasks(): Boolean {
        val itemList = items
        if (itemList == null) return false
        for (record in itemList) {
            if (record.status == 0 || record.status == 2) {
                return true
            }
        }
        return false
    }
}
