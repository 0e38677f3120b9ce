/*
 * Combines a response mapper that hands parsing to the chat nickname feature with a dialog click
 * router selected by type. Each click either dismisses the dialog or goes to one static handler. A
 * few helpers that keep no state cover range arithmetic, list registration, remote view creation,
 * unsigned reads and sequence iteration.
 */
package unnamed

import android.view.View
import com.jalnezo.comm.widget.global.dialog.AddWgtStepVivoDialog
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.widget.chat.feature.ChatNickUpdateFeature
import com.jalnezo.widget.clock.feature.ClockTextFormatFeature
import com.jalnezo.widget.interesting.feature.ZiTie4NumFeature
import com.jalnezo.widget.interesting.fragment.HotWordManageFragment

class DialogFeatureRouter(val type: Int) : CommAlertDialog.OnClickListener, ResultMapper {
    override fun apply(t: Any): Any {
        // Any input other than a ResponseWrapper throws ClassCastException before parsing starts.
        // Whatever parseResponse returns or throws passes through unchanged.
        val response = t as ResponseWrapper
        return ChatNickUpdateFeature.parseResponse(response)
    }

    override fun onClick(dialog: CommAlertDialog, v: View) {
        // Only types 0, 3, 5 and 6 are matched; every other type goes to the ZiTie4Num handler.
        when (type) {
            3 -> ClockTextFormatFeature.onDialogClick(dialog, v)
            5 -> dialog.dismiss()
            6 -> HotWordManageFragment.onDialogClick(dialog, v)
            0 -> AddWgtStepVivoDialog.onDialogClick(dialog, v)
            else -> {
                ZiTie4NumFeature.onDialogClick(dialog, v)
            }
        }
    }

    companion object {
        @JvmStatic
        fun rangeEndPlus(range: IntRange, radius: Int): Int {
            // For the range 1..10 and radius 2 the result is 12, and sums past Int.MAX_VALUE wrap.
            return range.endInclusive + radius
        }

        @JvmStatic
        fun putListAndCreateItem(
            entries: Array<ListItem>,
            items: MutableMap<String, List<ListItem>>,
            key: String,
            name: String,
            extra: Any?
        ): ListItem {
            // The map keeps a fixed-size list view backed by entries, so later writes to the array
            // show through it. Any earlier list under key is replaced.
            items[key] = entries.asList()
            // The new item gets 0 for both numeric fields, whatever extra holds.
            return ListItem(name, 0, 0)
        }

        @JvmStatic
        fun putRelativeAndCreateRelativeLayout(
            views: HashMap<Any?, Any?>,
            id: Int?,
            view: RVRelativeLayout,
            context: RemoteContext,
            viewId: Int
        ): RVRelativeLayout {
            views.put(id, view)
            return RVRelativeLayout(context, viewId)
        }

        @JvmStatic
        fun invokeWithUShortAt(shorts: ShortArray, index: Int, func: (UShort) -> Any?): Any? {
            // The short is reinterpreted as unsigned, so -1 reaches func as 65535.
            return func(shorts[index].toUShort())
        }

        @JvmStatic
        fun sequenceIterator(
            sequence: Sequence<*>,
            sequenceName: String,
            function: Function1<*, *>,
            functionName: String
        ): Iterator<*> {
            return sequence.iterator()
        }
    }
}
