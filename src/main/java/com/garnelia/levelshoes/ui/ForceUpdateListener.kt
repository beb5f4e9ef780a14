package com.garnelia.levelshoes.ui

import android.app.Application
import android.content.Intent
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Watches the "forceUpdate" node for the whole life of the app. While its "maintenance" child is
 * true, the maintenance screen is put in front of everything; the screen's only way out is exit.
 * The store-version prompt on the same node is handled by the main screen, which can show a
 * dialog.
 */
class ForceUpdateListener(private val application: Application) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        if (!snapshot.exists()) return
        for (child in snapshot.children) {
            if (child.key == "maintenance" && child.value == true) {
                val intent = Intent(application, MaintenanceActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                application.startActivity(intent)
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
