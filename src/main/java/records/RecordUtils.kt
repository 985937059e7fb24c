package records

import app.entity.VideoMgrRecordEntity

object RecordUtils {
    /**
     * True when a row already holds the file in the vault.
     */
    fun hasValidRecord(list: List<VideoMgrRecordEntity>): Boolean = list.any { it.privacy == 1 }

    /**
     * Moves the rows of one file into the vault with the new record's source and times.
     */
    fun mergeInto(list: List<VideoMgrRecordEntity>, record: VideoMgrRecordEntity) {
        for (row in list) {
            row.privacy = record.privacy
            row.privacyFrom = record.privacyFrom
            row.updateTime = record.updateTime
        }
    }
}
