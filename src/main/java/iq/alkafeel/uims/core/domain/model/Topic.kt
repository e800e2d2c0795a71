/*
 * Pairs a topic's GUID with its name and manages Firebase Cloud Messaging subscriptions for it.
 * Each topic maps to two FCM topic names: the bare GUID and a variant with a language suffix.
 * Every call is asynchronous and logs only on success, so failures go unreported.
 */
package iq.alkafeel.uims.core.domain.model

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import iq.alkafeel.uims.database.model.DbTopic
import java.util.Locale
import java.util.UUID

data class Topic(val guid: UUID, val name: String) {
    companion object {
        fun fromDbModel(dbTopic: DbTopic) = Topic(dbTopic.guid, dbTopic.name)
    }

    fun subscribe() {
        FirebaseMessaging.getInstance().subscribeToTopic(this.guid.toString()).addOnSuccessListener {
            Log.d("++subscribed: ", "$guid")
        }
    }

    // Language-specific topics are named "<guid>-<language>"
    fun subscribeLang(locale: Locale) {
        // For Locale("en") the topic is "<guid>-en". Only the language code is used, so regional
        // variants of one language share a topic.
        FirebaseMessaging.getInstance().subscribeToTopic(this.guid.toString() + "-${locale.language}")
            .addOnSuccessListener {
                Log.d("++unsubscribed: ", "$guid-${locale.language}")
            }
    }

    fun subscribeLang() = subscribeLang(Locale.getDefault())

    fun unsubscribe() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(this.guid.toString()).addOnSuccessListener {
            Log.d("--unsubscribed: ", "$guid")
        }
    }

    /**
     * This must use the same locale as the earlier subscribeLang call, or the names won't match
     * and the old subscription stays.
     */
    fun unsubscribeLang(locale: Locale) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(this.guid.toString() + "-${locale.language}")
            .addOnSuccessListener {
                Log.d("--unsubscribed: ", "$guid-${locale.language}")
            }
    }

    fun unsubscribeLang() = unsubscribeLang(Locale.getDefault())
}
