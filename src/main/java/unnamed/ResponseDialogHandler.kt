/*
 * Acts as response mapper, widget event handler and dialog click listener, with the type chosen at
 * construction steering only the click routing. apply checks a response wrapper in two stages,
 * transport first and then service code, and either returns the BaseResp or throws. handle
 * forwards every widget event to the check-in widget's action handler. The static helpers cover
 * coordinate mapping, list and map setup, remote view construction, indexed reads passed to a
 * callback, string building, route registration with a square feature and intent action
 * comparison.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment
import com.jalnezo.comm.widget.global.app.bean.BaseResp
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.extend.HandleException
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.widget.check.`in`.CheckInBaseWidget
import com.jalnezo.widget.check.`in`.activity.CheckInManagerActivity
import com.jalnezo.widget.sentence.activity.LyricsActivity
import com.jalnezo.widget.text.dialog.QuickEditContextFragment

class ResponseDialogHandler(val type: Int) : ResultMapper, WidgetEventHandler,
    CommAlertDialog.OnClickListener {
    /**
     * Both branches apply the same checks: HTTP 200, non-null body, and BaseResp code 0.
     */
    override fun apply(t: Any?): Any? {
        val wrapper = t as ResponseWrapper
        return if (type == 3) {
            val response = wrapper.response
            val body = wrapper.body
            // A non-200 status or a missing body throws HandleException carrying the wrapper's
            // error. Only after that check is the body cast, and the cast throws if it is not a
            // BaseResp.
            if (response.code != 200 || body == null) {
                throw HandleException(wrapper.error)
            }
            val resp = body as BaseResp
            // A service code other than 0 fails, with the server's message as the exception text.
            if (resp.code != 0) {
                throw RuntimeException(resp.msg)
            }
            resp

        } else {
            val response = wrapper.response
            val body = wrapper.body
            if (response.code != 200 || body == null) {
                throw HandleException(wrapper.error)
            }
            val resp = body as BaseResp
            if (resp.code != 0) {
                throw RuntimeException(resp.msg)
            }
            resp

        }
    }

    override fun onClick(dialog: CommAlertDialog, v: View) {
        // Types 7, 9 and 10 dismiss, and 6 and 15 call onDialogButtonClick. Type 16 goes to the
        // favorite handler, and any other type goes to the quick edit handler.
        when (type) {
            7 -> dialog.dismiss()
            6 -> CheckInManagerActivity.onDialogButtonClick(dialog, v)
            9 -> dialog.dismiss()
            10 -> dialog.dismiss()
            15 -> LyricsActivity.onDialogButtonClick(dialog, v)
            16 -> MainFavoriteFragment.onDialogClick(dialog, v)
            else -> {
                QuickEditContextFragment.onDialogClick(dialog, v)
            }
        }
    }

    override fun handle(target: WidgetEvent) {
        // Every event goes to the check-in handler regardless of this handler's type.
        CheckInBaseWidget.handleAction(target)
    }

    companion object {

        @JvmStatic
        fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
            // For value 15, origin 10, scale 2 and offset 5 the result is (15 - 10) * 2 + 5 = 15.
            return (value - origin) * scale + offset
        }

        @JvmStatic
        fun putListAndCreateItem(
            entries: Array<ListItem>,
            items: MutableMap<String, List<ListItem>>,
            key: String,
            name: String,
            index: Int
        ): ListItem {
            // The stored list is backed by entries. The returned item carries index in its second
            // field and 0 in its third.
            items[key] = entries.asList()
            return ListItem(name, index, 0)
        }

        @JvmStatic
        fun putRelativeAndCreateImageView(
            views: HashMap<Any?, Any?>,
            id: Int?,
            view: RVRelativeLayout,
            context: RemoteContext,
            viewId: Int
        ): RVImageView {
            // Replaces any view already stored under id before creating the image view for viewId.
            views.put(id, view)
            return RVImageView(context, viewId)
        }

        @JvmStatic
        fun putFrameAndCreateTextView(
            views: HashMap<Any?, Any?>,
            id: Int?,
            view: RVFrameLayout,
            context: RemoteContext,
            viewId: Int
        ): RVTextView {
            views.put(id, view)
            return RVTextView(context, viewId)
        }

        @JvmStatic
        fun invokeWithCharAt(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? {
            // The char is passed unchanged, and an index outside 0 until length throws.
            return function(sequence[index])
        }

        @JvmStatic
        fun invokeWithULongAt(longs: LongArray, index: Int, function: (ULong) -> Any?): Any? {
            // The bits are reinterpreted, so -1L reaches function as 18446744073709551615.
            return function(longs[index].toULong())
        }

        @JvmStatic
        fun fragmentWithStrings(prefix: String, fragment: Fragment, suffix: String): String {
            // The fragment's text in the result comes from its toString.
            return StringBuilder(prefix).append(fragment).append(suffix).toString()
        }

        @JvmStatic
        fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            // The new list is stored under key, replacing any earlier value. The same instance is
            // returned, so additions made through it show in the map.
            val list = ArrayList<Any?>()
            map[key] = list
            return list
        }

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
        @JvmStatic
        fun flowNotImplemented(): KotlinNothingValueException {
            // Throws on every call, so the declared return type is never produced.
            throw UnsupportedOperationException("Not implemented, should not be called")
        }

        @JvmStatic
        fun putTwoInts(first: Int, map: HashMap<in String, Any?>, firstKey: String, second: Int, secondKey: String) {
            // first is written before second, so if both keys are equal the second value wins.
            map[firstKey] = first
            map[secondKey] = second
        }

        @JvmStatic
        fun registWidgetClazz(
            squareFlag: Boolean,
            builder: RouteTable.Builder,
            clz: Class<*>,
            clz1: Class<*>
        ) {
            // The square feature is added before either class, and commit runs only after both
            // classes are added.
            builder.addFeature(CommSquareFeature(squareFlag))
            builder.add(clz)
            builder.add(clz1)
            builder.commit()
        }

        @JvmStatic
        fun isAction(
            context: Context,
            contextName: String,
            intent: Intent,
            intentName: String,
            action: String?
        ): Boolean {
            // The comparison uses ==, so a null action matches an intent with no action. The
            // context argument is not read.
            return action == intent.action
        }
    }
}
