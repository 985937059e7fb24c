// Stand-in for Google Play services' app set id info (not served).
package com.google.android.gms.appset

open class AppSetIdInfo
