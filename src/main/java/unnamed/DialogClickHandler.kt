/*
 * Routes clicks from a shared alert dialog by an integer type fixed at construction. Each click
 * either dismisses the dialog or passes the dialog and clicked view to one static handler. The
 * static helpers record a finished remote view in a map under an id and return a new view for the
 * next id. Other helpers build strings, format with a trimmed argument array and write debug logs.
 * Every helper works only on its arguments, so no state is shared between calls.
 */
package unnamed

import android.util.Log
import android.view.View
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity
import com.jalnezo.comm.widget.global.dialog.AddWgtStepCommDialog
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.widget.check.`in`.activity.CheckInManagerActivity
import com.jalnezo.widget.interesting.feature.KaoGongTip3Feature
import com.jalnezo.widget.pr.site.logo.feature.LeftTextContentFeature
import com.jalnezo.widget.sentence.activity.LyricsActivity

class DialogClickHandler(val type: Int) : CommAlertDialog.OnClickListener {
    override fun onClick(dialog: CommAlertDialog, v: View) {
        // Type 6 and every type not listed, such as 1 to 3, 7 to 9 or 11, dismiss. Types 0, 4, 5,
        // 10, 12 and 13 each go to a single handler.
        when (type) {
            12 -> {
                LeftTextContentFeature.onDialogClick(dialog, v)
            }
            13 -> {
                LyricsActivity.onDialogClick(dialog, v)
            }
            10 -> {
                KaoGongTip3Feature.onDialogClick(dialog, v)
            }
            6 -> dialog.dismiss()
            0 -> {
                AddWgtStepCommDialog.onDialogClick(dialog, v)
            }
            5 -> {
                CheckInManagerActivity.onDialogClick(dialog, v)
            }
            4 -> {
                BgRunActivity.onDialogClick(dialog, v)
            }
            else -> {
                dialog.dismiss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun putFrameAndCreateFrameLayout(
            clickViews: HashMap<Any?, Any?>,
            id: Int?,
            view: RVFrameLayout,
            context: RemoteContext,
            viewId: Int
        ): RVFrameLayout {
            // A null id is a valid HashMap key, and an id already present has its view replaced.
            clickViews.put(id, view)
            return RVFrameLayout(context, viewId)
        }

        @JvmStatic
        fun putTextAndCreateFrameLayout(
            clickViews: HashMap<Any?, Any?>,
            id: Int?,
            view: RVTextView,
            context: RemoteContext,
            viewId: Int
        ): RVFrameLayout {
            clickViews.put(id, view)
            return RVFrameLayout(context, viewId)
        }

        @JvmStatic
        fun putRelativeAndCreateImageView(
            id: Int,
            clickViews: HashMap<Any?, Any?>,
            view: RVRelativeLayout,
            context: RemoteContext,
            viewId: Int
        ): RVImageView {
            // Here the id comes before the map and cannot be null, unlike the neighbouring
            // helpers.
            clickViews.put(id, view)
            return RVImageView(context, viewId)
        }

        @JvmStatic
        fun putFrameAndCreateLinearLayout(
            clickViews: HashMap<Any?, Any?>,
            id: Int?,
            view: RVFrameLayout,
            context: RemoteContext,
            viewId: Int
        ): RVLinearLayout {
            clickViews.put(id, view)
            return RVLinearLayout(context, viewId)
        }

        @JvmStatic
        fun putLinearAndCreateTextView(
            views: HashMap<Any?, Any?>,
            id: Int?,
            view: RVLinearLayout,
            context: RemoteContext,
            viewId: Int
        ): RVTextView {
            // This helper takes a map named views, but the put-then-create behaviour matches the
            // other helpers.
            views.put(id, view)
            return RVTextView(context, viewId)
        }

        @JvmStatic
        fun newStringWithTwoStrings(first: String, second: String): String {
            // For "a" and "b" the result is "ab".
            return StringBuilder(first).append(second).toString()
        }

        @JvmStatic
        fun newStringWithFourStrings(first: String, second: String, third: String, fourth: String): String {
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun format(args: Array<Any?>, size: Int, format: String, checkMessage: String): String {
            // Formats with the default locale. Only the first size entries of args are used, and
            // slots past the array end are filled with null.
            return String.format(format, *args.copyOf(size))
        }

        @JvmStatic
        fun newStringBuilderWithTwoStrings(first: String, second: String): StringBuilder {
            // Gives the same content as StringBuilder(first).append(second).
            return StringBuilder().append(first).append(second)
        }

        @JvmStatic
        fun log(value: Int, prefix: String, tag: String) {
            // For value 7 and prefix "count=" the debug line reads "count=7" under tag.
            Log.d(tag, StringBuilder(prefix).append(value).toString())
        }
    }
}
