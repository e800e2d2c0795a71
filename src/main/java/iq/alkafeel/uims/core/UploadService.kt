/*
 * Runs file uploads as an Android foreground service, showing a progress notification for each
 * upload and publishing its state through LiveData and EventBus. Each start intent supplies a file
 * path, title, mime type, upload type and GUID. Each one gets its own notification and a coroutine
 * on the IO dispatcher that calls UploadRepository.upload with a progress callback. The callback
 * turns chunk counters into an overall percentage through UploadInfo.overallProgress, updates the
 * notification and posts Loading states. A counter shared by all uploads, changed only on the main
 * thread, stops the service when the last upload ends.
 */
package iq.alkafeel.uims.core

import android.app.Notification
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok

import dagger.hilt.android.AndroidEntryPoint

import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.OnUploadEvent
import iq.alkafeel.uims.domain.repository.UploadRepository
import iq.alkafeel.uims.domain.response.UploadResponseData
import iq.alkafeel.uims.domain.usecase.upload.NotificationChannelType

import java.io.File
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class UploadService : Hilt_UploadService(), LifecycleOwner{

    /**
     * Hilt injects this during super.onCreate(), so it is usable only after that call.
     */
    @Inject
    lateinit var uploadRepository: UploadRepository

    /**
     * Set in onCreate from the application context; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManagerCompat

    /**
     * Moves to CREATED in onCreate, to STARTED on every start command and to DESTROYED in
     * onDestroy, so observers bound to this owner get updates only while it is started.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onCreate() {
        // The state is set before super.onCreate(), so the owner is already CREATED while
        // injection runs.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onCreate()
        notificationManager = NotificationManagerCompat.from(applicationContext)
    }

    //Start coroutine scope
    val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Shared by all concurrent uploads, so it holds whichever state was posted last. Error values
     * carry only a message, while the EventBus events carry the GUID.
     */
    val progressLiveData = MutableLiveData<StatefulResponse<UploadInfo>>()

    /** Uploads started and not yet finished; the last one to finish stops the service. */
    private var runningUploads = 0


    /**
     * With START_STICKY, a restart may deliver a null intent, and in that case nothing is
     * launched.
     */
    override fun onStartCommand(intent : Intent?, flags : Int, startId : Int) : Int {
        super.onStartCommand(intent, flags, startId)


        lifecycleRegistry.currentState = Lifecycle.State.STARTED

        if (intent != null) {

            // These extras are required, and `!!` throws NullPointerException if any of them is
            // absent.
            var filePath = intent.getStringExtra("filePath")!!
            var title = intent.getStringExtra("title")!!
            var mimeType = intent.getStringExtra("mimeType")!!

            // Both casts fail if the extra is missing or has another type.
            var uploadType = (intent.getSerializableExtra("uploadType") as UploadRepository.UploadType)
            val uploadGuid = (intent.getSerializableExtra("uploadGuid") as UUID)

            // Picks the notification text resource, and any other upload type gets the generic
            // uploading text.
            val title_text =
                when (uploadType) {
                    UploadRepository.UploadType.Lectures -> {
                        R.string.notification_messages_uploading_lectures
                    }
                    UploadRepository.UploadType.Mails -> {
                        R.string.notification_messages_uploading_mails
                    }
                    UploadRepository.UploadType.Exams -> {
                        R.string.notification_messages_uploading_exams
                    }
                    UploadRepository.UploadType.ExamAnswer -> {
                        R.string.notification_messages_uploading_examanswer
                    }
                    else -> {
                        R.string.notification_uploading_file
                    }
                }

            //Display notification
            val id = resources.getIdentifier("logo", "drawable", packageName)
            // Masking keeps the low 28 bits, so the ID is a non-negative Int between 0 and
            // 268435455.
            val notificationId : Int = (System.currentTimeMillis() and 0xfffffff).toInt()
            val notification =
                NotificationCompat.Builder(this, NotificationChannelType.UPLOADS.name)
                    .setContentTitle(getText(R.string.notification_uploading_file))
                    .setContentText(getText(title_text))
                    .setSmallIcon(id)
                    .setProgress(100, 0, false)
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .build()

            // The same ID is used for startForeground, so the newest upload's notification becomes
            // the foreground one.
            notificationManager.notify(notificationId, notification)
            startForeground(notificationId, notification)
            // The counter is raised before the coroutine launches, so the decrement in finally
            // always has a matching increment.
            runningUploads++

            scope.launch(Dispatchers.IO) {
                try {
                    // The upload runs on IO. The callback updates the notification directly but
                    // hands LiveData and EventBus work to the main looper.
                    val res = uploadRepository.upload(uploadType, File(filePath),mimeType, title, object : UploadRepository.UploadProgressCallback {
                        override fun onPercentProgress(
                            uploadedChunk: Int,
                            totalChunks: Int,
                            progress: Float
                        ) {

                            // Wraps the chunk counters in a response-shaped object so
                            // overallProgress can read the chunk index and total.
                            val uploadInfo = UploadInfo(uploadGuid, uploadType, title, filePath, UploadResponseData(
                                null, null, 0, UploadResponseData.ChunkStatus(uploadedChunk.toInt(), totalChunks.toInt(), 0, title, null, uploadGuid)), progress = progress)

                            val calculatedProgress = uploadInfo.overallProgress()

                            val notification: Notification =
                                NotificationCompat.Builder(this@UploadService, NotificationChannelType.UPLOADS.name)
                                    .setContentTitle(getText(R.string.notification_uploading_file))
                                    .setSmallIcon(id)
                                    .setContentText(getString(title_text) + " " + calculatedProgress.toInt() + "%")
                                    .setProgress(100, calculatedProgress.toInt(), false)
                                    .setOngoing(true)
                                    .setOnlyAlertOnce(true)
                                    .build()

                            notificationManager.notify(notificationId, notification)
                            //update progress livedata
                            val uiThread = Handler(Looper.getMainLooper())
                            uiThread.post{
                                // LiveData's value setter must run on the main thread, which is
                                // why this goes through the handler.
                                progressLiveData.value = StatefulResponse.Loading(uploadInfo)
                                EventBus.getDefault().post(OnUploadEvent(uploadGuid, StatefulResponse.Loading(uploadInfo)))
                            }



                        }
                    })
                    // Ok carries the server response into a Success state with progress 100, and
                    // Err produces a failure notification and Bad/Error states.
                    when(res){
                        is Ok -> {
                            val resUploadInfo = UploadInfo(uploadGuid, uploadType, title, filePath, res.value, progress = 100f)
                            // Removes the progress notification, so after a success nothing stays
                            // shown once foreground is detached.
                            notificationManager.cancel(notificationId)
                            val uiThread = Handler(Looper.getMainLooper())
                            uiThread.post{
                                progressLiveData.value = StatefulResponse.Success(resUploadInfo)
                                EventBus.getDefault().post(OnUploadEvent(uploadGuid, StatefulResponse.Success(resUploadInfo)))
                            }
                        }
                        is Err -> {
                            val errUploadInfo = UploadInfo(uploadGuid, uploadType, title, filePath, null, progress = 0f)
                            // This event is posted from the IO thread, unlike the Loading and
                            // Success events.
                            EventBus.getDefault().post(OnUploadEvent(uploadGuid, StatefulResponse.Bad(getString(R.string.notification_uploading_fialed), errUploadInfo)))

                            val notification = NotificationCompat.Builder(this@UploadService, NotificationChannelType.UPLOADS.name)
                                .setContentTitle(getText(R.string.notification_uploading_fialed))
                                .setContentText(getString(title_text))
                                .setSmallIcon(id)
                                .setOnlyAlertOnce(true)
                                .setAutoCancel(true)
                                .build()

                            val uiThread = Handler(Looper.getMainLooper())
                            uiThread.post{
                                // The failure notification reuses the upload's ID, so it replaces
                                // the progress notification.
                                progressLiveData.value = StatefulResponse.Error(getString(R.string.notification_uploading_fialed))
                                notificationManager.notify(notificationId, notification)
                            }
                        }
                    }

                }catch (ex : Exception){
                    // Any exception from upload or the callback lands here and is reported the
                    // same way as an Err result.
                    ex.printStackTrace()


                    // Switches to main so the LiveData update is allowed.
                    withContext(Dispatchers.Main) {
                        val errUploadInfo = UploadInfo(uploadGuid, uploadType, title, filePath, null, progress = 0f)
                        progressLiveData.value = StatefulResponse.Error(getString(R.string.notification_uploading_fialed))
                        EventBus.getDefault().post(OnUploadEvent(uploadGuid, StatefulResponse.Bad(getString(R.string.notification_uploading_fialed), errUploadInfo)))
                    }
                    val notification = NotificationCompat.Builder(this@UploadService, NotificationChannelType.UPLOADS.name)
                        .setContentTitle(getText(R.string.notification_uploading_fialed))
                        .setContentText(getString(title_text))
                        .setSmallIcon(id)
                        .setOnlyAlertOnce(true)
                        .setAutoCancel(true)
                        .build()

                    // Posted from the IO thread after returning from the main context.
                    notificationManager.notify(notificationId, notification)

                } finally {
                    // The last notification is detached, not removed, so a failure stays shown.
                    withContext(NonCancellable + Dispatchers.Main) {
                        // NonCancellable lets the decrement run even after scope.cancel() in
                        // onDestroy, keeping the count consistent; the service stops only when no
                        // uploads remain.
                        if (--runningUploads == 0) {
                            ServiceCompat.stopForeground(this@UploadService, ServiceCompat.STOP_FOREGROUND_DETACH)
                            stopSelf()
                        }
                    }
                }
            }

        }



        // Asks the system to recreate the service if its process is killed.
        return START_STICKY
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stepping down through CREATED before DESTROYED lets observers see the stop before the
        // destroy.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        // Cancels every upload coroutine still running in this scope.
        scope.cancel()
    }

    override fun onBind(intent: Intent): IBinder {
        // Gives bound clients the service instance, for example to observe progressLiveData.
        return DownloadServiceBinder(this)
    }

    class DownloadServiceBinder(val service : UploadService) : Binder()

    /**
     * Snapshot of one upload's state. The chunk counters default to 0 when there is no response,
     * as in the failure cases.
     */
    data class UploadInfo(val uploadGuid : UUID, val uploadType : UploadRepository.UploadType,val title : String, val filePath : String, val uploadResponse: UploadResponseData?, val progress : Float){
        val chunksCount : Int = uploadResponse?.chunkStatus?.totalCount ?: 0
        val chunk : Int = uploadResponse?.chunkStatus?.index ?: 0
        fun overallProgress() : Float {
            val chunksCount = chunksCount
            val chunk = chunk

            val chunkProgress = ((progress / chunksCount))
            // Each chunk is worth 100/chunksCount percent, plus the current chunk's share. With 4
            // chunks, chunk 1 and progress 50: 25 × 1 + 50/4 = 37.5.
            return (100f / chunksCount) * chunk + chunkProgress
        }

        override fun toString(): String {
            // Prints the derived chunk fields instead of the whole response object.
            return "UploadInfo(uploadGuid=$uploadGuid, uploadType=$uploadType, title='$title', filePath='$filePath', chunk=$chunk, chunksCount=$chunksCount, progress=$progress)"
        }
    }

}
