package com.norvivex.consumer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvivex.consumer.ui.LaunchActivity
import com.norvivex.consumer.ui.startApp
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.main.MainActivityScreen
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The dialog shown last */
fun lastDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

fun AlertDialog.texts() = texts(window!!.decorView)

/** The texts of the dialog shown last with this title (the heartbeat's own dialog may come on top of it) */
fun dialogTexts(title: String): List<String> =
    ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().map { it.texts() }.last { it.firstOrNull() == title }

/** Opens a link as Android hands it to the app (a VIEW intent to LaunchActivity); returns the screen the link leads to */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> openLink(url: String, branchAnswers: Boolean = false): T =
    startApp(Intent(Intent.ACTION_VIEW, Uri.parse(url), app, LaunchActivity::class.java), branchAnswers) as T

/** Lays a list out on a tall screen, so that all its rows are there; returns the rows */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 5000)
    return (0 until childCount).map(::getChildAt)
}

/** The profile tab's row that matches */
fun MainActivity.profileRow(match: (View) -> Boolean): View {
    findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = MainActivityScreen.USER_PROFILE_SCREEN.ordinal
    settle()
    return findViewById<RecyclerView>(R.id.profileRecyclerView).rows().first(match)
}

/** Taps the profile link with this title; returns the screen it opens */
fun <T : Activity> MainActivity.openProfileLink(title: Int): T {
    profileRow { getString(title) in texts(it) }.performClick()
    settle()
    return followStarted(this)
}

/** The text a share button handed to the chooser it started */
fun sharedText(from: Activity): String? = shadowOf(from).nextStartedActivity
    .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.takeIf { it.action == Intent.ACTION_SEND }?.getStringExtra(Intent.EXTRA_TEXT)
