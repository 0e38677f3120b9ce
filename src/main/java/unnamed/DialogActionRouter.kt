/*
 * Pairs a countdown label mapper with a dialog click router selected by an integer type. It also
 * holds static helpers for remote view trees, string building, formatting, canvas restore, route
 * registration and error logging. apply turns a remaining-seconds value into button text for a
 * verification-code request. onClick sends a dialog click either to a dismiss or to one of several
 * static handlers. The helpers keep no state of their own and change only the maps, builders,
 * canvases and views passed to them.
 */
package unnamed

import android.content.Intent
import android.graphics.Canvas
import android.view.View
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.widget.interesting.feature.KaoGongTip10Feature
import com.jalnezo.widget.interesting.feature.KaoGongTip2Feature
import com.jalnezo.widget.interesting.feature.ZiTie1NumFeature
import com.tencent.mm.opensdk.utils.Log
import com.umeng.commonsdk.debug.UMLogUtils
import java.util.Locale

class DialogActionRouter(val type: Int) : CommAlertDialog.OnClickListener, ResultMapper {
    /**
     * The input must be a Long; any other type throws ClassCastException. For 42 the result is the
     * resend label showing 42 seconds, while 0 or any negative value gives the plain request
     * label.
     */
    override fun apply(t: Any): Any {
        val seconds = t as Long
        if (seconds > 0) {
            // The %d conversion accepts the boxed Long, and the default locale decides how the
            // digits are formatted.
            return String.format(Locale.getDefault(), "重新发送(%ds)", seconds)
        }
        return "获取验证码"
    }

    override fun onClick(dialog: CommAlertDialog, v: View) {
        // Types 7 to 10 only dismiss, and 11, 13 and 14 go to their own handlers. Any other type,
        // including 12 and unknown values, goes to the ZiTie1Num handler.
        when (type) {
            11 -> {
                DiscoverFragment.onDialogClick(dialog, v)
            }
            13 -> {
                KaoGongTip10Feature.onDialogClick(dialog, v)
            }
            14 -> {
                KaoGongTip2Feature.onDialogClick(dialog, v)
            }
            7 -> dialog.dismiss()
            8 -> dialog.dismiss()
            9 -> dialog.dismiss()
            10 -> dialog.dismiss()
            else -> {
                ZiTie1NumFeature.onDialogClick(dialog, v)
            }
        }
    }

    companion object {
        @JvmStatic
        fun putImageAndCreateLinearLayout(
            views: HashMap<Any?, Any?>,
            id: Int?,
            view: RVImageView,
            context: RemoteContext,
            viewId: Int
        ): RVLinearLayout {
            // Stores the view under id, replacing any earlier entry, and returns a fresh container
            // for viewId.
            views.put(id, view)
            return RVLinearLayout(context, viewId)
        }

        @JvmStatic
        fun putTextAndCreateLinearLayout(
            views: HashMap<Any?, Any?>,
            id: Int?,
            view: RVTextView,
            context: RemoteContext,
            viewId: Int
        ): RVLinearLayout {
            views.put(id, view)
            return RVLinearLayout(context, viewId)
        }

        @JvmStatic
        fun putImageAndCreateTextView(
            id: Int,
            views: HashMap<Any?, Any?>,
            view: RVImageView,
            context: RemoteContext,
            viewId: Int
        ): RVTextView {
            // Here id is a non-null Int and comes before the map, unlike the neighbouring put
            // helpers, so callers must pass arguments in this order.
            views.put(id, view)
            return RVTextView(context, viewId)
        }

        @JvmStatic
        fun invokeWithUByteAt(bytes: ByteArray, index: Int, func: (UByte) -> Any?): Any? {
            // The signed byte at index is reinterpreted as unsigned, so -1 reaches func as 255. An
            // index outside the array throws ArrayIndexOutOfBoundsException.
            return func(bytes[index].toUByte())
        }

        @JvmStatic
        fun newStringWithIntsAndPrefix(int1: Int, int2: Int, prefix: String, separator: String): String {
            // For 3 and 4 with prefix "size=" and separator "x" the result is "size=3x4".
            return StringBuilder(prefix).append(int1).append(separator).append(int2).toString()
        }

        @JvmStatic
        fun newStringWithThreeStrings(str1: String, str2: String, str3: String): String {
            return StringBuilder(str1).append(str2).append(str3).toString()
        }

        @JvmStatic
        fun appendLogUrl(builder: StringBuilder, path: String): String {
            // Appends the URL built from path to the caller's builder, which keeps the change, and
            // returns the full builder text.
            builder.append(UMLogUtils.makeUrl(path))
            return builder.toString()
        }

        @JvmStatic
        fun stringFormat(
            args: Array<Any?>,
            size: Int,
            locale: Locale,
            format: String,
            checkMessage: String
        ): String {
            // Only the first size elements of args are used. If size exceeds the array length,
            // copyOf pads with nulls, which format prints as "null"; a negative size throws
            // NegativeArraySizeException.
            return String.format(locale, format, *args.copyOf(size))
        }

        @JvmStatic
        fun newStringBuilderWithFiveStrings(
            str1: String,
            str2: String,
            str3: String,
            str4: String,
            str5: String
        ): StringBuilder {
            // Returns the builder itself rather than a String, so the caller can keep appending.
            return StringBuilder(str1).append(str2).append(str3).append(str4).append(str5)
        }

        @JvmStatic
        fun iterableIterator(
            iterable: Iterable<*>,
            iterableName: String,
            function: Function1<*, *>,
            functionName: String
        ): Iterator<*> {
            // Only iterable is read, and each call returns a new iterator from it.
            return iterable.iterator()
        }

        @JvmStatic
        fun canvasRestoreToCount(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
            // Pops the canvas save stack back to saveCount, discarding later saves. saveCount must
            // be at least 1, and the two marker arguments are not read.
            canvas.restoreToCount(saveCount)
        }

        @JvmStatic
        fun routeTableRegister(builder: RouteTable.Builder, clz1: Class<*>, clz2: Class<*>, clz3: Class<*>, clz4: Class<*>) {
            // The four classes are added in argument order before a single commit.
            builder.add(clz1)
            builder.add(clz2)
            builder.add(clz3)
            builder.add(clz4)
            builder.commit()
        }

        @JvmStatic
        fun setEmptyClickIntent(view: RVRelativeLayout) {
            view.setOnClickListener(Intent())
        }

        @JvmStatic
        fun runExceptionToLog(e: Exception, msg: StringBuilder, tag: String) {
            // A null exception message is appended as the text "null". The caller's builder keeps
            // the appended message after the call.
            msg.append(e.message)
            Log.e(tag, msg.toString())
        }
    }
}
