// Stands in for the messaging SDK's rich-template input (its rich-push module is in no file): the
// campaign, its notification builder and the intent its tap opens.
package template

import android.content.Intent
import androidx.core.app.NotificationCompat
import app.push.CampaignData

class PushMetaData(val campaignData: CampaignData, val builder: NotificationCompat.Builder, val clickIntent: Intent)
