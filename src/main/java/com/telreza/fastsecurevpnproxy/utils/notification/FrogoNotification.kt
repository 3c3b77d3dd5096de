package com.telreza.fastsecurevpnproxy.utils.notification

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.telreza.fastsecurevpnproxy.R
import com.telreza.fastsecurevpnproxy.utils.Config

/**
 * A notification built by Inject and posted by launch on its own channel.
 */
class FrogoNotification private constructor(
    private val context: Context,
    private val channelId: String,
    private val channelName: String,
    private val builder: NotificationCompat.Builder
) {

    /**
     * Creates the channel first (only on Android O and later; an existing channel is kept as it
     * is), then posts the notification. The same id replaces the one shown before.
     */
    fun launch(notificationId: Int) {
        val manager = NotificationManagerCompat.from(context)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(channelName)
                .build()
        )
        manager.notify(notificationId, builder.build())
    }

    /**
     * Builder; each setter returns this, and build() hands the finished notification over. The
     * channel is Config's until set.
     */
    class Inject(private val context: Context) {

        private var channelId = Config.CHANNEL_ID
        private var channelName = Config.CHANNEL_NAME
        private val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_frogo_notif)
            // The connection figures update every second; only the first post may alert.
            .setOnlyAlertOnce(true)

        fun setChannelId(channelId: String): Inject {
            this.channelId = channelId
            builder.setChannelId(channelId)
            return this
        }

        fun setChannelName(channelName: String): Inject {
            this.channelName = channelName
            return this
        }

        fun setContentTitle(title: String): Inject {
            builder.setContentTitle(title)
            return this
        }

        fun setContentText(text: String): Inject {
            builder.setContentText(text)
            return this
        }

        fun setSubText(subText: String): Inject {
            builder.setSubText(subText)
            return this
        }

        /**
         * A tap on the notification dismisses it.
         */
        fun setupAutoCancel(): Inject {
            builder.setAutoCancel(true)
            return this
        }

        fun setUpOngoing(ongoing: Boolean): Inject {
            builder.setOngoing(ongoing)
            return this
        }

        fun build(): FrogoNotification = FrogoNotification(context, channelId, channelName, builder)
    }
}
