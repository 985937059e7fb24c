package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * A file or folder of a share link or a channel, as the backend lists it. A folder's path is the
 * id its own listing is asked for with; width and height are filled in once its picture loads.
 */
public class ChannelVideoItem {
  @SerializedName("id")
  private long id;

  @SerializedName("name")
  private String name;

  @SerializedName("path")
  private String path;

  @SerializedName("file_id")
  private String fileId;

  @SerializedName("user_id")
  private String userId;

  @SerializedName("create_time")
  private long time;

  @SerializedName("file_count")
  private int fileCount;

  @SerializedName("expired")
  private boolean expired;

  @SerializedName("meta")
  private FileMeta meta;

  @SerializedName("width")
  private int width;

  @SerializedName("height")
  private int height;

  public long getId() { return id; }

  public String getName() { return name; }

  public String getPath() { return path; }

  public String getFileId() { return fileId; }

  public String getUserId() { return userId; }

  public long getTime() { return time; }

  public int getFileCount() { return fileCount; }

  public FileMeta getMeta() { return meta; }

  public FileMeta getFileMeta() { return meta; }

  public FileMeta getFile() { return meta; }

  /** The file id, under the names the player, the downloads and the playlist cursor read it. */
  public String getTitle() { return fileId; }

  public String downloadUrl() { return fileId; }

  public String key() { return fileId; }

  public long getIndex() { return id; }

  public String getCursor() { return name; }

  public int getWidth() { return width; }

  public void setWidth(int width) { this.width = width; }

  public int getHeight() { return height; }

  public void setHeight(int height) { this.height = height; }

  public boolean isFile() { return meta != null && !"folder".equals(meta.getType()); }

  public boolean isAvailable() { return isFile(); }

  public boolean isExpired() { return expired; }

  public boolean isBreached() { return meta != null && meta.getViolation(); }

  public boolean isImage() { return isFile() && meta.getMimeType() != null && meta.getMimeType().startsWith("image/"); }

  /** Video files and HLS playlists. */
  public boolean isVideo() {
    String mime = isFile() ? meta.getMimeType() : null;
    return mime != null && (mime.startsWith("video/") || mime.endsWith("mpegurl"));
  }

  public String fileId() { return fileId; }

  public FileMeta media() { return meta; }

  /** Listings carry no duration. */
  public long duration() { return 0; }
}
