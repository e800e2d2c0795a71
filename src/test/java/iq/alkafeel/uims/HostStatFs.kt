package iq.alkafeel.uims

import android.os.StatFs
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowStatFs

/**
 * StatFs on this host (robolectric.properties names it for every run): the space free on the disk that
 * holds the path, which Robolectric's own StatFs reports as none, so OkDownload's check before it
 * allocates a download's length passes as on a device.
 */
@Implements(StatFs::class)
class HostStatFs : ShadowStatFs() {
    private var path = ""

    @Implementation
    override fun __constructor__(path: String) {
        this.path = path
        super.__constructor__(path)
    }

    @Implementation
    override fun restat(path: String) {
        this.path = path
        super.restat(path)
    }

    @Implementation
    override fun getAvailableBytes() = File(path).usableSpace
}
