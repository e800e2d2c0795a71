// Stand-in for android-file-picker-library's FileInfo: a picked file's content uri and name.
package com.github.informramiz.androidfilepickerlibrary

import android.net.Uri

class FileInfo(val uri: Uri, val name: String)
