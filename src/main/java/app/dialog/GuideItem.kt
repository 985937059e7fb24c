/*
 * Holds one guide page's JSON path, images folder path and caption.
 */
package app.dialog

class GuideItem(val jsonPath: String, val imagesPath: String, val text: String)
